/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach.
 */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * Loads the pictures of the chat, given by the app at init.
 */
public interface UnicornImageLoader {

    Bitmap loadImageSync(String uri, int width, int height);
}
