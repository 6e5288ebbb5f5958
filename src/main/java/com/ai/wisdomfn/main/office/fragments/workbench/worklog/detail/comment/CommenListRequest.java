/*
 * Asks for one page of comments on the work log whose id is in workId. The caller sets all three
 * fields before sending.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Comment list form of one work log, paged.
 */
public class CommenListRequest extends BaseRequest {
    private String workId;
    /**
     * pageIndex and pageSize stay 0 if not set.
     */
    private int pageIndex;
    private int pageSize;

    public CommenListRequest(Context context) {
        super(context);
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
