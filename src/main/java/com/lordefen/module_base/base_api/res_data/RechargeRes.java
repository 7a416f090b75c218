package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * What the card payment of a wallet top-up needs: the publishable key and the client secret.
 */
@Data
public class RechargeRes {
    private String apiPk;
    private String clientSecret;
}
