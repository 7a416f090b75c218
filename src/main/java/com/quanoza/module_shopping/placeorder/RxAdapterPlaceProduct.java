/*
 * Binds each product in an order to a row showing the first listing's image, name and price, plus
 * the quantity in a field the user cannot edit. The minus and add icons are registered as child
 * click targets, so taps on them reach whatever child-click listener the hosting screen sets;
 * nothing here changes a quantity.
 */
package com.quanoza.module_shopping.placeorder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

import java.math.BigDecimal;

public class RxAdapterPlaceProduct extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {
    private ProductInfo productInfo;
    private PlaceOrderActivity activity;

    private EditText editText;

    public RxAdapterPlaceProduct(int layoutResId, PlaceOrderActivity activity) {
        super(layoutResId);
        this.activity = activity;

        addChildClickViewIds(R.id.iv_minus);
        addChildClickViewIds(R.id.iv_add);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductInfo productInfo) {
        this.productInfo = productInfo;
        // Only the first listing of each product is shown, so a product with an empty listing list
        // throws here.
        GlideUtil.getInstance().loadRoundImage((ImageView) helper.getView(R.id.iv_product_url), this.productInfo.getProductListingVos().get(0).getSmallImageUrl(), 10);
        // Price is rounded half up to two places after a "$ " prefix, e.g. 19.9 shows as "$
        // 19.90".
        helper.setText(R.id.tv_item_name, this.productInfo.getProductListingVos().get(0).getName())
                .setText(R.id.tv_price, "$ " + new BigDecimal(this.productInfo.getProductListingVos().get(0).getShopPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
        // The field is reassigned on every bind, so it refers to the last row bound.
        editText = helper.getView(R.id.et_buy_number);
        editText.setText("" + this.productInfo.getNumber());
        editText.setEnabled(false);
        editText.setFocusable(false);//设置是否可以获取焦点
        editText.setFocusableInTouchMode(false);//设置是否可以触碰
        ((TextView) helper.getView(R.id.tv_price)).setTextColor(ResourceUtil.getResourceColor(getContext()));
    }
}
