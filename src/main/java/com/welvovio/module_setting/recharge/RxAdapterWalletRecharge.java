/*
 * Binds each RechargeAmountBean to a grid cell showing its amount followed by its unit text, so 50
 * with "$" reads "50$". A selected item gets the bg_shape_6_5bcd92 background and white text, any
 * other item the bg_shape_6_line_949494 outline and black text. Both branches set both values, so
 * a recycled cell does not keep its previous style.
 */
package com.welvovio.module_setting.recharge;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvovio.module_setting.R;

public class RxAdapterWalletRecharge extends BaseQuickAdapter<RechargeAmountBean, BaseViewHolder> {
    public RxAdapterWalletRecharge(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeAmountBean item) {
        RelativeLayout rlRechargeBg = holder.getView(R.id.rl_recharge_bg);// 充值框背景
        TextView tvRechargeAmount = holder.getView(R.id.tv_recharge_amount);
        tvRechargeAmount.setText(item.getAmount()+item.getUnitMsg());

        if (item.isIsselect()){
            // 如果为选中状态
            rlRechargeBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shape_6_5bcd92));
            tvRechargeAmount.setTextColor(getContext().getColor(R.color.white));
        }else {
            rlRechargeBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
            tvRechargeAmount.setTextColor(getContext().getColor(R.color.black));
        }
    }
}
