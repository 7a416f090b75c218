/*
 * Draws a barcode bitmap scaled into the view, with its content text centred above or below it or
 * with no text at all. Callers pass the bitmap through one of the setBitmap overloads, which store
 * it and invalidate. onDraw then measures the text with the shared paint and builds the bitmap's
 * destination rectangle from the text height, the fixed margin and mRectSize. Nothing is drawn
 * until a bitmap is set.
 */
package com.lordefen.module_base.widget.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.widget.pictureedit.util.Utils;

public class BarCodePlainImageView extends View {
    /**
     * Chooses where the text goes; any value other than TOP or BOTTOM makes onDraw fill the whole
     * view with the bitmap and draw no text.
     */
    public ViewConfig.BarCodeTextTag mBarCodeTextTag = ViewConfig.BarCodeTextTag.BOTTOM;

    /**
     * Size in points, converted to pixels with COMPLEX_UNIT_PT on every draw.
     */
    private float mTextSize = 7f;
    private String mContent = "";
    /**
     * Margin from 4 dp in pixels: one margin is the bottom text's distance from the edge, and two
     * margins separate text from bitmap.
     */
    private int mtextTopMarginSize = Utils.dip2px(getContext(),4);

    /**
     * 矩形绘制点阵大小
     */
    public static int mRectSize = 70;

    public BarCodePlainImageView(Context context) {
        this(context, null, 0);
    }

    public BarCodePlainImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Bitmap mBitmap;
    private Paint mPaint;

    public BarCodePlainImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context,
                attrs, defStyle);
        mPaint = new Paint();
        mPaint.setAntiAlias(false);
        // This white is overwritten with black at the start of each draw that has a bitmap.
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null != mBitmap) {
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.FILL);
            // Recomputed per draw so a size passed to the four-argument setBitmap takes effect;
            // for example, 7 pt at an xdpi of 160 gives 7 * 160 / 72 ≈ 15.6 px.
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, mTextSize, getResources().getDisplayMetrics()));
            mPaint.setTextAlign(Paint.Align.CENTER);

            Rect rect = new Rect();
            // mContent stays empty until the four-argument setBitmap sets it; its length is
            // measured here.
            mPaint.getTextBounds(mContent, 0, mContent.length(), rect);

            Rect rectVale = new Rect();

            // Height of the measured text, used to reserve space for it in both text placements.
            int hvale = rect.height();
            int h = mtextTopMarginSize;
            if (mBarCodeTextTag == ViewConfig.BarCodeTextTag.TOP) {
                // The baseline sits at mRectSize/2 + text height + margin, and the bitmap starts
                // one margin lower; with mRectSize 70, text 20 px and margin 12 px, the baseline
                // is 67 and the bitmap top is 79.
                canvas.drawText(mContent, getWidth() / 2, mRectSize / 2 + hvale + h, mPaint);
                rectVale.set(1, mRectSize / 2 + hvale + (h * 2), getWidth(), getHeight());
            } else if (mBarCodeTextTag == ViewConfig.BarCodeTextTag.BOTTOM) {//默认下面
                // The baseline is one margin above the bottom edge, and the bitmap spans from
                // mRectSize/2 down to the height minus the text and two margins; in a 200 px view
                // with text 20 and margin 12, that is 35 to 156.
                canvas.drawText(mContent, getWidth() / 2, getHeight() - mtextTopMarginSize, mPaint);
                rectVale.set(1, mRectSize / 2, getWidth(), (getHeight() - hvale) - (h * 2));
            } else {
                rectVale.set(0, 0, getWidth(), getHeight());
            }

            // A null source rectangle scales the whole bitmap into rectVale, stretching it if the
            // aspect ratios differ.
            canvas.drawBitmap(mBitmap, null, rectVale, mPaint);

        }
    }

    /**
     * 设置图片
     */
    public void setBitmap(Bitmap bitmap) {
        // Keeps the previously set tag, text size and content.
        mBitmap = bitmap;
        invalidate();
    }

    /**
     * Replaces every draw input at once; content must be non-null because onDraw calls length() on
     * it.
     */
    public void setBitmap(ViewConfig.BarCodeTextTag tag, float TextSize, String content, Bitmap bitmap) {
        mBitmap = bitmap;
        mTextSize = TextSize;
        mContent = content;
        mBarCodeTextTag = tag;

        invalidate();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

}
