/*
 * Holds one banner as four plain strings, id, title, imagePath and url, with no checks; any of
 * them is null when not set.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * A banner.
 */
public class BannerRes {
    private String id;
    private String title;
    private String imagePath;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
