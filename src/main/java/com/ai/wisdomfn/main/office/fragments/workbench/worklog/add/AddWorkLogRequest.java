/*
 * Collects a new work log through plain setters: its kind, its text sections, the time it was
 * done, attachment ids and receiver ids.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.add;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * New work log: type (1 day, 2 week, 3 month), its texts, attachment ids and receiver ids ("id1,id2").
 */
public class AddWorkLogRequest extends BaseRequest {
    /**
     * Stays 0 if setType is never called, which is none of the three kinds.
     */
    private int type;
    private String done;
    private String attachment;
    /**
     * A plain string, sent in whatever format the caller writes.
     */
    private String doneTime;
    private String needhelp;
    private String plan;
    private String problem;
    private String todo;
    /**
     * Receiver ids joined by commas. A single receiver is just its id, with no comma.
     */
    private String reciver;

    public AddWorkLogRequest(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDone(String done) {
        this.done = done;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public void setNeedhelp(String needhelp) {
        this.needhelp = needhelp;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setTodo(String todo) {
        this.todo = todo;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }
}
