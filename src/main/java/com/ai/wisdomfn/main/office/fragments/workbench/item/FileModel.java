/*
 * Describes a file by local path, display name and optional id, and can be passed through Parcels
 * between Android components. The two-argument constructor leaves the id null until setId is
 * called. Writing and reading go through the same three strings in the same order. A null id is
 * written and read back as null.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.item;

import android.os.Parcel;
import android.os.Parcelable;

public class FileModel implements Parcelable {

    private String mLocalPath;
    private String mName;
    private String mId;
    public FileModel(String localPath, String name)
    {
        mLocalPath = localPath;
        mName = name;
    }

    public FileModel(String localPath, String name, String id)
    {
        mLocalPath = localPath;
        mName = name;
        mId = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    protected FileModel(Parcel in) {
        mLocalPath = in.readString();
        mName = in.readString();
        mId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLocalPath);
        dest.writeString(mName);
        dest.writeString(mId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances and typed arrays when a Parcel is unpacked.
     */
    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    public void setId(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
