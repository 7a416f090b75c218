/*
 * Parcelable record of one label template: name, type, width and height, an int and a String image
 * reference, a favourite flag, and the ViewConfig list that lays out its content. The detail
 * screen receives it through a Bundle and reads width and height for the sizes and the config list
 * to build the editor's label. writeToParcel and the Parcel constructor must move the fields in
 * the same order.
 */
package com.lordefen.device.ui.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordefen.module_base.base_common.diy.ViewConfig;

import java.util.List;

public class TemplateItemBean implements Parcelable {
    private String name;
    private int width;
    private int height;
    private String type;
    /**
     * Int image reference, handed to GlideUtil by the detail screen; the String constructor leaves
     * it 0 and fills serverUrl instead.
     */
    private int url;
    private int smallUrl;
    private boolean isFavorite;
    private String serverUrl;

    private List<ViewConfig> viewConfigList;

    public TemplateItemBean() {
    }

    /**
     * Used when the image is an int reference; serverUrl stays null.
     */
    public TemplateItemBean(String name, int width, int height, String type, int url, int smallUrl, boolean isFavorite, List<ViewConfig> viewConfigList) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.type = type;
        this.url = url;
        this.smallUrl = smallUrl;
        this.isFavorite = isFavorite;
        this.viewConfigList = viewConfigList;
    }

    /**
     * Takes the image as a String and stores it in serverUrl, leaving url at 0; the two
     * constructors differ only in that parameter's type.
     */
    public TemplateItemBean(String name, int width, int height, String type, String url, int smallUrl, boolean isFavorite, List<ViewConfig> viewConfigList) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.type = type;
        this.serverUrl = url;
        this.smallUrl = smallUrl;
        this.isFavorite = isFavorite;
        this.viewConfigList = viewConfigList;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * The read order must match writeToParcel exactly.
     */
    protected TemplateItemBean(Parcel in) {
        name = in.readString();
        width = in.readInt();
        height = in.readInt();
        type = in.readString();
        url = in.readInt();
        smallUrl = in.readInt();
        // serverUrl travels after smallUrl and before the favourite byte, as on the write side.
        serverUrl = in.readString();
        // The boolean goes through a byte: 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isFavorite = in.readByte() != 0;
        // A list written as null comes back as null, and an empty list comes back as an empty
        // list.
        viewConfigList = in.createTypedArrayList(ViewConfig.CREATOR);
    }

    public static final Creator<TemplateItemBean> CREATOR = new Creator<TemplateItemBean>() {
        @Override
        public TemplateItemBean createFromParcel(Parcel in) {
            return new TemplateItemBean(in);
        }

        @Override
        public TemplateItemBean[] newArray(int size) {
            return new TemplateItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(type);
        dest.writeInt(url);
        dest.writeInt(smallUrl);
        dest.writeString(serverUrl);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeTypedList(viewConfigList);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    public int getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(int smallUrl) {
        this.smallUrl = smallUrl;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public List<ViewConfig> getViewConfigList() {
        return viewConfigList;
    }

    public void setViewConfigList(List<ViewConfig> viewConfigList) {
        this.viewConfigList = viewConfigList;
    }
}
