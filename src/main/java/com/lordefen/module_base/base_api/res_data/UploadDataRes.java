package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A picture made by an AI feature, as Base64 image data.
 */
@Data
public class UploadDataRes {
    private String imageBase64;
}
