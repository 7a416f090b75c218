/*
 * Binds each language bean to a list row, showing its name and showing the selection icon only
 * when the bean is marked selected.
 */
package com.lordefen.device.ui.bucks;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;

public class RxAdapterTranslateLanguage extends BaseQuickAdapter<TranslateLanguageBean, BaseViewHolder> {
    public RxAdapterTranslateLanguage(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TranslateLanguageBean item) {
        ImageView ivIsSelect = holder.getView(R.id.iv_isselect);
        holder.setText(R.id.tv_language, item.getLanguage());
        boolean isSelect = item.isSelect();
        // The else branch hides the icon explicitly because rows are reused, and a row that once
        // showed a selected item would otherwise keep its icon.
        if (isSelect) {
            ivIsSelect.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(ivIsSelect, ResourceUtil.getResourceSelect());
        } else {
            ivIsSelect.setVisibility(View.GONE);
        }
    }
}
