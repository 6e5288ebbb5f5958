/*
 * Wraps one meeting record from the list response and carries it between Android components as a
 * Parcelable. The constructor reading from a Parcel and writeToParcel handle the same eight string
 * fields in the same order. CREATOR rebuilds instances through that constructor. The isUnPass and
 * isPassed checks classify the record by comparing audit_state against two fixed codes, and the
 * list item view model uses them to pick its label and color.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MeetingItemBean implements Parcelable {
    private String id;
    private String title;
    private String audit_state;
    private String begin_time;
    private String user_name;
    private String user_id;
    private String org_name;
    private String org_id;

    /**
     * Codes that audit_state is compared against. Any other value, null included, counts as
     * neither passed nor not passed.
     */
    private static final String APPROVAL_PASSED = "2";
    private static final String APPROVAL_UN_PASS = "3";

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering or adding a
     * field in only one of the two methods shifts every later value into the wrong field.
     */
    protected MeetingItemBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        audit_state = in.readString();
        begin_time = in.readString();
        user_name = in.readString();
        user_id = in.readString();
        org_name = in.readString();
        org_id = in.readString();
    }

    public static final Creator<MeetingItemBean> CREATOR = new Creator<MeetingItemBean>() {
        @Override
        public MeetingItemBean createFromParcel(Parcel in) {
            return new MeetingItemBean(in);
        }

        @Override
        public MeetingItemBean[] newArray(int size) {
            return new MeetingItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the Parcel constructor's read order field for field.
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(audit_state);
        parcel.writeString(begin_time);
        parcel.writeString(user_name);
        parcel.writeString(user_id);
        parcel.writeString(org_name);
        parcel.writeString(org_id);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getOrg_id() {
        return org_id;
    }


    /**
     * TextUtils.equals tolerates a null audit_state and returns false for it, so a missing state
     * falls through to the in-progress branch in the item view model.
     */
    public boolean isUnPass() {
        return TextUtils.equals(APPROVAL_UN_PASS, audit_state);
    }

    public boolean isPassed() {
        return TextUtils.equals(APPROVAL_PASSED, audit_state);
    }
}
