/*
 * Binds each cart row from its CartInfo, and reports the check mark, minus and add as child clicks
 * for the activity to act on. isAvailable is the one rule, shared with the activity, for whether a
 * row can be checked or bought. convert draws the check mark only from item.getChecked, so the
 * activity owns the checked state and redraws the list after changing it.
 */
package com.quanoza.module_shopping.shopcart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.CartInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

import java.math.BigDecimal;

/**
 * One cart row: the check mark, picture, name, price and count. A row whose listing is off sale
 * or out of stock shows the reason instead of being selectable. The check mark, minus and add are
 * reported as child clicks.
 */
public class RxAdapterShoppingCart extends BaseQuickAdapter<CartInfo, BaseViewHolder> {

    public RxAdapterShoppingCart(int layoutResId) {
        super(layoutResId);
        // Registering these ids is what makes the activity's child click listener fire for them.
        // Taps elsewhere on the row go to the item click listener instead.
        addChildClickViewIds(R.id.rl_cart_select, R.id.iv_minus, R.id.iv_add);
    }

    /** A row can be bought only while its listing is on sale and in stock. */
    public static boolean isAvailable(CartInfo item) {
        // Status 0 or a stock below 1 makes a row unavailable. Example: status 1 with stock 0
        // gives false.
        return item.getStatus() != 0 && item.getAfnFulfillableQuantity() >= 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartInfo item) {
        GlideUtil.getInstance().loadRoundImage((ImageView) helper.getView(R.id.iv_product_url), item.getSmallImageUrl(), 10);
        helper.setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_price, "$ " + new BigDecimal(item.getShopPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
        helper.<android.widget.TextView>getView(R.id.tv_price).setTextColor(ResourceUtil.getResourceColor(getContext()));

        // The count changes only through minus and add, as on the order screen.
        EditText editText = helper.getView(R.id.et_buy_number);
        editText.setText(String.valueOf(item.getCount()));
        editText.setEnabled(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);

        if (isAvailable(item)) {
            helper.getView(R.id.rl_error_state).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_error_state).setVisibility(View.VISIBLE);
            // When both apply, status 0 takes precedence and shows the expired text instead of out
            // of stock.
            helper.setText(R.id.tv_state_hint, getContext().getString(item.getStatus() == 0 ? R.string.string_expired : R.string.string_out_of_stock));
        }

        ImageView select = helper.getView(R.id.cb_cart_select);
        // Drawn from getChecked only. The activity clears the flag on unavailable rows when it
        // loads them.
        if (item.getChecked()) {
            GlideUtil.getInstance().loadImage(select, ResourceUtil.getResourceIvCheckBox());
        } else {
            GlideUtil.getInstance().loadImage(select, R.mipmap.ic_check_no);
        }
    }
}
