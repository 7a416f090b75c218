package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The body of an add-to-cart or change-cart call.
 */
@Data
public class CartBean {
    private String id;
    private String productId;
    private String productListingId;
    private int count;
}
