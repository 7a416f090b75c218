/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach.
 */
package com.qiyukf.unicorn.api.customization.msg_list;

import android.content.Context;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * Handles a tapped message of the chat; true when it was handled.
 */
public interface UnicornMessageHandler {

    boolean onMessage(Context context, IMMessage message, boolean isRobot);
}
