package com.ai.wisdomfn.main.office.fragments.workbench.events.detail;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Names the event (by id) to view or delete.
 */
public class EventDetailRequest extends BaseRequest {

    private String id;

    public EventDetailRequest(Context context, String id) {
        super(context);
        this.id = id;
    }
}
