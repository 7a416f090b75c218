package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * One page of products: rows with the paging numbers (total rows, current page, page size, pages).
 */
@Data
public class ProductListsRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<ProductInfo> rows;
}
