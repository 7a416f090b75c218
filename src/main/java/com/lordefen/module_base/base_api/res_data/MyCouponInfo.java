/*
 * Holds one coupon: its id, texts, int kind and status codes, the discount values and an end time.
 * A local select flag goes with it. Each amount comes both as an int and as a ready-made text, and
 * the two are set apart, so a caller that changes one must also change the other.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * A coupon the user holds. Amounts in cents, with ready formatted dollar texts.
 */
public class MyCouponInfo {
    private String id;
    private String name;
    private String description;
    /**
     * Int codes passed on as given. This class gives no meaning to any value.
     */
    private int type;
    private int status;
    /**
     * Decides which of the amount fields or the percent fields a caller should read. This class
     * itself reads none of them.
     */
    private int discountType;
    /**
     * There is only a text here, with no int beside it, unlike the other two amounts.
     */
    private String discountAmountFormat;
    /**
     * A whole-number percent as an int; nothing here checks its range.
     */
    private int discountPercent;
    /**
     * Amounts are ints. Nothing guards against a negative value, and math done on them by a caller
     * is integer math.
     */
    private int discountAvailableAmount;
    private String discountAvailableAmountFormat;
    private int discountPercentLimitAmount;
    private String discountPercentLimitAmountFormat;
    /**
     * Kept as the raw string from the response. Nothing here parses it or checks it against
     * countDownLong.
     */
    private String endTime;
    /**
     * A String in spite of the Long in its name, so a caller must parse it before counting down,
     * and parsing may fail on bad text.
     */
    private String countDownLong;
    /**
     * Only a local choice flag. It starts false and changes only through setSelect.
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCountDownLong() {
        return countDownLong;
    }

    public void setCountDownLong(String countDownLong) {
        this.countDownLong = countDownLong;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
