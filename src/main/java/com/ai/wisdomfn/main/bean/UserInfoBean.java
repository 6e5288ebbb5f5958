package com.ai.wisdomfn.main.bean;

/**
 * The signed-in user as the native screens need it: id and home county / village areas.
 */
public class UserInfoBean {
    private String id;
    private String hometownCountyArea;
    private String hometownVillageArea;

    public String getId() {
        return id;
    }

    public String getHometownCountyArea() {
        return hometownCountyArea;
    }

    public String getHometownVillageArea() {
        return hometownVillageArea;
    }
}
