/*
 * Asks for one page of a single user's dynamics by userId. pageIndex and pageSize are stored
 * exactly as passed, with no bounds check here.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class GetMyDynamicsRequest extends BaseRequest {
    /**
     * 用户唯一标识
     */
    private String userId;
    /**
     * 页面索引
     */
    private int pageIndex;
    /**
     * 每页数量
     */
    private int pageSize;

    public GetMyDynamicsRequest(Context context, String userId, int pageIndex, int pageSize) {
        super(context);
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
