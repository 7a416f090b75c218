/*
 * Binds an order line item into a list row. It shows the first image from the semicolon-separated
 * URL string, the name, the pay price converted by CoinUtils.CentsToDollars, and the count, for
 * example "2 items".
 */
package com.quanoza.module_shopping.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.utils.CoinUtils;

import java.util.Arrays;
import java.util.List;

public class RxAdapterOrderItemList extends BaseQuickAdapter<ShoppingOrderBean, BaseViewHolder> {

    public RxAdapterOrderItemList(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingOrderBean item) {

        ImageView iv=(ImageView)holder.getView(R.id.iv_product_url);
        List<String> urlList=Arrays.asList(item.getProductImageUrl().split(";"));
        if(urlList!=null&&urlList.size()>0){
            GlideUtil.getInstance().loadRoundImage(iv,urlList.get(0),10);
        }
        // Unlike the details adapter, this row shows the pay price rather than the product price
        // and sets no price colour.
        holder.setText(R.id.tv_order_itemname, item.getProductName())
                .setText(R.id.tv_order_price, CoinUtils.CentsToDollars(""+item.getPayPrice()))
                .setText(R.id.tv_order_count, item.getProductCount()+" items");
    }
}
