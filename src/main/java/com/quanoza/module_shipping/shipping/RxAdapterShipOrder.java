/*
 * Binds order rows: for each OrdersBean, convert writes the name, creation time and dollar amount,
 * then styles the status label by the numeric type. The same adapter and row layout serve both the
 * shipping home list and the all-orders list.
 */
package com.quanoza.module_shipping.shipping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanoza.module_shipping.R;

/**
 * @Description: 物流订单
 */
public class RxAdapterShipOrder extends BaseQuickAdapter<OrdersBean, BaseViewHolder> {

    public RxAdapterShipOrder(int layoutResId) {
        super(layoutResId);

        // Registers the status label so the adapter reports taps on it through its child click
        // callback, separately from whole-row item clicks.
        addChildClickViewIds(R.id.tv_order_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersBean item) {
        TextView tvOrderName = helper.getView(R.id.tv_order_name);
        TextView tvOrderTime = helper.getView(R.id.tv_order_time);
        TextView tvOrderType = helper.getView(R.id.tv_order_type);
        TextView ivOrderNumber = helper.getView(R.id.iv_order_number);
        ImageView ivHint = helper.getView(R.id.iv_hint);

        tvOrderName.setText(item.getOrderName());
        tvOrderTime.setText(item.getCreateTime());
        // BigDecimal.toString keeps the scale, so an amount built from "18.00" shows as "$18.00".
        ivOrderNumber.setText("$" + item.getAmount());
        // Rows are recycled, so the hint is reset to visible on every bind; only type 0 hides it
        // again.
        ivHint.setVisibility(View.VISIBLE);

        // Each branch sets the background, text color, text, compound drawables and padding in
        // pixels, because a recycled label may still carry another type's look. A type outside 0
        // to 3 leaves the label as it was last bound.
        if (item.getType() == 0) {
            ivHint.setVisibility(View.GONE);
            tvOrderType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_10ff4040));
            tvOrderType.setTextColor(getContext().getColor(R.color.red));
            tvOrderType.setText(getContext().getString(R.string.string_shipping_order_awaiting));
            tvOrderType.setCompoundDrawables(null, null, null, null);
            tvOrderType.setPadding(8, 5, 8, 5);
        } else if (item.getType() == 1) {
            tvOrderType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_103763ff));
            tvOrderType.setTextColor(getContext().getColor(R.color.color_3763ff));
            tvOrderType.setText(getContext().getString(R.string.string_shipping_order_shipped));
            tvOrderType.setCompoundDrawables(null, null, null, null);
            tvOrderType.setPadding(8, 5, 8, 5);
        } else if (item.getType() == 2) {
            tvOrderType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_20fada3d));
            tvOrderType.setTextColor(getContext().getColor(R.color.black));
            tvOrderType.setText(getContext().getString(R.string.string_shipping_order_transit));
            tvOrderType.setCompoundDrawables(null, null, null, null);
            tvOrderType.setPadding(8, 5, 8, 5);
        } else if (item.getType() == 3) {
            tvOrderType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_2090d0aa));
            tvOrderType.setTextColor(getContext().getColor(R.color.color_5bcD92));
            tvOrderType.setText(getContext().getString(R.string.string_shipping_order_delivered));
            tvOrderType.setCompoundDrawables(null, null, null, null);
            tvOrderType.setPadding(8, 5, 8, 5);
        }
    }
}
