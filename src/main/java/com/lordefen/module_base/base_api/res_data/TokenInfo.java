/*
 * A single token string with a plain getter and setter and no checks.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The token a log in returns.
 */
public class TokenInfo {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
