/*
 * Binds recommended products to cards with a top-rounded image, the name and the current price.
 * When the original price is higher, a card also shows the struck-through original price and the
 * amount saved. Prices are read as decimal strings and compared as BigDecimal.
 */
package com.quanoza.module_shopping.details;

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

public class RxAdapterRecommend extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

    public RxAdapterRecommend(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfo item) {
        // The price text set here is overwritten below with a $ prefix.
        holder.setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_integral_number, item.getCurrencyCode() + item.getShopPrice());
        ImageView ivUrl = (ImageView) holder.getView(R.id.iv_commodity_url);
        // Only the top corners are rounded, with argument 10.
        GlideUtil.getInstance().loadTopRoundImage(getContext(), ivUrl, item.getImageUrl(), 10);
        TextView tvNumber = (TextView) holder.getView(R.id.tv_integral_number);
        TextView tvOriginal = (TextView) holder.getView(R.id.tv_original);
        TextView tvSavePrice = (TextView) holder.getView(R.id.tv_save_price);

        tvNumber.setTextColor(ResourceUtil.getResourceColor(getContext()));

        tvNumber.setText("$" + item.getShopPrice());
        tvNumber.setTextColor(ResourceUtil.getResourceColor(getContext()));

        // If either price is empty there is nothing to compare, so both extra views are hidden.
        if (TextUtils.isEmpty(item.getPrice()) || TextUtils.isEmpty(item.getShopPrice())) {
            tvOriginal.setVisibility(View.GONE);
            tvSavePrice.setVisibility(View.GONE);
        } else {
            // Both prices must parse as decimals here; text such as 1,299 makes BigDecimal throw
            // NumberFormatException.
            BigDecimal current = new BigDecimal(item.getShopPrice());//现在的价格
            BigDecimal original = new BigDecimal(item.getPrice());

            BigDecimal savePrice = original.subtract(current);//节省的价格

            // compareTo returns 1 only when the saving is above zero. Original 19.99 and current
            // 14.99 save 5.00, shown as $5.00; equal prices or a higher current price hide both
            // views.
            if (savePrice.compareTo(BigDecimal.ZERO) == 1) {
                //节省价格大于零时显示
                tvOriginal.setVisibility(View.VISIBLE);
                tvSavePrice.setVisibility(View.VISIBLE);

                String number = "$" + item.getPrice();
                SpannableString spannableString = new SpannableString(number);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // The strike covers the whole text, dollar sign included.
                spannableString.setSpan(strikethroughSpan, 0, number.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvOriginal.setText(spannableString);
                tvSavePrice.setText(getContext().getString(R.string.string_save_hint) + " $" + savePrice.toString());

            } else {
                //原价不高于现在价格 不显示
                tvOriginal.setVisibility(View.GONE);
                tvSavePrice.setVisibility(View.GONE);
            }
        }

    }
}
