/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * the navigator that lays out the adapter's titles in a row with the indicator over them.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one title view per adapter item (sharing the width equally in adjust mode, otherwise
 * scrolling sideways) and tells each title when it is selected or deselected.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private static final int UNKNOWN = 0;
    private static final int SELECTED = 1;
    private static final int DESELECTED = 2;

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mAttached;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<Rect> mTitleBounds = new ArrayList<>();
    private int[] mTitleStates = new int[0];
    private int mSelectedIndex;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            init();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    private void init() {
        removeAllViews();
        mTitleBounds.clear();
        mScrollView = null;
        mIndicator = null;
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mTitleStates = new int[count];

        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int containerWidth = mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        content.addView(mTitleContainer, new LayoutParams(containerWidth, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                // Every title gets weight 1 in adjust mode; the library's navigator takes each
                // weight from the adapter's getTitleWeight.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(getContext());
            if (mIndicator instanceof View) {
                content.addView((View) mIndicator, new LayoutParams(containerWidth, LayoutParams.MATCH_PARENT));
            }
        }
        if (mAdjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            mSelectedIndex = Math.min(mSelectedIndex, count - 1);
            dispatchSelection(mSelectedIndex);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mTitleBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            mTitleBounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        if (mIndicator != null) {
            // Passes Rects; the library hands its indicator PositionData objects, which also carry
            // each title's content edges.
            mIndicator.onPositionDataProvide(mTitleBounds);
            mIndicator.onPageSelected(mSelectedIndex);
        }
        scrollToTitle(mSelectedIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        if (positionOffset > 0 && position >= 0 && position + 1 < count) {
            // Always reports title position as left and position + 1 as entered, with leftToRight
            // true. When the scroll runs towards a lower page, the library's navigator swaps the
            // two titles and passes 1 minus the offset.
            title(position).onLeave(position, count, positionOffset, true);
            title(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mTitleContainer == null || position < 0 || position >= mTitleContainer.getChildCount()) {
            return;
        }
        mSelectedIndex = position;
        dispatchSelection(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /**
     * Selects the given title and deselects every other that is not deselected already.
     */
    private void dispatchSelection(int index) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count && i < mTitleStates.length; i++) {
            if (i == index) {
                if (mTitleStates[i] != SELECTED) {
                    mTitleStates[i] = SELECTED;
                    title(i).onSelected(i, count);
                }
            } else if (mTitleStates[i] != DESELECTED) {
                mTitleStates[i] = DESELECTED;
                title(i).onDeselected(i, count);
            }
        }
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void scrollToTitle(int index) {
        if (mScrollView == null || index < 0 || index >= mTitleBounds.size()) {
            return;
        }
        Rect bounds = mTitleBounds.get(index);
        // The scroll view moves only on selection and layout, centring the title. The library's
        // navigator also follows the pager while it scrolls, and it uses a settable pivot in place
        // of the fixed centre.
        int target = bounds.centerX() - getWidth() / 2;
        mScrollView.smoothScrollTo(Math.max(0, target), 0);
    }
}
