/*
 * Binds one label-paper entry per list row: the border marks the chosen entry, and the preview
 * shows either the entry's image or a frame sized from the paper's height and width, with the name
 * and size text below.
 */
package com.lordefen.device.ui.labelpaper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.SizeUtils;

import java.math.BigDecimal;

public class RxAdapterSelectLabelPaper extends BaseQuickAdapter<SelectLabelPaperBean, BaseViewHolder> {

    public RxAdapterSelectLabelPaper(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectLabelPaperBean selectLabelPaperBean) {
        LinearLayout llLabel = baseViewHolder.getView(R.id.ll_label);
        // Rows are recycled, so both branches set a background to clear any border left over from
        // an earlier entry.
        if (selectLabelPaperBean.isSelect()) {
            llLabel.setBackground(getContext().getDrawable(R.drawable.bg_shape_10_white_line_main));
        } else {
            llLabel.setBackground(getContext().getDrawable(R.drawable.bg_shape_10_white));
        }
        FrameLayout flShowView = baseViewHolder.getView(R.id.fl_show_view);
        ImageView ivLabelUrl = baseViewHolder.getView(R.id.iv_label_url);
        ImageView ivShowView = baseViewHolder.getView(R.id.iv_show_view);
        // A nonzero value is loaded as a drawable resource id.
        if (selectLabelPaperBean.getLabelUrl() != 0) {
            ivLabelUrl.setVisibility(View.VISIBLE);
            ivShowView.setVisibility(View.GONE);
            GlideUtil.getInstance().loadImage(ivLabelUrl, selectLabelPaperBean.getLabelUrl());
        } else {
            ivLabelUrl.setVisibility(View.GONE);
            ivShowView.setVisibility(View.VISIBLE);
            View view = flShowView.getChildAt(0);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Height over width, kept to two decimals with half-up rounding; a zero width makes
            // divide throw. For 50 high and 30 wide the ratio is 1.67, so the width is dp2px(100),
            // from 60 × 1.67 = 100.2 truncated by intValue, and the height is dp2px(60).
            BigDecimal h2w = new BigDecimal(selectLabelPaperBean.getPaperHeight()).divide(new BigDecimal(selectLabelPaperBean.getPaperWith()), 2, BigDecimal.ROUND_HALF_UP);
            params.width = SizeUtils.dp2px(new BigDecimal(60).multiply(h2w).intValue());
            params.height = SizeUtils.dp2px(60);
            flShowView.updateViewLayout(view, params);
        }
        baseViewHolder.setText(R.id.tv_label_name, selectLabelPaperBean.getName());
        baseViewHolder.setText(R.id.tv_label_size, PaperSizeUtils.showD11NpcPaper(selectLabelPaperBean.getPaperHeight() + "", selectLabelPaperBean.getPaperWith() + ""));
    }
}
