/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner), which no registry serves, in front of the
 * camera, a device this build has not got: what the camera sees is the text a test or the start
 * gives it.
 */
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Opens the scan page over the activity: the background, the scan frame, the hint and the custom
 * overlay of the config. When the camera sees a code (setScanText) the page closes and the
 * callback gets result 0 with the text under INTENT_KEY_RESULT_SUCCESS. Closing the page gives
 * result 2. The album page lets the user pick an image, whose code is decoded with ZXing; an
 * image without a code gives result 1 with the message under INTENT_KEY_RESULT_ERROR.
 */
public class MNScanManager {

    private static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    private static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_FAIL = 1;
    private static final int RESULT_CANCEL = 2;

    private static String sScanText;
    private static Dialog sPage;
    private static Activity sActivity;
    private static MNScanCallback sCallback;
    private static ActivityResultLauncher<String> sAlbumLauncher;
    private static boolean sLightOn;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The code the camera sees from now on (null for none); given by a test or the start.
     */
    public static void setScanText(String text) {
        sScanText = text;
    }

    /**
     * This stub shows a full-screen Dialog over the given activity instead of the library's camera
     * activity. No camera runs: if setScanText has given a code, a posted task on the main looper
     * ends the scan with result 0 and that one code. Otherwise the page stays until it is
     * cancelled or an album image is decoded.
     */
    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        closePage();
        sActivity = activity;
        sCallback = callback;
        sLightOn = false;

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.parseColor(config.getBgColor()));
        int side = (int) (Math.min(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels) * config.getScanFrameSizeScale());
        View frame = new View(activity);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (3 * activity.getResources().getDisplayMetrics().density),
                Color.parseColor(config.getScanColor()));
        frame.setBackground(border);
        root.addView(frame, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        TextView hint = new TextView(activity);
        hint.setText(config.getScanHintText());
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getScanHintTextSize());
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        hintParams.topMargin = side / 2 + hint.getPaddingTop() + (int) (24 * activity.getResources().getDisplayMetrics().density);
        root.addView(hint, hintParams);
        View customView = null;
        if (config.getCustomShadeViewLayoutID() != 0) {
            customView = LayoutInflater.from(activity).inflate(config.getCustomShadeViewLayoutID(), root, false);
            root.addView(customView);
        }

        sPage = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        sPage.setContentView(root);
        sPage.setOnCancelListener(dialog -> finish(RESULT_CANCEL, null));
        sPage.show();
        if (config.getCustomViewBindCallback() != null) {
            config.getCustomViewBindCallback().onBindView(customView);
        }
        if (sScanText != null) {
            final String seen = sScanText;
            HANDLER.post(() -> {
                if (sPage != null) {
                    ArrayList<String> results = new ArrayList<>();
                    results.add(seen);
                    finish(RESULT_SUCCESS, new Intent().putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, results));
                }
            });
        }
    }

    public static void closeScanPage() {
        finish(RESULT_CANCEL, null);
    }

    public static boolean isLightOn() {
        return sLightOn;
    }

    /**
     * Only the flag read by isLightOn changes here. No torch is switched, unlike the library,
     * which turns on the camera's flashlight. closeScanLight likewise only clears the flag.
     */
    public static void openScanLight() {
        sLightOn = true;
    }

    public static void closeScanLight() {
        sLightOn = false;
    }

    /**
     * Lets the user pick an image and decodes the code in it.
     */
    public static void openAlbumPage() {
        if (!(sActivity instanceof ComponentActivity) || sPage == null) {
            return;
        }
        ComponentActivity activity = (ComponentActivity) sActivity;
        sAlbumLauncher = activity.getActivityResultRegistry().register("MNScanManager.album",
                new ActivityResultContracts.GetContent(), uri -> {
                    if (sAlbumLauncher != null) {
                        sAlbumLauncher.unregister();
                        sAlbumLauncher = null;
                    }
                    if (uri != null) {
                        decodeImage(activity, uri);
                    }
                });
        sAlbumLauncher.launch("image/*");
    }

    private static void decodeImage(Activity activity, Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // The picked image is decoded with ZXing's MultiFormatReader rather than the library's
            // ML Kit scanner. Any failure ends the scan with result 1 and this stub's own message,
            // including no code found or an image the decoder cannot read.
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            ArrayList<String> results = new ArrayList<>();
            results.add(text);
            finish(RESULT_SUCCESS, new Intent().putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, results));
        } catch (Exception e) {
            finish(RESULT_FAIL, new Intent().putExtra(INTENT_KEY_RESULT_ERROR, "No code found in the image"));
        }
    }

    private static void finish(int resultCode, Intent data) {
        MNScanCallback callback = sCallback;
        closePage();
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }

    private static void closePage() {
        Dialog page = sPage;
        sPage = null;
        sCallback = null;
        sActivity = null;
        if (page != null && page.isShowing()) {
            page.setOnCancelListener(null);
            page.dismiss();
        }
    }
}
