package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * One page of after-sale requests: rows with the paging numbers (total rows, current page, page size, pages).
 */
@Data
public class AfterSellRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<AfterSellInfo> rows;
}
