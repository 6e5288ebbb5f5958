package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

/**
 * One schedule row of a list. state 0 means cancelled; begin_time is "yyyy-MM-dd HH:mm:ss".
 */
public class ScheduleBean {
    private String id;
    private String title;
    private int state;
    private String begin_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public String getBegin_time() {
        return begin_time;
    }
}
