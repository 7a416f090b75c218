/*
 * Models one order as flat fields covering ids, status codes, times, prices, the product, the
 * receiver and shipping, with a nested LogisticsBean for tracking. writeToParcel writes the 30
 * scalar fields in declaration order and then the LogisticsBean through writeParcelable. The
 * protected Parcel constructor reads them back in the same order, and CREATOR connects the two so
 * the platform can rebuild an order from an Intent or Bundle. LogisticsBean follows the same
 * pattern with three strings. Beyond this copying there is no logic: nothing computes, checks or
 * relates any of the values.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shop order (or one part of a split order). Prices are in cents. Parcelable, so it can be
 * handed to the after-sale and chat screens.
 */
public class ShoppingOrderBean implements Parcelable {
    private String id;
    /**
     * id, tradeId and orderNo are three separate identifiers. No code here derives one from
     * another, so each must be set on its own.
     */
    private String tradeId;
    private String orderNo;
    /**
     * status, splitFlag and afterSaleStatus are primitive ints that read 0 when unset, and the
     * class defines no values for them.
     */
    private int status;
    private int splitFlag;
    /**
     * A string that stays null until set. It is parceled independently of afterSaleStatus, and
     * nothing here requires it to be set when afterSaleStatus is nonzero.
     */
    private String afterSaleId;
    private int afterSaleStatus;
    /**
     * Stored and parceled as a String rather than a long, so callers must parse it before doing
     * any arithmetic; a null value survives the parcel round trip.
     */
    private String countDownLong;
    /**
     * The three times are unparsed strings, and none is checked against another.
     */
    private String createTime;
    private String expireTime;
    private String finishTime;
    /**
     * All five prices are ints with no relation enforced: payPrice is not computed here from
     * totalPrice, deliveryPrice, couponPrice and pointPrice, so a caller that sets one must set
     * the others itself. Being ints, the values are capped at 2147483647 units.
     */
    private int totalPrice;
    private int deliveryPrice;
    private int couponPrice;
    private int pointPrice;
    private int payPrice;
    private String productId;
    private String productName;
    private String productImageUrl;
    /**
     * productPrice and productCount are stored separately; nothing multiplies them or compares the
     * result with totalPrice.
     */
    private int productPrice;
    private int productCount;
    /**
     * The receiver's name, contacts and address parts are independent strings with no format
     * checks. Any of them may be null and stays null through the parcel.
     */
    private String receiverName;
    private String receiverMobile;
    private String receiverEmail;
    private String receiverAddressLine1;
    private String receiverAddressLine2;
    private String receiverCity;
    private String receiverState;
    private String remark;
    /**
     * A separate string from the nested logistics object and its trackingNumber; nothing keeps
     * them equal.
     */
    private String logisticsNo;
    /**
     * Null until set; null is also what the constructor gets back when a null object was written.
     */
    private LogisticsBean logistics;

    public ShoppingOrderBean() {
    }

    /**
     * Reads the 31 values in the exact order writeToParcel writes them. Parcel data carries no
     * names, so a mismatch is not detected. For example, swapping status and splitFlag in only one
     * of the two methods would turn an order with status 2 and splitFlag 1 into one with status 1
     * and splitFlag 2, with no error.
     */
    protected ShoppingOrderBean(Parcel in) {
        id = in.readString();
        tradeId = in.readString();
        orderNo = in.readString();
        status = in.readInt();
        splitFlag = in.readInt();
        afterSaleId = in.readString();
        afterSaleStatus = in.readInt();
        countDownLong = in.readString();
        createTime = in.readString();
        expireTime = in.readString();
        finishTime = in.readString();
        totalPrice = in.readInt();
        deliveryPrice = in.readInt();
        couponPrice = in.readInt();
        pointPrice = in.readInt();
        payPrice = in.readInt();
        productId = in.readString();
        productName = in.readString();
        productImageUrl = in.readString();
        productPrice = in.readInt();
        productCount = in.readInt();
        receiverName = in.readString();
        receiverMobile = in.readString();
        receiverEmail = in.readString();
        receiverAddressLine1 = in.readString();
        receiverAddressLine2 = in.readString();
        receiverCity = in.readString();
        receiverState = in.readString();
        remark = in.readString();
        logisticsNo = in.readString();
        // readParcelable first reads the class name written by writeParcelable and loads that
        // class with the given loader. Passing LogisticsBean's own loader lets the nested class be
        // found, and an object written as null comes back as null.
        logistics = in.readParcelable(LogisticsBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tradeId);
        dest.writeString(orderNo);
        dest.writeInt(status);
        dest.writeInt(splitFlag);
        dest.writeString(afterSaleId);
        dest.writeInt(afterSaleStatus);
        dest.writeString(countDownLong);
        dest.writeString(createTime);
        dest.writeString(expireTime);
        dest.writeString(finishTime);
        dest.writeInt(totalPrice);
        dest.writeInt(deliveryPrice);
        dest.writeInt(couponPrice);
        dest.writeInt(pointPrice);
        dest.writeInt(payPrice);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(productImageUrl);
        dest.writeInt(productPrice);
        dest.writeInt(productCount);
        dest.writeString(receiverName);
        dest.writeString(receiverMobile);
        dest.writeString(receiverEmail);
        dest.writeString(receiverAddressLine1);
        dest.writeString(receiverAddressLine2);
        dest.writeString(receiverCity);
        dest.writeString(receiverState);
        dest.writeString(remark);
        dest.writeString(logisticsNo);
        // writeParcelable writes the class name and then calls LogisticsBean.writeToParcel,
        // passing the same flags on; a null logistics writes only a null marker.
        dest.writeParcelable(logistics, flags);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor; the nested LogisticsBean also returns 0.
        return 0;
    }

