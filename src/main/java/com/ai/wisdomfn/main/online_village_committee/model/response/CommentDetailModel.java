/*
 * Holds one comment entry as four strings (create_time, commonet, user_name, user_icon) and makes
 * it Parcelable, so lists of it can be rebuilt from a Parcel through CREATOR, as
 * GetCommentsResponse.Comments does. writeToParcel and the Parcel constructor must keep the same
 * field order, because strings in a Parcel carry no names.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentDetailModel implements Parcelable {
    private String create_time;
    private String commonet;
    private String user_name;
    private String user_icon;

    public CommentDetailModel(String create_time, String commonet, String user_name, String user_icon) {
        this.create_time = create_time;
        this.commonet = commonet;
        this.user_name = user_name;
        this.user_icon = user_icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is create_time, commonet, user_name, user_icon, and the Parcel
        // constructor reads in exactly this order. A new field has to be added at the same
        // position on both sides.
        dest.writeString(this.create_time);
        dest.writeString(this.commonet);
        dest.writeString(this.user_name);
        dest.writeString(this.user_icon);
    }

    protected CommentDetailModel(Parcel in) {
        this.create_time = in.readString();
        this.commonet = in.readString();
        this.user_name = in.readString();
        this.user_icon = in.readString();
    }

    /**
     * Parcel.createTypedArrayList uses this to rebuild each list element. newArray only allocates
     * the array, so its entries start as null.
     */
    public static final Parcelable.Creator<CommentDetailModel> CREATOR = new Parcelable.Creator<CommentDetailModel>() {
        @Override
        public CommentDetailModel createFromParcel(Parcel source) {
            return new CommentDetailModel(source);
        }

        @Override
        public CommentDetailModel[] newArray(int size) {
            return new CommentDetailModel[size];
        }
    };

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCommonet() {
        return commonet;
    }

    public void setCommonet(String commonet) {
        this.commonet = commonet;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }
}
