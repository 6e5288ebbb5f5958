/*
 * Carries the query for one page of schedules. The caller sets the paging, either a date range or
 * a title search, and the public switch before sending; the Context goes to BaseRequest.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Schedule list form: page, date range or search title, and isPublic (1 public schedules, 0 mine).
 */
public class ScheduleListRequest extends BaseRequest {
    /**
     * The int fields read 0 when left unset, so an unset isPublic asks for the caller's own
     * schedules. The string fields stay null.
     */
    private int pageIndex;
    private int pageSize;
    private String beginDate;
    private String endDate;
    private String title;
    private int isPublic;

    public ScheduleListRequest(Context context) {
        super(context);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }
}
