/*
 * Adapter for the status label row: each item is a plain string shown in tv_order_bar_name. Its
 * size and color are picked from the view's selected or pressed state at bind time.
 */
package com.quanoza.module_shipping.shipping;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanoza.module_shipping.R;

import java.util.List;

/**
 * @Description: 所有订单 bar
 */
public class RxAdaterOrderAllBar extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Same list that is passed to the base adapter; it stays null when the adapter is built with
     * the layout-id constructor.
     */
    private List<String> data;

    public RxAdaterOrderAllBar(int layoutResId) {
        super(layoutResId);
    }

    public RxAdaterOrderAllBar(List<String> data) {
        super(R.layout.rx_item_order_all_bar, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvOderBarName = helper.getView(R.id.tv_order_bar_name);
        tvOderBarName.setText(item);

        // State is read only when convert runs, so a later selection change restyles the label
        // only after the row is rebound; the sizes are in sp.
        if (!tvOderBarName.isSelected() && !tvOderBarName.isPressed()) {
            tvOderBarName.setTextColor(getContext().getColor(R.color.color_949494));
            tvOderBarName.setTextSize(15);
        } else {
            tvOderBarName.setTextColor(getContext().getColor(R.color.black));
            tvOderBarName.setTextSize(17);
        }
    }
}
