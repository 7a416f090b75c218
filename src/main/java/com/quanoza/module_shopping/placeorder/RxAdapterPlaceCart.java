/*
 * Lists the cart items being ordered, each with its image, name, price rounded to two places and a
 * quantity that is shown but cannot be edited. Quantity changes come only through the minus and
 * add buttons, whose taps the base adapter passes to the child-click listener the host sets.
 */
package com.quanoza.module_shopping.placeorder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.CartInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

import java.math.BigDecimal;

public class RxAdapterPlaceCart extends BaseQuickAdapter<CartInfo, BaseViewHolder> {

    private PlaceOrderActivity activity;
    private EditText editText;
    /**
     * editText and cartInfo are overwritten on every bind, so they refer to the most recently
     * bound row, not to any fixed position.
     */
    private CartInfo cartInfo;

    public RxAdapterPlaceCart(int layoutResId, PlaceOrderActivity activity) {
        super(layoutResId);
        this.activity = activity;
        addChildClickViewIds(R.id.iv_minus);
        addChildClickViewIds(R.id.iv_add);

    }

    @Override
    protected void convert(BaseViewHolder helper, CartInfo item) {
        this.cartInfo = item;
        GlideUtil.getInstance().loadRoundImage((ImageView) helper.getView(R.id.iv_product_url), cartInfo.getSmallImageUrl(), 10);
        helper.setText(R.id.tv_item_name, cartInfo.getName())
                .setText(R.id.tv_price, "$ " + new BigDecimal(cartInfo.getShopPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
        editText = helper.getView(R.id.et_buy_number);
        // Appending an empty string turns the count into text, so the text overload of setText is
        // used.
        editText.setText(cartInfo.getCount() + "");

        // These three calls make the quantity field read-only, so the user can neither type into
        // it nor focus it.
        editText.setEnabled(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);

        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setTextColor(ResourceUtil.getResourceColor(getContext()));

    }
}
