/*
 * Holds a category id, its label and its sub-categories, as parsed from the response, with plain
 * getters and setters.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * A category of graphic templates with its sub-categories.
 */
public class GraphicModuleRes {
    private String id;
    private String label;
    /**
     * These sub-category objects are Parcelable, while this outer class is not.
     */
    private List<GraphicModuleChildren> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<GraphicModuleChildren> getChildren() {
        return children;
    }

    public void setChildren(List<GraphicModuleChildren> children) {
        this.children = children;
    }
}
