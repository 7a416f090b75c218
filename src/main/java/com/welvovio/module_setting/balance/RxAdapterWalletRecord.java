/*
 * Binds each wallet transaction row for a BaseQuickAdapter list. Each row shows the creation time,
 * the amount converted from cents with a sign and a currency prefix, a direction icon, and a
 * status label. The label's text, colors and background depend on the record's type and status.
 * The label is registered as a clickable child view, so whoever sets the adapter's child click
 * listener receives taps on it.
 */
package com.welvovio.module_setting.balance;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.RowsBean;
import com.lordefen.module_base.base_util.CurrencyUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_setting.R;

import java.math.BigDecimal;

/**
 * 钱包交易历史
 */
public class RxAdapterWalletRecord extends BaseQuickAdapter<RowsBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout, and it must contain every view id that convert looks up.
     */
    public RxAdapterWalletRecord(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_recharge_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowsBean item) {
        TextView tvRechargeNumber = helper.getView(R.id.tv_recharge_number);
        TextView tvRechargeTime = helper.getView(R.id.tv_recharge_time);
        TextView tvRechargeType = helper.getView(R.id.tv_recharge_type);
        ImageView ivRechargeState = helper.getView(R.id.iv_recharge_state);
        ImageView ivHint = helper.getView(R.id.iv_hint);
        ConstraintLayout clBg = helper.getView(R.id.cl_bg);

        tvRechargeTime.setText(item.getCreateTime());
        // Sets the default grey-outlined card before branching, so payment rows and unmatched
        // statuses do not keep the status-5 card left on a recycled row.
        clBg.setBackground(getContext().getDrawable(R.drawable.bg_shape_8_line_949494));
        // Uses the same conversion as the details screen, so 250 becomes "2.50" before
        // FormatNumber. Unlike that screen, the prefix comes from currencyTransform on the
        // record's currency instead of a fixed "$ ".
        String money = (item.getAmount().divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP)).toPlainString();
        final String FormatMoney = CurrencyUtils.FormatNumber(money);
        // Type 0 is a recharge, shown with +; every other type is a payment, shown with -.
        if (item.getType() == 0) {
            // A recharge row shows "+ ", then the currency prefix, then the formatted number,
            // together with the iv_recharge_add icon.
            tvRechargeNumber.setText("+ " + CurrencyUtils.currencyTransform(item.getCurrency()) + FormatMoney);
            GlideUtil.getInstance().loadImage(ivRechargeState, R.mipmap.iv_recharge_add);
            // Recharge statuses 0, 1 and 2 are the only case that shows ivHint and the trailing
            // ic_more_red image. The bounds must be set for setCompoundDrawables to draw the
            // image, and the label's background is removed and its side padding cleared.
            if (item.getStatus() == 0 || item.getStatus() == 1 || item.getStatus() == 2) {
                /**继续充值 没钱到账*/
                clBg.setBackground(getContext().getDrawable(R.drawable.bg_shape_8_line_949494));
                tvRechargeNumber.setTextColor(getContext().getResources().getColor(R.color.black));
                ivHint.setVisibility(View.VISIBLE);
                tvRechargeType.setTextColor(getContext().getResources().getColor(R.color.red));
                tvRechargeType.setBackground(null);
                tvRechargeType.setPadding(0, 4, 0, 0);
                tvRechargeType.setText(getContext().getResources().getString(R.string.string_continue_recharge));
                Drawable statusDrawable = getContext().getDrawable(R.mipmap.ic_more_red);
                statusDrawable.setBounds(0, 0, statusDrawable.getMinimumWidth(), statusDrawable.getMinimumHeight());
                tvRechargeType.setCompoundDrawables(null, null, statusDrawable, null);
                tvRechargeType.setCompoundDrawablePadding(10);
            } else if (item.getStatus() == 3) {
                /**取消充值*/
                clBg.setBackground(getContext().getDrawable(R.drawable.bg_shape_8_line_949494));
                // Status 3 and every later recharge branch remove the compound drawable and
                // restore 8/5 padding and a shaped background, which undoes what a recycled status
                // 0 to 2 row set.
                ivHint.setVisibility(View.GONE);
                tvRechargeType.setText(getContext().getString(R.string.string_recharge_cancelled));
                tvRechargeType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_0a000000));
                tvRechargeType.setTextColor(getContext().getColor(R.color.color_949494));
                tvRechargeType.setCompoundDrawables(null, null, null, null);
                tvRechargeType.setPadding(8, 5, 8, 5);
            } else if (item.getStatus() == 4) {
                /**充值成功*/
                clBg.setBackground(getContext().getDrawable(R.drawable.bg_shape_8_line_949494));
                tvRechargeNumber.setTextColor(getContext().getResources().getColor(R.color.black));
                ivHint.setVisibility(View.GONE);
                tvRechargeType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_1a5bcd92));
                tvRechargeType.setTextColor(getContext().getColor(R.color.color_5bcD92));
                tvRechargeType.setText(getContext().getString(R.string.string_recharge));
                tvRechargeType.setCompoundDrawables(null, null, null, null);
                tvRechargeType.setPadding(8, 5, 8, 5);
            } else if (item.getStatus() == 5) {
                /**退款请求 退款中*/
                clBg.setBackground(getContext().getDrawable(R.drawable.bg_shape_8_10ff4040));
                // Status 5 is the only case that swaps the card for bg_shape_8_10ff4040 (set just
                // above). The amount stays black and the label uses the red-tinted shape.
                tvRechargeNumber.setTextColor(getContext().getResources().getColor(R.color.black));
                ivHint.setVisibility(View.GONE);
                tvRechargeType.setText(getContext().getResources().getString(R.string.string_refunded));
                tvRechargeType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_10ff4040));
                tvRechargeType.setTextColor(getContext().getColor(R.color.red));
                tvRechargeType.setCompoundDrawables(null, null, null, null);
                tvRechargeType.setPadding(8, 5, 8, 5);
            } else if (item.getStatus() == 6) {
                /**退款成功*/
                clBg.setBackground(getContext().getDrawable(R.drawable.bg_shape_8_line_949494));
                // Status 6 greys out the amount as well as the label, so the row reads as no
                // longer counted.
                tvRechargeNumber.setTextColor(getContext().getResources().getColor(R.color.color_949494));
                ivHint.setVisibility(View.GONE);
                tvRechargeType.setText(getContext().getResources().getString(R.string.string_recharge_cancelled));
                tvRechargeType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_0a000000));
                tvRechargeType.setTextColor(getContext().getColor(R.color.color_949494));
                tvRechargeType.setCompoundDrawables(null, null, null, null);
                tvRechargeType.setPadding(8, 5, 8, 5);
            }
        } else {
            // This branch clears the compound drawable and resets padding, because a recycled
            // recharge row can carry them over.
            tvRechargeNumber.setText("- " + CurrencyUtils.currencyTransform(item.getCurrency()) + FormatMoney);
            // Payment rows use iv_recharge_sub as their icon and never change the card background,
            // so they keep the default set before the branch. The drawable and padding are reset
            // first because a recycled recharge row in status 0 to 2 may still carry them.
            GlideUtil.getInstance().loadImage(ivRechargeState, R.mipmap.iv_recharge_sub);
            tvRechargeType.setCompoundDrawables(null, null, null, null);
            tvRechargeType.setPadding(8, 5, 8, 5);
            // Payment statuses 0 and 1 share the red pay label, and statuses 4 and 3 follow. Any
            // other payment status sets no label text, colors or background here.
            if (item.getStatus() == 0 || item.getStatus() == 1) {
                /**付款*/
                tvRechargeNumber.setTextColor(getContext().getResources().getColor(R.color.red));
                // Each matched payment status hides ivHint, since only recharge rows in status 0
                // to 2 show it.
                ivHint.setVisibility(View.GONE);
                tvRechargeType.setTextColor(getContext().getResources().getColor(R.color.red));
                tvRechargeType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_10ff4040));
                tvRechargeType.setText(getContext().getString(R.string.string_pay));
            } else if (item.getStatus() == 4) {
                /**消费*/
                tvRechargeNumber.setTextColor(getContext().getResources().getColor(R.color.black));
                // Status 4 keeps the amount black and gives the label the green-tinted shape used
                // for a completed recharge.
                ivHint.setVisibility(View.GONE);
                tvRechargeType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_1a5bcd92));
                tvRechargeType.setTextColor(getContext().getColor(R.color.color_5bcD92));
                tvRechargeType.setText(getContext().getString(R.string.string_consumption));
            } else if (item.getStatus() == 3) {
                /**退款成功*/
                tvRechargeNumber.setTextColor(getContext().getResources().getColor(R.color.color_949494));
                // Status 3 greys out both the amount and the label, matching the look of a
                // refunded recharge row.
                ivHint.setVisibility(View.GONE);
                tvRechargeType.setText(getContext().getResources().getString(R.string.string_refunded));
                tvRechargeType.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_0a000000));
                tvRechargeType.setTextColor(getContext().getColor(R.color.color_949494));
            }
        }
    }
}
