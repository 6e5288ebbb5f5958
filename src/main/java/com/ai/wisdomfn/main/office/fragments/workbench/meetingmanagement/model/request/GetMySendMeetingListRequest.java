/*
 * Request body for a paged, title-filtered meeting list that either the user started or the user
 * must approve. The boolean flags are turned into the numeric codes documented on the fields.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * 我发起的会议
 *
 */

public class GetMySendMeetingListRequest extends BaseRequest {
    /**
     * 状态：1=待审批/2=已审批
     */
    private int state;
    private int pageIndex;
    private int pageSize;
    /**
     * type 类型   1=我发起的/ 2=我审批的
     */
    private int type;
    /**
     * 搜索标题
     */
    private String title;

    /**
     * Codes for state, matching the field's 1 for pending and 2 for approved.
     */
    private static final int UN_APPROVAL = 1;
    private static final int APPROVAL = 2;

    /**
     * Codes for type, matching the field's 1 for sent and 2 for approving.
     */
    private static final int TYPE_SEND = 1;
    private static final int TYPE_APPROVAL = 2;

    /**
     * Passing isNeedCheck=true and ismySend=false gives state 1 and type 2; pageIndex, pageSize
     * and title are stored unchecked.
     */
    public GetMySendMeetingListRequest(Context context, boolean isNeedCheck, int pageIndex, int pageSize, boolean ismySend, String title) {
        super(context);
        this.state = isNeedCheck ? UN_APPROVAL : APPROVAL;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.type = ismySend ? TYPE_SEND : TYPE_APPROVAL;
        this.title = title;
    }
}
