package com.solvetec.eid.ecard.bean;

/**
 * 非eID透传模式下一次分包收发的结果。
 */
public class CardResult {

    private int resultCode;
    private String resultMsg;
    private String data;
    private String receiveData;
    private int status;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getReceiveData() {
        return receiveData;
    }

    public void setReceiveData(String receiveData) {
        this.receiveData = receiveData;
    }

    /**
     * 卡片状态字节，0x5A 表示卡片处理异常
     */
    public int getStatus() {
        return status;
    }

    public String getDebugInfo() {
        return "resultCode:" + resultCode + ",resultMsg:" + resultMsg + ",status:" + status
                + ",data:" + data + ",receiveData:" + receiveData;
    }
}
