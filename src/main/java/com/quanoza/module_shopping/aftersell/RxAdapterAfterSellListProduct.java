/*
 * Shows one after-sale record as a product line: its first image, name, paid price and count.
 */
package com.quanoza.module_shopping.aftersell;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.AfterSellInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.utils.CoinUtils;

import java.util.Arrays;
import java.util.List;

public class RxAdapterAfterSellListProduct extends BaseQuickAdapter<AfterSellInfo, BaseViewHolder> {

    public RxAdapterAfterSellListProduct(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AfterSellInfo shoppingOrderBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_product_url);
        // The image field may hold several URLs joined by ';', and only the first is loaded, with
        // corner radius 10. For example, "a.jpg;b.jpg" loads "a.jpg". A null or empty field skips
        // loading.
        if(!TextUtils.isEmpty(shoppingOrderBean.getProductImageUrl())){
            List<String> list= Arrays.asList(shoppingOrderBean.getProductImageUrl().split(";"));
            if(list!=null&&list.size()>0){
                GlideUtil.getInstance().loadRoundImage(imageView,list.get(0),10);
            }
        }

        // The pay price is turned into a string before going through CoinUtils.CentsToDollars. The
        // count is prefixed with "X", so a count of 3 shows "X3".
        baseViewHolder.setText(R.id.tv_order_itemname,shoppingOrderBean.getProductName())
        .setText(R.id.tv_order_price, CoinUtils.CentsToDollars(""+shoppingOrderBean.getPayPrice()))
        .setText(R.id.tv_order_count, "X"+shoppingOrderBean.getProductCount());

    }
}
