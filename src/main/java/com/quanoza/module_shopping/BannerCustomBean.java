/*
 * Holds one banner page's image as either an int or a string.
 */
package com.quanoza.module_shopping;

public class BannerCustomBean {
    public int imgUrl;
    public String imgUrlString;
}
