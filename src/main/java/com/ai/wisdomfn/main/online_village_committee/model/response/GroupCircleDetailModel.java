/*
 * Holds one group circle's summary fields and turns two of its string flags into booleans. It can
 * be built from eight strings or rebuilt from a Parcel. writeToParcel and the Parcel constructor
 * both follow the constructor's argument order: id, hub_icon, hub_name, hub_desc, is_hometown,
 * is_owner, is_manager, state. setState is the only setter, so the join state can change after
 * construction while the other fields cannot.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class GroupCircleDetailModel implements Parcelable {
    /**
     * getIs_hometown compares is_hometown with IS_HOMETOWN, and isJoinGroupCircle compares state
     * with IS_JOIN. Both must match exactly.
     */
    private static final String IS_HOMETOWN = "1";
    private static final String IS_JOIN = "1";

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This method comes before the field declarations further down, which Java allows. The
        // order of writes here, not the declaration order, is what the Parcel constructor must
        // mirror.
        dest.writeString(this.id);
        dest.writeString(this.hub_icon);
        dest.writeString(this.hub_name);
        dest.writeString(this.hub_desc);
        dest.writeString(this.is_hometown);
        dest.writeString(this.is_owner);
        dest.writeString(this.is_manager);
        dest.writeString(this.state);
    }

    public GroupCircleDetailModel(String id, String hub_icon, String hub_name, String hub_desc,
                                  String is_hometown, String is_owner, String is_manager,
                                  String state) {
        this.id = id;
        this.hub_icon = hub_icon;
        this.hub_name = hub_name;
        this.hub_desc = hub_desc;
        this.is_hometown = is_hometown;
        this.is_owner = is_owner;
        this.is_manager = is_manager;
        this.state = state;
    }

    /**
     * Reads the eight strings in the same order writeToParcel wrote them. Nulls written there come
     * back as null.
     */
    protected GroupCircleDetailModel(Parcel in) {
        this.id = in.readString();
        this.hub_icon = in.readString();
        this.hub_name = in.readString();
        this.hub_desc = in.readString();
        this.is_hometown = in.readString();
        this.is_owner = in.readString();
        this.is_manager = in.readString();
        this.state = in.readString();
    }

    public static final Parcelable.Creator<GroupCircleDetailModel> CREATOR = new Parcelable.Creator<GroupCircleDetailModel>() {
        @Override
        public GroupCircleDetailModel createFromParcel(Parcel source) {
            return new GroupCircleDetailModel(source);
        }

        @Override
        public GroupCircleDetailModel[] newArray(int size) {
            return new GroupCircleDetailModel[size];
        }
    };

    private String id;
    private String hub_icon;
    private String hub_name;
    private String hub_desc;
    private String is_hometown;
    private String is_owner;
    private String is_manager;
    private String state;// 1：已加入

    public String getId() {
        return id;
    }

    public String getHub_icon() {
        return hub_icon;
    }

    public String getHub_name() {
        return hub_name;
    }

    public String getHub_desc() {
        return hub_desc;
    }

    public boolean getIs_hometown() {
        return TextUtils.equals(is_hometown, IS_HOMETOWN);
    }

    /**
     * True only when state is exactly "1". Calling setState with any other string, or null, makes
     * it false.
     */
    public boolean isJoinGroupCircle() {
        return TextUtils.equals(state, IS_JOIN);
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
