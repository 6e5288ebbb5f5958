package com.ai.wisdomfn.main.version.model;

/**
 * The app version the server reports: the latest version, the oldest one still supported, what
 * changed, and where the package is downloaded from.
 */
public class Response {
    private String compatibleVersion;
    private String introduction;
    private String lastVersion;
    private String updateURL;

    public String getCompatibleVersion() {
        return compatibleVersion;
    }

    public void setCompatibleVersion(String compatibleVersion) {
        this.compatibleVersion = compatibleVersion;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getUpdateURL() {
        return updateURL;
    }

    public void setUpdateURL(String updateURL) {
        this.updateURL = updateURL;
    }
}
