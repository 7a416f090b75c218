/*
 * Holds a split trade and its order list, and moves between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, the Parcel constructor reads them back in
 * that same sequence, and CREATOR is how the framework rebuilds the object on the other side. Any
 * field that is added must be written and read at the same position in both methods.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A trade whose products were split over several orders, with the trade totals in cents.
 */
public class ShoppingSplitOrderRes implements Parcelable {
    private String tradeId;
    private String orderNo;
    private int status;
    private int totalPrice;
    private int deliveryPrice;
    private int couponPrice;
    private int pointPrice;
    private int payPrice;
    /**
     * Parcelled with writeTypedList and read with ShoppingOrderBean.CREATOR, so ShoppingOrderBean
     * must be Parcelable with its own CREATOR.
     */
    private List<ShoppingOrderBean> shopOrderList;

    public ShoppingSplitOrderRes() {
    }

    protected ShoppingSplitOrderRes(Parcel in) {
        tradeId = in.readString();
        orderNo = in.readString();
        status = in.readInt();
        totalPrice = in.readInt();
        deliveryPrice = in.readInt();
        couponPrice = in.readInt();
        pointPrice = in.readInt();
        payPrice = in.readInt();
        // createTypedArrayList builds a new ArrayList from the parcel and returns null when a null
        // list was written, so a null shopOrderList survives the round trip.
        shopOrderList = in.createTypedArrayList(ShoppingOrderBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeId);
        dest.writeString(orderNo);
        dest.writeInt(status);
        dest.writeInt(totalPrice);
        dest.writeInt(deliveryPrice);
        dest.writeInt(couponPrice);
        dest.writeInt(pointPrice);
        dest.writeInt(payPrice);
        // Must stay last, to match the read in the constructor; writing the typed list at another
        // position would shift every later read.
        dest.writeTypedList(shopOrderList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The Parcelable contract requires this public static CREATOR field, and unparcelling this
     * type fails at runtime without it.
     */
    public static final Creator<ShoppingSplitOrderRes> CREATOR = new Creator<ShoppingSplitOrderRes>() {
        @Override
        public ShoppingSplitOrderRes createFromParcel(Parcel in) {
            return new ShoppingSplitOrderRes(in);
        }

        @Override
        public ShoppingSplitOrderRes[] newArray(int size) {
            return new ShoppingSplitOrderRes[size];
        }
    };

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

    public List<ShoppingOrderBean> getShopOrderList() {
        return shopOrderList;
    }

    public void setShopOrderList(List<ShoppingOrderBean> shopOrderList) {
        this.shopOrderList = shopOrderList;
    }
}
