package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The translated picture, as Base64 image data.
 */
@Data
public class ImageTranslationRes {
    private String imageBase64;
}
