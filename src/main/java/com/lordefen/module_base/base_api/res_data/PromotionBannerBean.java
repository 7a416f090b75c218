/*
 * Holds a banner's id, picture URL, description, path and path parameter as five independent
 * strings, with getters and setters and no logic.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * A promotion banner: its picture and the app path (with parameter) it opens.
 */
public class PromotionBannerBean {
    private String id;
    private String imageUrl;
    private String description;
    /**
     * path and pathParam are kept apart. Nothing here joins them, checks the path or parses the
     * parameter, so callers decide how to use the pair.
     */
    private String path;
    private String pathParam;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathParam() {
        return pathParam;
    }

    public void setPathParam(String pathParam) {
        this.pathParam = pathParam;
    }
}
