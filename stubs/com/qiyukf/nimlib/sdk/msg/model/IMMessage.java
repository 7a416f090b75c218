/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: a chat message.
 */
package com.qiyukf.nimlib.sdk.msg.model;

/**
 * A message of a customer-service session.
 */
public interface IMMessage {

    String getSessionId();

    /**
     * The text shown for the message.
     */
    String getContent();

    long getTime();
}
