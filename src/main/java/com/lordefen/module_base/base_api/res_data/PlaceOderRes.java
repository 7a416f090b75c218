package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The payment started for a new order: the publishable key, the client secret and the trade.
 */
@Data
public class PlaceOderRes {
    private String apiPk;
    private String clientSecret;
    private String tradeId;
}
