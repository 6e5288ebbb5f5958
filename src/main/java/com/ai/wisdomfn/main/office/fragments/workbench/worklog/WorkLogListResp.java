/*
 * Holds one page of work logs from a server reply: views wraps a results list of ResultsBean rows.
 * Only getters exist, and any level the reply lacks stays null.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog;

import java.util.List;

/**
 * One page of work logs.
 */
public class WorkLogListResp {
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
         * One work log: type 1 day, 2 week, 3 month; is_like 1 when the current user liked it.
         */
        public static class ResultsBean {
            private String id;
            /**
             * Reads 0 when the reply gives no type, which is none of the valid values 1 to 3.
             */
            private int type;
            /**
             * An int flag, not a boolean; compare it with 1.
             */
            private int is_like;
            private String user_name;
            private String create_time;
            private String done;
            private String todo;
            private String problem;
            /**
             * Arrives as a string, so convert it before any arithmetic. It is null when the reply
             * leaves it out.
             */
            private String read_count;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getIs_like() {
                return is_like;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDone() {
                return done;
            }

            public String getTodo() {
                return todo;
            }

            public String getProblem() {
                return problem;
            }

            public String getRead_count() {
                return read_count;
            }
        }
    }
}
