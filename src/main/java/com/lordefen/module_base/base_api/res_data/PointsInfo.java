/*
 * Holds one record of the bucks history as parsed.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * One bucks record: type 0 is income, else spending.
 */
public class PointsInfo {
    private String bizNo;
    private String title;
    /**
     * Decides whether points is shown as income or as spending, since points itself carries no
     * sign rule in this class.
     */
    private int type;
    private int points;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    private String createTime;

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
