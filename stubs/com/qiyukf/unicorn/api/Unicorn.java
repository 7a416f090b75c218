/*
 * Stand-in for the Qiyu customer-service SDK's entry point (com.qiyukf.unicorn.api.Unicorn), whose
 * chat service this build cannot reach: a plain SDK of the members the app calls.
 */
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK with the app key, keeps the customer's identity, and opens the chat screen or
 * makes its fragment. Until init is called the SDK is not ready: the user cannot be set and no
 * chat opens. With no chat service no message arrives, so the unread count stays 0.
 */
public class Unicorn {

    /** The code for a request made before init or with a missing user id. */
    private static final int CODE_NOT_READY = 1000;
    private static final int CODE_BAD_PARAM = 414;

    private static Context sContext;
    private static String sAppKey;
    private static YSFUserInfo sUserInfo;
    /**
     * Listeners are stored here but never called in this stub, unlike the real SDK, which calls
     * them when the unread count changes.
     */
    private static final List<UnreadCountChangeListener> UNREAD_LISTENERS = new ArrayList<>();

    /**
     * The options and image loader are ignored in this stub, whereas the real SDK takes its
     * settings from the options and loads the chat's pictures through the loader.
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        if (context == null || appKey == null || appKey.isEmpty()) {
            return false;
        }
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sAppKey = appKey;
        return true;
    }

    public static boolean isInit() {
        return sAppKey != null;
    }

    /**
     * Sets who the customer is; the session becomes that user's.
     */
    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (!isInit()) {
            if (callback != null) {
                callback.onFailed(CODE_NOT_READY);
            }
            return false;
        }
        if (userInfo == null || userInfo.userId == null || userInfo.userId.isEmpty()) {
            if (callback != null) {
                callback.onFailed(CODE_BAD_PARAM);
            }
            return false;
        }
        sUserInfo = userInfo;
        MessageService.resetSession(userInfo.userId);
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    /**
     * Forgets the customer; the next chat is a guest's.
     */
    public static void logout() {
        sUserInfo = null;
        MessageService.resetSession(null);
    }

    /**
     * Opens the chat screen with the given title, for the page the customer came from.
     */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        if (!isInit() || context == null) {
            return;
        }
        Intent intent = new Intent(context, ServiceMessageActivity.class);
        intent.putExtra(ServiceMessageActivity.EXTRA_TITLE, title);
        intent.putExtra(ServiceMessageActivity.EXTRA_SOURCE, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The chat as a fragment for the app's own screen, or null before init.
     */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup entranceLayout) {
        if (!isInit()) {
            return null;
        }
        return ServiceMessageFragment.newInstance(title, source, entranceLayout);
    }

    /**
     * Adds (add true) or removes a listener of the unread count.
     */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!UNREAD_LISTENERS.contains(listener)) {
                UNREAD_LISTENERS.add(listener);
            }
        } else {
            UNREAD_LISTENERS.remove(listener);
        }
    }
}
