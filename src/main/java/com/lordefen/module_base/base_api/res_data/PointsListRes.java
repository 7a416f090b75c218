package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * The AI features paid with bucks and what each one costs.
 */
@Data
public class PointsListRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        private String id;
        private String code;
        private String name;
        private String imgUrl;
        private String points;
    }
}
