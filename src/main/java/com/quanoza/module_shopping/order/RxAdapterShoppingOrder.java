/*
 * Binds one order card per ShoppingOrderBean. Each bind nests a fresh RxAdapterOrderItemList that
 * holds just this order, and routes taps on it to a details screen. It then uses the order status
 * code (0 to 5) and any after-sale record to pick the status label, its colours and which action
 * views are shown. Taps on the action views are not handled here: the ids registered in the
 * constructor are reported through the adapter's child-click listener, which the host screen sets.
 */
package com.quanoza.module_shopping.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.utils.CoinUtils;
import com.quanoza.module_shopping.utils.IntentUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are recycled, so each status branch sets the visibility of every action view itself; a
 * branch that skipped one would leave it as the previously bound order had it.
 */
public class RxAdapterShoppingOrder extends BaseQuickAdapter<ShoppingOrderBean, BaseViewHolder> {
    public RxAdapterShoppingOrder(int layoutResId) {
        super(layoutResId);
        // Registering these ids makes the base adapter pass taps on them, with the row position,
        // to its child-click listener, which decides what pay, cancel, confirm, after-sale,
        // tracking, delete and review do.
        addChildClickViewIds(R.id.tv_pay_now);
        addChildClickViewIds(R.id.tv_cancel_order);
        addChildClickViewIds(R.id.tv_confirm_receipt);
        addChildClickViewIds(R.id.tv_after_sale);
        addChildClickViewIds(R.id.tv_track_shipment);
        addChildClickViewIds(R.id.iv_del);
        addChildClickViewIds(R.id.tv_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingOrderBean shoppingOrderBean) {
        TextView tv_order_state = helper.getView(R.id.tv_order_state);
        //订单项
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new nested adapter and layout manager are made on every bind, so the inner list starts
        // from scratch for each order a recycled row shows.
        RxAdapterOrderItemList adapterCheckOut = new RxAdapterOrderItemList(R.layout.item_order_item_list_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapterCheckOut);
        // The inner adapter gets a one-element list holding the whole order, not a list of its
        // products; how those are laid out is up to RxAdapterOrderItemList.
        List<ShoppingOrderBean> newShops = new ArrayList<>();
        newShops.add(shoppingOrderBean);
        adapterCheckOut.setNewInstance(newShops);
        adapterCheckOut.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only an unpaid split order (splitFlag 1 and status 0) opens the split-order
                // screen, keyed by trade id; for example splitFlag 1 with status 2 still opens the
                // ordinary details by order id.
                if (shoppingOrderBean.getSplitFlag() == 1&&shoppingOrderBean.getStatus()==0){
                    //马上付款跳 子订单
                    IntentUtils.goMySplitOrderDetails(getContext(), shoppingOrderBean.getTradeId());
                }else {
                    IntentUtils.goMyOrderDetails(getContext(), shoppingOrderBean.getId());
                }
            }
        });
        TextView tv_pay_now = helper.getView(R.id.tv_pay_now);
        TextView tv_cancel_order = helper.getView(R.id.tv_cancel_order);
        TextView tv_confirm_receipt = helper.getView(R.id.tv_confirm_receipt);
        TextView tv_after_sale = helper.getView(R.id.tv_after_sale);
        TextView tv_track_shipment = helper.getView(R.id.tv_track_shipment);
        ImageView iv_del = helper.getView(R.id.iv_del);
        TextView tv_expiretime = helper.getView(R.id.tv_expiretime);
        ConstraintLayout clGainBucks = helper.getView(R.id.cl_gain_bucks);
        TextView tv_gain_hint = helper.getView(R.id.tv_gain_hint);
        // The pay button background is rebuilt through ResourceUtil on every bind, before any
        // status branch runs.
        tv_pay_now.setBackground(ResourceUtil.getRoundBtnBg(getContext(), 4));
        //状态（0:待支付 1待发货 2已发货 3已完成 4已取消 5交易关闭）
        if (shoppingOrderBean.getStatus() == 0) {
            tv_order_state.setText(getContext().getString(R.string.string_awaiting_payment));
            tv_order_state.setTextColor(getContext().getColor(R.color.red));
            tv_order_state.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_10ff4040));
            tv_pay_now.setVisibility(View.VISIBLE);
            tv_cancel_order.setVisibility(View.VISIBLE);
            tv_confirm_receipt.setVisibility(View.GONE);
            clGainBucks.setVisibility(View.GONE);
            tv_after_sale.setVisibility(View.GONE);
            tv_track_shipment.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);

            //order_expiretime 剩余时间
            tv_expiretime.setVisibility(View.VISIBLE);
            // With an empty countdown string the earlier text is left in place rather than
            // cleared, while the colour below is still applied.
            if (!TextUtils.isEmpty(shoppingOrderBean.getCountDownLong())) {
                tv_expiretime.setText(shoppingOrderBean.getCountDownLong());
            }
            tv_expiretime.setTextColor(ResourceUtil.getResourceColor(getContext()));

        } else if (shoppingOrderBean.getStatus() == 1) {
            // A non-empty after-sale id marks an order that has an after-sale request; only then
            // does the after-sale button read as refund details.
            if (!TextUtils.isEmpty(shoppingOrderBean.getAfterSaleId())) {
                tv_after_sale.setText(getContext().getString(R.string.string_refund_detail));
                //售后信息 您已申请售后，等待售后完结
                tv_order_state.setText(getContext().getString(R.string.string_awaiting_shipment_refunding));
            } else {
                //待发货（已支付）
                tv_order_state.setText(getContext().getString(R.string.string_awaiting_shipment));
                tv_after_sale.setText(getContext().getString(R.string.string_after_sale));
            }
            tv_order_state.setTextColor(getContext().getColor(R.color.red));
            tv_order_state.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_10ff4040));
            tv_pay_now.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_confirm_receipt.setVisibility(View.GONE);
            clGainBucks.setVisibility(View.GONE);
            tv_after_sale.setVisibility(View.VISIBLE);
            tv_track_shipment.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
            tv_expiretime.setVisibility(View.GONE);

        } else if (shoppingOrderBean.getStatus() == 2) {
            if (!TextUtils.isEmpty(shoppingOrderBean.getAfterSaleId())) {
                tv_after_sale.setText(getContext().getString(R.string.string_refund_detail));
                // For shipped orders, after-sale status 3 picks the finished wording, and any
                // other after-sale status picks the pending wording.
                if (shoppingOrderBean.getAfterSaleStatus() == 3) {
                    //您的售后已完结，项目已退货退款，请查看
                    tv_order_state.setText(getContext().getString(R.string.string_awaiting_receipt_as_finish));
                } else {
                    //售后信息 您已申请售后，等待售后完结
                    tv_order_state.setText(getContext().getString(R.string.string_awaiting_receipt_aftersale));
                }
            } else {
                //待收货（已发货）
                tv_order_state.setText(getContext().getString(R.string.string_awaiting_receipt));
                tv_after_sale.setText(getContext().getString(R.string.string_after_sale));
            }
            tv_order_state.setTextColor(getContext().getColor(R.color.black));
            tv_order_state.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_20ffd400));
            tv_pay_now.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            // Shipped is the only state that shows the reward banner, so its hint text is computed
            // only in this branch.
            clGainBucks.setVisibility(View.VISIBLE);
            tv_confirm_receipt.setVisibility(View.VISIBLE);
            //(实付金额-运费)*积分兑率==收货后赠送积分
            BigDecimal subtract = new BigDecimal(shoppingOrderBean.getPayPrice()).subtract(new BigDecimal(shoppingOrderBean.getDeliveryPrice()));
            // Worked example: a pay price of 2500 and a delivery price of 500 give 2000, times 10
            // gives 20000, and that plain string goes to CoinUtils.CentsToDollarsNoUnitInt, whose
            // result sits between the two hint strings.
            String shareText = getContext().getResources().getString(R.string.string_gain_jadens_bucks_hint1) + " " + CoinUtils.CentsToDollarsNoUnitInt(subtract.multiply(new BigDecimal(10)).toPlainString()) + " " + getContext().getResources().getString(R.string.string_gain_jadens_bucks_hint2);
            tv_gain_hint.setText(shareText);
            // While shipped, after-sale and tracking stay available next to confirm receipt.
            tv_after_sale.setVisibility(View.VISIBLE);
            tv_track_shipment.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
            tv_expiretime.setVisibility(View.GONE);

        } else if (shoppingOrderBean.getStatus() == 3) {
            //已完成
            tv_order_state.setText(getContext().getString(R.string.string_order_completed));
            // The completed label set above is replaced only when an after-sale id exists,
            // choosing finished wording for after-sale status 3 and pending wording otherwise.
            if (!TextUtils.isEmpty(shoppingOrderBean.getAfterSaleId())) {
                if (shoppingOrderBean.getAfterSaleStatus() == 3) {
                    //您之前的售后请求已完成，项目已退货退款
                    tv_order_state.setText(getContext().getString(R.string.string_order_completed_finish));
                } else {
                    //售后信息 您已申请售后，等待售后完结
                    tv_order_state.setText(getContext().getString(R.string.string_order_completed_aftersale));
                }
                tv_after_sale.setText(getContext().getString(R.string.string_refund_detail));
            } else {
                tv_after_sale.setText(getContext().getString(R.string.string_after_sale));
            }
            tv_order_state.setTextColor(getContext().getColor(R.color.color_5bcD92));
            tv_order_state.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_105bcd92));
            tv_pay_now.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_confirm_receipt.setVisibility(View.GONE);
            clGainBucks.setVisibility(View.GONE);
            tv_after_sale.setVisibility(View.VISIBLE);
            tv_track_shipment.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
            tv_expiretime.setVisibility(View.GONE);

        } else if (shoppingOrderBean.getStatus() == 4) {
            //已取消：不显示售后，显示删除
            tv_order_state.setText(getContext().getString(R.string.string_order_cancelled));
            tv_order_state.setTextColor(getContext().getColor(R.color.color_949494));
            tv_order_state.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_04000000));
            tv_pay_now.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_confirm_receipt.setVisibility(View.GONE);
            clGainBucks.setVisibility(View.GONE);
            tv_after_sale.setVisibility(View.GONE);
            tv_track_shipment.setVisibility(View.GONE);
            iv_del.setVisibility(View.VISIBLE);
            tv_expiretime.setVisibility(View.GONE);

        } else if (shoppingOrderBean.getStatus() == 5) {
            //交易关闭：不显示售后，显示删除
            tv_order_state.setText(getContext().getString(R.string.string_order_closeed));
            tv_order_state.setTextColor(getContext().getColor(R.color.color_949494));
            tv_order_state.setBackground(getContext().getDrawable(R.drawable.bg_shape_4_04000000));
            // A closed order keeps the closed label unless it has an after-sale with status 3; the
            // after-sale text is not set because that button is hidden here.
            if (!TextUtils.isEmpty(shoppingOrderBean.getAfterSaleId())) {
                if (shoppingOrderBean.getAfterSaleStatus() == 3) {
                    //您之前的售后请求已完成，项目已退货退款
                    tv_order_state.setText(getContext().getString(R.string.string_order_closeed_completed_finish));
                }
            }
            tv_pay_now.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_confirm_receipt.setVisibility(View.GONE);
            clGainBucks.setVisibility(View.GONE);
            tv_after_sale.setVisibility(View.GONE);
            tv_track_shipment.setVisibility(View.GONE);
            iv_del.setVisibility(View.VISIBLE);
            tv_expiretime.setVisibility(View.GONE);

        }
    }
}
