/*
 * Handler subclass with no behaviour of its own, only integer what-codes for messages;
 * UI_MSG_SIGN_CMM shares 1001 with JsApi.SCANNING.
 */
package com.ai.wisdomfn.main.handler;

import android.os.Handler;

public class MyHandler extends Handler {

    public static final int UI_MSG_VRIFY = 1006;
    public static final int UI_MSG_SIGN = 1000;
    public static final int UI_MSG_SIGN_CMM = 1001;
    public static final int UI_MSG_SIGN_VALIDATE = 1003;
    public static final int UI_MSG_CLOSE = 1004;
    public static final int MSG_DO = 0;
    public static final int UI_MSG_CHECK = 1005;

}
