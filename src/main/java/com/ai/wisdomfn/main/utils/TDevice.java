/*
 * Reports whether external storage is mounted and gives the screen width.
 */
package com.ai.wisdomfn.main.utils;

import android.content.res.Resources;
import android.os.Environment;

public class TDevice {

    public static boolean isSDCardExsit() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        // Resources.getSystem needs no Context and uses the system's display metrics.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
