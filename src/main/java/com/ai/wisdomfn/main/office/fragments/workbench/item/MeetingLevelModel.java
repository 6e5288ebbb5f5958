/*
 * Pairs a meeting level number with its display name in a Parcelable, so it can travel between
 * Android components. It can only be read after construction, because there are no setters. The
 * write and read methods keep the int-then-string order.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *   会议等级
 */

public class MeetingLevelModel implements Parcelable {
    private int mLevel;
    private String mLevelName;

    public MeetingLevelModel(int level,String name)
    {
        mLevel = level;
        mLevelName = name;
    }

    /**
     * Must read the int before the string, matching writeToParcel.
     */
    protected MeetingLevelModel(Parcel in) {
        mLevel = in.readInt();
        mLevelName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLevel);
        dest.writeString(mLevelName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingLevelModel> CREATOR = new Creator<MeetingLevelModel>() {
        @Override
        public MeetingLevelModel createFromParcel(Parcel in) {
            return new MeetingLevelModel(in);
        }

        @Override
        public MeetingLevelModel[] newArray(int size) {
            return new MeetingLevelModel[size];
        }
    };

    public int getLevel() {
        return mLevel;
    }

    public String getLevelName() {
        return mLevelName;
    }
}
