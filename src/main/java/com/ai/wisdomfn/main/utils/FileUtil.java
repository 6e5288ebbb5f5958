/*
 * Closes streams quietly and measures storage: getFolderSize adds up file lengths through every
 * subfolder, and getFormatSize turns that byte total into a two-decimal label in the largest unit
 * that is at least 1.
 */
package com.ai.wisdomfn.main.utils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

public class FileUtil {

    /**
     * Null is allowed and skipped; an IOException on close is printed and not thrown.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Total bytes of the files under a folder (or of one file). */
    public static long getFolderSize(File file) {
        long size = 0;
        // A null or missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        // listFiles gives null for a folder that cannot be listed, so that folder adds nothing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /** A byte count as text: "0K", "512.00KB", "1.50MB", "2.00GB", "1.00TB". */
    public static String getFormatSize(double size) {
        // Worked example: 1572864 bytes is 1536 KB, which is 1.5 MB, so the result is "1.50MB";
        // anything under 1024 bytes gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the decimal text of the value, not its binary
            // expansion.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
