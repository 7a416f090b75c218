/*
 * Describes one editable template as plain fields: three picture addresses, line and grid
 * settings, and two lists of Frame, one for image frames and one for text frames. It has no logic,
 * and its getters and setters read and write the fields directly with no checks.
 */
package com.lordefen.module_base.base_api.res_data;

import java.io.Serializable;
import java.util.List;

/**
 * An editable template: its pictures and the frames where the image and the text go.
 * Serializable, so it can ride in a Bundle.
 */
public class TemplateImageEditRes implements Serializable {
    private String id;
    private String name;
    private String previewImageUrl;
    private String editImageUrl;
    private String iconImageUrl;
    /**
     * An int rather than a boolean, so any value can be stored; nothing here limits it to 0 or 1.
     */
    private int fullLineFlag;
    private int lineWidth;
    /**
     * contentRows and contentColumns are independent ints, and nothing here checks them against
     * the size of contentEditFrameList.
     */
    private int contentRows;
    private int contentColumns;
    /**
     * Java serialization writes these lists too, so Frame and the List implementation must both be
     * Serializable, or writing the template throws NotSerializableException.
     */
    private List<Frame> imageEditFrameList;
    private List<Frame> contentEditFrameList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public String getEditImageUrl() {
        return editImageUrl;
    }

    public void setEditImageUrl(String editImageUrl) {
        this.editImageUrl = editImageUrl;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public int getFullLineFlag() {
        return fullLineFlag;
    }

    public void setFullLineFlag(int fullLineFlag) {
        this.fullLineFlag = fullLineFlag;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getContentRows() {
        return contentRows;
    }

    public void setContentRows(int contentRows) {
        this.contentRows = contentRows;
    }

    public int getContentColumns() {
        return contentColumns;
    }

    public void setContentColumns(int contentColumns) {
        this.contentColumns = contentColumns;
    }

    public List<Frame> getImageEditFrameList() {
        return imageEditFrameList;
    }

    public void setImageEditFrameList(List<Frame> imageEditFrameList) {
        this.imageEditFrameList = imageEditFrameList;
    }

    public List<Frame> getContentEditFrameList() {
        return contentEditFrameList;
    }

    public void setContentEditFrameList(List<Frame> contentEditFrameList) {
        this.contentEditFrameList = contentEditFrameList;
    }
}
