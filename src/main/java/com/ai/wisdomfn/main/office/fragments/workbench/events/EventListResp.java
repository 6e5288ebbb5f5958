/*
 * Mirrors the nested shape of an event page response, where the rows sit one level down under
 * views.results. Readers must therefore go through getViews first. Nothing here fills in defaults,
 * so a missing views object leaves getViews returning null.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events;

import java.util.List;

/**
 * One page of events (大事记).
 */
public class EventListResp {
    private ViewsBean views;

    public ViewsBean getViews() {
        return views;
    }

    public static class ViewsBean {
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * One event row; times are "yyyy-MM-dd HH:mm:ss".
         */
        public static class ResultsBean {
            private String id;
            private String title;
            private String event_desc;
            /**
             * These are full date-times, unlike the date-only range that the list request sends.
             */
            private String begin_time;
            private String end_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getEvent_desc() {
                return event_desc;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
