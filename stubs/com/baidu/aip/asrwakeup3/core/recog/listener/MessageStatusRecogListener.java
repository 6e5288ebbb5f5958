// Stand-in for the Baidu speech demo's listener that turns recognition events into Handler
// messages (com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener).
// A final result is sent as what = STATUS_FINISHED (10000) with the best text as obj, the value
// the project's handler waits for; an error as STATUS_ERROR with the message; the end of a session
// as STATUS_EXIT.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.os.Handler;
import android.os.Message;

public class MessageStatusRecogListener implements IRecogListener {

    public static final int STATUS_READY = 9999;
    public static final int STATUS_FINISHED = 10000;
    public static final int STATUS_ERROR = 10001;
    public static final int STATUS_EXIT = 10002;

    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrReady() {
        send(STATUS_READY, null);
    }

    @Override
    public void onAsrFinalResult(String[] results) {
        if (results != null && results.length > 0) {
            send(STATUS_FINISHED, results[0]);
        }
    }

    @Override
    public void onAsrFinishError(int errorCode, String errorMessage) {
        send(STATUS_ERROR, errorMessage);
    }

    @Override
    public void onAsrExit() {
        send(STATUS_EXIT, null);
    }

    private void send(int what, Object obj) {
        if (handler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
