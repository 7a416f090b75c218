/*
 * Streams a response body to a file using the shared OkHttpClient, so downloads get the same
 * interceptors and timeouts as API calls. download builds and enqueues the request. onResponse
 * checks the status, creates the folder, copies the body in 8 KB chunks while posting progress,
 * then posts success. Any IOException on the way deletes the file and posts onFail, and every
 * listener call goes through mainHandler.
 */
package com.lordefen.module_network.util;

import android.os.Handler;
import android.os.Looper;

import com.lordefen.module_network.api2.RetrofitCreateHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into dir/fileName on OkHttp's threads; progress, success and failure are
 * reported on the main thread. A failed download leaves no partial file behind.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadManager get() {
        return INSTANCE;
    }

    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            // A malformed or null URL makes the builder throw. That is posted as onFail, so it
            // arrives asynchronously like other failures.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            mainHandler.post(listener::onFail);
            return;
        }
        RetrofitCreateHelper.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(listener::onFail);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File folder = new File(dir);
                File file = new File(folder, fileName);
                // try-with-resources closes the body on every path, including the throws below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Missing folders are created first, and failing to create them counts as a
                    // failed download.
                    if (!folder.exists() && !folder.mkdirs()) {
                        throw new IOException("cannot create " + folder);
                    }
                    // contentLength is -1 when the size is unknown, and then no progress is posted
                    // at all.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    // FileOutputStream overwrites any existing file with the same name.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // This is the percentage of bytes so far: 4096 of 10000 gives 40.
                                // It is posted after every chunk, so the same value can arrive
                                // many times.
                                int progress = (int) (done * 100 / total);
                                mainHandler.post(() -> listener.onProgress(progress));
                            }
                        }
                    }
                    // This is posted only after both streams are closed, so the file is complete
                    // when onSuccess sees it.
                    mainHandler.post(() -> listener.onSuccess(file));
                } catch (IOException e) {
                    file.delete();
                    mainHandler.post(listener::onFail);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFail();
    }
}
