/*
 * Holds one page of packages for sale, with the paging numbers taken as given.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * The bucks packages on sale (store product id, price, bucks).
 */
public class PointsProductRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        /**
         * Set apart from id. The two are separate fields, and nothing here ties one to the other.
         */
        private String productId;
        /**
         * Kept as text and passed on unchanged, with no parsing and no currency math here.
         */
        private String price;
        /**
         * An int, so it can be added to the int balance in MyPointsRes without parsing.
         */
        private int points;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
