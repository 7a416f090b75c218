package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * A shop product with its listings (variants), compatible printers and description blocks.
 * Prices are decimal strings. Parcelable, so it can ride in an Intent to the chat screen.
 */
@Data
public class ProductInfo implements Parcelable {
    private String id;
    private String productListingId;
    private String name;
    private String imageUrl;
    private String price;
    private String shopPrice;
    private String currencyCode;
    private String searchTerms;
    private String bannerImageUrl;
    private String descImageUrl;
    private String description;
    private String bulletPoint;
    private int number;
    private List<ProductCategoryVosBean> productCategoryVos;
    private List<ProductDescListBean> productDescList;
    private List<ProductListingVosBean> productListingVos;

    public ProductInfo() {
    }

    protected ProductInfo(Parcel in) {
        id = in.readString();
        productListingId = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        price = in.readString();
        shopPrice = in.readString();
        currencyCode = in.readString();
        searchTerms = in.readString();
        bannerImageUrl = in.readString();
        descImageUrl = in.readString();
        description = in.readString();
        bulletPoint = in.readString();
        number = in.readInt();
        productCategoryVos = in.createTypedArrayList(ProductCategoryVosBean.CREATOR);
        productDescList = in.createTypedArrayList(ProductDescListBean.CREATOR);
        productListingVos = in.createTypedArrayList(ProductListingVosBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productListingId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(price);
        dest.writeString(shopPrice);
        dest.writeString(currencyCode);
        dest.writeString(searchTerms);
        dest.writeString(bannerImageUrl);
        dest.writeString(descImageUrl);
        dest.writeString(description);
        dest.writeString(bulletPoint);
        dest.writeInt(number);
        dest.writeTypedList(productCategoryVos);
        dest.writeTypedList(productDescList);
        dest.writeTypedList(productListingVos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    @Data
    public static class ProductCategoryVosBean implements Parcelable {
        private String id;
        private String name;
        private String picUrl;
        private String remark;

        public ProductCategoryVosBean() {
        }

        protected ProductCategoryVosBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            picUrl = in.readString();
            remark = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(picUrl);
            dest.writeString(remark);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProductCategoryVosBean> CREATOR = new Creator<ProductCategoryVosBean>() {
            @Override
            public ProductCategoryVosBean createFromParcel(Parcel in) {
                return new ProductCategoryVosBean(in);
            }

            @Override
            public ProductCategoryVosBean[] newArray(int size) {
                return new ProductCategoryVosBean[size];
            }
        };
    }

    @Data
    public static class ProductDescListBean implements Parcelable {
        private String descImageUrl;
        private String description;

        public ProductDescListBean() {
        }

        protected ProductDescListBean(Parcel in) {
            descImageUrl = in.readString();
            description = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(descImageUrl);
            dest.writeString(description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProductDescListBean> CREATOR = new Creator<ProductDescListBean>() {
            @Override
            public ProductDescListBean createFromParcel(Parcel in) {
                return new ProductDescListBean(in);
            }

            @Override
            public ProductDescListBean[] newArray(int size) {
                return new ProductDescListBean[size];
            }
        };
    }

    @Data
    public static class ProductListingVosBean implements Parcelable {
        private String id;
        private String name;
        private String price;
        private String shopPrice;
        private int status;
        private int afnFulfillableQuantity;
        private String smallImageUrl;
        private String bannerImageUrl;
        private String descImageUrl;
        private String description;
        private String bulletPoint;
        private List<ProductDescListBean> productListingDescList;
        private boolean select;

        public ProductListingVosBean() {
        }

        protected ProductListingVosBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            price = in.readString();
            shopPrice = in.readString();
            status = in.readInt();
            afnFulfillableQuantity = in.readInt();
            smallImageUrl = in.readString();
            bannerImageUrl = in.readString();
            descImageUrl = in.readString();
            description = in.readString();
            bulletPoint = in.readString();
            productListingDescList = in.createTypedArrayList(ProductDescListBean.CREATOR);
            select = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(price);
            dest.writeString(shopPrice);
            dest.writeInt(status);
            dest.writeInt(afnFulfillableQuantity);
            dest.writeString(smallImageUrl);
            dest.writeString(bannerImageUrl);
            dest.writeString(descImageUrl);
            dest.writeString(description);
            dest.writeString(bulletPoint);
            dest.writeTypedList(productListingDescList);
            dest.writeByte((byte) (select ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProductListingVosBean> CREATOR = new Creator<ProductListingVosBean>() {
            @Override
            public ProductListingVosBean createFromParcel(Parcel in) {
                return new ProductListingVosBean(in);
            }

            @Override
            public ProductListingVosBean[] newArray(int size) {
                return new ProductListingVosBean[size];
            }
        };
    }
}