    /**
     * Must stay public, static and named CREATOR, because the platform looks it up by that name to
     * rebuild orders from a parcel.
     */
    public static final Creator<ShoppingOrderBean> CREATOR = new Creator<ShoppingOrderBean>() {
        @Override
        public ShoppingOrderBean createFromParcel(Parcel in) {
            return new ShoppingOrderBean(in);
        }

        @Override
        public ShoppingOrderBean[] newArray(int size) {
            return new ShoppingOrderBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSplitFlag() {
        return splitFlag;
    }

    public void setSplitFlag(int splitFlag) {
        this.splitFlag = splitFlag;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getCountDownLong() {
        return countDownLong;
    }

    public void setCountDownLong(String countDownLong) {
        this.countDownLong = countDownLong;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public int getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(int pointPrice) {
        this.pointPrice = pointPrice;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public String getReceiverAddressLine1() {
        return receiverAddressLine1;
    }

    public void setReceiverAddressLine1(String receiverAddressLine1) {
        this.receiverAddressLine1 = receiverAddressLine1;
    }

    public String getReceiverAddressLine2() {
        return receiverAddressLine2;
    }

    public void setReceiverAddressLine2(String receiverAddressLine2) {
        this.receiverAddressLine2 = receiverAddressLine2;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverState() {
        return receiverState;
    }

    public void setReceiverState(String receiverState) {
        this.receiverState = receiverState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    /**
     * Returns the nested object itself, so changing its fields changes this order's logistics too.
     */
    public LogisticsBean getLogistics() {
        return logistics;
    }

    public void setLogistics(LogisticsBean logistics) {
        this.logistics = logistics;
    }

    /**
     * Three tracking strings, carrierCode, trackingNumber and trackingUrl, parceled in that order
     * and read back in the same order by the constructor.
     */
    public static class LogisticsBean implements Parcelable {
        private String carrierCode;
        private String trackingNumber;
        private String trackingUrl;

        public LogisticsBean() {
        }

        /**
         * All three fields are strings, so reading them out of order would not fail; it would
         * silently swap values, for example putting the URL into carrierCode.
         */
        protected LogisticsBean(Parcel in) {
            carrierCode = in.readString();
            trackingNumber = in.readString();
            trackingUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(carrierCode);
            dest.writeString(trackingNumber);
            dest.writeString(trackingUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer class after that call has loaded this class by name.
         */
        public static final Creator<LogisticsBean> CREATOR = new Creator<LogisticsBean>() {
            @Override
            public LogisticsBean createFromParcel(Parcel in) {
                return new LogisticsBean(in);
            }

            @Override
            public LogisticsBean[] newArray(int size) {
                return new LogisticsBean[size];
            }
        };

        public String getCarrierCode() {
            return carrierCode;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public String getTrackingUrl() {
            return trackingUrl;
        }

        public void setTrackingUrl(String trackingUrl) {
            this.trackingUrl = trackingUrl;
        }
    }
}
