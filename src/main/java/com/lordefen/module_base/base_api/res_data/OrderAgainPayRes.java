/*
 * Holds the two strings returned for paying again, and they are null until set. The client secret
 * is held here as a plain field, so take care where this object is logged or kept.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * What the card payment of an unpaid order needs: the publishable key and the client secret.
 */
public class OrderAgainPayRes {
    private String apiPk;
    /**
     * Should be used together with apiPk from the same response.
     */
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
