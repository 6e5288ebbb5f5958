/*
 * Wraps a member list two levels deep: the outer object holds a Members, and its results list
 * holds MemberModel items. Parceling nests the same way. The outer writeToParcel hands off to
 * Members through writeParcelable, and Members writes its list as a typed list that
 * MemberModel.CREATOR rebuilds one element at a time. Only getters exist.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetAllMembersResponse implements Parcelable {

    private Members members;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested object together with its class name, so readParcelable can rebuild it
        // with Members' class loader. A null members is written as null and reads back as null.
        dest.writeParcelable(this.members, flags);
    }

    protected GetAllMembersResponse(Parcel in) {
        this.members = in.readParcelable(Members.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetAllMembersResponse> CREATOR = new Parcelable.Creator<GetAllMembersResponse>() {
        @Override
        public GetAllMembersResponse createFromParcel(Parcel source) {
            return new GetAllMembersResponse(source);
        }

        @Override
        public GetAllMembersResponse[] newArray(int size) {
            return new GetAllMembersResponse[size];
        }
    };

    public Members getMembers() {
        return members;
    }

    public static class Members implements Parcelable {
        private List<MemberModel> results;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.results);
        }

        protected Members(Parcel in) {
            // Reads back the count-prefixed list that writeTypedList produced. A list written as
            // null comes back null, not empty.
            this.results = in.createTypedArrayList(MemberModel.CREATOR);
        }

        public static final Creator<Members> CREATOR = new Creator<Members>() {
            @Override
            public Members createFromParcel(Parcel source) {
                return new Members(source);
            }

            @Override
            public Members[] newArray(int size) {
                return new Members[size];
            }
        };

        public List<MemberModel> getResults() {
            return results;
        }
    }
}
