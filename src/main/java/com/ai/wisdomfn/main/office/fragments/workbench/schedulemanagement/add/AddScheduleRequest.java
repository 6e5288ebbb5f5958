/*
 * Gathers the schedule form through plain setters for a single save call, and the same object
 * serves new and edited schedules.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Add or edit a schedule: an empty id adds. invitation and attachment are comma-separated ids.
 */
public class AddScheduleRequest extends BaseRequest {
    private String title;
    private String workDesc;
    /**
     * An int, so it is 0 when never set. The detail reply uses only 1 (important) and 2 (common).
     */
    private int grade;
    /**
     * beginTime and endTime are plain strings, sent in whatever format the caller writes.
     */
    private String beginTime;
    private String endTime;
    private String address;
    private String attachment;
    private String invitation;
    /**
     * Stays null unless set, which counts as an add.
     */
    private String id;
    /**
     * 0 unless set, which leaves the schedule not public. 1 matches is_public in the detail reply.
     */
    private int isPublic;

    public AddScheduleRequest(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }
}
