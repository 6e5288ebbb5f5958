/*
 * Request body that records whether the user agrees to attend a meeting.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * 是否同意参会
 *
 */
public class JoinOrNotMeetingRequest extends BaseRequest {
    /**
     * ID
     */
    private String id;
    /**
     * 1=同意参会2=不同意参会
     */
    private int state;

    private static final int AGREED_JOIN_MEETING = 1; // 同意参加会议
    private static final int UN_AGREE_JOIN_MEETING = 2; // 拒绝参加会议

    /**
     * The meeting id is stored in the field named id, and isJoin picks code 1 for true or 2 for
     * false.
     */
    public JoinOrNotMeetingRequest(Context context, String meetId, boolean isJoin) {
        super(context);
        this.id = meetId;
        this.state = isJoin ? AGREED_JOIN_MEETING : UN_AGREE_JOIN_MEETING;
    }
}
