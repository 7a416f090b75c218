/*
 * Binds a shopping order's product row the same way as the after-sale product rows: first image,
 * name, converted price and "X"-prefixed count. It then tints the price with the color
 * ResourceUtil supplies.
 */
package com.quanoza.module_shopping.aftersell;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.utils.CoinUtils;

import java.util.Arrays;
import java.util.List;

public class RxAdapterAfterSellProduct extends BaseQuickAdapter<ShoppingOrderBean, BaseViewHolder> {

    public RxAdapterAfterSellProduct(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShoppingOrderBean shoppingOrderBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_product_url);
        // Only the first ';'-separated URL is used. A value of ";" splits to an empty array, so
        // the size check skips loading instead of calling get(0).
        if(!TextUtils.isEmpty(shoppingOrderBean.getProductImageUrl())){
            List<String> list= Arrays.asList(shoppingOrderBean.getProductImageUrl().split(";"));
            if(list!=null&&list.size()>0){
                GlideUtil.getInstance().loadRoundImage(imageView,list.get(0),10);
            }
        }
        baseViewHolder.setText(R.id.tv_order_itemname,shoppingOrderBean.getProductName())
        .setText(R.id.tv_order_price, CoinUtils.CentsToDollars(""+shoppingOrderBean.getPayPrice()))
        .setText(R.id.tv_order_count, "X"+shoppingOrderBean.getProductCount());
        // The text color is applied after setText on the same view, taking the color from
        // ResourceUtil rather than from the layout.
        TextView price = baseViewHolder.getView(R.id.tv_order_price);
        price.setTextColor(ResourceUtil.getResourceColor(getContext()));
    }
}
