/*
 * Binds each `MyCouponInfo` to one coupon card in a `BaseQuickAdapter` list. The `type` string
 * given to the constructor applies to every row. It decides how the "use now" view is styled and
 * what it says: a validity date or countdown for "0", a countdown for "1", a used or expired label
 * for "2". `convert` also fills the coupon kind, the amount or percent, the threshold and cap
 * text, and the name. It then attaches a toggle that shows or hides the description and swaps the
 * arrow icon. Clicks on `tv_use_now` are registered as child clicks, so the host screen receives
 * them through the adapter's child-click listener.
 */
package com.welvovio.module_setting.coupon;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import com.welvovio.module_setting.R;

/**
 * 优惠券item适配器
 * 优惠券类型
 * 0:未使用
 * 2:已过期（包含已被使用）
 */

public class RxAdapterCouponItem extends BaseQuickAdapter<MyCouponInfo, BaseViewHolder> {

    /**
     * Reassigned on every `convert`, so it always holds the view of the row bound most recently.
     */
    private TextView tvUseNow;
    /**
     * A single flag shared by every row, not one per item; each row's arrow follows that row's own
     * remark visibility instead.
     */
    private boolean isPull = false;

    /**
     * Compared against "0", "1" and "2". Any other value skips all status styling for every row.
     */
    private String type;

