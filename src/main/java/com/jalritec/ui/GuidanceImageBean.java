/*
 * Holds a drawable resource id, a title and a view-type int in public fields that the constructor
 * sets.
 */
package com.jalritec.ui;

/**
 * A page of the onboarding banner: its picture, a title and its kind.
 */
public class GuidanceImageBean {
    public int imageRes;
    public String title;
    public int viewType;

    public GuidanceImageBean(int imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
