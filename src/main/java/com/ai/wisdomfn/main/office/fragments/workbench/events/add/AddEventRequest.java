/*
 * Collects the fields of one event to be saved. The same form serves both adding and editing, and
 * which one happens depends on whether setId was called. Every field has only a setter, and any
 * field left unset stays null.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.add;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * Add or edit an event: id null adds, an id edits. Times are "yyyy-MM-dd HH:mm:ss", attachment is "fileId1,fileId2".
 */
public class AddEventRequest extends BaseRequest {
    private String title;
    private String eventDesc;
    private String attachment;
    /**
     * Both times include seconds, unlike the date-only range of the event list request.
     */
    private String beginTime;
    private String endTime;
    private String id;

    public AddEventRequest(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }
}
