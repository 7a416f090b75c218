/*
 * Binds each LocalKind to a row showing its name, and shows the selection icon only on the row
 * whose name matches the activity's mSelectLocal.
 */
package com.welvovio.module_setting.language;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_setting.R;

public class RxAdapterLanguage extends BaseQuickAdapter<LanguageManager.LocalKind, BaseViewHolder> {
    LanguageActivity languageActivity;

    public RxAdapterLanguage(int layoutResId,LanguageActivity languageActivity) {
        super(layoutResId);
        this.languageActivity=languageActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, LanguageManager.LocalKind item) {
        ImageView ivIsSelect = holder.getView(R.id.iv_isselect);
        holder.setText(R.id.tv_language, item.name);
        // Rows are matched by name ignoring case, not by enum identity;
        // languageActivity.mSelectLocal must be non-null here or binding throws a
        // NullPointerException.
        if(item.name.equalsIgnoreCase(languageActivity.mSelectLocal.name)){
            ivIsSelect.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(ivIsSelect, ResourceUtil.getResourceSelect());
        }else {
            ivIsSelect.setVisibility(View.GONE);
        }
    }
}
