/*
 * Lists couriers as selectable rows. Each row shows the bean's code as its name, an icon loaded
 * from its URL, and a selection marker driven by isSelect.
 */
package com.quanoza.module_shopping.aftersell;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterExpressage extends BaseQuickAdapter<ExpressageBean, BaseViewHolder> {
    public RxAdapterExpressage(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpressageBean expressageBean) {
        ImageView expressageIcon = baseViewHolder.getView(R.id.iv_expressage_url);
        ImageView expressageSelect = baseViewHolder.getView(R.id.iv_expressage_select);

        // The name view shows getCode, and the icon is reloaded through GlideUtil on every bind.
        baseViewHolder.setText(R.id.iv_expressage_name,expressageBean.getCode());
        GlideUtil.getInstance().loadImage(expressageIcon,expressageBean.getExpressageUrl());

        // The marker only changes when a row is rebound, so a change to isSelect shows up after
        // the adapter is notified of it.
        if(expressageBean.isSelect()){
            expressageSelect.setVisibility(View.VISIBLE);
        }else {
            expressageSelect.setVisibility(View.GONE);
        }

    }
}
