/*
 * Asks for one page of the neighborhood dynamics list. Unlike the other list requests, it carries
 * no id, only pageIndex and pageSize.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class NeighborhoodDynamicsListRequest extends BaseRequest {
    private int pageIndex;
    /**
     * 每页数量
     */
    private int pageSize;


    public NeighborhoodDynamicsListRequest(Context context, int pageIndex, int pageSize) {
        super(context);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
