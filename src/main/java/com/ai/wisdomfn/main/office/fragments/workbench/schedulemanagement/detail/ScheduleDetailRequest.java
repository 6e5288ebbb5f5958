/*
 * Parameters for loading one schedule's detail, carrying its id beside whatever the base request
 * adds.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class ScheduleDetailRequest extends BaseRequest {

    private String id;

    public ScheduleDetailRequest(Context context, String id) {
        super(context);
        this.id = id;
    }
}
