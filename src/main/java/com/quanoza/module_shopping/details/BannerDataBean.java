/*
 * A plain holder, set once through the constructor and then read by field. MultipleTypesAdapter
 * uses viewType to pick the page holder and imageUrl to fill that holder.
 */
package com.quanoza.module_shopping.details;

/**
 * One page of the product banner: an image (viewType 1) or a video (viewType 2) with its cover
 * image.
 */
public class BannerDataBean {
    public String imageUrl;
    public String coverUrl;
    public int viewType;

    public BannerDataBean(String imageUrl, String coverUrl, int viewType) {
        this.imageUrl = imageUrl;
        this.coverUrl = coverUrl;
        this.viewType = viewType;
    }
}
