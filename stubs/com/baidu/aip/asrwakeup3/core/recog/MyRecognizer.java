// Stand-in for the Baidu speech demo's recognizer (com.baidu.aip.asrwakeup3.core.recog.MyRecognizer).
// The speech engine and microphone are not part of this build: start() reports ready, and the
// words come in as text through onSpeechText (the stand-in dialog's input), reported as the final
// result; cancel() ends the session with no result.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

public class MyRecognizer {

    private IRecogListener listener;
    private boolean listening;
    private boolean released;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    /** Replaces the listener that receives the events. */
    public void setEventListener(IRecogListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        if (released) {
            return;
        }
        listening = true;
        if (listener != null) {
            listener.onAsrReady();
        }
    }

    /** The spoken words, as text; ends the session with them as the final result. */
    public void onSpeechText(String text) {
        if (!listening) {
            return;
        }
        listening = false;
        if (listener != null) {
            if (text == null || text.trim().isEmpty()) {
                listener.onAsrFinishError(7, "没有识别到语音");
            } else {
                listener.onAsrFinalResult(new String[]{text.trim()});
            }
            listener.onAsrExit();
        }
    }

    public void cancel() {
        if (!listening) {
            return;
        }
        listening = false;
        if (listener != null) {
            listener.onAsrExit();
        }
    }

    public void release() {
        cancel();
        released = true;
        listener = null;
    }
}
