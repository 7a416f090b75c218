/*
 * Carries two strings, apiPk and clientSecret, to the code that reads them, with no checks or
 * other logic.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * What the card payment of a wallet top-up needs: the publishable key and the client secret.
 */
public class RechargeRes {
    private String apiPk;
    private String clientSecret;

    public String getApiPk() {
        return apiPk;
    }

    public void setApiPk(String apiPk) {
        this.apiPk = apiPk;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
