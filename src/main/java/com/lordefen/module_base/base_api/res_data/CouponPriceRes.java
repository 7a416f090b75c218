/*
 * Holds an order's price breakdown. Most charges are stored twice, as an int amount and as a
 * companion field whose name ends in Format. Postage, the urgent fees and the user's points amount
 * are kept only as text. Nothing is computed here: each getter returns exactly what its setter
 * stored, and nothing ties an amount to its Format partner. Unset ints read 0, the unset float
 * reads 0.0 and unset Strings read null.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * 优惠价格
 */
public class CouponPriceRes {

    private int productCount;
    /**
     * The int amounts cannot hold a fractional part, so any decimal display value exists only in
     * the matching Format field.
     */
    private int totalPrice;
    private String totalPriceFormat;
    private int discountPrice;
    /**
     * Unlike the other Format fields, this one is a float rather than a String, so callers must
     * format it themselves, and it defaults to 0.0 instead of null.
     */
    private float discountPriceFormat;
    private int deliveryPrice;
    private String deliveryPriceFormat;
    private int taxPrice;
    private String taxPriceFormat;
    private int channelPrice;
    private String channelPriceFormat;
    private int adjustPrice;
    private String adjustPriceFormat;
    private int couponPrice;
    private String couponPriceFormat;
    private int pointPrice;// 该订单可以抵扣的总积分金额
    private String pointPriceFormat;
    private int payPrice;
    private String payPriceFormat;
    private String courierType;//载体代码
    /**
     * Unlike the paired prices above, postage and both urgent fees keep even their raw amount as a
     * String, so numeric use needs a parse and must allow for null.
     */
    private String postageAmount;//邮费
    private String postageAmountFormat;
    private String urgentAmount;//加急费用
    private String urgentAmountFormat;
    private String expressUrgentAmount;//加急配送费用
    private String expressUrgentAmountFormat;
    /**
     * points and maxPoints are independent ints; setPoints stores any value, so points is not held
     * at or below maxPoints here.
     */
    private int points;//积分多少
    private int maxPoints;
    /**
     * Held as text while the related pointPrice is an int, so comparing the two needs a
     * conversion.
     */
    private String userPoints;//积分金额

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceFormat() {
        return totalPriceFormat;
    }

    public void setTotalPriceFormat(String totalPriceFormat) {
        this.totalPriceFormat = totalPriceFormat;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Returns a float, not formatted text, unlike every other getFormat method in this class.
     */
    public float getDiscountPriceFormat() {
        return discountPriceFormat;
    }

    public void setDiscountPriceFormat(float discountPriceFormat) {
        this.discountPriceFormat = discountPriceFormat;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getDeliveryPriceFormat() {
        return deliveryPriceFormat;
    }

    public void setDeliveryPriceFormat(String deliveryPriceFormat) {
        this.deliveryPriceFormat = deliveryPriceFormat;
    }

    public int getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(int taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getTaxPriceFormat() {
        return taxPriceFormat;
    }

    public void setTaxPriceFormat(String taxPriceFormat) {
        this.taxPriceFormat = taxPriceFormat;
    }

    public int getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(int channelPrice) {
        this.channelPrice = channelPrice;
    }

    public String getChannelPriceFormat() {
        return channelPriceFormat;
    }

    public void setChannelPriceFormat(String channelPriceFormat) {
        this.channelPriceFormat = channelPriceFormat;
    }

    public int getAdjustPrice() {
        return adjustPrice;
    }

    public void setAdjustPrice(int adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public String getAdjustPriceFormat() {
        return adjustPriceFormat;
    }

    public void setAdjustPriceFormat(String adjustPriceFormat) {
        this.adjustPriceFormat = adjustPriceFormat;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponPriceFormat() {
        return couponPriceFormat;
    }

    public void setCouponPriceFormat(String couponPriceFormat) {
        this.couponPriceFormat = couponPriceFormat;
    }

    public int getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(int pointPrice) {
        this.pointPrice = pointPrice;
    }

    public String getPointPriceFormat() {
        return pointPriceFormat;
    }

    public void setPointPriceFormat(String pointPriceFormat) {
        this.pointPriceFormat = pointPriceFormat;
    }

    public int getPayPrice() {
        return payPrice;
    }

    /**
     * Setting payPrice leaves payPriceFormat untouched. For example, after setPayPrice(100),
     * getPayPriceFormat still returns whatever was stored before, so both setters must be called
     * to keep them matching.
     */
    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPriceFormat() {
        return payPriceFormat;
    }

    public void setPayPriceFormat(String payPriceFormat) {
        this.payPriceFormat = payPriceFormat;
    }

    public String getCourierType() {
        return courierType;
    }

    public void setCourierType(String courierType) {
        this.courierType = courierType;
    }

    public String getPostageAmount() {
        return postageAmount;
    }

    public void setPostageAmount(String postageAmount) {
        this.postageAmount = postageAmount;
    }

    public String getPostageAmountFormat() {
        return postageAmountFormat;
    }

    public void setPostageAmountFormat(String postageAmountFormat) {
        this.postageAmountFormat = postageAmountFormat;
    }

    public String getUrgentAmount() {
        return urgentAmount;
    }

    public void setUrgentAmount(String urgentAmount) {
        this.urgentAmount = urgentAmount;
    }

    public String getUrgentAmountFormat() {
        return urgentAmountFormat;
    }

    public void setUrgentAmountFormat(String urgentAmountFormat) {
        this.urgentAmountFormat = urgentAmountFormat;
    }

    public String getExpressUrgentAmount() {
        return expressUrgentAmount;
    }

    public void setExpressUrgentAmount(String expressUrgentAmount) {
        this.expressUrgentAmount = expressUrgentAmount;
    }

    public String getExpressUrgentAmountFormat() {
        return expressUrgentAmountFormat;
    }

    public void setExpressUrgentAmountFormat(String expressUrgentAmountFormat) {
        this.expressUrgentAmountFormat = expressUrgentAmountFormat;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    /**
     * Returns the stored text as it is, or null if setUserPoints was never called.
     */
    public String getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(String userPoints) {
        this.userPoints = userPoints;
    }
}
