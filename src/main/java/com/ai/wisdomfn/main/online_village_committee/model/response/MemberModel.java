/*
 * Holds one circle member, with the icon, name and mobile number, and can be passed between
 * screens as a Parcelable. Only the icon has a setter.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One member of a circle.
 */
public class MemberModel implements Parcelable {
    private String user_icon;
    private String user_name;
    /**
     * Stays null when the reply omits it, and passes through the parcel as null.
     */
    private String mobile;

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in this order, and the constructor must read them in the
        // same order.
        dest.writeString(this.user_icon);
        dest.writeString(this.user_name);
        dest.writeString(this.mobile);
    }

    /**
     * Mirrors writeToParcel field for field. A new field must be added to both methods at the same
     * position.
     */
    protected MemberModel(Parcel in) {
        this.user_icon = in.readString();
        this.user_name = in.readString();
        this.mobile = in.readString();
    }

    /**
     * Parcel readers find this field by the name CREATOR to rebuild members and arrays of them.
     */
    public static final Parcelable.Creator<MemberModel> CREATOR = new Parcelable.Creator<MemberModel>() {
        @Override
        public MemberModel createFromParcel(Parcel source) {
            return new MemberModel(source);
        }

        @Override
        public MemberModel[] newArray(int size) {
            return new MemberModel[size];
        }
    };
}
