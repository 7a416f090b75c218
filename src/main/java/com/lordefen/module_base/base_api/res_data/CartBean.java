/*
 * Names the cart row, product and product listing plus a count, as plain fields with no checks.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The body of an add-to-cart or change-cart call.
 */
public class CartBean {
    private String id;
    private String productId;
    private String productListingId;
    /**
     * An unset count reads 0; nothing here rejects zero or negative values.
     */
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductListingId() {
        return productListingId;
    }

    public void setProductListingId(String productListingId) {
        this.productListingId = productListingId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
