/*
 * Converts between byte arrays and uppercase hex strings, builds length-prefixed (LV) hex fields
 * for APDUs, and Base64-encodes hex input.
 */
package com.solvetec.eid.ecard.utils;

import android.util.Base64;

/**
 * 十六进制字符串、字节数组与APDU字段之间的转换。十六进制输出均为大写。
 */
public class FCharUtils {

    /**
     * Indexed by a nibble value from 0 to 15.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 字节数组转十六进制字符串，null 转为空串
     */
    public static String showResult16Str(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask maps signed bytes to 0–255, so -1 becomes "FF" instead of indexing with a
            // negative value.
            int v = bytes[i] & 0xFF;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(out);
    }

    public static String bytesToHexStr(byte[] bytes) {
        return showResult16Str(bytes);
    }

    /**
     * 十六进制字符串转字节数组；null、奇数长度或含非十六进制字符时返回null
     */
    public static byte[] hexString2ByteArray(String hex) {
        // An odd length is rejected before allocation; an empty string yields an empty array.
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts both letter cases and returns -1 for any other character.
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    public static byte[] hexStrToBytes(String hex) {
        return hexString2ByteArray(hex);
    }

    /**
     * 一个字节的两位十六进制表示，如 0 -> "00"，128 -> "80"
     */
    public static String int2HexStr(int value) {
        // Only the low 8 bits are kept: 300 (0x12C) gives "2C", and 256 gives "00".
        int v = value & 0xFF;
        return "" + HEX[v >>> 4] + HEX[v & 0x0F];
    }

    /**
     * 数据前加长度（LV）：不超过255字节时长度为1字节，否则为扩展长度 00+2字节
     */
    public static String hexStr2LV(String hex) {
        // The length is counted in bytes. For 300 bytes the prefix is "00" + "01" + "2C"; lengths
        // above 65535 lose their high bits.
        int len = hex.length() / 2;
        if (len <= 0xFF) {
            return int2HexStr(len) + hex;
        }
        return "00" + int2HexStr(len >> 8) + int2HexStr(len) + hex;
    }

    /**
     * 数据前加1字节长度（LV）
     */
    public static String hexStr2LV_1(String hex) {
        // Lengths over 255 wrap, because int2HexStr keeps only the low byte.
        return int2HexStr(hex.length() / 2) + hex;
    }

    /**
     * 十六进制长度字段转整数
     */
    public static int hexStr2Len(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /**
     * 十六进制串所表示字节的Base64编码
     */
    public static String base64Str(String hex) {
        byte[] bytes = hexString2ByteArray(hex);
        // Invalid hex yields an empty string, not null.
        if (bytes == null) {
            return "";
        }
        // NO_WRAP keeps the whole encoding on one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
