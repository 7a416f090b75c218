/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: the customer's session, kept on the device.
 */
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ProductDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends messages into the session. With no chat service they are kept in the session's list,
 * which the chat screen shows; no staff answers.
 */
public class MessageService {

    private static final String GUEST = "guest";

    private static String sSessionId = GUEST;
    private static final List<IMMessage> MESSAGES = new ArrayList<>();
    private static final List<Runnable> OBSERVERS = new ArrayList<>();

    public static void sendMessage(IMMessage message) {
        if (message == null) {
            return;
        }
        MESSAGES.add(message);
        for (Runnable observer : new ArrayList<>(OBSERVERS)) {
            observer.run();
        }
    }

    /**
     * Sends a product or order card; nothing is sent for null.
     */
    public static void sendProductMessage(ProductDetail detail) {
        if (detail == null) {
            return;
        }
        // The card becomes one text line of title, description, note and order id, with the
        // picture, link, tags, ext and send-button flag dropped; the real SDK sends the card
        // itself to the staff.
        StringBuilder text = new StringBuilder(detail.getCardType() == 1 ? "[Order] " : "[Product] ");
        text.append(detail.getTitle() == null ? "" : detail.getTitle());
        for (String line : new String[]{detail.getDesc(), detail.getNote()}) {
            if (line != null && !line.isEmpty()) {
                text.append('\n').append(line);
            }
        }
        if (detail.getOrderId() != null && !detail.getOrderId().isEmpty()) {
            text.append('\n').append(detail.getOrderId());
        }
        sendMessage(new LocalMessage(sSessionId, text.toString()));
    }

    /**
     * The session's messages, oldest first; for the chat screen.
     */
    public static List<IMMessage> getMessages() {
        return new ArrayList<>(MESSAGES);
    }

    /**
     * Registers (or removes) a screen to run after each message sent.
     */
    public static void observe(Runnable observer, boolean register) {
        if (register) {
            OBSERVERS.add(observer);
        } else {
            OBSERVERS.remove(observer);
        }
    }

    /**
     * Starts the session of the given user (null for a guest) with no messages; called by Unicorn
     * when the user is set or logs out.
     */
    public static void resetSession(String userId) {
        sSessionId = userId == null || userId.isEmpty() ? GUEST : userId;
        MESSAGES.clear();
    }

    static String sessionId() {
        return sSessionId;
    }
}
