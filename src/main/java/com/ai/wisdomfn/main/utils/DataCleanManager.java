package com.ai.wisdomfn.main.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache: its internal cache folder plus its external one when storage is mounted.
 */
public class DataCleanManager {

    /** Size of both caches as text, e.g. "1.50MB". */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = FileUtil.getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += FileUtil.getFolderSize(context.getExternalCacheDir());
        }
        return FileUtil.getFormatSize(cacheSize);
    }

    /** Deletes the contents of both caches. */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
