/*
 * The show calls do nothing until init has stored a context; calls from a background thread are
 * posted to the main looper.
 */
package com.ai.wisdomfn.main.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from anywhere (any thread), with the application context set by MyApplication.
 */
public class ToastUtil {
    private static Context appContext;
    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Only the application context is kept, so the static field never holds an Activity.
        appContext = context.getApplicationContext();
    }

    public static void show(final String msg) {
        if (appContext == null || msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void show(int resId) {
        if (appContext == null) {
            return;
        }
        // The resource id is resolved through the application context and passed on to
        // show(String).
        show(appContext.getString(resId));
    }
}
