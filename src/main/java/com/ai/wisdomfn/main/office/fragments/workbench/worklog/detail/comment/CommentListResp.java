package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment;

import java.util.List;

/**
 * One page of the comments on a work log, newest first.
 */
public class CommentListResp {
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
         * One comment; commonet is its text (the server's spelling).
         */
        public static class ResultsBean {
            private String user_name;
            private String create_time;
            private String commonet;

            public String getUser_name() {
                return user_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCommonet() {
                return commonet;
            }
        }
    }
}
