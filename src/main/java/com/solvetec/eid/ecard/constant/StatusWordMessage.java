package com.solvetec.eid.ecard.constant;

/**
 * 卡片状态字（ISO 7816-4 SW1SW2）说明。
 */
public class StatusWordMessage {

    public static String getMessage(String sw) {
        if ("9000".equalsIgnoreCase(sw)) {
            return "成功";
        } else if ("6983".equalsIgnoreCase(sw)) {
            return "PIN码已锁定";
        }
        return "未知状态(" + sw + ")";
    }
}
