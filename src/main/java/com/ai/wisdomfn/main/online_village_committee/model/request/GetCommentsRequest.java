/*
 * Asks for one page of comments on the dynamic with the given actionId. pageIndex and pageSize are
 * stored as given, without any range check.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class GetCommentsRequest extends BaseRequest {

    /**
     * 动态id
     */
    private String actionId;
    /**
     * 页面索引
     */
    private int pageIndex;
    /**
     * 页面大小
     */
    private int pageSize;

    public GetCommentsRequest(Context context, String actionId, int pageIndex, int pageSize) {
        super(context);
        this.actionId = actionId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
