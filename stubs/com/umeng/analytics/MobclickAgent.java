// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): analytics are not
// collected in this build, so page events are accepted and dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
