/*
 * Builds the rows of a paper size list in one of three text formats chosen when the adapter is
 * constructed: continuous paper, PDQ2, or plain sizes, the first and last also following the
 * global label unit. Secondary parts such as remarks or the continuous-height label are appended
 * as a separately coloured span, so only they take the grey colour resource. Each bind also shows
 * or hides the selection tick.
 */
package com.lordefen.device.ui.printsetting;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.UnitSizeBean;

import java.util.List;

public class RxAdapterPaperWidth extends BaseQuickAdapter<UnitSizeBean, BaseViewHolder> {

    /**
     * Fixed per adapter; the one-argument constructor leaves this and isPDQ2 false, which selects
     * the plain-size format.
     */
    private boolean isContinuos;

    public RxAdapterPaperWidth(int layoutResId) {
        super(layoutResId);
    }

    public RxAdapterPaperWidth(int layoutResId, List<UnitSizeBean> data, boolean isContinuo) {
        super(layoutResId, data);
        this.isContinuos = isContinuo;
        this.isPDQ2 = false;
    }

    public RxAdapterPaperWidth(int layoutResId, List<UnitSizeBean> data, boolean isContinuo, boolean isPDQ2) {
        super(layoutResId, data);
        this.isContinuos = isContinuo;
        this.isPDQ2 = isPDQ2;
    }

    private boolean isPDQ2;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UnitSizeBean sizeBean) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        ImageView iv_select = baseViewHolder.getView(R.id.iv_isselect);

        // Continuous mode takes precedence over isPDQ2; in PDQ2 mode the row ignores the unit
        // setting and reads the inch text followed by the height in millimetres in brackets.
        if (isContinuos) {
            if (Config.get().getLabelUnit().equals("mm")) {
                // mm单位
                if (sizeBean.getWidth() == 0) {
                    // As elsewhere, a zero width or height means that dimension is left out.
                    tv_name.setText(sizeBean.getHeight() + "mm");
                } else if (sizeBean.getHeight() == 0) {
                    tv_name.setText(sizeBean.getWidth() + "mm");
                } else {
                    // With width 40 and height 30 the row reads 40mm, then in grey X30mm followed
                    // by the continuous-height string in brackets.
                    SpannableStringBuilder builder = new SpannableStringBuilder(sizeBean.getWidth() + "mm");
                    SpannableString spannableString = new SpannableString("X" + sizeBean.getHeight() + "mm(" + getContext().getString(R.string.string_continuos_height) + ")");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.color_949494));
                    // The span covers the whole SpannableString before it is appended, so the
                    // colour stops at the boundary and the leading width keeps the view's default
                    // colour.
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_name.setText(builder.append(spannableString));
                }
            } else {
                // The inch text must contain a lowercase x: indexOf gives -1 otherwise and
                // substring throws, which convert does not catch. For 2x1 the plain part is 2 and
                // the grey part starts at the last x, giving x1 plus the bracketed label.
                SpannableStringBuilder builder = new SpannableStringBuilder(sizeBean.getInch().substring(0, sizeBean.getInch().indexOf("x")));
                SpannableString spannableString = new SpannableString(sizeBean.getInch().substring(sizeBean.getInch().lastIndexOf("x")) + "(" + getContext().getString(R.string.string_continuos_height) + ")");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.color_949494));
                spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_name.setText(builder.append(spannableString));
            }
        } else if (isPDQ2){
            // pdq2单位
            tv_name.setText(sizeBean.getInch() + "(" + sizeBean.getHeight() + "mm)");
        } else {
            if (Config.get().getLabelUnit().equals("mm")) {
                // mm单位
                if (sizeBean.getWidth() == 0) {
                    tv_name.setText(sizeBean.getHeight() + "mm");
                } else if (sizeBean.getHeight() == 0) {
                    tv_name.setText(sizeBean.getWidth() + "mm");
                } else {
                    // TextUtils.isEmpty treats a null remark like an empty one, so neither adds
                    // brackets.
                    if (TextUtils.isEmpty(sizeBean.getRemark())) {
                        tv_name.setText(sizeBean.getWidth() + "mmX" + sizeBean.getHeight() + "mm");
                    } else {
                        SpannableStringBuilder builder = new SpannableStringBuilder(sizeBean.getWidth() + "mmX" + sizeBean.getHeight() + "mm");
                        SpannableString spannableString = new SpannableString("(" + sizeBean.getRemark() + ")");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.color_949494));
                        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_name.setText(builder.append(spannableString));
                    }

                }
            } else {
                // Inch单位
                if (TextUtils.isEmpty(sizeBean.getRemark())) {
                    // Inch rows use the stored inch text as is, with the remark in grey brackets
                    // when present.
                    tv_name.setText(sizeBean.getInch());
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(sizeBean.getInch());
                    SpannableString spannableString = new SpannableString("(" + sizeBean.getRemark() + ")");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.color_949494));
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_name.setText(builder.append(spannableString));
                }
            }
        }
        if (sizeBean.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }
}
