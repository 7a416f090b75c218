/*
 * Models a product and its nested parts as plain fields with getters and setters, and lets the
 * whole tree be flattened into a Parcel. writeToParcel writes the top-level strings, then the int,
 * then three typed lists, and each list element is written by its own class's writeToParcel. The
 * protected Parcel constructors read everything back in the same order through the CREATOR fields.
 * ProductDescListBean is used both directly under the product and under each
 * ProductListingVosBean, so a change to its parcel layout affects both places. Nothing here
 * validates or converts values: prices stay strings and lists are stored as given.
 */
package com.lordefen.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A shop product with its listings (variants), compatible printers and description blocks.
 * Prices are decimal strings. Parcelable, so it can ride in an Intent to the chat screen.
 */
public class ProductInfo implements Parcelable {
    /**
     * id and productListingId are opaque strings kept side by side; no code here links one to the
     * other or to any entry of productListingVos.
     */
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
    /**
     * An int, so it reads 0 when never set, and it is parceled with writeInt rather than as a
     * string like the other scalars.
     */
    private int number;
    /**
     * The three list fields start as null and stay null unless set; the getters return them as
     * they are, so callers must check for null before iterating.
     */
    private List<ProductCategoryVosBean> productCategoryVos;
    private List<ProductDescListBean> productDescList;
    private List<ProductListingVosBean> productListingVos;

    public ProductInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so order is the only link. If a new string were written after name but read after
     * price, price would receive that new value and every later string would shift by one.
     */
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
        // createTypedArrayList reads the count written by writeTypedList and rebuilds each element
        // with the given CREATOR; a list that was null when written comes back as null, not as an
        // empty list.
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
        // writeTypedList writes the list size and then each element's own writeToParcel output; a
        // null list is written as a count of -1, which the reader turns back into null.
        dest.writeTypedList(productCategoryVos);
        dest.writeTypedList(productDescList);
        dest.writeTypedList(productListingVos);
    }

    @Override
    public int describeContents() {
        // Zero means none of the parceled contents hold file descriptors; every field is a string,
        // an int, a byte or a nested Parcelable built the same way.
        return 0;
    }

    /**
     * The platform finds this field by the exact name CREATOR when unparceling, so it must stay
     * public, static and named this way.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductListingId() {
        return productListingId;
    }

    public void setProductListingId(String productListingId) {
        this.productListingId = productListingId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getSearchTerms() {
        return searchTerms;
    }

    public void setSearchTerms(String searchTerms) {
        this.searchTerms = searchTerms;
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

    public String getBulletPoint() {
        return bulletPoint;
    }

    public void setBulletPoint(String bulletPoint) {
        this.bulletPoint = bulletPoint;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this product.
     */
    public List<ProductCategoryVosBean> getProductCategoryVos() {
        return productCategoryVos;
    }

    public void setProductCategoryVos(List<ProductCategoryVosBean> productCategoryVos) {
        this.productCategoryVos = productCategoryVos;
    }

    public List<ProductDescListBean> getProductDescList() {
        return productDescList;
    }

    public void setProductDescList(List<ProductDescListBean> productDescList) {
        this.productDescList = productDescList;
    }

    public List<ProductListingVosBean> getProductListingVos() {
        return productListingVos;
    }

    public void setProductListingVos(List<ProductListingVosBean> productListingVos) {
        this.productListingVos = productListingVos;
    }

    /**
     * One category entry of the product, made of four strings parceled in the order id, name,
     * picUrl, remark.
     */
    public static class ProductCategoryVosBean implements Parcelable {
        private String id;
        private String name;
        private String picUrl;
        private String remark;

        public ProductCategoryVosBean() {
        }

        /**
         * Must read in the same order writeToParcel writes. All four fields are strings, so a
         * reordering would not fail; it would silently move values between fields.
         */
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

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * A description block made of an image URL and a text. The same class is parceled under
     * ProductInfo.productDescList and under ProductListingVosBean.productListingDescList, so both
     * lists share one layout.
     */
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
    }

    /**
     * One listing of the product, with its own prices, stock figure, images and description
     * blocks, plus a select flag that travels through the parcel like the other fields.
     */
    public static class ProductListingVosBean implements Parcelable {
        private String id;
        private String name;
        private String price;
        private String shopPrice;
        /**
         * An int parceled with writeInt; no values for it are defined in this class, so any int
         * survives the round trip unchanged.
         */
        private int status;
        /**
         * Kept as an int with no bound; a negative number would be parceled and restored as it is.
         */
        private int afnFulfillableQuantity;
        private String smallImageUrl;
        private String bannerImageUrl;
        private String descImageUrl;
        private String description;
        private String bulletPoint;
        private List<ProductDescListBean> productListingDescList;
        /**
         * Defaults to false. Nothing in this class keeps it exclusive across the listings of a
         * product, so any number of listings can be selected at once.
         */
        private boolean select;

        public ProductListingVosBean() {
        }

        /**
         * Field order here mirrors writeToParcel: eleven scalars, then the nested description
         * list, then the select byte last.
         */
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
            // The flag is stored as a byte, so it is read back as one: a written 1 gives true and
            // 0 gives false, and any other nonzero byte would also give true.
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
            // Writes the boolean as 1 or 0 so the constructor's nonzero test restores it.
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAfnFulfillableQuantity() {
            return afnFulfillableQuantity;
        }

        public void setAfnFulfillableQuantity(int afnFulfillableQuantity) {
            this.afnFulfillableQuantity = afnFulfillableQuantity;
        }

        public String getSmallImageUrl() {
            return smallImageUrl;
        }

        public void setSmallImageUrl(String smallImageUrl) {
            this.smallImageUrl = smallImageUrl;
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

        public String getBulletPoint() {
            return bulletPoint;
        }

        public void setBulletPoint(String bulletPoint) {
            this.bulletPoint = bulletPoint;
        }

        /**
         * Returns the live list or null, the same as the product-level list getters.
         */
        public List<ProductDescListBean> getProductListingDescList() {
            return productListingDescList;
        }

        public void setProductListingDescList(List<ProductDescListBean> productListingDescList) {
            this.productListingDescList = productListingDescList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
