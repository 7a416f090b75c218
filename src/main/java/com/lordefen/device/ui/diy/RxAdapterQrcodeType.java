/*
 * Lists QrcodeTypeBean choices. Each row shows the bean's name and a check mark that is visible
 * only for the bean flagged selected.
 */
package com.lordefen.device.ui.diy;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

public class RxAdapterQrcodeType extends BaseQuickAdapter<QrcodeTypeBean, BaseViewHolder> {

    public RxAdapterQrcodeType(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QrcodeTypeBean qrcodeTypeBean) {
        baseViewHolder.setText(R.id.tv_name, qrcodeTypeBean.getName());
        ImageView iv_isselect = baseViewHolder.getView(R.id.iv_isselect);
        // Visibility is set in both branches, so a reused row drops a stale check mark.
        if (qrcodeTypeBean.isSelect()) {
            iv_isselect.setVisibility(View.VISIBLE);
        } else {
            iv_isselect.setVisibility(View.GONE);
        }
    }
}
