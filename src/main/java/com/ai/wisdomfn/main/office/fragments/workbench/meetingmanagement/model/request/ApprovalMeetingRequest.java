/*
 * Request body for approving or rejecting a meeting, with an optional review comment.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * 审批会议
 *
 */

public class ApprovalMeetingRequest extends BaseRequest {
    /**
     * 会议ID
     */
    private String meetId;
    /**
     * 审核意见
     */
    private String message;
    /**
     * 状态：1通过2不通过
     */
    private int state;

    /**
     * These are the two state codes the field documents, 1 for approved and 2 for rejected.
     */
    private static final int APPROVAL_PASSED = 1;
    private static final int APPROVAL_UN_PASS = 2;

    public ApprovalMeetingRequest(Context context, String meetId, String message, boolean isPassed) {
        super(context);
        this.meetId = meetId;
        this.message = message;
        // true gives 1 and false gives 2, so state never holds any other value.
        this.state = isPassed ? APPROVAL_PASSED : APPROVAL_UN_PASS;

    }
}
