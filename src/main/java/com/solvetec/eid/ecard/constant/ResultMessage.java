package com.solvetec.eid.ecard.constant;

/**
 * 卡片数据传输（CardResult）结果码说明。
 */
public class ResultMessage {

    public static String getMessage(int code) {
        switch (code) {
            case 0:
                return "成功";
            case 9:
                return "STK执行中";
            case 27:
                return "MAC校验失败";
            case 28:
                return "指令发送失败";
            case 29:
                return "指令处理失败";
            case 30:
                return "未找到可用通信通道";
            case 32:
                return "无待发送的数据";
            case 33:
                return "数据长度错误";
            case -1:
                return "数据解析失败";
            default:
                return "未知错误(" + code + ")";
        }
    }
}
