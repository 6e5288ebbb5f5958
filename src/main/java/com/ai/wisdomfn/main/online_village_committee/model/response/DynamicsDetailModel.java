/*
 * Holds one dynamic, a post with its author, circle, text, pictures, counts and two flags. It is
 * parsed from a reply and passed between screens as a Parcelable. The flags stay as the server's
 * strings and become booleans only through isLiked and getIs_hometown. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, or every later field is read
 * into the wrong place.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;

import java.util.List;

/**
 * One dynamic as the feed, a circle and the detail screen show it. Flags are strings compared
 * with "1".
 */
public class DynamicsDetailModel implements Parcelable {
    private static final String LIKED = "1";
    private static final String IS_HOMETOWM = "1";

    private String id;
    private String user_icon;
    private String user_name;
    private String create_time;
    private String hub_id;
    private String hub_name;
    private String title;
    private String content;
    /**
     * May be null. writeTypedList writes a null list as length -1, and createTypedArrayList reads
     * that back as null, so null survives the parcel trip.
     */
    private List<DynamicsImageItem> pics;
    private int comment_count;
    private int like_count;
    private String like;
    private String is_hometown;

    public String getId() {
        return id;
    }

    public String getUser_icon() {
        return user_icon;
    }

    /**
     * Only the icon, the like count and the like flag have setters, so all other fields keep their
     * parsed values.
     */
    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHub_id() {
        return hub_id;
    }

    public String getHub_name() {
        return hub_name;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<DynamicsImageItem> getPics() {
        return pics;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getLike_count() {
        return like_count;
    }

    /**
     * Nothing here keeps this count in step with the like flag, so a caller changing one must
     * update the other.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    /**
     * Stores the state the like request answered ("1" liked).
     */
    public void setLike(String like) {
        this.like = like;
    }

    public boolean isLiked() {
        // TextUtils.equals accepts null, so a missing flag means not liked, and so does any value
        // other than "1", such as "0".
        return TextUtils.equals(like, LIKED);
    }

    /**
     * Returns a boolean despite the get prefix, and is true only for "1".
     */
    public boolean getIs_hometown() {
        return TextUtils.equals(is_hometown, IS_HOMETOWM);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.user_icon);
        dest.writeString(this.user_name);
        dest.writeString(this.create_time);
        dest.writeString(this.hub_id);
        dest.writeString(this.hub_name);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // Written after the eight strings and read back at the same position by the constructor.
        // Moving it on one side only shifts every field after it.
        dest.writeTypedList(this.pics);
        dest.writeInt(this.comment_count);
        dest.writeInt(this.like_count);
        dest.writeString(this.like);
        dest.writeString(this.is_hometown);
    }

    /**
     * Reads fields in exactly writeToParcel's order. A new field must be added at the same
     * position in both methods.
     */
    protected DynamicsDetailModel(Parcel in) {
        this.id = in.readString();
        this.user_icon = in.readString();
        this.user_name = in.readString();
        this.create_time = in.readString();
        this.hub_id = in.readString();
        this.hub_name = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.pics = in.createTypedArrayList(DynamicsImageItem.CREATOR);
        this.comment_count = in.readInt();
        this.like_count = in.readInt();
        this.like = in.readString();
        this.is_hometown = in.readString();
    }

    /**
     * Parcel readers look up this static field by the name CREATOR to rebuild the object. newArray
     * lets typed arrays of it be created.
     */
    public static final Parcelable.Creator<DynamicsDetailModel> CREATOR = new Parcelable.Creator<DynamicsDetailModel>() {
        @Override
        public DynamicsDetailModel createFromParcel(Parcel source) {
            return new DynamicsDetailModel(source);
        }

        @Override
        public DynamicsDetailModel[] newArray(int size) {
            return new DynamicsDetailModel[size];
        }
    };
}
