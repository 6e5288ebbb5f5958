/*
 * Carries only the hubId of the group circle that the user joins or leaves. No other field is
 * sent.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class JoinInOrOutGroupCircleRequest extends BaseRequest {
    /**
     * 同城圈ID
     */
    private String hubId;

    public JoinInOrOutGroupCircleRequest(Context context, String hubId) {
        super(context);
        this.hubId = hubId;
    }
}
