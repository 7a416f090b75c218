/*
 * Lists after-sale types as rows, each with a name and a check image shown for items flagged as
 * selected.
 */
package com.quanoza.module_shopping.aftersell;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterAfterSellType extends BaseQuickAdapter<AfterSellTypeBean, BaseViewHolder> {
    public RxAdapterAfterSellType(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AfterSellTypeBean afterSellTypeBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_select);

        // Selected rows load the image returned by ResourceUtil.getResourceSelect. Unselected rows
        // hide the view with GONE, so it takes no space.
        if(afterSellTypeBean.isSelect()){
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(imageView, ResourceUtil.getResourceSelect());
        }else {
            imageView.setVisibility(View.GONE);
        }
        // The row text comes from getTypeMsg, and it is set whether or not the row is selected.
        baseViewHolder.setText(R.id.iv_name,afterSellTypeBean.getTypeMsg());

    }
}
