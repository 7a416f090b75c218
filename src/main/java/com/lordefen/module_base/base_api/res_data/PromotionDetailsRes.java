package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A promotion with its rules and dates; status 0 is running.
 */
@Data
public class PromotionDetailsRes {
    private String id;
    private String imageUrl;
    private String activityDesc;
    private String ruleDesc;
    private String startTime;
    private String endTime;
    private int status;
}
