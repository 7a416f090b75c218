package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * A template category of a label printer with its sub-categories. select is only local state.
 */
@Data
public class JD11TemplateModuleRes {
    private String id;
    private String label;
    private boolean favorite;
    private boolean select;
    private List<ChildrenBean> children;

    @Data
    public static class ChildrenBean {
        private String id;
        private String parentId;
        private String name;
        private String label;
        private boolean select;
    }
}
