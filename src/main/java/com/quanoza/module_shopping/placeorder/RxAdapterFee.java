/*
 * Shows each FeeTypeBean as a row: its price as a dollar amount followed by USD, its name followed
 * by its day value, and a checkbox image chosen by its select flag. The row reads only the bean,
 * so a selection change needs the item updated and the row refreshed.
 */
package com.quanoza.module_shopping.placeorder;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterFee extends BaseQuickAdapter<FeeTypeBean, BaseViewHolder> {
    public RxAdapterFee(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeTypeBean t) {
        helper.setText(R.id.tv_fee_price, "$" + t.getPrice() + " USD").setText(R.id.tv_fee_type, t.getName() + " " + t.getDay());

        ImageView iv_select = helper.getView(R.id.iv_select);
        if (t.isSelect()) {
            GlideUtil.getInstance().loadImage(iv_select, ResourceUtil.getResourceIvCheckBox());
        } else {
            GlideUtil.getInstance().loadImage(iv_select, R.mipmap.ic_check_no);
        }
    }
}
