/*
 * Holds a sub-category id and label, with plain accessors. It also turns them into a Parcel and
 * back, so the object can ride in a Bundle.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sub-category of graphic templates. Parcelable, as the graphic page fragment takes it as its
 * argument.
 */
public class GraphicModuleChildren implements Parcelable {
    private String id;
    private String label;

    public GraphicModuleChildren() {
    }

    /**
     * Reads id and then label, the order that writeToParcel writes them in. Swapping either side
     * swaps the two values with no error.
     */
    protected GraphicModuleChildren(Parcel in) {
        id = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the object from a Parcel through the protected constructor. Android looks this
     * field up by its name, CREATOR, so it must keep that name and stay public static.
     */
    public static final Creator<GraphicModuleChildren> CREATOR = new Creator<GraphicModuleChildren>() {
        @Override
        public GraphicModuleChildren createFromParcel(Parcel in) {
            return new GraphicModuleChildren(in);
        }

        @Override
        public GraphicModuleChildren[] newArray(int size) {
            return new GraphicModuleChildren[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
