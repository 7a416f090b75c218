package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * A trade whose products were split over several orders, with the trade totals in cents.
 */
@Data
public class ShoppingSplitOrderRes implements Parcelable {
    private String tradeId;
    private String orderNo;
    private int status;
    private int totalPrice;
    private int deliveryPrice;
    private int couponPrice;
    private int pointPrice;
    private int payPrice;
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
        dest.writeTypedList(shopOrderList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
}
