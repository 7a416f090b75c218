package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * The bucks packages on sale (store product id, price, bucks).
 */
@Data
public class PointsProductRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        private String id;
        private String productId;
        private String price;
        private int points;
    }
}
