/*
 * Holds the result as one Base64 string. A caller must decode it before showing it.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The translated picture, as Base64 image data.
 */
public class ImageTranslationRes {
    private String imageBase64;

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
