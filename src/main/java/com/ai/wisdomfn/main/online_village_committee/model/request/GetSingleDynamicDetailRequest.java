/*
 * Identifies the one dynamic whose full detail is wanted, by its actionId. The id is stored
 * exactly as passed.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class GetSingleDynamicDetailRequest extends BaseRequest {

    /**
     * 动态id
     */
    private String actionId;

    public GetSingleDynamicDetailRequest(Context context, String actionId) {
        super(context);
        this.actionId = actionId;
    }
}
