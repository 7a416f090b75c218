/*
 * Renders one coupon card per MyCouponInfo for the coupon picker. Each card shows a label for the
 * coupon's scope, the discount headline with its spend or cap condition, the name, the expiry date
 * and a checkbox image. The card reads only the bean, so toggling selection means changing the
 * item's select flag and refreshing the row.
 */
package com.quanoza.module_shopping.placeorder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterCouponList extends BaseQuickAdapter<MyCouponInfo, BaseViewHolder> {
    public RxAdapterCouponList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MyCouponInfo myCouponInfo) {
        //优惠券，type - coupon：主类型，1=通用券，2=分类券，3=商品券
        TextView tv_coupon_type = baseViewHolder.getView(R.id.tv_coupon_type);
        TextView tv_coupon_price = baseViewHolder.getView(R.id.tv_coupon_price);
        TextView tv_coupon_amout = baseViewHolder.getView(R.id.tv_coupon_amout);
        TextView tc_coupon_description = baseViewHolder.getView(R.id.tc_coupon_description);
        TextView ic_coupon_time = baseViewHolder.getView(R.id.ic_coupon_time);
        ImageView iv_select = baseViewHolder.getView(R.id.iv_select);

        // A type outside 1 to 3 leaves the label untouched, so a recycled row keeps its earlier
        // text.
        if (myCouponInfo.getType() == 1) {
            tv_coupon_type.setText(getContext().getResources().getString(R.string.string_universal_coupon));
        } else if (myCouponInfo.getType() == 2) {
            tv_coupon_type.setText(getContext().getResources().getString(R.string.string_category_coupon));
        } else if (myCouponInfo.getType() == 3) {
            tv_coupon_type.setText(getContext().getResources().getString(R.string.string_product_coupon));
        }

        //优惠券类型，discountType - disc_type：1=满减券；2=折扣券
        if (myCouponInfo.getDiscountType() == 1) {
            // Fixed-amount coupons show the formatted amount after a dollar sign, and their
            // threshold line is shown whatever the threshold's value.
            tv_coupon_price.setText("$" + myCouponInfo.getDiscountAmountFormat());
            // discountAvailableAmount	常用，优惠券满减券可用金额，0=无限制
            tv_coupon_amout.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + myCouponInfo.getDiscountAvailableAmountFormat() + "+");
        } else {
            tv_coupon_price.setText(myCouponInfo.getDiscountPercent() + "%");
            //discountPercentLimitAmount	 优惠券折扣券，限制优惠金额，最多不超过多少元，与discountAvailbleAmount 配合使用
            //discountAvailableAmount	常用，优惠券满减券可用金额，0=无限制
            if (myCouponInfo.getDiscountAvailableAmount() > 0 && myCouponInfo.getDiscountPercentLimitAmount() > 0) {
                tv_coupon_amout.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + myCouponInfo.getDiscountAvailableAmountFormat() + "+," + getContext().getResources().getString(R.string.string_max_discount) + " $" + myCouponInfo.getDiscountPercentLimitAmountFormat());
            } else {
                // Clearing first means a coupon with neither condition shows nothing; since
                // both-positive was handled above, at most one of the two sets below applies.
                tv_coupon_amout.setText("");
                if (myCouponInfo.getDiscountAvailableAmount() > 0) {
                    tv_coupon_amout.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + myCouponInfo.getDiscountAvailableAmountFormat() + "+");
                }
                if (myCouponInfo.getDiscountPercentLimitAmount() > 0) {
                    tv_coupon_amout.setText(getContext().getResources().getString(R.string.string_max_discount) + " $" + myCouponInfo.getDiscountPercentLimitAmountFormat());
                }
            }
        }


        tc_coupon_description.setText(myCouponInfo.getName());
        // TimeUtil reparses the end time from the yyyy-MM-dd pattern into month name, day and
        // year.
        ic_coupon_time.setText(getContext().getResources().getString(R.string.string_valid_until) + " " + TimeUtil.getNewDateFormat(myCouponInfo.getEndTime(), "yyyy-MM-dd", "MMMM d,yyyy"));

        if (myCouponInfo.isSelect()) {
            GlideUtil.getInstance().loadImage(iv_select, ResourceUtil.getResourceIvCheckBox());
        } else {
            GlideUtil.getInstance().loadImage(iv_select, R.mipmap.ic_check_no);
        }
    }
}
