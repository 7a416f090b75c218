/*
 * A mutable holder with only the default constructor, filled through setters. Until the setters
 * are called, name and specification are null and imgUrl is 0. The getters return exactly what was
 * last set.
 */
package com.quanoza.module_shopping.details;

/**
 * One printer in the compatible printers list: its picture (a resource id), its name and the
 * label widths it takes.
 */
public class CompatiblePrintsBean {
    private int imgUrl;
    private String name;
    private String specification;

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
