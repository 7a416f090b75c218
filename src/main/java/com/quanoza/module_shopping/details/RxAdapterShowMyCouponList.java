/*
 * Binds the user's coupons to rows with two texts: the discount value, as a dollar amount or a
 * percent, and the minimum spend and cap that apply.
 */
package com.quanoza.module_shopping.details;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.welvovio.module_shopping.R;

public class RxAdapterShowMyCouponList extends BaseQuickAdapter<MyCouponInfo, BaseViewHolder> {

    public RxAdapterShowMyCouponList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCouponInfo item) {

        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);

        TextView tvCouponName = (TextView) holder.getView(R.id.tv_coupon_name);

        // Type 1 shows a fixed amount, such as $5 with the valid-off text and $50+; every other
        // type shows a percent.
        if (item.getDiscountType() == 1) {
            tvPrice.setText("$" + item.getDiscountAmountFormat());

            tvCouponName.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + item.getDiscountAvailableAmountFormat() + "+");

        } else {

            tvPrice.setText(item.getDiscountPercent() + "%");

            // When both limits are positive, the minimum spend and the cap are joined with a
            // comma.
            if (item.getDiscountAvailableAmount() > 0 && item.getDiscountPercentLimitAmount() > 0) {
                tvCouponName.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + item.getDiscountAvailableAmountFormat() + "+," +
                        getContext().getResources().getString(R.string.string_max_discount) + " $" + item.getDiscountPercentLimitAmountFormat());
            } else {
                // Clearing first keeps a recycled row from showing the previous coupon's text when
                // neither limit is positive.
                tvCouponName.setText("");
                if (item.getDiscountAvailableAmount() > 0) {
                    tvCouponName.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + item.getDiscountAvailableAmountFormat() + "+");
                }

                // Only one of these can be reached with a positive value here. If neither is
                // positive, the text stays empty.
                if (item.getDiscountPercentLimitAmount() > 0) {
                    tvCouponName.setText(getContext().getResources().getString(R.string.string_max_discount) + " $" + item.getDiscountPercentLimitAmountFormat());
                }

            }

        }
    }
}
