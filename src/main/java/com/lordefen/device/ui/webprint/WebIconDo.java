/*
 * Holds one WebIconModel row. One factory fills imgUrl and the other fills the int imgUrlLocal.
 * Both leave id at 0, so the DAO's insert gets a new key assigned.
 */
package com.lordefen.device.ui.webprint;

public class WebIconDo {

    public int id;
    public String imgUrl = "";
    public int imgUrlLocal;
    public String message = "";
    public String url = "";
    public boolean isAdd = false;
    public boolean hasImg = false;

    public WebIconDo() {

    }

    public static WebIconDo newInstance(String imgUrl, String message, String url) {
        WebIconDo it = new WebIconDo();
        it.imgUrl = imgUrl;
        it.message = message;
        it.url = url;
        return it;
    }
    public static WebIconDo newInstance(int imgUrlLocal, String message, String url) {
        WebIconDo it = new WebIconDo();
        it.imgUrlLocal = imgUrlLocal;
        it.message = message;
        it.url = url;
        return it;
    }
}
