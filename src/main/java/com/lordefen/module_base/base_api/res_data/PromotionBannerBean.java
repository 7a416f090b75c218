package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A promotion banner: its picture and the app path (with parameter) it opens.
 */
@Data
public class PromotionBannerBean {
    private String id;
    private String imageUrl;
    private String description;
    private String path;
    private String pathParam;
}
