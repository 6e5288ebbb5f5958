/*
 * Holds the workbench summary response: per-category counts plus the organisation's name and id,
 * with plain getters and setters. WorkbenchViewModel copies rcgl, joblog, publicRc, events, hygl
 * and audit into tile badges and org_name into its header field. It does not read org_id.
 */
package com.ai.wisdomfn.main.office.fragments.workbench;

public class WorkbenchResp {
    private int audit;//审批数
    private int hygl;//会议管理数
    private int joblog;//工作日志
    private int rcgl;//日程管理数
    private int publicRc;//公开日程
    private int events;//大事记数
    private String org_name;//机构名字
    private String org_id;  //机构id

    public int getPublicRc() {
        return publicRc;
    }

    public void setPublicRc(int publicRc) {
        this.publicRc = publicRc;
    }

    public int getRcgl() {
        return rcgl;
    }

    public void setRcgl(int rcgl) {
        this.rcgl = rcgl;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public int getHygl() {
        return hygl;
    }

    public void setHygl(int hygl) {
        this.hygl = hygl;
    }

    public int getJoblog() {
        return joblog;
    }

    public void setJoblog(int joblog) {
        this.joblog = joblog;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public int getEvents() {
        return events;
    }

    public void setEvents(int events) {
        this.events = events;
    }
}
