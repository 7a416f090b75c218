/*
 * Holds one font entry for a selectable list: an integer id, the Typeface to draw with, and a flag
 * for whether it is selected, each with a plain getter and setter.
 */
package com.jalritec.ui;

import android.graphics.Typeface;

import java.io.Serializable;

public class FontTypeFaceBean implements Serializable {

    private int id;
    private Typeface typeface;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
