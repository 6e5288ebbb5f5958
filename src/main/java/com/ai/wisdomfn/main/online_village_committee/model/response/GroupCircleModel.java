/*
 * Holds a group circle's id, name, icon, description and hometown flag, with a setter for each and
 * Parcelable support. The public constructor fills only id, name and hub_icon. hub_desc and
 * is_hometown therefore stay null until their setters are called, and getIs_hometown returns false
 * until then. The Parcel order is id, name, hub_icon, hub_desc, is_hometown, and both sides must
 * keep it.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class GroupCircleModel implements Parcelable {
    /**
     * getIs_hometown compares is_hometown with this exact string.
     */
    private static final String IS_HOMETOWM = "1";

    public GroupCircleModel(String id, String name, String hub_icon) {
        this.id = id;
        this.name = name;
        this.hub_icon = hub_icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.hub_icon);
        dest.writeString(this.hub_desc);
        // Null fields are written as null strings and read back as null. An object from the
        // three-argument constructor therefore survives a round trip unchanged.
        dest.writeString(this.is_hometown);
    }

    protected GroupCircleModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.hub_icon = in.readString();
        this.hub_desc = in.readString();
        this.is_hometown = in.readString();
    }

    public static final Parcelable.Creator<GroupCircleModel> CREATOR = new Parcelable.Creator<GroupCircleModel>() {
        @Override
        public GroupCircleModel createFromParcel(Parcel source) {
            return new GroupCircleModel(source);
        }

        @Override
        public GroupCircleModel[] newArray(int size) {
            return new GroupCircleModel[size];
        }
    };

    private String id;
    private String name;
    private String hub_icon;
    private String hub_desc;
    private String is_hometown;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHub_icon() {
        return hub_icon;
    }

    public void setHub_icon(String hub_icon) {
        this.hub_icon = hub_icon;
    }

    public String getHub_desc() {
        return hub_desc;
    }

    public void setHub_desc(String hub_desc) {
        this.hub_desc = hub_desc;
    }

    /**
     * setIs_hometown takes a string, but this returns a boolean: "1" gives true, and null or
     * anything else gives false.
     */
    public boolean getIs_hometown() {
        return TextUtils.equals(is_hometown, IS_HOMETOWM);
    }

    public void setIs_hometown(String is_hometown) {
        this.is_hometown = is_hometown;
    }
}
