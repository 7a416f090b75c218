/*
 * Binds one order line item into a detail row. It shows the first image from a semicolon-separated
 * URL string with rounded corners, the product price converted by CoinUtils.CentsToDollars and
 * drawn in the resource colour, the count prefixed with X, and the product name.
 */
package com.quanoza.module_shopping.order;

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

public class RxAdapterOrderDetailsItem extends BaseQuickAdapter<ShoppingOrderBean, BaseViewHolder> {

    public RxAdapterOrderDetailsItem(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingOrderBean item) {

        ImageView iv = (ImageView) holder.getView(R.id.iv_product_url);
        // Only the first URL is loaded; for example, "a.png;b.png" loads a.png.
        List<String> urlList = Arrays.asList(item.getProductImageUrl().split(";"));
        if (urlList != null && urlList.size() > 0) {
            GlideUtil.getInstance().loadRoundImage(iv, urlList.get(0), 10);
        }
        // A product count of 3 shows as "X3".
        holder.setText(R.id.tv_order_price, CoinUtils.CentsToDollars("" + item.getProductPrice()))
                .setText(R.id.tv_order_count, "X" + item.getProductCount())
                .setText(R.id.tv_order_itemname, item.getProductName());
        TextView tv_order_price = holder.getView(R.id.tv_order_price);
        tv_order_price.setTextColor(ResourceUtil.getResourceColor(getContext()));
    }
}
