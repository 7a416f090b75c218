package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * One page of the user's promotion entries: rows with the paging numbers (total rows, current page, page size, pages).
 */
@Data
public class PromotionSubmitListRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        private String id;
        private String bizNo;
        private int bizType;
        private int auditStatus;
        private String auditTime;
        private String auditReason;
        private String createTime;
        private String resourceUrl;
        private AddressInfo shopAddressBo;
    }
}
