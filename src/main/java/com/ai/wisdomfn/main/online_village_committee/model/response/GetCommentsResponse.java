/*
 * Wraps a comment list two levels deep: the outer object holds a Comments, and its results list
 * holds CommentDetailModel items. Parceling follows the same nesting. The outer object writes
 * Comments with writeParcelable, and Comments writes its list as a typed list that
 * CommentDetailModel.CREATOR rebuilds element by element.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetCommentsResponse implements Parcelable {

    private Comments comments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Comments is written with its class name and read back with Comments' class loader. A
        // null comments round-trips as null.
        dest.writeParcelable(this.comments, flags);
    }

    protected GetCommentsResponse(Parcel in) {
        this.comments = in.readParcelable(Comments.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetCommentsResponse> CREATOR = new Parcelable.Creator<GetCommentsResponse>() {
        @Override
        public GetCommentsResponse createFromParcel(Parcel source) {
            return new GetCommentsResponse(source);
        }

        @Override
        public GetCommentsResponse[] newArray(int size) {
            return new GetCommentsResponse[size];
        }
    };

    public Comments getComments() {
        return comments;
    }

    public static class Comments implements Parcelable {
        private List<CommentDetailModel> results;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.results);
        }

        protected Comments(Parcel in) {
            // Each element is rebuilt with CommentDetailModel's own Parcel constructor. A null
            // list written by writeTypedList comes back as null.
            this.results = in.createTypedArrayList(CommentDetailModel.CREATOR);
        }

        public static final Parcelable.Creator<Comments> CREATOR = new Parcelable.Creator<Comments>() {
            @Override
            public Comments createFromParcel(Parcel source) {
                return new Comments(source);
            }

            @Override
            public Comments[] newArray(int size) {
                return new Comments[size];
            }
        };

        /**
         * Returns the stored list itself, so changes a caller makes to it also show up in this
         * object.
         */
        public List<CommentDetailModel> getResults() {
            return results;
        }
    }
}
