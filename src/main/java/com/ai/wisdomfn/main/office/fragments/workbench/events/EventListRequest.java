/*
 * Holds the query for one page of events. The caller sets the page fields and fills either the two
 * dates or the title before sending. Strings left unset stay null, and ints left unset stay 0.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Event (大事记) list form: page plus either a date range (yyyy-MM-dd) or a search title.
 */
public class EventListRequest extends BaseRequest {
    private int pageIndex;
    private int pageSize;
    /**
     * Dates only, with no time part, unlike the times stored on each event.
     */
    private String beginDate;
    private String endDate;
    /**
     * The search text; it stays null when the list is filtered by date instead.
     */
    private String title;

    public EventListRequest(Context context) {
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
}
