/*
 * Stand-in for WheelView (com.contrarywind), which no registry serves: a vertical wheel that is
 * dragged or flung and settles on one item.
 */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the adapter's items in rows around the centre line; the centre item is the selected one.
 * A drag moves the rows, and on release (with the fling's momentum) the wheel snaps to the
 * nearest row and reports it to the OnItemSelectedListener. Cyclic wheels wrap around; others
 * stop at the first and last item.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 7;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCyclic = true;
    private int mCurrentItem;
    /** Scroll offset in rows from mCurrentItem while dragging or settling. */
    private float mOffset;
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mSettle;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColorCenter = 0xFF2A2A2A;
    private final int mTextColorOut = 0xFFA8A8A8;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        mLinePaint.setColor(0xFFD5D5D5);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setCurrentItem(int currentItem) {
        if (mSettle != null) {
            mSettle.cancel();
        }
        mOffset = 0;
        mCurrentItem = clampOrWrap(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * The text drawn for an item; subclasses may show items differently.
     */
    protected String getContentText(Object item) {
        // Numbers are shown as they are, so 5 reads "5". The library's wheel pads numbers below
        // ten with a leading zero, so 5 reads "05".
        return item == null ? "" : item.toString();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clampOrWrap(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private float rowHeight() {
        return mTextPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and evenly spaced here. The library draws them curved, as on the face of
     * a turning drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, mLinePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, mLinePaint);
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int whole = (int) Math.floor(mOffset);
        float fraction = mOffset - whole;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + whole + i;
            if (!mCyclic && (index < 0 || index >= count)) {
                continue;
            }
            index = clampOrWrap(index);
            float y = centerY + (i - fraction) * row;
            mTextPaint.setColor(Math.abs(y - centerY) < row / 2 ? mTextColorCenter : mTextColorOut);
            canvas.drawText(getContentText(mAdapter.getItem(index)), getWidth() / 2f,
                    y - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettle != null) {
                    mSettle.cancel();
                }
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += (mLastY - event.getY()) / rowHeight();
                mLastY = event.getY();
                if (!mCyclic) {
                    mOffset = Math.max(-mCurrentItem, Math.min(mOffset, count() - 1 - mCurrentItem));
                }
                invalidate();
                return true;
            // A tap without a drag settles back on the same row here. The library's wheel scrolls
            // to the row that was tapped.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                float velocityRows = Float.isNaN(velocity) ? 0 : -velocity / rowHeight();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                settle(Math.round(mOffset + velocityRows * 0.25f));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Animates to the row the given number of rows away and selects it.
     */
    private void settle(int targetOffset) {
        if (!mCyclic) {
            targetOffset = Math.max(-mCurrentItem, Math.min(targetOffset, count() - 1 - mCurrentItem));
        }
        final int target = targetOffset;
        mSettle = ValueAnimator.ofFloat(mOffset, target);
        mSettle.setDuration(200);
        mSettle.addUpdateListener(animation -> {
            mOffset = (Float) animation.getAnimatedValue();
            invalidate();
        });
        mSettle.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!mCancelled) {
                    select(mCurrentItem + target);
                }
            }
        });
        mSettle.start();
    }

    private void select(int index) {
        mOffset = 0;
        mCurrentItem = clampOrWrap(index);
        invalidate();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mCurrentItem);
        }
    }
}
