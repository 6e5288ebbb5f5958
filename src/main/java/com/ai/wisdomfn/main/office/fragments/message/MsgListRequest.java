/*
 * Carries the fields of one message list query; the caller fills them through the setters before
 * sending. The constructor passes the context on to BaseRequest.
 */
package com.ai.wisdomfn.main.office.fragments.message;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Message list form: page and search text (title "" lists all).
 */
public class MsgListRequest extends BaseRequest {
    private int pageIndex;
    private int pageSize;
    /**
     * Stays null if setTitle is never called, which is not the same as an empty title.
     */
    private String title;

    public MsgListRequest(Context context) {
        super(context);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
