/*
 * Describes one image attached to a dynamic: an id, a file name and a url. It can be passed
 * between components as a Parcelable. Only url has a setter, so id and file_name get values only
 * from the Parcel constructor.
 */
package com.ai.wisdomfn.main.online_village_committee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicsImageItem implements Parcelable {
    private String id;
    private String file_name;

    private String url;

    public String getFile_name() {
        return file_name;
    }

    public String getId() {
        return id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order id, file_name, url. The Parcel constructor reads them back
     * in that same order, so both places must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.file_name);
        dest.writeString(this.url);
    }

    public DynamicsImageItem() {
    }

    protected DynamicsImageItem(Parcel in) {
        this.id = in.readString();
        this.file_name = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<DynamicsImageItem> CREATOR = new Parcelable.Creator<DynamicsImageItem>() {
        @Override
        public DynamicsImageItem createFromParcel(Parcel source) {
            return new DynamicsImageItem(source);
        }

        @Override
        public DynamicsImageItem[] newArray(int size) {
            return new DynamicsImageItem[size];
        }
    };
}