    public RxAdapterCouponItem(int layoutResId, String type) {
        super(layoutResId);
        this.type = type;
        addChildClickViewIds(R.id.tv_use_now);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponInfo item) {
        LinearLayout ll_bg = helper.getView(R.id.ll_mycoupon_bg);
        ll_bg.setBackground(ResourceUtil.getCouponBg(getContext()));
        TextView tv_mycoupon_type = helper.getView(R.id.tv_mycoupon_type);
        TextView tv_mycoupon_number = helper.getView(R.id.tv_mycoupon_number);
        TextView tv_mycoupon_unit = helper.getView(R.id.tv_mycoupon_unit);
        TextView tv_mycoupon_time = helper.getView(R.id.tv_mycoupon_time);
        TextView tv_mycoupon_discounts = helper.getView(R.id.tv_mycoupon_discounts);
        TextView tv_mycoupon_name = helper.getView(R.id.tv_mycoupon_name);
        tvUseNow = helper.getView(R.id.tv_use_now);
        //优惠券类型
       if (item.getType()==1){
           tv_mycoupon_type.setText(getContext().getResources().getString(R.string.string_universal_coupon));
       }else if (item.getType()==2){
           tv_mycoupon_type.setText(getContext().getResources().getString(R.string.string_category_coupon));
       }else if (item.getType()==3){
           tv_mycoupon_type.setText(getContext().getResources().getString(R.string.string_product_coupon));
       }


        if (type.equals("0")) {//未使用
            // With an empty end time, this branch changes nothing on the row.
            if (!TextUtils.isEmpty(item.getEndTime())){
                // When `isExceed3Day` is true, the button gets the theme color and an outlined
                // background, and the time view shows "valid until" with the end time converted
                // from yyyy-MM-dd to the "MMMM d,yyyy" pattern. Otherwise the button shows the red
                // countdown text.
                if (TimeUtil.isExceed3Day(item.getEndTime())){
                    tvUseNow.setTextColor(ResourceUtil.getResourceColor(getContext()));
                    tvUseNow.setBackground(ResourceUtil.getRoundBtnLineBg(getContext(),6));
                    tv_mycoupon_time.setText(getContext().getResources().getString(R.string.string_valid_until) + " " + TimeUtil.getNewDateFormat(item.getEndTime(),"yyyy-MM-dd","MMMM d,yyyy"));
                }else{
                    tvUseNow.setTextColor(getContext().getResources().getColor(R.color.red));
                    tvUseNow.setBackground(getContext().getResources().getDrawable(R.color.white));
                    tvUseNow.setText(item.getCountDownLong());
                }
            }
        }
        else if (type.equals("1")) {
            // For type "1", the countdown is shown without checking the end time at all.
            tvUseNow.setTextColor(getContext().getResources().getColor(R.color.red));
            tvUseNow.setBackground(getContext().getResources().getDrawable(R.color.white));
            tvUseNow.setText(item.getCountDownLong());
        }
        else if (type.equals("2")) {//已过期
            tvUseNow.setTextColor(getContext().getResources().getColor(R.color.color_949494));
            tvUseNow.setBackground(getContext().getResources().getDrawable(R.color.white));
            // Status 3 shows the expired label and status 2 shows the used label. Any other status
            // leaves the button text unchanged.
            if(item.getStatus() == 3){
                tvUseNow.setText(getContext().getResources().getString(R.string.string_expried));
            }else if(item.getStatus() == 2 ){
                tvUseNow.setText(getContext().getResources().getString(R.string.string_used));
            }
            // Expired and used rows grey out the validity line as well as the button.
            tv_mycoupon_time.setTextColor(getContext().getResources().getColor(R.color.color_949494));
            tv_mycoupon_time.setText(getContext().getResources().getString(R.string.string_valid_until) + " " + TimeUtil.getNewDateFormat(item.getEndTime(),"yyyy-MM-dd","MMMM d,yyyy"));
        }
        // Discount type 1 shows a fixed dollar amount. Every other type is shown as a percent.
        if (item.getDiscountType() == 1) {//满减类
            tv_mycoupon_number.setText("$"+item.getDiscountAmountFormat());
            tv_mycoupon_discounts.setText(getContext().getResources().getString(R.string.string_valid_off)+ " $"+ item.getDiscountAvailableAmountFormat() +"+"  );
        }else {//折扣
            tv_mycoupon_number.setText(item.getDiscountPercent()+"%");
            // When both values are positive, one line shows the threshold and the cap together.
            // For example, threshold 50 and cap 10 give "<valid off> $50+,<max discount> $10".
            if (item.getDiscountAvailableAmount()>0 && item.getDiscountPercentLimitAmount()>0){
                tv_mycoupon_discounts.setText(getContext().getResources().getString(R.string.string_valid_off)+ " $"+ item.getDiscountAvailableAmountFormat() +"+," + getContext().getResources().getString(R.string.string_max_discount)+" $"+item.getDiscountPercentLimitAmountFormat() );
            } else {
                // If both of these checks pass, the second text replaces the first; the combined
                // case is handled by the branch above. If neither passes, the text stays empty.
                tv_mycoupon_discounts.setText("");
                if (item.getDiscountAvailableAmount() > 0) { //x元起可用, 等于0则无条件，不放开限制:只针对有可用金额
                    tv_mycoupon_discounts.setText(getContext().getResources().getString(R.string.string_valid_off)+ " $" + item.getDiscountAvailableAmountFormat() +"+"  );
                }

                if (item.getDiscountPercentLimitAmount()>0){
                    tv_mycoupon_discounts.setText(getContext().getResources().getString(R.string.string_max_discount)+ " $" + item.getDiscountPercentLimitAmountFormat() );
                }

            }
        }
        tv_mycoupon_name.setText(item.getName());

        //更多
        TextView tv_mycoupon_remark = helper.getView(R.id.tv_mycoupon_remark);
        tv_mycoupon_remark.setText(item.getDescription());
        ImageView iv_operation = helper.getView(R.id.iv_operation);
        // A new listener is attached on every bind. It switches on the remark's current
        // visibility, not on `isPull`, and loads the up or down arrow image to match.
        iv_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_mycoupon_remark.getVisibility() != View.VISIBLE) {
                    isPull = true;
                    GlideUtil.getInstance().loadImage(iv_operation, R.mipmap.ic_coupon_pull_up);
                    tv_mycoupon_remark.setVisibility(View.VISIBLE);
                } else {
                    isPull = false;
                    GlideUtil.getInstance().loadImage(iv_operation, R.mipmap.ic_coupon_pull_down);
                    tv_mycoupon_remark.setVisibility(View.GONE);
                }
            }
        });

    }
}
