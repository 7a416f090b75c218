/*
 * Renders each EarlyEducationBean as a row with its label and its image. The image is loaded
 * through GlideUtil with only the top corners rounded, using 10 as the rounding argument.
 */
package com.lordefen.device.ui.early;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_api.res_data.EarlyEducationBean;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterEarlyEducationList extends BaseQuickAdapter<EarlyEducationBean, BaseViewHolder> {
    public RxAdapterEarlyEducationList(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarlyEducationBean earlyMaterialBean) {
        ImageView iv_early_education_url = holder.getView(R.id.iv_early_education_url);
        GlideUtil.getInstance().loadTopRoundImage(getContext(), iv_early_education_url, earlyMaterialBean.getImageUrl(), 10);
        holder.setText(R.id.tv_early_education_name,earlyMaterialBean.getLabel());
    }
}
