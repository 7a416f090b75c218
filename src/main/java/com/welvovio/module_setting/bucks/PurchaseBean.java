/*
 * Carries the three values that together identify one store purchase (the app package, the product
 * id and the purchase token) as a plain mutable object with getters and setters, no validation,
 * and null for any field never set.
 */
package com.welvovio.module_setting.bucks;

/**
 * A consumed Google Play purchase waiting for the server to credit it; saved as JSON under
 * "buy_points_print" until the server accepts it.
 */
public class PurchaseBean {
    private String packageName;
    private String productId;
    private String purchaseToken;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
