package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * What the card payment of an unpaid order needs: the publishable key and the client secret.
 */
@Data
public class OrderAgainPayRes {
    private String apiPk;
    private String clientSecret;
}
