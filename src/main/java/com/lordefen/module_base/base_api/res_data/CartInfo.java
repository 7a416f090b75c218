/*
 * Holds one cart entry's product, listing, stock and price data, and implements Parcelable so an
 * instance can be flattened into an Android Parcel and rebuilt from it. writeToParcel writes every
 * field in a fixed order. CREATOR rebuilds an instance by handing the Parcel to the protected
 * constructor, which reads the fields back in that same order. The checked selection flag travels
 * with the data. The remaining members are getters and setters that store values without any
 * validation.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor declared takes a Parcel, so Java adds no default constructor. Code outside
 * this package and its subclasses therefore gets instances only through CREATOR.
 */
public class CartInfo implements Parcelable {
    private String id;//主键id
    private String userId;
    private String productId;
    private String productListingId;
    /**
     * count and quantity are separate plain ints with no range check, so zero or negative values
     * pass through the setters and the Parcel unchanged.
     */
    private int count;
    private String remark;
    private String name;
    private String localSku;
    /**
     * price, landedPrice and shopPrice are held as text while listingPrice is a float, so any
     * arithmetic on the text prices needs a parse first, and a null string has to be handled
     * before that.
     */
    private String price;
    private int quantity;
    private String asin;
    private String parentAsin;
    private String smallImageUrl;
    private int status;
    /**
     * Stored as an int flag rather than a boolean, so it reads 0 when never set.
     */
    private int isDelete;
    private int afnFulfillableQuantity;
    private int singleOrderLimit;
    private int reservedFcTransfers;
    private int reservedFcProcessing;
    private int reservedCustomerorders;
    private int afnInboundShippedQuantity;
    private int afnUnsellableQuantity;
    private int afnInboundWorkingQuantity;
    private int afnInboundReceivingQuantity;
    private String landedPrice;
    /**
     * listingPrice is the only float field, so it is the one value written with writeFloat and
     * read with readFloat.
     */
    private float listingPrice;
    private String fulfillmentChannelType;
    private String shipping;
    private String shopPrice;//店铺价格
    private String bannerImageUrl;//大图
    private String descImageUrl;//描述图
    private String description;//描述
    /**
     * Parcelled as a single byte, since Parcel writing here goes through writeByte rather than a
     * boolean call.
     */
    private boolean checked=false;//是否选中
    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or reordering a field on only one side shifts every later read;
     * for example, a new writeInt placed before quantity would be read back as quantity, and each
     * following field would take its neighbour's value.
     */
    protected CartInfo(Parcel in) {
        id = in.readString();
        userId = in.readString();
        productId = in.readString();
        productListingId = in.readString();
        count = in.readInt();
        remark = in.readString();
        name = in.readString();
        localSku = in.readString();
        price = in.readString();
        quantity = in.readInt();
        asin = in.readString();
        parentAsin = in.readString();
        smallImageUrl = in.readString();
        status = in.readInt();
        isDelete = in.readInt();
        afnFulfillableQuantity = in.readInt();
        singleOrderLimit = in.readInt();
        reservedFcTransfers = in.readInt();
        reservedFcProcessing = in.readInt();
        reservedCustomerorders = in.readInt();
        afnInboundShippedQuantity = in.readInt();
        afnUnsellableQuantity = in.readInt();
        afnInboundWorkingQuantity = in.readInt();
        afnInboundReceivingQuantity = in.readInt();
        landedPrice = in.readString();
        // This is the 26th of 33 entries; its position must match the writeFloat call in
        // writeToParcel.
        listingPrice = in.readFloat();
        fulfillmentChannelType = in.readString();
        shipping = in.readString();
        shopPrice = in.readString();
        bannerImageUrl = in.readString();
        descImageUrl = in.readString();
        description = in.readString();
        // Any nonzero byte becomes true. writeToParcel only writes 1 or 0, so a round trip keeps
        // the flag as it was.
        checked = in.readByte() != 0;
    }

