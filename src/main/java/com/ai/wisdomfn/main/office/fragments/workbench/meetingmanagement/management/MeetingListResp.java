/*
 * Holds one page of meetings parsed from a server reply: the outer object wraps a MeetingsBean,
 * whose results list holds one ResultsBean per meeting. The classes have getters but no setters,
 * so their private fields can only be filled by field access, such as reflection-based parsing.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management;

import java.util.List;

/**
 * One page of meetings.
 */
public class MeetingListResp {
    private MeetingsBean meetings;

    public MeetingsBean getMeetings() {
        return meetings;
    }

    public static class MeetingsBean {
        /**
         * Stays null when nothing fills it, because it has no initializer.
         */
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * One meeting row; times are "yyyy-MM-dd HH:mm:ss"; note is the meeting record.
         */
        public static class ResultsBean {
            private String id;
            private String title;
            private String begin_time;
            private String end_time;
            /**
             * Reads false when the reply leaves it out, which is the primitive default.
             */
            private boolean cancel;
            private String note;
            private String note_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public boolean isCancel() {
                return cancel;
            }

            public String getNote() {
                return note;
            }

            public String getNote_time() {
                return note_time;
            }
        }
    }
}
