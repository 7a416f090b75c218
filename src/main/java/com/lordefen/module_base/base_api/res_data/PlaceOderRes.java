/*
 * Holds the three strings returned when an order is placed. They are passed on as given, with no
 * checks.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The payment started for a new order: the publishable key, the client secret and the trade.
 */
public class PlaceOderRes {
    private String apiPk;
    private String clientSecret;
    /**
     * Sent back along with the key and the secret. This class does not use it.
     */
    private String tradeId;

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

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
