/*
 * Binds print-history records to rows showing name, last-update time and size, plus an icon and
 * type label for image records. It relies on BaseRecycleAdapter for the data list, holder creation
 * from getLayoutId and view lookup. Taps hand the whole record, not its position, to the listener
 * set with setOnItemClickListener.
 */
package com.lordefen.device.ui.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordefen.device.R;
import com.lordefen.module_base.base_adapter.BaseRecycleAdapter;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_util.TimeUtil;

import java.util.List;

public class RxAdapterJd116PrintHistory extends BaseRecycleAdapter<HistoryBean> {
    private RxAdapterPrintHistory.OnItemClickListener mOnItemClickListener;

    public RxAdapterJd116PrintHistory(List<HistoryBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rx_item_jd116_print_history_view;
    }

    @Override
    protected void bindData(BaseRecycleAdapter.BaseViewHolder holder, final HistoryBean printHistoryBean, int position) {
        ((TextView) (holder.getView(R.id.tv_print_history_name))).setText(printHistoryBean.getName());
        ((TextView) (holder.getView(R.id.tv_print_history_date))).setText(TimeUtil.getSimpleTimeFormatS(printHistoryBean.getLastUpdateTime(), "yyyy-MM-dd HH:mm") + "  |");
        ((TextView) (holder.getView(R.id.tv_print_history_size))).setText(printHistoryBean.getFileSize() + "");

        // Only the "Image" type is styled here, and the match is exact and case-sensitive. Other
        // types set neither the icon nor the type label in this adapter.
        if (printHistoryBean.getType().equals("Image")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_img);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_image));
        }

        // Set again on every bind so the listener closure refers to the record currently shown in
        // this row.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, printHistoryBean);
                }
            }
        });
    }

    public void setOnItemClickListener(RxAdapterPrintHistory.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, HistoryBean printHistoryBean);
    }
}
