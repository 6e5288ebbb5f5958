package com.solvetec.eid.ecard.bean;

/**
 * 一次卡片指令交互的结果。
 * <p>
 * message 是结果的唯一文本载荷：成功时为卡片响应的十六进制串（含状态字，或各操作解析后的数据），
 * 失败时为错误说明。data 与 responseHex 是它的另外两个名字（传输层按 data 读写，
 * 脱敏信息按 responseHex 读取），三者读写的是同一个值。
 * 其余字段为eID初始化/载体读取时解析出的各项值。
 */
public class ApduResult {

    private boolean success;
    private String code = "";
    private String message = "";

    private String idCarrier;
    private String certType;
    private String carrierSn;
    private String carrierPubKey;
    private String publicKey;
    private String eidSign;
    private String cosVersion;

    public ApduResult() {
    }

    public ApduResult(boolean success, String code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return message;
    }

    public void setData(String data) {
        this.message = data;
    }

    /**
     * 脱敏信息文件内容（十六进制）。
     */
    public void setMaskedInfo(String maskedInfo) {
        this.message = maskedInfo;
    }

    public String getResponseHex() {
        return message;
    }

    public String getIdCarrier() {
        return idCarrier;
    }

    public void setIdCarrier(String idCarrier) {
        this.idCarrier = idCarrier;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCarrierSn() {
        return carrierSn;
    }

    public void setCarrierSn(String carrierSn) {
        this.carrierSn = carrierSn;
    }

    public String getCarrierPubKey() {
        return carrierPubKey;
    }

    public void setCarrierPubKey(String carrierPubKey) {
        this.carrierPubKey = carrierPubKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getEidSign() {
        return eidSign;
    }

    public void setEidSign(String eidSign) {
        this.eidSign = eidSign;
    }

    public void setCosVersion(String cosVersion) {
        this.cosVersion = cosVersion;
    }

    /**
     * 日志用的简要说明
     */
    public String getSummary() {
        return "success:" + success + ",code:" + code + ",message:" + message;
    }

    @Override
    public String toString() {
        return "ApduResult{" +
                "success=" + success +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", idCarrier='" + idCarrier + '\'' +
                ", certType='" + certType + '\'' +
                ", carrierSn='" + carrierSn + '\'' +
                ", carrierPubKey='" + carrierPubKey + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", eidSign='" + eidSign + '\'' +
                ", cosVersion='" + cosVersion + '\'' +
                '}';
    }
}
