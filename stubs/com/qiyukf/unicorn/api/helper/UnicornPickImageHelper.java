/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: turns the results of the album and the camera into images to send.
 */
package com.qiyukf.unicorn.api.helper;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/**
 * Hands each picked or captured image, as a file, to the SendImageCallback.
 */
public class UnicornPickImageHelper {

    private final Activity activity;
    private final SendImageCallback callback;

    public UnicornPickImageHelper(Activity activity, SendImageCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * A photo from the camera; the stand-in has no processing step, so it is sent at once.
     */
    public void onCapturePhotoResult(Intent data, int processRequestCode) {
        send(data, false);
    }

    /**
     * A photo back from the processing step.
     */
    public void onCapturePhotoPorcessResult(Intent data, int captureRequestCode) {
        send(data, false);
    }

    public void onAlbumResult(Intent data) {
        send(data, true);
    }

    private void send(Intent data, boolean original) {
        File file = PickedFiles.fromResult(activity, data, "image_", ".jpg");
        if (file != null && callback != null) {
            callback.sendImage(file, file.getName(), original);
        }
    }

    public interface SendImageCallback {

        /**
         * @param isOrig whether the image is the original from the album
         */
        void sendImage(File file, String displayName, boolean isOrig);
    }
}
