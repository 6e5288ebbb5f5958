/*
 * Carries one group circle's detail together with its list of dynamics, and turns the server's
 * flag strings into booleans. The flags is_hometown and state are compared to "1" with
 * TextUtils.equals, so null or any other value counts as false. The whole object can pass through
 * a Parcel, including the nested Actions with its DynamicsDetailModel items. The field order fixed
 * in writeToParcel must match the Parcel constructor.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class GetGroupCircleDetailResponse implements Parcelable {
    /**
     * IS_HOMETOWN is used only by getIsHometown, and IS_JOIN only by isJoinGroupCircle. Changing
     * one value leaves the other check as it is.
     */
    private static final String IS_HOMETOWN = "1";
    private static final String IS_JOIN = "1";

    private String hometown_village;
    private String hometown_village_area;
    private String id;
    private String hub_icon;
    private String hub_name;
    private String hub_desc;
    private String is_hometown;
    private String is_owner;
    private String is_manager;
    private String state;// 1：已加入
    private Actions actions;

    public String getId() {
        return id;
    }

    public String getHometown_village() {
        return hometown_village;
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

    /**
     * This is the raw flag string as received; getIsHometown gives its boolean reading.
     */
    public String getIs_hometown() {
        return is_hometown;
    }

    public String getIs_owner() {
        return is_owner;
    }

    public String getIs_manager() {
        return is_manager;
    }

    public String getState() {
        return state;
    }

    public Actions getActions() {
        return actions;
    }

    /**
     * True only for the exact string "1". For example, "1" gives true, while null, "" or "true"
     * give false, since TextUtils.equals is null-safe and case-sensitive.
     */
    public boolean getIsHometown() {
        return TextUtils.equals(is_hometown, IS_HOMETOWN);
    }

    /**
     * Reads state by the same exact-match rule. A null state gives false rather than throwing.
     */
    public boolean isJoinGroupCircle() {
        return TextUtils.equals(state, IS_JOIN);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the wire order the Parcel constructor reads: hometown_village and
     * hometown_village_area, then id through state, then actions.
     * Reordering one side misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hometown_village);
        dest.writeString(this.hometown_village_area);
        dest.writeString(this.id);
        dest.writeString(this.hub_icon);
        dest.writeString(this.hub_name);
        dest.writeString(this.hub_desc);
        dest.writeString(this.is_hometown);
        dest.writeString(this.is_owner);
        dest.writeString(this.is_manager);
        dest.writeString(this.state);
        // actions goes last and is written with its class name, so reading it back needs Actions'
        // class loader.
        dest.writeParcelable(this.actions, flags);
    }

    protected GetGroupCircleDetailResponse(Parcel in) {
        this.hometown_village = in.readString();
        this.hometown_village_area = in.readString();
        this.id = in.readString();
        this.hub_icon = in.readString();
        this.hub_name = in.readString();
        this.hub_desc = in.readString();
        this.is_hometown = in.readString();
        this.is_owner = in.readString();
        this.is_manager = in.readString();
        this.state = in.readString();
        // This read must stay last to match writeToParcel. A null actions written there reads back
        // as null.
        this.actions = in.readParcelable(Actions.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetGroupCircleDetailResponse> CREATOR = new Parcelable.Creator<GetGroupCircleDetailResponse>() {
        @Override
        public GetGroupCircleDetailResponse createFromParcel(Parcel source) {
            return new GetGroupCircleDetailResponse(source);
        }

        @Override
        public GetGroupCircleDetailResponse[] newArray(int size) {
            return new GetGroupCircleDetailResponse[size];
        }
    };

    /**
     * Nested list of dynamics for this circle. It is parceled as a typed list, and each element is
     * rebuilt with DynamicsDetailModel.CREATOR.
     */
    public static class Actions implements Parcelable {
        private List<DynamicsDetailModel> results;

        public List<DynamicsDetailModel> getResults() {
            return results;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.results);
        }

        protected Actions(Parcel in) {
            // A list written as null comes back null, so callers of getResults must allow for a
            // null list.
            this.results = in.createTypedArrayList(DynamicsDetailModel.CREATOR);
        }

        public static final Parcelable.Creator<Actions> CREATOR = new Parcelable.Creator<Actions>() {
            @Override
            public Actions createFromParcel(Parcel source) {
                return new Actions(source);
            }

            @Override
            public Actions[] newArray(int size) {
                return new Actions[size];
            }
        };
    }
}
