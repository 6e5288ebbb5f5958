package me.goldze.mvvmhabit.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * The file-name extension, dot included (".jpg", ".png", ".gif", ".bmp", ".webp"), for the
     * image format the file's first bytes show; "" when the format is not one of these or the
     * file cannot be read.
     */
    public static String getPicType(String filePath) {
        byte[] head = new byte[12];
        int read = 0;
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
            int n;
            while (read < head.length && (n = is.read(head, read, head.length - read)) > 0) {
                read += n;
            }
        } catch (IOException e) {
            return "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return ".jpg";
        }
        if (read >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ".png";
        }
        if (read >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return ".gif";
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return ".bmp";
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return ".webp";
        }
        return "";
    }
}
