/*
 * Combines a list of group circles (hubs) with an Actions wrapper that holds DynamicsDetailModel
 * posts. Parceling writes hubs first as a typed list, then actions as a nested Parcelable, and the
 * Parcel constructor reads them back in that order. Only getters exist, and the only constructor
 * shown reads from a Parcel.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NeighborhoodDynamicsListResponse implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is hubs, then actions. If one side were swapped, readParcelable would try to
        // parse the list data.
        dest.writeTypedList(this.hubs);
        dest.writeParcelable(this.actions, flags);
    }

    protected NeighborhoodDynamicsListResponse(Parcel in) {
        // Each hub is rebuilt through GroupCircleModel.CREATOR, so its hub_desc and is_hometown
        // carry over as well.
        this.hubs = in.createTypedArrayList(GroupCircleModel.CREATOR);
        this.actions = in.readParcelable(Actions.class.getClassLoader());
    }

    public static final Parcelable.Creator<NeighborhoodDynamicsListResponse> CREATOR = new Parcelable.Creator<NeighborhoodDynamicsListResponse>() {
        @Override
        public NeighborhoodDynamicsListResponse createFromParcel(Parcel source) {
            return new NeighborhoodDynamicsListResponse(source);
        }

        @Override
        public NeighborhoodDynamicsListResponse[] newArray(int size) {
            return new NeighborhoodDynamicsListResponse[size];
        }
    };

    private Actions actions;
    private List<GroupCircleModel> hubs;

    public Actions getActions() {
        return actions;
    }

    public List<GroupCircleModel> getHubs() {
        return hubs;
    }

    /**
     * A separate Actions class from the ones in GetGroupCircleDetailResponse and
     * GetMyDynamicsResponse, though it holds the same DynamicsDetailModel type as the first.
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
            // A list written as null comes back null rather than empty.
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
