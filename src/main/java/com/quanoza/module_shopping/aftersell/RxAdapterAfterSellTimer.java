/*
 * Draws one step of an after-sale progress timeline per AfterTimerBean. Each step has a dot, a
 * connecting line, the step name, its time and an optional remark box. The dot and line look
 * depend first on isEnd, then on whether the step is current, passed or ahead. A second pass over
 * cancel and audit state may then rewrite the name, colors, time and remark. A last check on the
 * new-item-shipping step can reopen the remark box, and the copy icon puts the remark text on the
 * clipboard.
 */
package com.quanoza.module_shopping.aftersell;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ClipboardUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterAfterSellTimer extends BaseQuickAdapter<AfterTimerBean, BaseViewHolder> {
    public RxAdapterAfterSellTimer(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AfterTimerBean shoppingOrderBean) {
        // The name is set first. The cancel branch sets it again to the same value, while a
        // rejected audit replaces it.
        baseViewHolder.setText(R.id.tv_dot_name,shoppingOrderBean.getDotName());

        ImageView dotCurrent = baseViewHolder.getView(R.id.iv_dot_current);
        ImageView dot = baseViewHolder.getView(R.id.iv_dot);
        TextView line = baseViewHolder.getView(R.id.iv_timer_line);
        TextView time = baseViewHolder.getView(R.id.tv_dot_time);
        TextView name = baseViewHolder.getView(R.id.tv_dot_name);

        RelativeLayout relativeLayout = baseViewHolder.getView(R.id.rl_note);
        TextView tvRemark = baseViewHolder.getView(R.id.tv_dot_remark);
        ImageView tvRemarkCopy = baseViewHolder.getView(R.id.tv_dot_remark_copy);

        // The end step drops its line. It keeps dotCurrent INVISIBLE rather than GONE, so that
        // view still takes its space. Its time starts hidden, but the later audit branch makes it
        // visible again whenever the step is neither cancelled nor rejected.
        if(shoppingOrderBean.isEnd()){
            dotCurrent.setVisibility(View.INVISIBLE);
            line.setVisibility(View.GONE);
            dot.setVisibility(View.VISIBLE);

            // A current end step gets the themed round background (radius 6) and the theme text
            // color. Otherwise it gets the iv_timer_dot_no image and black text.
            if(shoppingOrderBean.isCurrent()){
                GlideUtil.getInstance().loadImage(dot, ResourceUtil.getRoundBtnBg(getContext(),6));
                name.setTextColor(ResourceUtil.getResourceColor(getContext()));
            }else {
                GlideUtil.getInstance().loadImage(dot, R.mipmap.iv_timer_dot_no);
                name.setTextColor(getContext().getColor(R.color.black));
            }

            time.setVisibility(View.GONE);
        }else {
            // Current and passed steps are drawn identically: themed dot, theme name color, and a
            // line color picked by DeviceParameterUtils.isJD_116 on the "bltNAme" value read from
            // SPUtils. Steps still ahead use the iv_timer_dot_no image, a color_949494 line and a
            // black name.
            if(shoppingOrderBean.isCurrent()){
                dotCurrent.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                dot.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(dot,ResourceUtil.getRoundBtnBg(getContext(),6));
                if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
                    line.setBackground(getContext().getDrawable(R.color.color_7300d4));
                }else {
                    line.setBackground(getContext().getDrawable(R.color.color_5bcD92));
                }
                name.setTextColor(ResourceUtil.getResourceColor(getContext()));


            }else {
                if(shoppingOrderBean.isPassed()){
                    dotCurrent.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                    dot.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImage(dot,ResourceUtil.getRoundBtnBg(getContext(),6));
                    if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
                        line.setBackground(getContext().getDrawable(R.color.color_7300d4));
                    }else {
                        line.setBackground(getContext().getDrawable(R.color.color_5bcD92));
                    }
                    name.setTextColor(ResourceUtil.getResourceColor(getContext()));
                }else {
                    dotCurrent.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                    dot.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImage(dot,R.mipmap.iv_timer_dot_no);
                    line.setBackground(getContext().getDrawable(R.color.color_949494));
                    name.setTextColor(getContext().getColor(R.color.black));
                }
            }
        }

        // Cancellation takes precedence over audit state. The remark box shows a fixed
        // cancelled-by-user text in red, with the copy icon hidden. Time visibility is not touched
        // here, so a cancelled end step keeps its time hidden.
        if(shoppingOrderBean.isCancel()){
            name.setText(shoppingOrderBean.getDotName());
            relativeLayout.setVisibility(View.VISIBLE);
            tvRemarkCopy.setVisibility(View.GONE);
            tvRemark.setText(getContext().getString(R.string.string_cancelled_by_user));
            tvRemark.setTextColor(getContext().getColor(R.color.red));
            time.setText(shoppingOrderBean.getTime());

        }else {
            // Audit status 1 turns the step into a red merchant-rejected entry. The remark text is
            // replaced only when getRemark is non-empty. Only the else branch sets the time to
            // VISIBLE.
            if(shoppingOrderBean.getAuditStatis()==1){
                name.setText(getContext().getString(R.string.string_merchant_rejected));
                name.setTextColor(getContext().getColor(R.color.red));
                relativeLayout.setVisibility(View.VISIBLE);
                tvRemarkCopy.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(shoppingOrderBean.getRemark())){
                    tvRemark.setText(shoppingOrderBean.getRemark());
                }
                time.setText(shoppingOrderBean.getTime());

            }else {
                time.setVisibility(View.VISIBLE);
                time.setText(shoppingOrderBean.getTime());
                relativeLayout.setVisibility(View.GONE);
            }

        }

        // This runs after the branches above, so a non-empty remark on the new-item-shipping step
        // reopens the remark box even when the else branch had hidden it. The copy icon's
        // visibility is not set here. The match compares getDotName with a localized string, so it
        // follows the current locale, and getDotName must not be null.
        if(shoppingOrderBean.getDotName().equals(getContext().getString(R.string.string_new_item_shipping))){
            if(!TextUtils.isEmpty(shoppingOrderBean.getRemark())){
                relativeLayout.setVisibility(View.VISIBLE);
                tvRemark.setText(shoppingOrderBean.getRemark());

            }
        }

        // The listener reads tvRemark at click time, so it copies whatever text the remark shows
        // at that moment.
        tvRemarkCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(tvRemark.getText().toString(),getContext());
            }
        });
    }
}
