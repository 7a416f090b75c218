/*
 * Stand-in for Android-Image-Cropper (com.canhub.cropper), whose served build lacks the methods the
 * app calls (setImageBitmapNotClear, getCroppedImage(Bitmap)): the image view with a crop window.
 */
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted to the view, turned by the current rotation, with a CropOverlayView over
 * it. The crop window is kept as fractions of the turned image, so it can be applied to any
 * bitmap: getCroppedImage turns the given bitmap the same way and cuts out the window. A fixed
 * aspect ratio sets the window to the largest centred rectangle of that ratio.
 */
public class CropImageView extends FrameLayout {

    private final ImageView mImageView;
    private final CropOverlayView mOverlay;
    private Bitmap mBitmap;
    private int mDegrees;
    private boolean mFixedAspect;
    private int mAspectX = 1;
    private int mAspectY = 1;
    /** The crop window as fractions of the turned image. */
    private final RectF mCropFraction = new RectF(0, 0, 1, 1);
    /** The turned image's bounds in this view. */
    private final RectF mImageRect = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs here. The library also takes crop settings, such as a fixed
        // aspect ratio, from the view's XML attributes.
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mOverlay = new CropOverlayView(context);
        mOverlay.setId(R.id.CropOverlayView);
        addView(mOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mOverlay.setOnWindowChangedListener(window -> {
            if (mImageRect.width() > 0 && mImageRect.height() > 0) {
                mCropFraction.set((window.left - mImageRect.left) / mImageRect.width(),
                        (window.top - mImageRect.top) / mImageRect.height(),
                        (window.right - mImageRect.left) / mImageRect.width(),
                        (window.bottom - mImageRect.top) / mImageRect.height());
            }
        });
        updateDisplay();
    }

    /**
     * Shows a new image unturned, with the crop window over all of it (or the aspect ratio's
     * largest window).
     */
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mDegrees = 0;
        resetCropWindow();
        updateDisplay();
    }

    /**
     * Shows a new image keeping the rotation and the crop window.
     */
    public void setImageBitmapNotClear(Bitmap bitmap) {
        mBitmap = bitmap;
        updateDisplay();
    }

    public void clearImage() {
        mBitmap = null;
        mDegrees = 0;
        mCropFraction.set(0, 0, 1, 1);
        updateDisplay();
    }

    /**
     * Turns the image by the given degrees (rounded to a quarter turn) clockwise, the crop window
     * with it.
     */
    public void rotateImage(int degrees) {
        if (mBitmap == null) {
            return;
        }
        // Any angle is rounded to the nearest quarter turn here, so 45 becomes 90 and 30 changes
        // nothing. The library turns the image by the exact angle given.
        int quarter = Math.round((((degrees % 360) + 360) % 360) / 90f) % 4;
        if (quarter == 0) {
            return;
        }
        RectF f = new RectF(mCropFraction);
        for (int i = 0; i < quarter; i++) {
            f.set(1 - f.bottom, f.left, 1 - f.top, f.right);
        }
        mCropFraction.set(f);
        mDegrees = (mDegrees + quarter * 90) % 360;
        if (mFixedAspect) {
            resetCropWindow();
        }
        updateDisplay();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        mFixedAspect = true;
        mAspectX = aspectRatioX;
        mAspectY = aspectRatioY;
        resetCropWindow();
        updateDisplay();
    }

    public void clearAspectRatio() {
        mFixedAspect = false;
        updateDisplay();
    }

    /**
     * The crop window in the unturned image's pixels, or null with no image.
     */
    public Rect getCropRect() {
        if (mBitmap == null) {
            return null;
        }
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        boolean sideways = mDegrees == 90 || mDegrees == 270;
        float rw = sideways ? h : w;
        float rh = sideways ? w : h;
        float[] a = unturn(mCropFraction.left * rw, mCropFraction.top * rh, w, h);
        float[] b = unturn(mCropFraction.right * rw, mCropFraction.bottom * rh, w, h);
        return new Rect(Math.round(Math.min(a[0], b[0])), Math.round(Math.min(a[1], b[1])),
                Math.round(Math.max(a[0], b[0])), Math.round(Math.max(a[1], b[1])));
    }

    /**
     * Turns the given bitmap by the current rotation and cuts out the crop window; null when no
     * image is shown or none is given.
     */
    public Bitmap getCroppedImage(Bitmap source) {
        if (source == null || mBitmap == null) {
            return null;
        }
        Bitmap turned = source;
        if (mDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(mDegrees);
            turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        int width = turned.getWidth();
        int height = turned.getHeight();
        int left = clamp(Math.round(mCropFraction.left * width), 0, width - 1);
        int top = clamp(Math.round(mCropFraction.top * height), 0, height - 1);
        int right = clamp(Math.round(mCropFraction.right * width), left + 1, width);
        int bottom = clamp(Math.round(mCropFraction.bottom * height), top + 1, height);
        return Bitmap.createBitmap(turned, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateDisplay();
    }

    /**
     * Maps a point of the turned image back to the unturned image of size w x h.
     */
    private float[] unturn(float x, float y, int w, int h) {
        switch (mDegrees) {
            case 90:
                return new float[]{y, h - x};
            case 180:
                return new float[]{w - x, h - y};
            case 270:
                return new float[]{w - y, x};
            default:
                return new float[]{x, y};
        }
    }

    private void resetCropWindow() {
        mCropFraction.set(0, 0, 1, 1);
        if (!mFixedAspect || mBitmap == null) {
            return;
        }
        boolean sideways = mDegrees == 90 || mDegrees == 270;
        float rw = sideways ? mBitmap.getHeight() : mBitmap.getWidth();
        float rh = sideways ? mBitmap.getWidth() : mBitmap.getHeight();
        float ratio = (float) mAspectX / mAspectY;
        if (rw / rh > ratio) {
            float fw = rh * ratio / rw;
            mCropFraction.set((1 - fw) / 2, 0, (1 + fw) / 2, 1);
        } else {
            float fh = rw / ratio / rh;
            mCropFraction.set(0, (1 - fh) / 2, 1, (1 + fh) / 2);
        }
    }

    private void updateDisplay() {
        mImageView.setImageBitmap(mBitmap);
        mOverlay.setVisibility(mBitmap == null ? INVISIBLE : VISIBLE);
        mOverlay.setAspectRatio(mFixedAspect ? (float) mAspectX / mAspectY : 0);
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            mImageRect.setEmpty();
            return;
        }
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        boolean sideways = mDegrees == 90 || mDegrees == 270;
        float rw = sideways ? h : w;
        float rh = sideways ? w : h;
        float scale = Math.min(getWidth() / rw, getHeight() / rh);
        float offsetX = (getWidth() - rw * scale) / 2;
        float offsetY = (getHeight() - rh * scale) / 2;
        Matrix matrix = new Matrix();
        matrix.setRotate(mDegrees);
        if (mDegrees == 90) {
            matrix.postTranslate(h, 0);
        } else if (mDegrees == 180) {
            matrix.postTranslate(w, h);
        } else if (mDegrees == 270) {
            matrix.postTranslate(0, w);
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        mImageView.setImageMatrix(matrix);
        mImageRect.set(offsetX, offsetY, offsetX + rw * scale, offsetY + rh * scale);
        RectF window = new RectF(mImageRect.left + mCropFraction.left * mImageRect.width(),
                mImageRect.top + mCropFraction.top * mImageRect.height(),
                mImageRect.left + mCropFraction.right * mImageRect.width(),
                mImageRect.top + mCropFraction.bottom * mImageRect.height());
        mOverlay.setBoundsAndWindow(mImageRect, window);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
