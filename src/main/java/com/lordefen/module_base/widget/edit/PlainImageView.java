/*
 * Shows a single bitmap scaled to fill the view's full bounds with anti-aliasing and bitmap
 * filtering turned off, so each source pixel becomes a hard-edged block instead of being blurred.
 * setBitmap swaps the image and requests a redraw, and onDraw stretches it to the current width
 * and height on every pass, ignoring the aspect ratio.
 */
package com.lordefen.module_base.widget.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one bitmap stretched over the whole view, without smoothing, so code modules stay sharp.
 */
public class PlainImageView extends View {

    private Bitmap mBitmap;
    private final Paint mPaint = new Paint();
    private final Rect mDst = new Rect();

    public PlainImageView(Context context) {
        this(context, null);
    }

    public PlainImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With both flags off, scaled pixels stay blocky; with filtering on, a 21-pixel code
        // stretched to 300 px would get soft grey edges between modules.
        mPaint.setAntiAlias(false);
        mPaint.setFilterBitmap(false);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or recycled bitmap is skipped, leaving the view blank.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mDst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(mBitmap, null, mDst, mPaint);
        }
    }
}
