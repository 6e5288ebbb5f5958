/*
 * Holds one schedule with its attached files and invitees as nested FileBean and InvitationsBean
 * lists. Only getters exist, so every int flag reads 0 when the reply leaves it out. A reply
 * without state therefore reads as cancelled, and one without grade is neither important nor
 * common.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail;

import java.util.List;

/**
 * One schedule. grade: 1 important, 2 common; is_public: 1 public; state 0 cancelled;
 * accept_state: the current user's answer (1 accepted); now_time is the server clock.
 */
public class ScheduleDetailResp {
    private String id;
    private String user_id;
    private String title;
    private String work_desc;
    private String address;
    private int grade;
    private int is_public;
    /**
     * Covers only the current user. Each invitee's own answer is in InvitationsBean.state, where 0
     * means not answered.
     */
    private int accept_state;
    private int state;
    private String begin_time;
    private String end_time;
    private String now_time;
    /**
     * Both lists are null, not empty, when the reply omits them. CollectionUtil.isEmpty and size
     * treat null as empty.
     */
    private List<FileBean> attach;
    private List<InvitationsBean> invitations;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getWork_desc() {
        return work_desc;
    }

    public String getAddress() {
        return address;
    }

    public int getGrade() {
        return grade;
    }

    public int getIs_public() {
        return is_public;
    }

    public int getAccept_state() {
        return accept_state;
    }

    public int getState() {
        return state;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNow_time() {
        return now_time;
    }

    public List<FileBean> getAttach() {
        return attach;
    }

    public List<InvitationsBean> getInvitations() {
        return invitations;
    }

    /**
     * An attached file.
     */
    public static class FileBean {
        private String id;
        private String file_name;

        public String getId() {
            return id;
        }

        public String getFile_name() {
            return file_name;
        }
    }

    /**
     * An invitee: state 0 not answered, 1 accepted, 2 refused.
     */
    public static class InvitationsBean {
        private String user_id;
        /**
         * A missing value and a not-answered one both read 0, so the two cannot be told apart.
         */
        private int state;

        public String getUser_id() {
            return user_id;
        }

        public int getState() {
            return state;
        }
    }
}
