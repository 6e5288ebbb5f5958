package me.goldze.mvvmhabit.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The last n characters of s; s itself when it is null or not longer than n.
     */
    public static String getLastStr(int n, String s) {
        if (s == null || s.length() <= n) {
            return s;
        }
        return s.substring(s.length() - n);
    }
}
