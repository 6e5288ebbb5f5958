/*
 * Describes a user's page of dynamics: the user's id, name, icon, mobile and focus flag, plus an
 * Actions wrapper whose results list holds DynamicsDetail posts. The outer class is not
 * Parcelable; only the nested DynamicsDetail and Actions are. The flag strings is_focus,
 * like_state and is_hometown become booleans by exact comparison with "1", so null or any other
 * value reads as false. DynamicsDetail carries setters, so a caller can update the like state and
 * counts in place.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;

import java.util.List;

public class GetMyDynamicsResponse {
    /**
     * isFocused compares is_focus with this; only the exact string "1" means focused.
     */
    private static final String FOCUSED = "1";

    private String id;
    private String user_name;
    private String user_icon;
    private String is_focus;
    private Actions actions;
    private String mobile;

    public String getUser_name() {
        return user_name;
    }

    public String getId() {
        return id;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    /**
     * FOCUSED is never null, so a missing is_focus gives false here instead of matching as two
     * nulls.
     */
    public boolean isFocused() {
        return TextUtils.equals(FOCUSED, is_focus);
    }

    public Actions getActions() {
        return actions;
    }

    /**
     * Raw flag, for callers that need the string rather than isFocused's boolean.
     */
    public String getIs_focus() {
        return is_focus;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * One post within the user's dynamics: author, circle, title, text, images and counts, plus
     * the like and hometown flags.
     */
    public static class DynamicsDetail implements Parcelable {
        private static final String LIKED = "1";
        private static final String IS_HOMETOWM = "1";

        private String action_id;
        private String user_id;
        private String user_icon;
        private String user_name;
        private String create_time;
        private String hub_id;
        private String hub_name;
        private String title;
        private List<DynamicsImageItem> pic;
        /**
         * The counts are plain ints, so they default to 0 and are parceled with writeInt. The
         * string fields around them may be null.
         */
        private int comment_count;
        private int like_count;
        private String content;
        private String like_state;
        private String is_hometown;

        /**
         * Stores the raw string. isLiked reports true only when it is "1", so passing "0" or null
         * marks the post as not liked. The like count is not touched here; setLike_count must be
         * called separately.
         */
        public void setLike(String like_state) {
            this.like_state = like_state;
        }

        public boolean isLiked() {
            return TextUtils.equals(like_state, LIKED);
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAction_id() {
            return action_id;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        /**
         * Never returns null: a null or empty user_name becomes "", so callers can use the result
         * without a null check.
         */
        public String getUser_name() {
            return TextUtils.isEmpty(user_name) ? "" : user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHub_id() {
            return hub_id;
        }

        public void setHub_id(String hub_id) {
            this.hub_id = hub_id;
        }

        public String getHub_name() {
            return hub_name;
        }

        public void setHub_name(String hub_name) {
            this.hub_name = hub_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The list is returned and stored as given, and the field behind it is pic.
         */
        public List<DynamicsImageItem> getPics() {
            return pic;
        }

        public void setPics(List<DynamicsImageItem> pic) {
            this.pic = pic;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Unlike the other getters, this returns a boolean: true only when is_hometown is exactly
         * "1".
         */
        public boolean getIs_hometown() {
            return TextUtils.equals(is_hometown, IS_HOMETOWM);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.action_id);
            dest.writeString(this.user_id);
            dest.writeString(this.user_icon);
            dest.writeString(this.user_name);
            dest.writeString(this.create_time);
            dest.writeString(this.hub_id);
            dest.writeString(this.hub_name);
            dest.writeString(this.title);
            // pic sits between the strings and the ints. It is written as a typed list and read
            // back with DynamicsImageItem.CREATOR, so its position must match the constructor's
            // createTypedArrayList call.
            dest.writeTypedList(this.pic);
            dest.writeInt(this.comment_count);
            dest.writeInt(this.like_count);
            dest.writeString(this.content);
            dest.writeString(this.like_state);
            dest.writeString(this.is_hometown);
        }

        /**
         * Reads the fourteen values in writeToParcel's order: eight strings, the image list, two
         * ints, then three strings. A change on either side misaligns every later read.
         */
        protected DynamicsDetail(Parcel in) {
            this.action_id = in.readString();
            this.user_id = in.readString();
            this.user_icon = in.readString();
            this.user_name = in.readString();
            this.create_time = in.readString();
            this.hub_id = in.readString();
            this.hub_name = in.readString();
            this.title = in.readString();
            this.pic = in.createTypedArrayList(DynamicsImageItem.CREATOR);
            this.comment_count = in.readInt();
            this.like_count = in.readInt();
            this.content = in.readString();
            this.like_state = in.readString();
            this.is_hometown = in.readString();
        }

        public static final Parcelable.Creator<DynamicsDetail> CREATOR = new Parcelable.Creator<DynamicsDetail>() {
            @Override
            public DynamicsDetail createFromParcel(Parcel source) {
                return new DynamicsDetail(source);
            }

            @Override
            public DynamicsDetail[] newArray(int size) {
                return new DynamicsDetail[size];
            }
        };
    }

    /**
     * Wrapper whose results list holds the DynamicsDetail posts. It is parceled as a typed list
     * rebuilt through DynamicsDetail.CREATOR, and a null list comes back null.
     */
    public static class Actions implements Parcelable {
        private List<DynamicsDetail> results;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.results);
        }

        protected Actions(Parcel in) {
            this.results = in.createTypedArrayList(DynamicsDetail.CREATOR);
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

        public List<DynamicsDetail> getResults() {
            return results;
        }
    }
}
