package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A product category; parentId tells which level it belongs to. select is only local state.
 */
@Data
public class CategoryBean {
    private String id;
    private int parentId;
    private String name;
    private String picUrl;
    private String remark;
    private boolean select;
}
