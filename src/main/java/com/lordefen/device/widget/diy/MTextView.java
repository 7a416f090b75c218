/*
 * Text view that replaces its measured height with line height times line count plus the compound
 * padding, counting the bottom padding twice, while keeping the width from the normal measure
 * pass. A private helper estimates a text block's height from the text's measured width, the
 * parent's padding and font metrics, and reads the parent as a FrameLayout.
 */
package com.lordefen.device.widget.diy;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class MTextView extends AppCompatTextView {

    private Context context;

    public MTextView(Context context) {
        super(context);
        this.context = context;
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MTextView(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: line height 40, 3 lines, top and bottom compound padding 8 give 120 + 8 + 16 =
        // 144 px, then truncated to int.
        float height = getLineHeight() * getLineCount()
                + (getCompoundPaddingTop() + getCompoundPaddingBottom() * 2);
        setMeasuredDimension(getMeasuredWidth(), (int) height);
    }

    /**
     * @param type 0:textview为wrap_content;1:textview为其它
     */
    private float getMaxLineHeight(String text, int type) {
        float width = getMeasuredWidth();
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The parent must be a FrameLayout, otherwise this cast throws.
        float paddingLeft = ((FrameLayout) this.getParent()).getPaddingLeft();
        float paddingRight = ((FrameLayout) this.getParent()).getPaddingRight();

        int calibers = 0;
        // Counts line breaks; split drops trailing empty strings, so a text ending in a line break
        // counts one break fewer.
        if (text.contains("\n"))
            calibers = (text.split("\n").length - 1);

        int line = 0;
        // Type 0 divides by the screen width less both the view's and the parent's padding and
        // adds 0.5 before rounding up; type 1 divides by the measured width less only the view's
        // own padding.
        if (type == 0)
            line = (int) Math.ceil(getPaint().measureText(text) / (screenWidth - getPaddingLeft() - paddingLeft - paddingRight - getPaddingRight()) + 0.5f);
        else
            line = (int) Math.ceil(getPaint().measureText(text) / (width - getPaddingLeft() - getPaddingRight()));
        float s = getLineSpacingExtra();
        TextPaint mTextPaint;
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Converting in pixel units leaves the text size unchanged; the fresh paint only supplies
        // font metrics for that size.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                getTextSize(), getResources().getDisplayMetrics()));
        Paint.FontMetrics mFontMetrics = mTextPaint.getFontMetrics();
        int mTextHeight = (int) Math.ceil(mFontMetrics.bottom) - (int) Math.floor(mFontMetrics.top);

        float result = 0f;

        // A single line uses the view paint's ascent-to-descent height, while several lines use
        // the rounded text height plus vertical padding and are truncated to int.
        if (line == 1) {
            result = (line + 0.36f * line + calibers)
                    * (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent + s);
        } else {
            result = (int) ((line + 0.32f * line + calibers)
                    * (getPaddingTop() + getPaddingBottom() + mTextHeight + s));
        }
        return result;
    }
}
