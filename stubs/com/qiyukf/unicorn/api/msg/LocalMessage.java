/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: a message kept on the device.
 */
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * A message with its session, text and time.
 */
final class LocalMessage implements IMMessage {

    private final String sessionId;
    private final String content;
    private final long time;

    LocalMessage(String sessionId, String content) {
        this.sessionId = sessionId;
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }
}
