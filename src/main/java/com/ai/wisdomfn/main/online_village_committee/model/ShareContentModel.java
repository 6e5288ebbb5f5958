/*
 * Holds the content of one share: image url, title, description and app download url. All four are
 * set once in the constructor and exposed through getters, with no setters. It is Parcelable.
 * NeighborhoodDynamicsFragment reads the fields to build the shared web link and its thumbnail.
 */
package com.ai.wisdomfn.main.online_village_committee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContentModel implements Parcelable  {

    private String mImageUrl;
    private String mTitle;
    private String mDescribe;
    private String mAppDownloadUrl;

    /**
     * Any argument may be null or empty. An empty image url makes the fragment use the app icon
     * instead.
     */
    public ShareContentModel(String mImageUrl, String mTitle, String mDescribe,String mAppDownloadUrl) {
        this.mImageUrl = mImageUrl;
        this.mTitle = mTitle;
        this.mDescribe = mDescribe;
        this.mAppDownloadUrl = mAppDownloadUrl;
    }

    protected ShareContentModel(Parcel in) {
        mImageUrl = in.readString();
        mTitle = in.readString();
        mDescribe = in.readString();
        mAppDownloadUrl = in.readString();
    }

    public String getAppDownloadUrl() {
        return mAppDownloadUrl;
    }

    public String getDescribe() {
        return mDescribe;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor: image url, title, describe,
     * download url.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImageUrl);
        dest.writeString(mTitle);
        dest.writeString(mDescribe);
        dest.writeString(mAppDownloadUrl);
    }

    public static final Parcelable.Creator<ShareContentModel> CREATOR = new Parcelable.Creator<ShareContentModel>() {
        @Override
        public ShareContentModel createFromParcel(Parcel in) {
            return new ShareContentModel(in);
        }

        @Override
        public ShareContentModel[] newArray(int size) {
            return new ShareContentModel[size];
        }
    };
}
