/*
 * Names the dynamic to delete by its actionId. The id is stored as given and never changed
 * afterwards.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class DeleteDynamicRequest extends BaseRequest {

    /**
     * 动态唯一标识
     */
    private String actionId;

    public DeleteDynamicRequest(Context context, String actionId) {
        super(context);
        this.actionId = actionId;
    }
}
