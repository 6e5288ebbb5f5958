/*
 * Carries two picture strings between screens through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same order, thumbnail then original, or the fields swap on the other
 * side.
 */
package com.ai.wisdomfn.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture for the preview screen: a thumbnail (shown first, may be empty) and the original.
 */
public class ImageItem implements Parcelable {
    private String imageThumb;
    private String imageOri;

    /**
     * Leaves the thumbnail null, so only the original is set.
     */
    public ImageItem(String imageOri) {
        this.imageOri = imageOri;
    }

    public ImageItem(String imageThumb, String imageOri) {
        this.imageThumb = imageThumb;
        this.imageOri = imageOri;
    }

    protected ImageItem(Parcel in) {
        imageThumb = in.readString();
        imageOri = in.readString();
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public String getImageOri() {
        return imageOri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageThumb);
        dest.writeString(imageOri);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Android rebuilds ImageItem objects and arrays from a Parcel through this field.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
