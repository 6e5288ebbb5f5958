package com.ai.wisdomfn.main.office.fragments.message;

import java.util.List;

/**
 * One page of the current user's messages, newest first.
 */
public class MessageListResp {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One message. msg_type: 1 schedule, 2 work log, 3 meeting; msg_from_id is the id of that
     * schedule, log or meeting. is_read: 0 unread, 1 read.
     */
    public static class ResultsBean {
        private String msg_id;
        private String msg_type;
        private String msg_from_id;
        private int is_read;
        private String type_from;
        private String last_time;
        private String content;

        public String getMsg_id() {
            return msg_id;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public String getMsg_from_id() {
            return msg_from_id;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getType_from() {
            return type_from;
        }

        public String getLast_time() {
            return last_time;
        }

        public String getContent() {
            return content;
        }
    }
}
