// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: SDK start-up. The
// stand-in has no engine to load, so it only keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

}
