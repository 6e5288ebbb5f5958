/*
 * Request body that identifies, by its id, the meeting to cancel.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * 取消会议
 *
 */

public class CancelMeetingRequest extends BaseRequest {
    /**
     * 会议Id
     */
    private String meetId;

    /**
     * The id is stored as given, after the context is handed to BaseRequest.
     */
    public CancelMeetingRequest(Context context, String meetId) {
        super(context);
        this.meetId = meetId;
    }
}
