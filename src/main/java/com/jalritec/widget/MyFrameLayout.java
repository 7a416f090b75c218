/*
 * A FrameLayout that hands its own touch events to the crop overlay of a crop image view found
 * among its descendants by id. This lets drags that reach this layout still move the crop frame.
 * When no such view or overlay exists, it falls back to normal FrameLayout handling.
 */
package com.jalritec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;
import com.jalritec.R;

public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (findViewById(R.id.cropImageView) instanceof CropImageView) {
            CropImageView cropImageView = ((CropImageView) findViewById(R.id.cropImageView));
            // 存在裁剪框时,触摸事件交给裁剪框处理
            CropOverlayView overlayView = cropImageView.findViewById(R.id.CropOverlayView);
            if (overlayView != null) {
                // The overlay's return value is passed on, so it decides whether this layout keeps
                // receiving the rest of the gesture.
                return overlayView.onTouchEvent(ev);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }
}
