/*
 * Stand-in for cameraview (com.google.android.cameraview), which no registry serves, in front of
 * the camera, a device this build has not got: the picture it takes is the one a test or the
 * start gives it.
 */
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera preview. The picture source stands in for the lens: start() opens the camera only
 * when a picture has been given (setPicture), shows it as the preview, and takePicture() hands
 * its JPEG bytes to the callbacks on the main thread. Without a picture the camera stays closed.
 */
public class CameraView extends FrameLayout {

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    public static final int FLASH_OFF = 0;
    public static final int FLASH_TORCH = 2;

    private static byte[] sPicture;

    private final ImageView mPreview;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mFacing = FACING_BACK;
    private int mFlash = FLASH_OFF;
    private boolean mOpened;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mPreview = new ImageView(context);
        mPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The JPEG the lens sees from now on (null for none); given by a test or the start.
     */
    public static void setPicture(byte[] jpeg) {
        sPicture = jpeg;
    }

    /**
     * No device camera is opened; the preview shows the given picture. The cameraview library
     * opens the camera here and tells its callbacks once it has opened.
     */
    public void start() {
        mOpened = sPicture != null;
        if (mOpened) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(sPicture, 0, sPicture.length);
            mPreview.setImageBitmap(bitmap);
        }
    }

    public void stop() {
        mOpened = false;
        mPreview.setImageBitmap(null);
    }

    public boolean isCameraOpened() {
        return mOpened;
    }

    public void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public int getFacing() {
        return mFacing;
    }

    public int getFlash() {
        return mFlash;
    }

    /**
     * The flash mode is only stored and lights nothing, whereas cameraview passes it to the
     * camera.
     */
    public void setFlash(int flash) {
        mFlash = flash;
    }

    /**
     * Takes the picture the lens sees; callbacks get it on the main thread.
     */
    public void takePicture() {
        if (!mOpened || sPicture == null) {
            return;
        }
        final byte[] data = sPicture.clone();
        mHandler.post(() -> {
            for (Callback callback : new ArrayList<>(mCallbacks)) {
                callback.onPictureTaken(CameraView.this, data);
            }
        });
    }

    public abstract static class Callback {

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }
}
