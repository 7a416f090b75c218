/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: turns the results of the video picker and the camera into videos to send.
 */
package com.qiyukf.unicorn.api.helper;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/**
 * Hands each picked or recorded video, as a file, to the listener.
 */
public class UnicornVideoPickHelper {

    private final Activity activity;
    private final UincornVideoSelectListener listener;

    public UnicornVideoPickHelper(Activity activity, UincornVideoSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onSelectLocalVideoResult(Intent data) {
        pick(data);
    }

    public void onCaptureVideoResult(Intent data) {
        pick(data);
    }

    private void pick(Intent data) {
        File file = PickedFiles.fromResult(activity, data, "video_", ".mp4");
        if (file != null && listener != null) {
            listener.onVideoPicked(file, file.getName());
        }
    }

    public interface UincornVideoSelectListener {

        void onVideoPicked(File file, String displayName);
    }
}
