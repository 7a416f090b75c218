/*
 * Holds one coupon's naming, discount and validity data, plus a select flag, as plain fields with
 * accessors and no logic. It is neither Parcelable nor Serializable, unlike ProductInfo and
 * ShoppingOrderBean, so it cannot be put into an Intent as it is.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * A coupon that can be taken. Amounts in cents, with ready formatted dollar texts.
 */
public class ShopCouponBean {
    private String id;
    private String name;
    private String description;
    /**
     * type, discountType and validType are primitive ints that read 0 when unset. The class
     * defines no values for them, and no field here switches on them.
     */
    private int type;
    private int discountType;
    /**
     * The discount amount exists only as this formatted string, while the available amount and the
     * percent limit each have both an int and a formatted string.
     */
    private String discountAmountFormat;
    /**
     * An int with no range check here, so values outside 0 to 100 are stored as given.
     */
    private int discountPercent;
    /**
     * Each int and its formatted string are set separately and nothing keeps them in step, so
     * changing one leaves the other showing the old value.
     */
    private int discountAvailableAmount;
    private String discountAvailableAmountFormat;
    private int discountPercentLimitAmount;
    private String discountPercentLimitAmountFormat;
    private int validType;
    /**
     * The start and end times are unparsed strings; no code here compares them with the current
     * time or with validType.
     */
    private String validStartTime;
    private String validEndTime;
    /**
     * Defaults to false and is not tied to any other coupon, so any number of coupons in a list
     * can have it set.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public String getDiscountAmountFormat() {
        return discountAmountFormat;
    }

    public void setDiscountAmountFormat(String discountAmountFormat) {
        this.discountAmountFormat = discountAmountFormat;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public int getDiscountAvailableAmount() {
        return discountAvailableAmount;
    }

    public void setDiscountAvailableAmount(int discountAvailableAmount) {
        this.discountAvailableAmount = discountAvailableAmount;
    }

    public String getDiscountAvailableAmountFormat() {
        return discountAvailableAmountFormat;
    }

    public void setDiscountAvailableAmountFormat(String discountAvailableAmountFormat) {
        this.discountAvailableAmountFormat = discountAvailableAmountFormat;
    }

    public int getDiscountPercentLimitAmount() {
        return discountPercentLimitAmount;
    }

    public void setDiscountPercentLimitAmount(int discountPercentLimitAmount) {
        this.discountPercentLimitAmount = discountPercentLimitAmount;
    }

    public String getDiscountPercentLimitAmountFormat() {
        return discountPercentLimitAmountFormat;
    }

    public void setDiscountPercentLimitAmountFormat(String discountPercentLimitAmountFormat) {
        this.discountPercentLimitAmountFormat = discountPercentLimitAmountFormat;
    }

    public int getValidType() {
        return validType;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
