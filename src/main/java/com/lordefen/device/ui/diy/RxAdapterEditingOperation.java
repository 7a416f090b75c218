/*
 * Binds each EditingOperationBean to a row of the layout passed in. The bean's name goes into the
 * text view, and the image at its edit URL is loaded into the image view through GlideUtil.
 */
package com.lordefen.device.ui.diy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterEditingOperation extends BaseQuickAdapter<EditingOperationBean, BaseViewHolder> {
    public RxAdapterEditingOperation(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EditingOperationBean unitSizeBean) {
        baseViewHolder.setText(R.id.tv_editing_name, unitSizeBean.getName());
        GlideUtil.getInstance().loadImage(baseViewHolder.getView(R.id.iv_editing_operation), unitSizeBean.getEditUrl());
    }
}
