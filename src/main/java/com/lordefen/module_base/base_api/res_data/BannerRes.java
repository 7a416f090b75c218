package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A banner.
 */
@Data
public class BannerRes {
    private String id;
    private String title;
    private String imagePath;
    private String url;
}
