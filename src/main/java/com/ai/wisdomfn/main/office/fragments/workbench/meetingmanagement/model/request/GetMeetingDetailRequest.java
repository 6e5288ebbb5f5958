/*
 * Request body that carries the id of the meeting whose details are fetched.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * 获取会议详情
 *
 */

public class GetMeetingDetailRequest extends BaseRequest {
    /**
     * Set only by the constructor and stored unchanged.
     */
    private String meetId;

    public GetMeetingDetailRequest(Context context, String meetId) {
        super(context);
        this.meetId = meetId;
    }
}
