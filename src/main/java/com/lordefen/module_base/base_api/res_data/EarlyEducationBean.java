/*
 * Holds one category exactly as it is parsed: an id, a display label, an image address and the
 * material sets under it. The plain getters and setters do no checks, and every field stays null
 * until it is set.
 */
package com.lordefen.module_base.base_api.res_data;

import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.ArrayList;

/**
 * A preschool category with the material sets under it.
 */
public class EarlyEducationBean {
    private String id;
    private String label;
    private String imageUrl;
    /**
     * Typed as the concrete ArrayList. getChildren hands back this same list object, so a caller
     * that changes it changes this bean too.
     */
    private ArrayList<EarlyMaterialBean> children;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<EarlyMaterialBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<EarlyMaterialBean> children) {
        this.children = children;
    }
}
