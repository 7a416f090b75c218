/*
 * Holds one url string with a plain getter and setter and no checks.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The PDF a document was turned into.
 */
public class Word2PdfRes {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
