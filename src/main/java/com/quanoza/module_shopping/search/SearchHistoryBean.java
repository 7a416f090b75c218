/*
 * Holds one search history entry: the searched text and a time value. The empty constructor lets
 * Gson rebuild entries from the stored JSON list.
 */
package com.quanoza.module_shopping.search;

public class SearchHistoryBean {
    private String searchContent;
    private long time;

    public SearchHistoryBean() {
    }

    public SearchHistoryBean(String searchContent, long time) {
        this.searchContent = searchContent;
        this.time = time;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
