package com.lordefen.module_base.base_api.res_data;

/**
 * A sub-category of graphic templates.
 */
public class GraphicModuleChildren {
    private String id;
    private String label;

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
}
