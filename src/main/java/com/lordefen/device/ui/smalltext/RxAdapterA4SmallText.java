/*
 * Binds a list of strings into rows that each hold a CustomView. Every row is drawn with the same
 * split mode. When both a width and a height greater than zero were given, each view is also
 * forced to that size.
 */
package com.lordefen.device.ui.smalltext;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

public class RxAdapterA4SmallText extends BaseQuickAdapter<String, BaseViewHolder> {

    private int tag; // 传给 CustomView 的分栏方式
    /**
     * Used only when both are greater than 0; otherwise the item layout's own size stays.
     */
    private int height;
    private int width;

    public RxAdapterA4SmallText(int layoutResId, int width, int height, int tag) {
        super(layoutResId);
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        CustomView customView = holder.getView(R.id.customView);
        customView.setContent(data, tag);
        if (width > 0 && height > 0) {
            // The cast requires the CustomView's layout params to be FrameLayout params, so its
            // parent in the item layout must be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) customView.getLayoutParams();
            params.width = width;
            params.height = height;
            customView.setLayoutParams(params);
        }
    }
}
