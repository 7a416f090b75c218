/*
 * Immutable crop preset, since there are no setters. Built-in presets use the two-argument
 * constructor and keep a zero rectangle and zero rotation. Custom presets fill every field. left,
 * top, right and bottom describe the crop box's edges rather than a width and height.
 */
package com.lordefen.device.ui.crop;

/**
 * A crop preset: its name, whether the user may delete it (custom presets), and for custom ones
 * the crop rectangle in image pixels with the rotation applied after cropping. Stored as JSON by
 * PresetBeanUtils.
 */
public class PresetBean {
    private String name;
    private boolean isDel;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int rotation;

    /**
     * Leaves left, top, right, bottom and rotation at 0, so callers must not treat those as a real
     * crop for presets built this way.
     */
    public PresetBean(String name, boolean isDel) {
        this.name = name;
        this.isDel = isDel;
    }

    public PresetBean(String name, boolean isDel, int left, int top, int right, int bottom, int rotation) {
        this.name = name;
        this.isDel = isDel;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rotation = rotation;
    }

    public String getName() {
        return name;
    }

    public boolean isDel() {
        return isDel;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRotation() {
        return rotation;
    }
}
