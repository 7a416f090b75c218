/*
 * Stand-in for the viewpagerindicator of BannerViewPager (com.zhpan.indicator), which no registry
 * serves: the base of the page indicators.
 */
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that knows how many pages there are and which one shows; subclasses draw it. Colours
 * are the normal and the checked slider colours.
 */
public class BaseIndicatorView extends View {

    private int mPageSize;
    private int mCurrentPosition;
    protected int normalSliderColor = 0xFF8C8C8C;
    protected int checkedSliderColor = 0xFF000000;
    protected int indicatorStyle;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void onPageSelected(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
        invalidate();
    }

    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        invalidate();
    }
}
