/*
 * An immutable delivery option apart from its selected flag. name, price and day are fixed by the
 * constructor and kept as strings, so any formatting or arithmetic on the price is left to the
 * caller.
 */
package com.quanoza.module_shopping.placeorder;

/**
 * One delivery option of an order: its name, price, delivery days and whether it is chosen.
 */
public class FeeTypeBean {
    private String name;
    private String price;
    private String day;
    /**
     * The only field with a setter. A list of options can move the choice between beans without
     * rebuilding them.
     */
    private boolean select;

    public FeeTypeBean(String name, String price, String day, boolean select) {
        this.name = name;
        this.price = price;
        this.day = day;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
