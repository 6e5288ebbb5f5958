package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Requests one page of a circle's members, optionally narrowed by a search text.
 */
public class GetAllMembersRequest extends BaseRequest {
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
    /**
     * 搜索内容，为空时不发送
     */
    private String searchParam;

    public GetAllMembersRequest(Context context, String hubId, int pageIndex, int pageSize) {
        super(context);
        this.hubId = hubId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public void setSearchParam(String searchParam) {
        this.searchParam = searchParam;
    }
}
