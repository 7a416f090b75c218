/*
 * Holds a template category and crosses Android component boundaries as a Parcelable.
 * writeToParcel writes id, name, label and businessType in that order, the Parcel constructor
 * reads them back in the same order, and CREATOR rebuilds the object.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A template category; businessType picks the editor. Parcelable.
 */
public class TemplateModuleRes implements Parcelable {
    private int id;
    private String name;
    private String label;
    private int businessType;

    public TemplateModuleRes() {
    }

    /**
     * Reads must follow the write order exactly; swapping the two readInt calls would quietly
     * exchange id and businessType instead of failing.
     */
    protected TemplateModuleRes(Parcel in) {
        id = in.readInt();
        name = in.readString();
        label = in.readString();
        businessType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeInt(businessType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }

    /**
     * A required public static field; the framework looks it up by this name to unparcel the type.
     */
    public static final Creator<TemplateModuleRes> CREATOR = new Creator<TemplateModuleRes>() {
        @Override
        public TemplateModuleRes createFromParcel(Parcel in) {
            return new TemplateModuleRes(in);
        }

        @Override
        public TemplateModuleRes[] newArray(int size) {
            return new TemplateModuleRes[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
