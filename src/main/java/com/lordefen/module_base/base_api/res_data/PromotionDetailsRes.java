/*
 * Holds one promotion's id, image, description texts, start and end times and an int status, with
 * plain accessors and no logic.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * A promotion with its rules and dates; status 0 is running.
 */
public class PromotionDetailsRes {
    private String id;
    private String imageUrl;
    private String activityDesc;
    private String ruleDesc;
    /**
     * Both times are kept as unparsed strings, so comparing or formatting them is left to callers.
     */
    private String startTime;
    private String endTime;
    /**
     * A primitive int, so an object whose status was never set also reads 0 and cannot be told
     * apart from one that was set to 0.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
