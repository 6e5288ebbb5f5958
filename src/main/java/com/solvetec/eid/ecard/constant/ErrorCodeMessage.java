package com.solvetec.eid.ecard.constant;

/**
 * SDK错误码说明。
 */
public class ErrorCodeMessage {

    public static String getMessage(String code) {
        if ("0000".equals(code)) {
            return "成功";
        } else if ("0001".equals(code)) {
            return "通道未成功打开";
        } else if ("0002".equals(code)) {
            return "指令格式错误";
        } else if ("0004".equals(code)) {
            return "指令交互异常";
        } else if ("0005".equals(code)) {
            return "该类型通道未打开";
        } else if ("0006".equals(code)) {
            return "卡片COS版本不支持";
        }
        return "未知错误";
    }
}
