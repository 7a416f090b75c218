/*
 * List adapter for the feedback types. Each row shows the type's label and a tick that is driven
 * by the item's select flag.
 */
package com.welvovio.module_setting.setting.feedback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.DictTypeBean;
import com.welvovio.module_setting.R;

/**
 * One feedback type per row; the tick shows only on the selected type.
 */
public class RxAdapterFeedbackType extends BaseQuickAdapter<DictTypeBean, BaseViewHolder> {

    public RxAdapterFeedbackType(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DictTypeBean item) {
        holder.setText(R.id.iv_name, item.getDictLabel());
        // GONE instead of INVISIBLE, so unselected rows keep no space for the tick. The row reads
        // isSelect only when it is bound, so the list must be refreshed after a flag changes.
        holder.getView(R.id.iv_select).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
