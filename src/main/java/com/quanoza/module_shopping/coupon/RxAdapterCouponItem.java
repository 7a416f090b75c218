/*
 * Binds coupon records to list rows: each convert call styles the card and fills its type, value,
 * conditions, name, description and validity text from a ShopCouponBean. It also wires the row's
 * arrow to show or hide the description. Taps on the claim button go to the adapter's child-click
 * listener, which whoever owns the adapter sets; this class only styles that button from the
 * item's select flag. A view that a given path through convert does not write keeps whatever the
 * recycled holder showed before.
 */
package com.quanoza.module_shopping.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ShopCouponBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterCouponItem extends BaseQuickAdapter<ShopCouponBean, BaseViewHolder> {

    /**
     * One flag shared by every row; each toggle decides from its own row's remark visibility.
     */
    private boolean isPull = false;

    public RxAdapterCouponItem(int layoutResId) {
        super(layoutResId);
        // Registering the claim button's id lets the base adapter route its taps to the
        // child-click listener instead of the row click.
        addChildClickViewIds(R.id.tv_claim_now);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCouponBean item) {
        LinearLayout ltCoupon = (LinearLayout) holder.getView(R.id.ll_coupon_bg);
        ltCoupon.setBackground(ResourceUtil.getCouponBg(getContext()));

        //设置类型
        TextView tvType = (TextView) holder.getView(R.id.tv_coupon_center_type);
        // Types 1, 2 and 3 pick the universal, category and product labels; any other type writes
        // nothing, so the label keeps its previous text.
        if (item.getType() == 1) {
            tvType.setText(getContext().getResources().getString(R.string.string_universal_coupon));
        } else if (item.getType() == 2) {
            tvType.setText(getContext().getResources().getString(R.string.string_category_coupon));
        } else if (item.getType() == 3) {
            tvType.setText(getContext().getResources().getString(R.string.string_product_coupon));
        }

        TextView tvNumber = (TextView) holder.getView(R.id.tv_coupon_center_number);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_coupon_center_unit);
        TextView tvTime = (TextView) holder.getView(R.id.tv_coupon_center_time);
        TextView tvDiscounts = (TextView) holder.getView(R.id.tv_coupon_center_discounts);
        TextView tvName = (TextView) holder.getView(R.id.tv_coupon_center_name);
        TextView tvClaim = (TextView) holder.getView(R.id.tv_claim_now);

        // A selected coupon gets the use-now text in the resource color on an outlined button,
        // otherwise the claim-now text in white on a filled one; both buttons are built with the
        // same argument 6.
        if (item.isSelect()) {
            tvClaim.setText(getContext().getString(R.string.string_use_now));
            tvClaim.setTextColor(ResourceUtil.getResourceColor(getContext()));
            tvClaim.setBackground(ResourceUtil.getRoundBtnLineBg(getContext(), 6));
        } else {
            tvClaim.setText(getContext().getString(R.string.string_claim_now));
            tvClaim.setTextColor(getContext().getColor(R.color.white));
            tvClaim.setBackground(ResourceUtil.getRoundBtnBg(getContext(), 6));
        }

        //设置优惠券数值
        if (item.getDiscountType() == 1) {
            tvNumber.setText("$" + item.getDiscountAmountFormat());
            tvDiscounts.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + item.getDiscountAvailableAmountFormat() + "+");
        } else {
            tvNumber.setText(item.getDiscountPercent() + "%");
            // When both thresholds are positive they are joined after a comma: percent 10,
            // available 30 and limit 8 give 10% and the valid-off text, $30+, a comma, then the
            // max-discount text and $8.
            if (item.getDiscountAvailableAmount() > 0 && item.getDiscountPercentLimitAmount() > 0) {
                tvDiscounts.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + item.getDiscountAvailableAmountFormat() + "+," + getContext().getResources().getString(R.string.string_max_discount) + " $" + item.getDiscountPercentLimitAmountFormat());
            } else {
                // With only one of them positive, that one is shown. With neither, the text is
                // cleared.
                tvDiscounts.setText("");
                if (item.getDiscountAvailableAmount() > 0) {
                    tvDiscounts.setText(getContext().getResources().getString(R.string.string_valid_off) + " $" + item.getDiscountAvailableAmountFormat() + "+");
                }
                if (item.getDiscountPercentLimitAmount() > 0) {
                    tvDiscounts.setText(getContext().getResources().getString(R.string.string_max_discount) + " $" + item.getDiscountPercentLimitAmountFormat());
                }
            }
        }

        tvName.setText(item.getName());
        // Only the description text is written here; its visibility and the arrow icon stay as the
        // holder left them.
        TextView tvRemark = (TextView) holder.getView(R.id.tv_pull_down_remark);
        tvRemark.setText(item.getDescription());

        ImageView ivPull = (ImageView) holder.getView(R.id.iv_operation);
        //设置日期
        if (item.getValidType() == 1) {
            tvTime.setText(getContext().getResources().getString(R.string.string_valid_until) + " "
                    + TimeUtil.getNewDateFormat(item.getValidStartTime(), "yyyy-MM-dd", "MMMM d,yyyy") + " "
                    + TimeUtil.getNewDateFormat(item.getValidEndTime(), "yyyy-MM-dd", "MMMM d,yyyy"));
        } else {
            tvTime.setText(getContext().getResources().getString(R.string.string_valid_after_claim));
        }

        // Each bind replaces the listener with one that captures this row's views, so a tap
        // toggles the row the holder currently shows.
        ivPull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A remark that is GONE or INVISIBLE counts as collapsed, so the tap shows it and
                // swaps in the pull-up icon. A visible remark is hidden with GONE and gets the
                // pull-down icon.
                if (tvRemark.getVisibility() != View.VISIBLE) {
                    isPull = true;
                    GlideUtil.getInstance().loadImage(ivPull, R.mipmap.ic_coupon_pull_up);
                    tvRemark.setVisibility(View.VISIBLE);
                } else {
                    isPull = false;
                    GlideUtil.getInstance().loadImage(ivPull, R.mipmap.ic_coupon_pull_down);
                    tvRemark.setVisibility(View.GONE);
                }
            }
        });
    }
}
