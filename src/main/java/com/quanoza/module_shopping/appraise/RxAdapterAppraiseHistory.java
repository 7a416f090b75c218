/*
 * Binds one submitted appraisal record into a history list row. The row shows the audit or
 * creation time, an optional audit reason, a status text, color and icon, the channel label, the
 * order number, a formatted shipping address and a nested grid of images. Each bind creates its
 * own image adapter and feeds it the record's semicolon-separated image URLs.
 */
package com.quanoza.module_shopping.appraise;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.PromotionSubmitListRes;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

import java.util.Arrays;

public class RxAdapterAppraiseHistory extends BaseQuickAdapter<PromotionSubmitListRes.RowsBean, BaseViewHolder> {

    public RxAdapterAppraiseHistory(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PromotionSubmitListRes.RowsBean listBean) {
        TextView tv_audittime = baseViewHolder.getView(R.id.tv_audittime);
        TextView tv_auditreason = baseViewHolder.getView(R.id.tv_auditreason);
        TextView tv_auit_content = baseViewHolder.getView(R.id.tv_auit_content);
        RelativeLayout rl_appraise_content = baseViewHolder.getView(R.id.rl_appraise_content);
        ImageView iv_state_type = baseViewHolder.getView(R.id.iv_state_type);

        // The audit time is shown when the record has one, and the creation time is the fallback
        // for records not yet audited.
        if (TextUtils.isEmpty(listBean.getAuditTime())) {
            tv_audittime.setText(listBean.getCreateTime());
        } else {
            tv_audittime.setText(listBean.getAuditTime());
        }
        // The reason box is hidden when the reason is empty, but the reason text is still set, so
        // the view never keeps text from an earlier row.
        if (TextUtils.isEmpty(listBean.getAuditReason())) {
            rl_appraise_content.setVisibility(View.GONE);
        } else {
            rl_appraise_content.setVisibility(View.VISIBLE);
        }
        tv_auit_content.setText(listBean.getAuditReason());

        // Status 2 maps to the pass hint, 0 to the checking hint and 1 to the refuse hint, each
        // with its own color and icon. Only these three values change the status views.
        if (listBean.getAuditStatus() == 2) {
            tv_auditreason.setTextColor(getContext().getColor(R.color.sub_btn_line));
            tv_auditreason.setText(getContext().getResources().getString(R.string.string_appraise_pass_hint));
            GlideUtil.getInstance().loadImage(iv_state_type, R.mipmap.iv_appraise_state_pass);
        } else if (listBean.getAuditStatus() == 0) {
            tv_auditreason.setTextColor(getContext().getColor(R.color.color_5bcD92));
            tv_auditreason.setText(getContext().getResources().getString(R.string.string_appraise_check_hint));
            GlideUtil.getInstance().loadImage(iv_state_type, R.mipmap.iv_appraise_state_ing);
        } else if (listBean.getAuditStatus() == 1) {
            tv_auditreason.setTextColor(getContext().getColor(R.color.image_color_red));
            tv_auditreason.setText(getContext().getResources().getString(R.string.string_appraise_refuse_hint));
            GlideUtil.getInstance().loadImage(iv_state_type, R.mipmap.iv_appraise_state_refuse);
        }

        baseViewHolder
                .setText(R.id.tv_purchase_channel, ChannelUtil.getChangeBiz(getContext(), listBean.getBizType()))
                .setText(R.id.tv_order_number, listBean.getBizNo())
                .setText(R.id.tv_shipping_address,
                        listBean.getShopAddressBo().getName() + "    " + listBean.getShopAddressBo().getEmail() + "\n" + listBean.getShopAddressBo().getCityLocality() + "/" + listBean.getShopAddressBo().getStateProvince() + "/"
                                + listBean.getShopAddressBo().getCountry() + " " + listBean.getShopAddressBo().getAddressLine1() + listBean.getShopAddressBo().getAddressLine2());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        RxAdapterAppraiseImage rxAdapterAppraiseImage = new RxAdapterAppraiseImage(R.layout.rx_item_appraise_image);
        // Images are laid out five per row; a record with seven URLs takes two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(rxAdapterAppraiseImage);
        // For example, "a.jpg;b.jpg" yields two images. Trailing empty pieces are dropped by
        // split, but an empty string still gives one empty entry, and a null resourceUrl throws.
        String[] imageUrlStr = listBean.getResourceUrl().split(";");
        rxAdapterAppraiseImage.setNewInstance(Arrays.asList(imageUrlStr));
    }
}
