/*
 * Holds a category with its id, name, label and favorite flag, and its sub-categories. Both levels
 * also carry a select flag that nothing in this class sets or checks, so whatever keeps the flags
 * in step, such as one selection at a time, is up to the caller.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * A template category of a label printer with its sub-categories. select is only local state.
 */
public class JD11TemplateModuleRes {
    private String id;
    private String name;
    private String label;
    /**
     * Parsed with the rest of the category. Nothing in this class derives it or changes it.
     */
    private boolean favorite;
    private boolean select;
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * A sub-category that points to its owning category by parentId. Nothing here checks that
     * parentId matches the id of the category whose list holds this child.
     */
    public static class ChildrenBean {
        private String id;
        private String parentId;
        private String name;
        private String label;
        /**
         * Independent of the parent's select flag. Selecting a child does not select or clear its
         * parent.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
