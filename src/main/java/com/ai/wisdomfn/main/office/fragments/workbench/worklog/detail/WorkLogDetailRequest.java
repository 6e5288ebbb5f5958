/*
 * Request for one work log's details. It keeps the given workId in a private field alongside what
 * BaseRequest holds.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class WorkLogDetailRequest extends BaseRequest{
    private String workId;

    public WorkLogDetailRequest(Context context,String workId) {
        super(context);
        this.workId=workId;
    }
}
