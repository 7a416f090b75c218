/*
 * Holds just the address of the result image, as parsed, and it is null until set.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The anime-style picture made from a portrait.
 */
public class HumanAnimeRes {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
