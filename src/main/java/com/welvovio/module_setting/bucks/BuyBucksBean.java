/*
 * Holds one bucks package offered for sale as a plain mutable object, with a getter and setter per
 * field and no checks, so a field that was never set stays null for the strings or 0 for the ints.
 */
package com.welvovio.module_setting.bucks;

/**
 * One bucks package: its store product id, price, the bucks it gives and its name.
 */
public class BuyBucksBean {
    private String id;
    private int price;
    private int bucksNumber;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getBucksNumber() {
        return bucksNumber;
    }

    public void setBucksNumber(int bucksNumber) {
        this.bucksNumber = bucksNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
