package com.ai.wisdomfn.main.utils;

import android.graphics.BitmapFactory;
import android.graphics.Point;

public class BitmapUtil {

    /** Width (x) and height (y) of the image file, read from its header only; 0,0 if unreadable. */
    public static Point getBitmapSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }
}
