/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach.
 */
package com.qiyukf.unicorn.api;

/**
 * The app's user as customer service sees them: an id and a JSON array of profile items.
 */
public class YSFUserInfo {

    public String userId;

    public String data;
}
