/*
 * Carries only the actionId of the dynamic being liked. No other field is part of the request.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class SetLikeRequest extends BaseRequest {

    /**
     * 动态id
     */
    private String actionId;

    public SetLikeRequest(Context context, String actionId) {
        super(context);
        this.actionId = actionId;
    }
}
