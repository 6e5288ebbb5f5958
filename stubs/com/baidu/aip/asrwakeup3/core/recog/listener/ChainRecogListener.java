// Stand-in for the Baidu speech demo's listener chain
// (com.baidu.aip.asrwakeup3.core.recog.listener.ChainRecogListener): passes every event to each
// added listener in order.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards four events only; the Baidu demo's chain also passes partial results, volume and other
 * events.
 */
public class ChainRecogListener implements IRecogListener {

    private final List<IRecogListener> listeners = new ArrayList<>();

    public void addListener(IRecogListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onAsrReady() {
        for (IRecogListener l : listeners) {
            l.onAsrReady();
        }
    }

    @Override
    public void onAsrFinalResult(String[] results) {
        for (IRecogListener l : listeners) {
            l.onAsrFinalResult(results);
        }
    }

    @Override
    public void onAsrFinishError(int errorCode, String errorMessage) {
        for (IRecogListener l : listeners) {
            l.onAsrFinishError(errorCode, errorMessage);
        }
    }

    @Override
    public void onAsrExit() {
        for (IRecogListener l : listeners) {
            l.onAsrExit();
        }
    }
}
