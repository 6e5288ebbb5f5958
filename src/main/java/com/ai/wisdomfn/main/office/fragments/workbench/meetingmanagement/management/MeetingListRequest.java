/*
 * Holds the query for one page of meetings between two dates. The caller sets all four fields
 * before sending, and the constructor passes the context on to BaseRequest.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Meeting list form: page and date range (yyyy-MM-dd).
 */
public class MeetingListRequest extends BaseRequest {
    private int pageIndex;
    private int pageSize;
    /**
     * Date strings with no time part; unset dates stay null.
     */
    private String beginDate;
    private String endDate;

    public MeetingListRequest(Context context) {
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
}
