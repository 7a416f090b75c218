package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The token a log in returns.
 */
@Data
public class TokenInfo {
    private String token;
}
