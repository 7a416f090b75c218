/*
 * Binds ProductInfo items into product cards showing the name, the search terms, a top-rounded
 * image and the shop price. When the list price exceeds the shop price, the card also shows the
 * list price struck through and the saving. The price comparison uses BigDecimal built from the
 * price strings. The add-cart icon is registered as a child click view, so the owning screen's
 * child click listener receives its taps.
 */
package com.quanoza.module_shopping;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

import java.math.BigDecimal;

public class RxAdapterShoppingItem extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {


    public RxAdapterShoppingItem(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_add_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {


        helper.setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_integral_number, item.getCurrencyCode() + item.getShopPrice())
                .setText(R.id.tv_Local_name, item.getSearchTerms());

        ImageView imageView = helper.getView(R.id.iv_commodity_url);

        GlideUtil.getInstance().loadTopRoundImage(getContext(), imageView, item.getImageUrl(), 10);

        TextView tv_integral_number = helper.getView(R.id.tv_integral_number);
        TextView tv_original = helper.getView(R.id.tv_original);
        TextView tv_save_price = helper.getView(R.id.tv_save_price);

        tv_integral_number.setTextColor(ResourceUtil.getResourceColor(getContext()));

        // This replaces the currency-code text set in the chain above, so the shown price always
        // carries a "$" prefix.
        tv_integral_number.setText("$" + item.getShopPrice());

        // If either price string is null or empty, both extra labels are hidden and nothing is
        // parsed.
        if (TextUtils.isEmpty(item.getPrice()) || TextUtils.isEmpty(item.getShopPrice())) {
            tv_original.setVisibility(View.GONE);
            tv_save_price.setVisibility(View.GONE);
        } else {
            // Both strings must be numeric. Otherwise new BigDecimal throws NumberFormatException
            // out of convert.
            BigDecimal shopPrice = new BigDecimal(item.getShopPrice());
            BigDecimal price = new BigDecimal(item.getPrice());

            BigDecimal save = price.subtract(shopPrice);
            // Example: a price of 12.50 and a shopPrice of 9.99 give a save of 2.51. The card then
            // shows "$12.50" struck through and the hint followed by " $2.51". A zero or negative
            // save hides both labels.
            if (save.compareTo(BigDecimal.ZERO) == 1) {
                tv_original.setVisibility(View.VISIBLE);
                tv_save_price.setVisibility(View.VISIBLE);

                String text = "$" + item.getPrice();
                SpannableString spannableString = new SpannableString(text);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // The span covers the whole text, from index 0 to its length.
                spannableString.setSpan(strikethroughSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_original.setText(spannableString);

                tv_save_price.setText(getContext().getString(R.string.string_save_hint) + " $" + save.toString());
            } else {
                // Hidden explicitly so that a recycled card from a discounted product does not
                // keep its labels.
                tv_original.setVisibility(View.GONE);
                tv_save_price.setVisibility(View.GONE);
            }
        }


    }

}
