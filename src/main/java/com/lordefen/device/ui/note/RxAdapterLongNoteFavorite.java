/*
 * Binds each saved favourite label to a list row. The row shows the label's short name, last
 * update time and millimetre size, with a fixed label-type text and icon. Its check box appears
 * only in edit mode and writes ticks straight into the bean's select flag.
 */
package com.lordefen.device.ui.note;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_util.TimeUtil;

/**
 * Rows of the favourite labels: name, save time and size; in edit mode a check box shows the
 * selection.
 */
public class RxAdapterLongNoteFavorite extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    public RxAdapterLongNoteFavorite(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryBean bean) {
        // Only the text before the first underscore is shown, so "Shelf_2" appears as "Shelf".
        holder.setText(R.id.tv_print_history_name, bean.getName().split("_")[0]);
        // The trailing bar separates the date from the size text that follows it in the row.
        holder.setText(R.id.tv_print_history_date, TimeUtil.getSimpleTimeFormatS(bean.getLastUpdateTime(), "yyyy-MM-dd HH:mm") + "  |");
        holder.setText(R.id.tv_print_history_size, bean.getLabelW() + "x" + bean.getLabelH() + "mm");
        holder.setText(R.id.tv_print_history_type, getContext().getResources().getString(R.string.string_label));
        ((ImageView) holder.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_new_diy);
        CheckBox checkBox = holder.getView(R.id.cb_history);
        checkBox.setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);
        // a recycled row's listener goes before this row's tick is shown; a tick selects the bean
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(bean.isSelect());
        checkBox.setOnCheckedChangeListener((button, checked) -> bean.setSelect(checked));
    }
}
