/*
 * Binds each AfterSellDetailsInfo row of the after-sale details product list. It shows the first
 * of the row's semicolon-separated image URLs as a rounded image, with its name and its price
 * passed through CoinUtils.CentsToDollars. The count is shown with an X prefix, for example X2.
 */
package com.quanoza.module_shopping.aftersell;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.utils.CoinUtils;

import java.util.Arrays;
import java.util.List;

public class RxAdapterAfterSellDetailsProduct extends BaseQuickAdapter<AfterSellDetailsInfo, BaseViewHolder> {
    public RxAdapterAfterSellDetailsProduct(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSellDetailsInfo item) {
        ImageView imageView = helper.getView(R.id.iv_product_url);
        if (!TextUtils.isEmpty(item.getProductImageUrl())) {
            // split drops trailing empty strings, so a value of ";" gives an empty list, which the
            // size check guards against; a value of "a;b" loads only "a".
            List<String> stringList = Arrays.asList(item.getProductImageUrl().split(";"));
            if (stringList != null && stringList.size() > 0) {
                GlideUtil.getInstance().loadRoundImage(imageView, stringList.get(0), 10);
            }
        }
        helper.setText(R.id.tv_order_itemname, item.getProductName())
                .setText(R.id.tv_order_price, CoinUtils.CentsToDollars(item.getProductPrice() + ""))
                .setText(R.id.tv_order_count, "X" + item.getProductCount());
        TextView textView = helper.getView(R.id.tv_order_price);
        // The price colour is set on the view after binding and is taken from ResourceUtil rather
        // than from the layout.
        textView.setTextColor(ResourceUtil.getResourceColor(getContext()));
    }
}
