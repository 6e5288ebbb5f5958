/*
 * Wraps the Android Log debug, info and error calls behind one static level; any level above 0
 * logs, and 0 or less silences all three.
 */
package com.solvetec.eid.ecard.utils;

import android.util.Log;

/**
 * SDK日志输出，级别为0时不输出。
 */
public class TMKeyLog {

    /** 1：输出日志；0：关闭日志 */
    private static int outputLogLevel = 1;

    public static void setOutputLogLevel(int level) {
        outputLogLevel = level;
    }

    public static void d(String tag, String msg) {
        if (outputLogLevel > 0) {
            // String.valueOf logs a null message as the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (outputLogLevel > 0) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (outputLogLevel > 0) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
