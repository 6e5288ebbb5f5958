/*
 * Wraps one page of schedules: views holds a results list of ScheduleBean rows, and either level
 * is null when not filled.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

import java.util.List;

/**
 * One page of schedules.
 */
public class ScheduleListResp {
    private ViewsBean views;

    public ViewsBean getViews() {
        return views;
    }

    public static class ViewsBean {
        private List<ScheduleBean> results;

        public List<ScheduleBean> getResults() {
            return results;
        }
    }
}
