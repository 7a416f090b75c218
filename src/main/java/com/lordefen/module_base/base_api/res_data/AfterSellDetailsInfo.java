/*
 * Holds one after-sale request and moves it between screens as a Parcel; two nested Parcelable
 * types carry the return shipment and each logged step. writeToParcel flattens the fields in a
 * fixed order, nesting the shipment and the log list, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Nothing here parses the time strings or checks the
 * status and type codes; they pass through unchanged.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One after-sale request with its product, return parcel and log of steps. Amounts in cents.
 */
public class AfterSellDetailsInfo implements Parcelable {
    private String id;
    private String orderNo;
    private int status;
    private int type;
    private String applyTime;
    private String auditReason;
    private String finishTime;
    private String warehouseAddress;
    private String returnLogisticsNo;
    private LogisticsBean returnLogistics;
    private String productName;
    private String productImageUrl;
    /**
     * Whole cents in an int cap one amount at 2147483647 cents, about 21 million whole units.
     */
    private int productPrice;
    private int productCount;
    private int payPrice;
    /**
     * Null unless set; null and empty both survive a Parcel round trip as they were written.
     */
    private List<ShopAfterSaleLogVoListBean> shopAfterSaleLogVoList;

    /**
     * Leaves every field at its default: null strings, shipment and list, zero for the ints.
     */
    public AfterSellDetailsInfo() {
    }

    /**
     * Must read exactly in the order writeToParcel writes, because the Parcel holds no field
     * names: reading status and type in swapped order would silently swap their values. A new
     * field needs a matching read and write at the same position.
     */
    protected AfterSellDetailsInfo(Parcel in) {
        id = in.readString();
        orderNo = in.readString();
        status = in.readInt();
        type = in.readInt();
        applyTime = in.readString();
        auditReason = in.readString();
        finishTime = in.readString();
        warehouseAddress = in.readString();
        returnLogisticsNo = in.readString();
        // The class loader lets the Parcel find the nested class; a shipment written as null comes
        // back as null.
        returnLogistics = in.readParcelable(LogisticsBean.class.getClassLoader());
        productName = in.readString();
        productImageUrl = in.readString();
        // The three cent amounts are ints copied raw; their values are not checked or converted.
        productPrice = in.readInt();
        productCount = in.readInt();
        payPrice = in.readInt();
        // Rebuilds the log list with the nested CREATOR; a list written as null returns null, an
        // empty one returns an empty ArrayList.
        shopAfterSaleLogVoList = in.createTypedArrayList(ShopAfterSaleLogVoListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orderNo);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeString(applyTime);
        dest.writeString(auditReason);
        dest.writeString(finishTime);
        dest.writeString(warehouseAddress);
        dest.writeString(returnLogisticsNo);
        // flags pass through so the nested object sees the same write context.
        dest.writeParcelable(returnLogistics, flags);
        dest.writeString(productName);
        dest.writeString(productImageUrl);
        dest.writeInt(productPrice);
        dest.writeInt(productCount);
        dest.writeInt(payPrice);
        // Writes the list length, then each log entry through its own writeToParcel.
        dest.writeTypedList(shopAfterSaleLogVoList);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so it must stay
     * public, static and named this way.
     */
    public static final Creator<AfterSellDetailsInfo> CREATOR = new Creator<AfterSellDetailsInfo>() {
        @Override
        public AfterSellDetailsInfo createFromParcel(Parcel in) {
            return new AfterSellDetailsInfo(in);
        }

        @Override
        public AfterSellDetailsInfo[] newArray(int size) {
            // Used when the framework needs an array of these, such as when reading a Parcelable
            // array.
            return new AfterSellDetailsInfo[size];
        }
    };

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

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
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

    public LogisticsBean getReturnLogistics() {
        return returnLogistics;
    }

    public void setReturnLogistics(LogisticsBean returnLogistics) {
        this.returnLogistics = returnLogistics;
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

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public List<ShopAfterSaleLogVoListBean> getShopAfterSaleLogVoList() {
        return shopAfterSaleLogVoList;
    }

    public void setShopAfterSaleLogVoList(List<ShopAfterSaleLogVoListBean> shopAfterSaleLogVoList) {
        this.shopAfterSaleLogVoList = shopAfterSaleLogVoList;
    }

    /**
     * Return shipment details: carrier code, tracking number and tracking link, all kept as
     * strings.
     */
    public static class LogisticsBean implements Parcelable {
        private String carrierCode;
        private String trackingNumber;
        private String trackingUrl;

        /**
         * Leaves all three strings null.
         */
        public LogisticsBean() {
        }

        /**
         * Reads the three strings in the order writeToParcel writes them.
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
         * Reached by the outer Parcel constructor through readParcelable, and needed by Android
         * for any Parcel holding one of these.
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

    /**
     * One step in the request's history: two integer codes, a free-text note and the time it was
     * written.
     */
    public static class ShopAfterSaleLogVoListBean implements Parcelable {
        private int operateType;
        private int operateStatus;
        private String content;
        private String createTime;

        public ShopAfterSaleLogVoListBean() {
        }

        /**
         * Same order rule as the outer class: two ints first, then two strings.
         */
        protected ShopAfterSaleLogVoListBean(Parcel in) {
            operateType = in.readInt();
            operateStatus = in.readInt();
            content = in.readString();
            createTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(operateType);
            dest.writeInt(operateStatus);
            dest.writeString(content);
            dest.writeString(createTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed to createTypedArrayList by the outer class to rebuild each entry.
         */
        public static final Creator<ShopAfterSaleLogVoListBean> CREATOR = new Creator<ShopAfterSaleLogVoListBean>() {
            @Override
            public ShopAfterSaleLogVoListBean createFromParcel(Parcel in) {
                return new ShopAfterSaleLogVoListBean(in);
            }

            @Override
            public ShopAfterSaleLogVoListBean[] newArray(int size) {
                return new ShopAfterSaleLogVoListBean[size];
            }
        };

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public int getOperateStatus() {
            return operateStatus;
        }

        public void setOperateStatus(int operateStatus) {
            this.operateStatus = operateStatus;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
