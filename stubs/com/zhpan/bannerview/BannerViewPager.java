/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a looping page
 * banner with a slider indicator that follows the lifecycle it is given.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.List;

/**
 * Shows the adapter's pages in a ViewPager2 with an indicator at the bottom. While the lifecycle
 * is resumed and there is more than one page, the pages advance every few seconds and wrap to
 * the first.
 */
public class BannerViewPager<T> extends FrameLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final SliderIndicator mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private Lifecycle mLifecycle;
    private boolean mLooping;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // From the last page it jumps back to page 0 without animation; BannerViewPager by
                // default loops through an endless page range and keeps sliding forward. A touch
                // does not pause the loop here, while BannerViewPager stops it while a finger is
                // down.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new SliderIndicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = BannerUtils.dp2px(10);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.onPageSelected(position);
            }
        });
    }

    /**
     * Starts the loop when the lifecycle resumes and stops it when it pauses or ends.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    /**
     * 0 moves the checked slider page by page; other modes are drawn the same way here.
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    /**
     * 0 draws circles, 2 draws short dashes.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicator.setIndicatorStyle(style);
        return this;
    }

    /**
     * Puts the adapter in the pager; call after the setters.
     */
    public void create() {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mViewPager.setAdapter(mAdapter);
    }

    public void refreshData(List<? extends T> list) {
        if (mAdapter == null) {
            return;
        }
        stopLoop();
        mAdapter.setData(list);
        mIndicator.setPageSize(mAdapter.getItemCount());
        mIndicator.onPageSelected(0);
        mViewPager.setCurrentItem(0, false);
        if (mLifecycle == null || mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startLoop();
        }
    }

    private void startLoop() {
        if (!mLooping && mAdapter != null && mAdapter.getItemCount() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopTask, INTERVAL);
        }
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopTask);
    }

    /**
     * Nothing restarts the loop when the view is attached again, unlike BannerViewPager, which
     * starts it in onAttachedToWindow; here it resumes only on the next ON_RESUME or refreshData.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /**
     * The built-in indicator: one mark per page, the current one in the checked colour.
     */
    private static class SliderIndicator extends BaseIndicatorView {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mMark = BannerUtils.dp2px(8);
        private final int mGap = BannerUtils.dp2px(6);

        SliderIndicator(Context context) {
            super(context, null, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = getPageSize();
            int width = count <= 1 ? 0 : count * mMark + (count - 1) * mGap;
            setMeasuredDimension(width, count <= 1 ? 0 : mMark);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < getPageSize(); i++) {
                mPaint.setColor(i == getCurrentPosition() ? checkedSliderColor : normalSliderColor);
                float left = i * (mMark + mGap);
                if (indicatorStyle == 2) {
                    float top = mMark / 2f - mMark / 8f;
                    canvas.drawRect(left, top, left + mMark, top + mMark / 4f, mPaint);
                } else {
                    canvas.drawCircle(left + mMark / 2f, mMark / 2f, mMark / 2f, mPaint);
                }
            }
        }
    }
}
