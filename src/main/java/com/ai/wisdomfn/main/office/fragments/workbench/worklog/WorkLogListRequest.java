package com.ai.wisdomfn.main.office.fragments.workbench.worklog;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Work log list form: type (1 day, 2 week, 3 month), page, and isOwen (1 sent by me, 0 received).
 */
public class WorkLogListRequest extends BaseRequest {
    private int type;
    private int pageIndex;
    private int pageSize;
    private int isOwen;

    public WorkLogListRequest(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setIsOwen(int isOwen) {
        this.isOwen = isOwen;
    }
}
