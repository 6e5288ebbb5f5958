/*
 * Asks for one page of a group circle's details by hubId. pageIndex and pageSize are stored
 * exactly as passed, with no bounds check here.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class GetGroupCircleDetailRequest extends BaseRequest {
    /**
     * 同城圈ID
     */
    private String hubId;
    /**
     * 页面索引
     */
    private int pageIndex;
    /**
     * 页面大小
     */
    private int pageSize;

    public GetGroupCircleDetailRequest(Context context, String hubId, int pageIndex, int pageSize) {
        super(context);
        this.hubId = hubId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