    /**
     * Writes all 33 values in the order the Parcel constructor mirrors. flags is not consulted.
     * Null strings are allowed because Parcel.writeString accepts null and readString returns it
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(productId);
        dest.writeString(productListingId);
        dest.writeInt(count);
        dest.writeString(remark);
        dest.writeString(name);
        dest.writeString(localSku);
        dest.writeString(price);
        dest.writeInt(quantity);
        dest.writeString(asin);
        dest.writeString(parentAsin);
        dest.writeString(smallImageUrl);
        dest.writeInt(status);
        dest.writeInt(isDelete);
        dest.writeInt(afnFulfillableQuantity);
        dest.writeInt(singleOrderLimit);
        dest.writeInt(reservedFcTransfers);
        dest.writeInt(reservedFcProcessing);
        dest.writeInt(reservedCustomerorders);
        dest.writeInt(afnInboundShippedQuantity);
        dest.writeInt(afnUnsellableQuantity);
        dest.writeInt(afnInboundWorkingQuantity);
        dest.writeInt(afnInboundReceivingQuantity);
        dest.writeString(landedPrice);
        dest.writeFloat(listingPrice);
        dest.writeString(fulfillmentChannelType);
        dest.writeString(shipping);
        dest.writeString(shopPrice);
        dest.writeString(bannerImageUrl);
        dest.writeString(descImageUrl);
        dest.writeString(description);
        // Encodes the flag as a byte: true gives 1 and false gives 0, which the constructor turns
        // back into a boolean by comparing with 0.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content bit Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by its name, CREATOR, when unparcelling, so the name
     * and modifiers must stay as they are.
     */
    public static final Creator<CartInfo> CREATOR = new Creator<CartInfo>() {
        @Override
        public CartInfo createFromParcel(Parcel in) {
            return new CartInfo(in);
        }

        @Override
        public CartInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills; Parcel uses
            // it when reading a typed CartInfo array.
            return new CartInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalSku() {
        return localSku;
    }

    public void setLocalSku(String localSku) {
        this.localSku = localSku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAsin() {
        return asin;
    }

    public void setAsin(String asin) {
        this.asin = asin;
    }

    public String getParentAsin() {
        return parentAsin;
    }

    public void setParentAsin(String parentAsin) {
        this.parentAsin = parentAsin;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getAfnFulfillableQuantity() {
        return afnFulfillableQuantity;
    }

    public void setAfnFulfillableQuantity(int afnFulfillableQuantity) {
        this.afnFulfillableQuantity = afnFulfillableQuantity;
    }

    public int getSingleOrderLimit() {
        return singleOrderLimit;
    }

    public void setSingleOrderLimit(int singleOrderLimit) {
        this.singleOrderLimit = singleOrderLimit;
    }

    public int getReservedFcTransfers() {
        return reservedFcTransfers;
    }

    public void setReservedFcTransfers(int reservedFcTransfers) {
        this.reservedFcTransfers = reservedFcTransfers;
    }

    public int getReservedFcProcessing() {
        return reservedFcProcessing;
    }

    public void setReservedFcProcessing(int reservedFcProcessing) {
        this.reservedFcProcessing = reservedFcProcessing;
    }

    public int getReservedCustomerorders() {
        return reservedCustomerorders;
    }

    public void setReservedCustomerorders(int reservedCustomerorders) {
        this.reservedCustomerorders = reservedCustomerorders;
    }

    public int getAfnInboundShippedQuantity() {
        return afnInboundShippedQuantity;
    }

    public void setAfnInboundShippedQuantity(int afnInboundShippedQuantity) {
        this.afnInboundShippedQuantity = afnInboundShippedQuantity;
    }

    public int getAfnUnsellableQuantity() {
        return afnUnsellableQuantity;
    }

    public void setAfnUnsellableQuantity(int afnUnsellableQuantity) {
        this.afnUnsellableQuantity = afnUnsellableQuantity;
    }

    public int getAfnInboundWorkingQuantity() {
        return afnInboundWorkingQuantity;
    }

    public void setAfnInboundWorkingQuantity(int afnInboundWorkingQuantity) {
        this.afnInboundWorkingQuantity = afnInboundWorkingQuantity;
    }

    public int getAfnInboundReceivingQuantity() {
        return afnInboundReceivingQuantity;
    }

    public void setAfnInboundReceivingQuantity(int afnInboundReceivingQuantity) {
        this.afnInboundReceivingQuantity = afnInboundReceivingQuantity;
    }

    public String getLandedPrice() {
        return landedPrice;
    }

    public void setLandedPrice(String landedPrice) {
        this.landedPrice = landedPrice;
    }

    public float getListingPrice() {
        return listingPrice;
    }

    public void setListingPrice(float listingPrice) {
        this.listingPrice = listingPrice;
    }

    public String getFulfillmentChannelType() {
        return fulfillmentChannelType;
    }

    public void setFulfillmentChannelType(String fulfillmentChannelType) {
        this.fulfillmentChannelType = fulfillmentChannelType;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public String getDescImageUrl() {
        return descImageUrl;
    }

    public void setDescImageUrl(String descImageUrl) {
        this.descImageUrl = descImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the selection state as last set by setChecked or restored by the Parcel constructor.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
