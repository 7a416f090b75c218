/*
 * Renders LogisticsCompanyBean rows in the rx_item_choose_logistics layout through
 * BaseQuickAdapter. The constructor registers the buy label as a clickable child, and convert runs
 * for each bound row to look up its icon, name and price views.
 */
package com.quanoza.module_shipping.logistics;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanoza.module_shipping.R;

public class RxAdapterChooseLogistics extends BaseQuickAdapter<LogisticsCompanyBean, BaseViewHolder> {


    public RxAdapterChooseLogistics(int layoutResId) {
        super(layoutResId);

        // Registering this id is what routes taps on the buy label to the activity's
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.tv_buy_lable);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LogisticsCompanyBean logisticsCompanyBean) {
        ImageView ivLogiImg = baseViewHolder.getView(R.id.iv_company_icon);
        TextView tvLogiName = baseViewHolder.getView(R.id.tv_company_name);
        TextView tvLogiPrice = baseViewHolder.getView(R.id.tv_company_price);
    }
}
