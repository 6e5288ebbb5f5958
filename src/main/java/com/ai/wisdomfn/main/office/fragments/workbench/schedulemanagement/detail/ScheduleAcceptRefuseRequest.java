/*
 * Form parameters for accepting or refusing one schedule, built from a context, the schedule id
 * and an integer accept state.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class ScheduleAcceptRefuseRequest extends BaseRequest {

    private String id;

    private int acceptState;

    public ScheduleAcceptRefuseRequest(Context context, String id, int acceptState) {
        super(context);
        this.id = id;
        this.acceptState = acceptState;
    }
}
