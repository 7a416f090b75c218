package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * One bucks record: type 0 is income, else spending.
 */
@Data
public class PointsInfo {
    private String bizNo;
    private String title;
    private int type;
    private int points;
    private String createTime;
}
