/*
 * Carries the list of meetings returned for the sent-meetings query and makes it Parcelable, so it
 * can travel in an Intent or a Bundle. The outer object writes its state string and then the
 * nested Meetings, and its Parcel constructor reads them back in that same order. Meetings in turn
 * writes its list with writeTypedList and rebuilds it through MeetingItemBean.CREATOR, so the
 * write and read sides must change together.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MeetingItemBean;

import java.util.List;

public class GetMySendMeetingListResponse implements Parcelable {

    private String state;
    private Meetings meetings;

    public Meetings getMeetings() {
        return meetings;
    }

    public static class Meetings implements Parcelable {

        private List<MeetingItemBean> results;

        /**
         * createTypedArrayList gives back null when a null list was written, so getResults can
         * return null after a round trip.
         */
        protected Meetings(Parcel in) {
            results = in.createTypedArrayList(MeetingItemBean.CREATOR);
        }

        public List<MeetingItemBean> getResults() {
            return results;
        }

        public static final Creator<Meetings> CREATOR = new Creator<Meetings>() {
            @Override
            public Meetings createFromParcel(Parcel in) {
                return new Meetings(in);
            }

            @Override
            public Meetings[] newArray(int size) {
                return new Meetings[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(results);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.state);
        // The meetings may be null, and writeParcelable records that, so readParcelable then
        // returns null.
        dest.writeParcelable(this.meetings, flags);
    }

    protected GetMySendMeetingListResponse(Parcel in) {
        this.state = in.readString();
        // Reads with Meetings' class loader so that the Parcel can find the nested class and its
        // CREATOR.
        this.meetings = in.readParcelable(Meetings.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetMySendMeetingListResponse> CREATOR = new Parcelable.Creator<GetMySendMeetingListResponse>() {
        @Override
        public GetMySendMeetingListResponse createFromParcel(Parcel source) {
            return new GetMySendMeetingListResponse(source);
        }

        @Override
        public GetMySendMeetingListResponse[] newArray(int size) {
            return new GetMySendMeetingListResponse[size];
        }
    };
}
