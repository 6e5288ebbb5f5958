package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation;

import java.util.List;

/**
 * The invitees of a schedule or meeting with their answers.
 */
public class InvitationListResp {
    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * An invitee: state 0 not answered, 1 accepted, 2 refused; remark is the duty.
     */
    public static class UsersBean {
        private String user_name;
        private String remark;
        private int state;

        public String getUser_name() {
            return user_name;
        }

        public String getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }
    }
}
