/*
 * Holds one after-sale record as a bean with getters and setters and lets Android pass it between
 * components as a Parcelable. writeToParcel writes 35 fields in a fixed sequence, and the
 * protected Parcel constructor, which CREATOR calls, reads them back in the same sequence with
 * matching read types. The Object field is left out of both steps, so an instance rebuilt from a
 * parcel has it as null. A field added on one side must be added on the other at the same position
 * and with the same type.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor declared takes a Parcel, so Java supplies no no-argument constructor for
 * this class.
 */
public class AfterSellInfo implements Parcelable {

    /**
     * String fields may be null. Parcel.writeString and readString carry null through, so a null
     * id is still null after a round trip.
     */
    private String id;
    private String orderNo;
    private String orderId;
    /**
     * status and type are ints, so an unset value defaults to 0 and is parceled as 0, unlike the
     * String fields, which can be null.
     */
    private int status;
    private int type;
    private String productId;
    private String productListingId;
    private String tradeId;
    /**
     * These ints are copied as they are on write and read, with no scaling or conversion in this
     * class.
     */
    private int productPrice;
    private int refundAmount;
    private String tradeRefundId;
    private String finishTime;
    private String applyUserId;
    private String applyTime;
    private String applyReason;
    private String applyPicUrls;
    private String auditUserId;
    private String auditTime;
    private String auditReason;
    private String warehouseAddress;
    private String returnLogisticsNo;
    private String returnTime;
    private String receiveTime;
    private String deliveryLogisticsNo;
    private String deliveryTime;
    private String remark;
    private String productName;
    private String localSku;
    private String localName;
    private String productImageUrl;
    /**
     * productCount, totalPrice and payPrice are the last three ints in the parcel layout, placed
     * after productImageUrl.
     */
    private int productCount;
    private int totalPrice;
    private int payPrice;
    private String refundTime;
    private String tradeRefundStatus;
    // Not written to the parcel
    private Object shopAfterSaleLogVoList;

    /**
     * Reads the 35 values in exactly the order writeToParcel writes them: 28 with readString and 7
     * with readInt. A Parcel keeps no field names, so each read takes the next value by position.
     * One read that is misplaced or of the wrong type shifts every field after it.
     */
    protected AfterSellInfo(Parcel in) {
        id = in.readString();
        orderNo = in.readString();
        orderId = in.readString();
        // status and type are the first two ints, read right after orderId to mirror the two
        // writeInt calls in that position.
        status = in.readInt();
        type = in.readInt();
        productId = in.readString();
        productListingId = in.readString();
        tradeId = in.readString();
        // productPrice and refundAmount, the second pair of ints, sit between tradeId and
        // tradeRefundId on both the read and write sides.
        productPrice = in.readInt();
        refundAmount = in.readInt();
        tradeRefundId = in.readString();
        finishTime = in.readString();
        applyUserId = in.readString();
        applyTime = in.readString();
        applyReason = in.readString();
        applyPicUrls = in.readString();
        auditUserId = in.readString();
        auditTime = in.readString();
        auditReason = in.readString();
        warehouseAddress = in.readString();
        returnLogisticsNo = in.readString();
        returnTime = in.readString();
        receiveTime = in.readString();
        deliveryLogisticsNo = in.readString();
        deliveryTime = in.readString();
        remark = in.readString();
        productName = in.readString();
        localSku = in.readString();
        localName = in.readString();
        productImageUrl = in.readString();
        // The last three ints follow productImageUrl, matching the writes at that spot.
        productCount = in.readInt();
        totalPrice = in.readInt();
        payPrice = in.readInt();
        refundTime = in.readString();
        // tradeRefundStatus is the final value read. shopAfterSaleLogVoList is never read, so it
        // keeps its default of null.
        tradeRefundStatus = in.readString();
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getTradeRefundId() {
        return tradeRefundId;
    }

    public void setTradeRefundId(String tradeRefundId) {
        this.tradeRefundId = tradeRefundId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyPicUrls() {
        return applyPicUrls;
    }

    public void setApplyPicUrls(String applyPicUrls) {
        this.applyPicUrls = applyPicUrls;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public String getReturnLogisticsNo() {
        return returnLogisticsNo;
    }

    public void setReturnLogisticsNo(String returnLogisticsNo) {
        this.returnLogisticsNo = returnLogisticsNo;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getDeliveryLogisticsNo() {
        return deliveryLogisticsNo;
    }

    public void setDeliveryLogisticsNo(String deliveryLogisticsNo) {
        this.deliveryLogisticsNo = deliveryLogisticsNo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLocalSku() {
        return localSku;
    }

    public void setLocalSku(String localSku) {
        this.localSku = localSku;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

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

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getTradeRefundStatus() {
        return tradeRefundStatus;
    }

    public void setTradeRefundStatus(String tradeRefundStatus) {
        this.tradeRefundStatus = tradeRefundStatus;
    }

    /**
     * Returns the object as it was set. On an instance rebuilt from a parcel it is null, because
     * the field is not carried.
     */
    public Object getShopAfterSaleLogVoList() {
        return shopAfterSaleLogVoList;
    }

    public void setShopAfterSaleLogVoList(Object shopAfterSaleLogVoList) {
        this.shopAfterSaleLogVoList = shopAfterSaleLogVoList;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances, so
     * the field must keep that name.
     */
    public static final Creator<AfterSellInfo> CREATOR = new Creator<AfterSellInfo>() {
        @Override
        public AfterSellInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads from the parcel's current position.
            return new AfterSellInfo(in);
        }

        @Override
        public AfterSellInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            return new AfterSellInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in the fixed sequence that the Parcel constructor reads. flags is not
     * used, since every field is a String or an int written directly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString records null as well as text, so readString on the receiving side returns
        // the same null.
        dest.writeString(id);
        dest.writeString(orderNo);
        dest.writeString(orderId);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeString(productId);
        dest.writeString(productListingId);
        dest.writeString(tradeId);
        dest.writeInt(productPrice);
        dest.writeInt(refundAmount);
        dest.writeString(tradeRefundId);
        dest.writeString(finishTime);
        dest.writeString(applyUserId);
        dest.writeString(applyTime);
        dest.writeString(applyReason);
        dest.writeString(applyPicUrls);
        dest.writeString(auditUserId);
        dest.writeString(auditTime);
        dest.writeString(auditReason);
        dest.writeString(warehouseAddress);
        dest.writeString(returnLogisticsNo);
        dest.writeString(returnTime);
        dest.writeString(receiveTime);
        dest.writeString(deliveryLogisticsNo);
        dest.writeString(deliveryTime);
        dest.writeString(remark);
        dest.writeString(productName);
        dest.writeString(localSku);
        dest.writeString(localName);
        dest.writeString(productImageUrl);
        // Three ints written one after another, which the constructor reads in the same order.
        dest.writeInt(productCount);
        dest.writeInt(totalPrice);
        dest.writeInt(payPrice);
        dest.writeString(refundTime);
        // This is the last write. shopAfterSaleLogVoList is skipped, so a receiver that needs it
        // after the object has been parceled must set it again.
        dest.writeString(tradeRefundStatus);
    }
}
