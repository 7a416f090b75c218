/*
 * Seek bar that draws its progress number at the thumb after the default drawing. The shown number
 * is the progress plus the absolute value of the offset given to setMix. The text x position
 * follows the thumb along the track, shifted by a fraction of the thumb size, and the y position
 * centres the text height vertically. The paint colour is transparent, so with these settings the
 * text is not visible.
 */
package com.lordefen.device.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lordefen.module_base.R;

public class TextThumbSeekBar extends AppCompatSeekBar {
    private TextPaint mTextPaint;
    private int mSeekBarMin = 0;
    private int mThumbSize;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The thumb size used to offset the text comes from a fixed dimension resource, not from
        // the actual thumb drawable.
        this.mThumbSize = getResources().getDimensionPixelSize(R.dimen.dp_25);
        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.TRANSPARENT);
        mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_10));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMix(int seekBarMin){
        this.mSeekBarMin = seekBarMin;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A negative offset is made positive, so setMix(-10) with progress 5 shows "15".
        int seekBarMin = this.mSeekBarMin < 0 ? this.mSeekBarMin * -1 : this.mSeekBarMin;
        String textValue = String.valueOf(getProgress() + seekBarMin);
        Rect textRect = new Rect();
        mTextPaint.getTextBounds(textValue, 0, textValue.length(), textRect);

        int thumbOffset = getThumbOffset();
        int left = getPaddingLeft() - thumbOffset;
        int right = getPaddingRight() - thumbOffset;
        int progressBarWidth = getWidth() - left - right;

        // thumbOffsetFraction goes from +0.5 at the start to -0.5 at the end; with left 0, a track
        // width of 400, progress 0.25 and a 50 px thumb, textX = 0 + 100 + 0.25 × 50 = 112.5.
        float progress = (float) getProgress() / getMax();
        float thumbOffsetFraction = 0.5f - progress;
        float textX = left + (progressBarWidth * progress) + (thumbOffsetFraction * mThumbSize);
        // drawText uses y as the baseline, so adding half of the text bounds height places the
        // text around the vertical middle.
        float textY = (getHeight() / 2.0f) + (textRect.height() / 2.0f);
        canvas.drawText(textValue, textX, textY, mTextPaint);
    }
}
