/*
 * Holds the details of one meeting, with snake_case fields and plain getters over them. The
 * boolean helpers compare raw codes against the private constants: state for cancellation, grade
 * for meeting level, audit_state for the approval result and accept_state for the viewer's answer
 * to the invitation. The nested Files, Invitation and AuditFlow classes carry the attachment list,
 * the invitee list and the approval steps. The only setters are setIsAgreedJoin, setNote, and
 * setHadle_time and setSender on AuditFlow.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response;

import android.text.TextUtils;

import java.util.List;

public class GetMeetingDetailResponse {

    /**
     * A grade of 2 marks an ordinary meeting, and any other grade makes levelIsCommon return
     * false.
     */
    private static final int LEVEL_COMMON = 2;

    /**
     * audit_state is a String, so these codes are compared as text through TextUtils.equals. A
     * value other than "2" or "3", including null, makes both isPassed and isUnPass return false.
     */
    private static final String APPROVAL_PASSED = "2";

    private static final String APPROVAL_UN_PASS = "3";

    // 邀请参会的操作状态(0:未操作 1:同意 2:拒绝)
    private static final String UN_ACTION_MEETING = "0";

    private static final String AGREED_JOIN_MEETING = "1";
    private static final String UN_AGREE_JOIN_MEETING = "2";

    /**
     * A state of 0 means cancelled. Because state is an int, it is also 0 when it was never
     * assigned, so isCancel then returns true.
     */
    private static final int MEETING_CANCEL = 0;

    /**
     * title : 会议主题
     * address : 地址
     * meet_desc : 介绍
     * user_icon : 邀请者头像
     * accept_count : 接受人的总数量
     * accept_state : 接受的状态（0、未操作 1、同意 2、拒绝）
     * invite_count : 邀请总人数
     * refuse_count : 拒绝总人数
     */

    private String id;
    private String user_id;
    private String user_name;
    private String title;
    private String begin_time;
    private String now_time;
    private String end_time;
    private int grade;
    private int state;
    private String address;
    private String meet_desc;
    private String user_icon;
    private String audit_state;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTitle() {
        return title;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getNow_time() {
        return now_time;
    }

    public int getGrade() {
        return grade;
    }

    //state 0: 已经取消
    public boolean isCancel() {
        return state == MEETING_CANCEL;
    }


    //接收会议状态: 1: 同意参加
    private String accept_state;

    public boolean isAgreedJoin() {
        // TextUtils.equals returns false against a null accept_state, so an unset answer counts
        // neither as agreed here nor as unanswered in isUnActionJoinOrNot.
        return TextUtils.equals(AGREED_JOIN_MEETING, accept_state);
    }

    //true:未操作   false: 已经操作过（同意或者不同意）
    public boolean isUnActionJoinOrNot() {
        return TextUtils.equals(UN_ACTION_MEETING, accept_state);
    }


    /**
     * Writes the local answer code, "1" for agree and "2" for refuse. After either call
     * isUnActionJoinOrNot returns false, and isAgreedJoin returns true only for the agree case.
     */
    public void setIsAgreedJoin(boolean isAgreedJoin) {
        if (isAgreedJoin) {
            this.accept_state = AGREED_JOIN_MEETING;
        } else {
            this.accept_state = UN_AGREE_JOIN_MEETING;
        }
    }

    //grade: 2：普通会议
    public boolean levelIsCommon() {
        return grade == LEVEL_COMMON;
    }

    //3:审核不通过
    public boolean isUnPass() {
        return TextUtils.equals(APPROVAL_UN_PASS, audit_state);
    }

    //2:审核通过
    public boolean isPassed() {
        return TextUtils.equals(APPROVAL_PASSED, audit_state);
    }

    public String getAddress() {
        return address;
    }

    public String getMeet_desc() {
        return meet_desc;
    }

    public String getUser_icon() {
        return user_icon;
    }

    /**
     * These counts are ints, so they read 0 when never assigned.
     */
    private int accept_count;
    private int invite_count;
    private int refuse_count;

    private String note;
    private String note_time;

    /**
     * Each list getter returns this same reference without copying, and it is null when the list
     * was never assigned.
     */
    private List<AuditFlow> audit_flow;

    private List<Files> file;

    private List<Invitation> invitation;

    public int getAccept_count() {
        return accept_count;
    }

    public String getAccept_state() {
        return accept_state;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public int getRefuse_count() {
        return refuse_count;
    }

    public int getState() {
        return state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote_time() {
        return note_time;
    }

    public List<AuditFlow> getAudit_flow() {
        return audit_flow;
    }

    public List<Files> getFile() {
        return file;
    }

    public List<Invitation> getInvitation() {
        return invitation;
    }


    public static class Files {

        private String id;
        private String file_name;

        public String getId() {
            return id;
        }

        public String getFile_name() {
            return file_name;
        }
    }

    public static class Invitation {

        private String user_id;
        private String user_name;
        /**
         * The field name hadle_time is used as it stands, also in AuditFlow.
         */
        private String hadle_time;
        private int state;

        public String getHadle_time() {
            return hadle_time;
        }

        public int getState() {
            return state;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_id() {
            return user_id;
        }

    }

    /**
     * One approval step. isWait, isAgree and isRefuse test state against 0, 1 and 2, so any other
     * value makes all three return false.
     */
    public static class AuditFlow {

        private static final int STATE_WAIT = 0;
        private static final int STATE_AGREE = 1;
        private static final int STATE_REFUSE = 2;

        private String user_id;
        private String user_name;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getState() {
            return state;
        }

        private int state;

        private String hadle_time;

        public String getHadle_time() {
            return hadle_time;
        }

        public void setHadle_time(String hadle_time) {
            this.hadle_time = hadle_time;
        }

        private String message;

        public String getMessage() {
            return message;
        }

        /**
         * Assigned only through setSender and false by default.
         */
        private boolean isSender;

        public void setSender(boolean sender) {
            isSender = sender;
        }

        public boolean isSender() {
            return isSender;
        }


        public boolean isWait() {
            return state == STATE_WAIT;
        }

        public boolean isAgree() {
            return state == STATE_AGREE;
        }

        public boolean isRefuse() {
            return state == STATE_REFUSE;
        }

    }


}
