package com.ai.wisdomfn.main.upload.model;

/**
 * One attachment: the local file to upload (path, type, business it belongs to) and, once
 * uploaded, its server id, name and address.
 */
public class AttachBean {
    private String attachId;
    private String attachName;
    private String attachPath;
    private String attachType;
    private String attachUrl;
    private String busiId;
    private String busiName;

    public String getAttachId() {
        return attachId;
    }

    public String getAttachName() {
        return attachName;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    public String getAttachType() {
        return attachType;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public String getBusiId() {
        return busiId;
    }

    public String getBusiName() {
        return busiName;
    }

}
