// Stand-in for the Umeng push SDK's agent (com.umeng.message.PushAgent): no push service is
// reached from this build; app-start statistics are dropped.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }
}
