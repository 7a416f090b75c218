/*
 * Mutable, Serializable description of one label paper. Every field has a setter and starts at 0,
 * null or false. The picture is held as an int, not a string. Sizes are whole millimetres in
 * paperWith and paperHeight. Nothing here keeps a single paper selected, and type carries no check
 * that it is 12 or 13.
 */
package com.lordefen.device.ui.labelpaper;

import java.io.Serializable;

/**
 * One label paper a printer can take: its picture, name and size in millimetres. type 12 is
 * continuous roll paper, type 13 gap labels. Serializable so the choice can be returned in an
 * Intent.
 */
public class SelectLabelPaperBean implements Serializable {
    private int type;
    private int labelUrl;
    private String name;
    private int paperWith;
    private int paperHeight;
    private boolean isSelect;
    // drawn on a white background
    private boolean isWhile;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLabelUrl() {
        return labelUrl;
    }

    public void setLabelUrl(int labelUrl) {
        this.labelUrl = labelUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPaperWith() {
        return paperWith;
    }

    public void setPaperWith(int paperWith) {
        this.paperWith = paperWith;
    }

    public int getPaperHeight() {
        return paperHeight;
    }

    public void setPaperHeight(int paperHeight) {
        this.paperHeight = paperHeight;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isWhile() {
        return isWhile;
    }

    public void setWhile(boolean aWhile) {
        isWhile = aWhile;
    }
}
