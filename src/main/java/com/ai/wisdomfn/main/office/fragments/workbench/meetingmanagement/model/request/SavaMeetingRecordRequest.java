/*
 * Request body that saves the written record for a meeting.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * 保存会议记录
 *
 */

public class SavaMeetingRecordRequest extends BaseRequest {
    /**
     * 会议ID
     */
    private String meetId;
    /**
     * 会议记录
     */
    private String note;

    /**
     * The meedId parameter is stored in meetId, and note is kept as given.
     */
    public SavaMeetingRecordRequest(Context context, String meedId, String note) {
        super(context);
        this.meetId = meedId;
        this.note = note;
    }
}
