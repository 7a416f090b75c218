/*
 * Stand-in for Android-Image-Cropper (com.canhub.cropper), whose served build lacks the methods the
 * app calls: the crop window drawn over the image.
 */
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Dims the image outside the crop window and draws the window's border. A touch near a corner
 * drags that corner, a touch inside moves the window; the window stays inside the image, keeps
 * a minimum size and, when an aspect ratio is fixed, keeps that ratio.
 */
public class CropOverlayView extends View {

    interface OnWindowChangedListener {
        void onWindowChanged(RectF window);
    }

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final RectF mBounds = new RectF();
    private final RectF mWindow = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Path mShade = new Path();
    private final float mTouchRadius;
    private final float mMinSize;
    private float mAspectRatio;
    private int mHandle = NONE;
    private float mLastX;
    private float mLastY;
    private OnWindowChangedListener mListener;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinSize = 42 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        mBorderPaint.setColor(0xAAFFFFFF);
        mShadePaint.setColor(0xB0000000);
    }

    void setOnWindowChangedListener(OnWindowChangedListener listener) {
        mListener = listener;
    }

    /**
     * The image's bounds and the crop window, both in this view's coordinates.
     */
    void setBoundsAndWindow(RectF bounds, RectF window) {
        mBounds.set(bounds);
        mWindow.set(window);
        invalidate();
    }

    /**
     * Width over height to keep while dragging, or 0 for none.
     */
    void setAspectRatio(float aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    /**
     * Only the shade and a plain border are drawn here. The library also draws corner marks and
     * guidelines over the crop window.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mBounds.isEmpty()) {
            return;
        }
        mShade.reset();
        mShade.setFillType(Path.FillType.EVEN_ODD);
        mShade.addRect(mBounds, Path.Direction.CW);
        mShade.addRect(mWindow, Path.Direction.CW);
        canvas.drawPath(mShade, mShadePaint);
        canvas.drawRect(mWindow, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mBounds.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHandle = handleAt(x, y);
                mLastX = x;
                mLastY = y;
                return mHandle != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mHandle == NONE) {
                    return false;
                }
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mHandle == NONE) {
                    return false;
                }
                mHandle = NONE;
                // The window change is reported only when the finger lifts. The library also
                // reports it while the drag is in progress.
                if (mListener != null) {
                    mListener.onWindowChanged(new RectF(mWindow));
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the four corners and the inside are handles here. The library also resizes the window
     * when one of its edges is dragged.
     */
    private int handleAt(float x, float y) {
        if (near(x, y, mWindow.left, mWindow.top)) {
            return LEFT_TOP;
        } else if (near(x, y, mWindow.right, mWindow.top)) {
            return RIGHT_TOP;
        } else if (near(x, y, mWindow.left, mWindow.bottom)) {
            return LEFT_BOTTOM;
        } else if (near(x, y, mWindow.right, mWindow.bottom)) {
            return RIGHT_BOTTOM;
        } else if (mWindow.contains(x, y)) {
            return MOVE;
        }
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= mTouchRadius && Math.abs(y - py) <= mTouchRadius;
    }

    private void drag(float dx, float dy) {
        if (mHandle == MOVE) {
            dx = Math.max(mBounds.left - mWindow.left, Math.min(dx, mBounds.right - mWindow.right));
            dy = Math.max(mBounds.top - mWindow.top, Math.min(dy, mBounds.bottom - mWindow.bottom));
            mWindow.offset(dx, dy);
            return;
        }
        boolean left = mHandle == LEFT_TOP || mHandle == LEFT_BOTTOM;
        boolean top = mHandle == LEFT_TOP || mHandle == RIGHT_TOP;
        float minSize = Math.min(mMinSize, Math.min(mBounds.width(), mBounds.height()));
        if (left) {
            mWindow.left = clamp(mWindow.left + dx, mBounds.left, mWindow.right - minSize);
        } else {
            mWindow.right = clamp(mWindow.right + dx, mWindow.left + minSize, mBounds.right);
        }
        if (top) {
            mWindow.top = clamp(mWindow.top + dy, mBounds.top, mWindow.bottom - minSize);
        } else {
            mWindow.bottom = clamp(mWindow.bottom + dy, mWindow.top + minSize, mBounds.bottom);
        }
        if (mAspectRatio > 0) {
            keepAspect(left, top);
        }
    }

    /**
     * Sets the height from the width (shrinking both if that would leave the image), anchored at
     * the corner opposite the dragged one.
     */
    private void keepAspect(boolean left, boolean top) {
        float width = mWindow.width();
        float height = width / mAspectRatio;
        float roomY = top ? mWindow.bottom - mBounds.top : mBounds.bottom - mWindow.top;
        if (height > roomY) {
            height = roomY;
            width = height * mAspectRatio;
        }
        if (left) {
            mWindow.left = mWindow.right - width;
        } else {
            mWindow.right = mWindow.left + width;
        }
        if (top) {
            mWindow.top = mWindow.bottom - height;
        } else {
            mWindow.bottom = mWindow.top + height;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
