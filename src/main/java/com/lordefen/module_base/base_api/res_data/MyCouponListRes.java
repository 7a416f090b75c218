/*
 * Holds one page of coupons with its paging numbers, all taken as given with no checks.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * One page of the user's coupons: rows with the paging numbers (total rows, current page, page size, pages).
 */
public class MyCouponListRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    /**
     * The rows are MyCouponInfo objects, and each one carries its own local select flag.
     */
    private List<MyCouponInfo> rows;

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

    public List<MyCouponInfo> getRows() {
        return rows;
    }

    public void setRows(List<MyCouponInfo> rows) {
        this.rows = rows;
    }
}
