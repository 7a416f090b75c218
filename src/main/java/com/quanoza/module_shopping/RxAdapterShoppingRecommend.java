/*
 * Binds ProductInfo items into recommended-product cards with the name, the search terms, a
 * top-rounded image and the shop price. When the list price is above the shop price, the card adds
 * a struck-through list price and a saving line. Both price strings are compared as BigDecimal.
 * Taps on the add-cart icon reach the owning screen's child click listener, because the
 * constructor registers that view.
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

public class RxAdapterShoppingRecommend extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

    public RxAdapterShoppingRecommend(int layoutResId) {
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

        // This overwrites the currency code plus price set in the chained call, so the visible
        // price always starts with "$".
        tv_integral_number.setText("$" + item.getShopPrice());

        // A missing price string on either side hides the original and saving labels before any
        // parsing happens.
        if (TextUtils.isEmpty(item.getPrice()) || TextUtils.isEmpty(item.getShopPrice())) {
            tv_original.setVisibility(View.GONE);
            tv_save_price.setVisibility(View.GONE);
        } else {
            // new BigDecimal throws NumberFormatException for non-numeric strings, and the
            // exception escapes convert.
            BigDecimal shopPrice = new BigDecimal(item.getShopPrice());
            BigDecimal price = new BigDecimal(item.getPrice());

            BigDecimal save = price.subtract(shopPrice);
            // Example: a price of 10 and a shopPrice of 9.5 give a save of 0.5. The card then
            // shows "$10" struck through and the hint followed by " $0.5". Equal prices give zero,
            // and both labels stay hidden.
            if (save.compareTo(BigDecimal.ZERO) == 1) {
                tv_original.setVisibility(View.VISIBLE);
                tv_save_price.setVisibility(View.VISIBLE);

                String text = "$" + item.getPrice();
                SpannableString spannableString = new SpannableString(text);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // The strikethrough spans the full "$" and price text.
                spannableString.setSpan(strikethroughSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_original.setText(spannableString);

                tv_save_price.setText(getContext().getString(R.string.string_save_hint) + " $" + save.toString());
            } else {
                // Set explicitly because cards are recycled. A card that earlier showed a discount
                // would otherwise keep both labels visible.
                tv_original.setVisibility(View.GONE);
                tv_save_price.setVisibility(View.GONE);
            }
        }


    }

}
