/*
 * Holds one grid cell's image string and two flags. All three are fixed by the constructor, and
 * afterwards only the selection can change, through setSelected. isShow has no accessor in this
 * class.
 */
package com.lordefen.device.ui.chooseImg;

/**
 * One cell of the image grid: the image's path (empty for the camera cell), whether the user has
 * selected it, and whether it is shown.
 */
public class ImageItem {
    private String imageResId;
    private boolean isSelected;
    private boolean isShow;

    public ImageItem(String imageResId, boolean isSelected, boolean isShow) {
        this.imageResId = imageResId;
        this.isSelected = isSelected;
        this.isShow = isShow;
    }

    public String getImageResId() {
        return imageResId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
