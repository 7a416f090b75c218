/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach.
 */
package com.qiyukf.unicorn.api;

/**
 * Told the number of unread customer-service messages when it changes.
 */
public interface UnreadCountChangeListener {

    void onUnreadCountChange(int count);
}
