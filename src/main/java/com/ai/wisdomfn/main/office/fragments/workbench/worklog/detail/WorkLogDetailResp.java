/*
 * Holds one work log for its detail screen: the author's name, duty and department, the log's kind
 * and texts, and its files. The files reuse EventDetailResp.FileBean rather than a type of their
 * own, so a change to that class changes how this reply is read.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail;

import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailResp;

import java.util.List;

/**
 * One work log with its author's duty and department and its attachments.
 */
public class WorkLogDetailResp {
    private String user_name;
    /**
     * 1 day, 2 week, 3 month, as in the list reply; 0 when absent.
     */
    private int type;
    private String user_duties;
    private String user_dept;
    private String done_time;
    private String done;
    private String plan;
    private String problem;
    private String todo;
    private String needhelp;
    /**
     * Null when the reply has no file key.
     */
    private List<EventDetailResp.FileBean> file;

    public String getUser_name() {
        return user_name;
    }

    public int getType() {
        return type;
    }

    public String getUser_duties() {
        return user_duties;
    }

    public String getUser_dept() {
        return user_dept;
    }

    public String getDone_time() {
        return done_time;
    }

    public String getDone() {
        return done;
    }

    public String getPlan() {
        return plan;
    }

    public String getProblem() {
        return problem;
    }

    public String getTodo() {
        return todo;
    }

    public String getNeedhelp() {
        return needhelp;
    }

    public List<EventDetailResp.FileBean> getFile() {
        return file;
    }
}
