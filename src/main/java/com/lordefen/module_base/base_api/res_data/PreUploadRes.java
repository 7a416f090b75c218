/*
 * Holds one URL string and makes it Parcelable, so an instance can be put in an Intent or Bundle
 * and rebuilt on the other side through CREATOR.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file already uploaded. Parcelable.
 */
public class PreUploadRes implements Parcelable {
    private String url;

    public PreUploadRes() {
    }

    /**
     * Rebuilds the object by reading back the single string that writeToParcel wrote; a null url
     * comes back as null.
     */
    protected PreUploadRes(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreUploadRes> CREATOR = new Creator<PreUploadRes>() {
        @Override
        public PreUploadRes createFromParcel(Parcel in) {
            return new PreUploadRes(in);
        }

        @Override
        public PreUploadRes[] newArray(int size) {
            return new PreUploadRes[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
