package com.ai.wisdomfn.main.office.fragments.workbench.item;

/**
 * One workbench tile: its label, badge count, icon and the function it opens.
 */
public class WorkOfficeBean {
    private String name;
    private int count;
    private int icon;
    private WorkOfficeType type;

    public WorkOfficeBean(String name, int count, int icon, WorkOfficeType type) {
        this.name = name;
        this.count = count;
        this.icon = icon;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getIcon() {
        return icon;
    }

    public WorkOfficeType getType() {
        return type;
    }

    /**
     * The tile functions. The ordinal of SCHEDULE (0) and OPEN_SCHEDULE (2) is sent to
     * ScheduleActivity as its "type".
     */
    public enum WorkOfficeType {
        SCHEDULE,
        JOBLOG,
        OPEN_SCHEDULE,
        MEMORABILIA,
        MEETING_MANAGEMENT,
        MEETING_APPLY,
        MEETING_MY_SEND,
        MEETING_MY_APPROVAL
    }
}
