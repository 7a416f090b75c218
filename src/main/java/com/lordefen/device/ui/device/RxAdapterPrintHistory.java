/*
 * Renders print-history records as rows: name, formatted last-update time, file size, and a
 * type-specific icon and label chosen from the record's type string. BaseRecycleAdapter supplies
 * the backing list, inflates the layout from getLayoutId, and provides holder view lookup and
 * getContext. This class only fills views in bindData. Taps pass the bound HistoryBean to the
 * listener given to setOnItemClickListener.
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

public class RxAdapterPrintHistory extends BaseRecycleAdapter<HistoryBean> {

    public RxAdapterPrintHistory(List<HistoryBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id bindData looks up: the name, date, size and type
        // text views plus iv_history_img.
        return R.layout.rx_item_print_history_view;
    }

    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * The date text is the last-update time in the "yyyy-MM-dd HH:mm" pattern followed by two
     * spaces and a bar. Appending "" to the size turns it into a String, so setText takes the
     * CharSequence overload. If the size were an int, TextView would otherwise read it as a
     * resource id.
     */
    @Override
    protected void bindData(BaseRecycleAdapter.BaseViewHolder holder, final HistoryBean printHistoryBean, int position) {
        ((TextView) (holder.getView(R.id.tv_print_history_name))).setText(printHistoryBean.getName());
        ((TextView) (holder.getView(R.id.tv_print_history_date))).setText(TimeUtil.getSimpleTimeFormatS(printHistoryBean.getLastUpdateTime(), "yyyy-MM-dd HH:mm") + "  |");
        ((TextView) (holder.getView(R.id.tv_print_history_size))).setText(printHistoryBean.getFileSize() + "");
        // Picks the icon and type label by exact, case-sensitive comparison of getType() with
        // fixed strings, checked in order. For example, "Pdf" gets ic_print_history_pdf and
        // string_pdf, while "pdf" matches nothing. "Label" and "jpg" both map to the label icon
        // and text. A type not in the chain sets neither the icon nor the label.
        if (printHistoryBean.getType().equals("Image")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_img);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_image));
        } else if (printHistoryBean.getType().equals("Pdf")) {
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_pdf));
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_pdf);
        } else if (printHistoryBean.getType().equals("Barcode")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_barcode);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_barcode));
        } else if (printHistoryBean.getType().equals("Label") || printHistoryBean.getType().equals("jpg")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_new_diy);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_label));
        } else if (printHistoryBean.getType().equals("Qrcode")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_qrcode);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_qr_code));
        } else if (printHistoryBean.getType().equals("Word")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_word);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_word));
        } else if (printHistoryBean.getType().equals("PowerPoint")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_ppt);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_ppt));
        } else if (printHistoryBean.getType().equals("Excel")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_exel);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_excel));
        } else if (printHistoryBean.getType().equals("Text")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_txt);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_text));
        } else if (printHistoryBean.getType().equals("Template")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_print_history_template);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_template));
        } else if (printHistoryBean.getType().equals("OCR")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_pdq2_ocr);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_ocr_type));
        } else if (printHistoryBean.getType().equals("Scan")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_pdq2_scan_image);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_scan_type));
        } else if (printHistoryBean.getType().equals("Banner")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_pdq2_history_banner);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.toolbox_banner));
        } else if (printHistoryBean.getType().equals("Ruler")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_pdq2_history_ruler);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.toolbox_ruler));
        } else if (printHistoryBean.getType().equals("Web")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_pdq2_history_web);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.string_web));
        } else if (printHistoryBean.getType().equals("Smalltext")) {
            ((ImageView) (holder.getView(R.id.iv_history_img))).setImageResource(R.mipmap.ic_pdq2_history_smalltext);
            ((TextView) (holder.getView(R.id.tv_print_history_type))).setText(getContext().getResources().getString(R.string.micro_text));
        }
        // A new listener is set on each bind so the captured printHistoryBean is the record now in
        // this row, not one the recycled view showed earlier.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, printHistoryBean);
                }
            }
        });
    }

    /**
     * Can be replaced, or cleared with null, at any time. The bind-time closures read this field
     * on each click, so the change also applies to rows already on screen.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Also the listener type the Jd116 history adapter accepts, so one implementation can serve
     * both lists.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, HistoryBean printHistoryBean);
    }
}
