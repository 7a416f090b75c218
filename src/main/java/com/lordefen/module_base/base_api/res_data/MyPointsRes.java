package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The user's bucks balance.
 */
@Data
public class MyPointsRes {
    private int point;
}
