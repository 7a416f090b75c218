/*
 * Holds one page of rows, each with an id, a code, a name, an image address and a cost. The values
 * are as parsed, and the paging numbers are not checked.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * The AI features paid with bucks and what each one costs.
 */
public class PointsListRes {
    /**
     * Paging numbers taken as given, like the other paged responses here.
     */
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

    /**
     * One priced feature row. Its cost is a string, while the balance held elsewhere is an int, so
     * compare them only after parsing.
     */
    public static class RowsBean {
        private String id;
        /**
         * A code string passed along unchanged. This class does not read it.
         */
        private String code;
        private String name;
        private String imgUrl;
        /**
         * A String, unlike the int points in PointsProductRes, so it must be parsed before any
         * math, and parsing can fail on non-numeric text.
         */
        private String points;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }
    }
}
