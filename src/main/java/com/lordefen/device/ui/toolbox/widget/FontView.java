/*
 * Draws one string in black, centered on a white background, sizing the text from the view's
 * height; it can be turned a quarter turn for vertical display. Measuring sizes the paint from the
 * height spec and, in horizontal mode, caps the width at the text width plus a spacing. Drawing
 * sizes the text again from the actual height times a coefficient. The constructor that takes a
 * device string switches to a negative spacing and a smaller coefficient when
 * DeviceParameterUtils.isA4 accepts it.
 */
package com.lordefen.device.ui.toolbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lordefen.device.utils.ScreenUtil;
import com.lordefen.module_base.base_common.DeviceParameterUtils;

public class FontView extends View {

    private String font = "";

    private Paint fontPaint = null;

    private Typeface typeface;

    //是否竖向显示
    private boolean isVertical = false;

    private Rect bound = new Rect();

    private float viewWidth = 0;

    private float height = 0;

    /**
     * Extra pixels added to the measured text width in onMeasure; the isA4 constructor makes it
     * negative, which makes the view narrower than the text.
     */
    private float fontSpace = ScreenUtil.dp2px(12);

    /**
     * Scale from view height to drawn text size; a 100 px tall view with 0.83 draws at 83 px.
     */
    private float fontcouff = 1f;


    public FontView(Context context) {
        super(context);
        init();
    }

    public FontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FontView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public FontView(Context context, String font, boolean isVertical, String ble) {
        super(context);
        this.font = font;
        this.isVertical = isVertical;
        // Only this constructor changes spacing and coefficient; the others keep 12 dp and 1.
        if (DeviceParameterUtils.isA4(ble)) {
            fontSpace = -ScreenUtil.dp2px(8);
            fontcouff = 0.83f;
        }
        init();
    }

    public void setFont(String font) {
        this.font = font;
        // The width depends on the text, so a new layout pass is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setVerticalDirection(boolean isVertical) {
        this.isVertical = isVertical;
        requestLayout();
        invalidate();
    }

    private void init() {
        fontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fontPaint.setColor(Color.parseColor("#000000"));
        fontPaint.setTextAlign(Paint.Align.CENTER);
        ColorDrawable drawable = new ColorDrawable(Color.WHITE);
        this.setBackground(drawable);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        // Only redraws; the new typeface affects the width at the next measure pass.
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (typeface != null)
            fontPaint.setTypeface(typeface);
        // The text is measured at a size equal to the height spec, so the width matches glyphs
        // about as tall as the view.
        fontPaint.setTextSize(MeasureSpec.getSize(heightMeasureSpec));
        viewWidth = fontPaint.measureText(font) + fontSpace;
        height = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST, View's default measuring takes this size, so a horizontal view is as wide
        // as its text plus spacing, truncated to whole pixels; vertical mode keeps the parent's
        // width spec.
        int exceptWidthSpec = MeasureSpec.makeMeasureSpec((int) viewWidth, MeasureSpec.AT_MOST);

        if (isVertical) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(exceptWidthSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(font)) {
            float testFontSize = Math.min(getWidth(), getHeight());
            if (typeface != null)
                fontPaint.setTypeface(typeface);
            fontPaint.setTextSize(getHeight() * fontcouff);
            //得到fontMetrics的值
            Paint.FontMetricsInt fontMetrics = fontPaint.getFontMetricsInt();
            fontPaint.getTextBounds(font, 0, font.length(), bound);

            int sx = (getRight() - getLeft()) / 2;
            // Ascent is negative, so this baseline centers the font's ascent-to-descent box:
            // height 100, ascent -80, descent 20 gives (100 - 20 + 80) / 2 = 80.
            int sy = (getHeight() - fontMetrics.descent - fontMetrics.ascent) / 2;

            if (isVertical) {
                // Rotates a quarter turn counter-clockwise about the center, so the centered text
                // reads bottom to top.
                canvas.rotate(-90, getWidth() / 2, getHeight() / 2);
            }
            // The text is lifted by 13 dp only when the whole string is exactly one of these
            // descender letters.
            if (isLongletter(font)) {
                sy -= ScreenUtil.dp2px(13);
            }
            canvas.drawText(font, sx, sy, fontPaint);
            canvas.save();
        }

    }

    public String getFont() {
        return font;
    }

    private boolean isLongletter(String font) {
        switch (font) {
            case "g":
            case "j":
            case "y":
            case "p":
            case "q":
                return true;
        }
        return false;
    }
}
