/*
 * Request body for creating or editing a meeting. All fields are set once by the constructor,
 * which passes the context to BaseRequest.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * 新增/修改会议请求
 *
 */

public class AddEditMeetingRequest extends BaseRequest {
    /**
     * 会议主题
     */
    private String title;
    /**
     * 会议内容
     */
    private String meetDesc;
    /**
     * 重要等级
     */
    private int grade;
    /**
     * 会议开始时间
     */
    private String beginTime;
    /**
     * 会议结束时间
     */
    private String endTime;
    /**
     * 会议地点
     */
    private String address;
    /**
     * 会议资料附件
     */
    private String attachment;
    /**
     * 会议审批流程
     */
    private String auditFlow;
    /**
     * 会议邀请人
     */
    private String invitation;
    /**
     * ID
     */
    private String id;


    /**
     * Values are stored exactly as given, with no checks or formatting, so the times, attachment,
     * approval flow and invitees must already be strings in the form the receiver expects.
     */
    public AddEditMeetingRequest(Context context, String title, String meetDesc, int grade, String beginTime,
                                 String endTime, String address, String attachment, String auditFlow, String invitation, String id) {
        super(context);
        this.title = title;
        this.meetDesc = meetDesc;
        this.grade = grade;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.address = address;
        this.attachment = attachment;
        this.auditFlow = auditFlow;
        this.invitation = invitation;
        this.id = id;
    }
}
