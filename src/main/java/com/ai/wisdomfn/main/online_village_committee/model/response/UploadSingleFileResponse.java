/*
 * Holds an upload reply's id and orderNo strings, exposed only through getters.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

public class UploadSingleFileResponse {

    private String orderNo;
    private String id;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
