/*
 * Data class shared by the database layer and Android parcelling. The DAO fills and reads it
 * through its setters and getters, and the Parcelable methods write and read the five persisted
 * fields in one fixed order.
 */
package com.quanoza.library_db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One preschool material (a card set): read from the server as a child of a category and kept in
 * the EarlyMaterialBean table when it is made a favourite. The select flag is screen state only
 * and is neither stored nor parcelled.
 */
public class EarlyMaterialBean implements Parcelable {
    private String id;
    private String label;
    private String imageUrl;
    private int resourceCount;
    private int star;
    private transient boolean select;

    /**
     * No-arg constructor used by the DAO, which then fills each field through its setter.
     */
    public EarlyMaterialBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one without the other shifts every
     * later field. select is not read, so a rebuilt bean always starts unselected.
     */
    protected EarlyMaterialBean(Parcel in) {
        id = in.readString();
        label = in.readString();
        imageUrl = in.readString();
        resourceCount = in.readInt();
        star = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR to rebuild single beans and arrays from a
     * parcel.
     */
    public static final Creator<EarlyMaterialBean> CREATOR = new Creator<EarlyMaterialBean>() {
        @Override
        public EarlyMaterialBean createFromParcel(Parcel in) {
            return new EarlyMaterialBean(in);
        }

        @Override
        public EarlyMaterialBean[] newArray(int size) {
            return new EarlyMaterialBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing id, label or imageUrl comes back as null.
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(imageUrl);
        dest.writeInt(resourceCount);
        dest.writeInt(star);
    }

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
