package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * One shop order (or one part of a split order). Prices are in cents. Parcelable, so it can be
 * handed to the after-sale and chat screens.
 */
@Data
public class ShoppingOrderBean implements Parcelable {
    private String id;
    private String tradeId;
    private String orderNo;
    private int status;
    private int splitFlag;
    private String afterSaleId;
    private int afterSaleStatus;
    private String countDownLong;
    private String createTime;
    private String expireTime;
    private String finishTime;
    private int totalPrice;
    private int deliveryPrice;
    private int couponPrice;
    private int pointPrice;
    private int payPrice;
    private String productId;
    private String productName;
    private String productImageUrl;
    private int productPrice;
    private int productCount;
    private String receiverName;
    private String receiverMobile;
    private String receiverEmail;
    private String receiverAddressLine1;
    private String receiverAddressLine2;
    private String receiverCity;
    private String receiverState;
    private String remark;
    private String logisticsNo;
    private LogisticsBean logistics;

    public ShoppingOrderBean() {
    }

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
        dest.writeParcelable(logistics, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    @Data
    public static class LogisticsBean implements Parcelable {
        private String carrierCode;
        private String trackingNumber;
        private String trackingUrl;

        public LogisticsBean() {
        }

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
    }
}
