/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: builds the messages the customer sends.
 */
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Makes text, image, video and file messages for the current session.
 */
public class UnicornMessageBuilder {

    public static String getSessionId() {
        return MessageService.sessionId();
    }

    public static IMMessage buildTextMessage(String text) {
        return new LocalMessage(getSessionId(), text);
    }

    public static IMMessage buildImageMessage(String sessionId, File file, String displayName) {
        return new LocalMessage(sessionId, "[Image] " + displayName + " (" + file.length() + " bytes)");
    }

    public static IMMessage buildVideoMessage(File file, long duration, int width, int height, String displayName) {
        return new LocalMessage(getSessionId(), "[Video] " + displayName + " " + width + "x" + height + ", "
                + duration / 1000 + " s");
    }

    public static IMMessage buildFileMessage(String sessionId, String path) {
        File file = new File(path);
        return new LocalMessage(sessionId, "[File] " + file.getName() + " (" + file.length() + " bytes)");
    }
}
