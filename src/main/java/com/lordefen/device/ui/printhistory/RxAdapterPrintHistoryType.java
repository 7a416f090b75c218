/*
 * Binds a RecyclerView list of print-history rows of two kinds: group headers (item type 1) that
 * show a group label, and history entries (item type 2) built from each bean's HistoryBean. For an
 * entry, convert picks an icon and a type label from the entry's type string, then fills in the
 * name, the last-update time, the file size and a selection checkbox. The PrintHistoryTypeBean
 * list is the shared state: the screen sets each bean's edit and select flags, and the checkbox
 * listener writes user toggles back into the select flag so they survive rebinding and recycling.
 */
package com.lordefen.device.ui.printhistory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.TimeUtil;

public class RxAdapterPrintHistoryType extends BaseMultiItemQuickAdapter<PrintHistoryTypeBean, BaseViewHolder> {
    public RxAdapterPrintHistoryType() {
        // Passing null starts the adapter with no items; the header and entry beans are supplied
        // later through the base adapter's data methods.
        super(null);
        // Each id links a value returned by getItemType to the layout that is inflated for it, so
        // the ids here must match the case labels in convert.
        addItemType(1, R.layout.item_print_history_group);
        addItemType(2, R.layout.rx_item_print_history_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PrintHistoryTypeBean printHistoryTypeBean) {
        // Only types 1 and 2 have a branch; a bean reporting any other type gets no binding here.
        switch (printHistoryTypeBean.getItemType()) {
            case 1:
                // A header row only needs its group text; the bean's HistoryBean is not read for
                // this type.
                helper.setText(R.id.tv_group, printHistoryTypeBean.getGroup());
                break;
            case 2:
                // From here on the entry's HistoryBean is read without a null check, so each
                // type-2 bean must carry one.
                final HistoryBean historyBean = printHistoryTypeBean.getHistoryBean();
                TextView tvPrintHistoryType = helper.getView(R.id.tv_print_history_type);
                TextView tvPrintHistoryName = helper.getView(R.id.tv_print_history_name);
                tvPrintHistoryName.setText(historyBean.getName());
                // The device name saved under the "bltNAme" preference key selects the icon set.
                // When isJD_116 accepts it, only two looks exist: "Image" entries get the image
                // icon and label, and every other type shows as a template. For example, a "Pdf"
                // entry on such a device is shown with the template icon and label.
                if (DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                    // equals is called on getType(), so the type string must be non-null for every
                    // entry row.
                    if (historyBean.getType().equals("Image")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_img);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_image));
                    } else {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.iv_home_jd116_history);
                        ((TextView) helper.getView(R.id.tv_print_history_type)).setText(getContext().getResources().getString(R.string.string_template));
                    }
                } else {
                    // For other devices the type string is compared by exact, case-sensitive
                    // equals against a fixed set of names. For example, "Pdf" gets the PDF icon
                    // and label, while "pdf" matches no branch, so this block sets no icon or
                    // label for it.
                    if (historyBean.getType().equals("Image")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_img);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_image));
                    } else if (historyBean.getType().equals("Pdf")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_pdf);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_pdf));
                    } else if (historyBean.getType().equals("Barcode")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_barcode);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_barcode));
                    } else if (historyBean.getType().equals("Label")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_new_diy);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_label));
                    } else if (historyBean.getType().equals("Qrcode")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_qrcode);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_qr_code));
                    } else if (historyBean.getType().equals("Word")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_word);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_word));
                    } else if (historyBean.getType().equals("PowerPoint")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_ppt);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_ppt));
                    } else if (historyBean.getType().equals("Excel")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_exel);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_excel));
                    } else if (historyBean.getType().equals("Text")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_txt);
                        tvPrintHistoryType.setText(getContext().getResources().getString(R.string.string_text));
                    } else if (historyBean.getType().equals("Template")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_print_history_template);
                        ((TextView) helper.getView(R.id.tv_print_history_type)).setText(getContext().getResources().getString(R.string.string_template));
                    } else if (historyBean.getType().equals("OCR")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_pdq2_ocr);
                        ((TextView) helper.getView(R.id.tv_print_history_type)).setText(getContext().getResources().getString(R.string.string_ocr_type));
                    } else if (historyBean.getType().equals("Scan")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_pdq2_scan_image);
                        ((TextView) helper.getView(R.id.tv_print_history_type)).setText(getContext().getResources().getString(R.string.string_scan_type));
                    } else if (historyBean.getType().equals("Banner")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_pdq2_history_banner);
                        ((TextView) helper.getView(R.id.tv_print_history_type)).setText(getContext().getResources().getString(R.string.toolbox_banner));
                    } else if (historyBean.getType().equals("Ruler")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_pdq2_history_ruler);
                        ((TextView) helper.getView(R.id.tv_print_history_type)).setText(getContext().getResources().getString(R.string.toolbox_ruler));
                    } else if (historyBean.getType().equals("Web")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_pdq2_history_web);
                        ((TextView) helper.getView(R.id.tv_print_history_type)).setText(getContext().getResources().getString(R.string.string_web));
                    } else if (historyBean.getType().equals("Smalltext")) {
                        ((ImageView) helper.getView(R.id.iv_history_img)).setImageResource(R.mipmap.ic_pdq2_history_smalltext);
                        ((TextView) helper.getView(R.id.tv_print_history_type)).setText(getContext().getResources().getString(R.string.micro_text));
                    }
                }

                ((TextView) helper.getView(R.id.tv_print_history_date)).setText(TimeUtil.getSimpleTimeFormatS(historyBean.getLastUpdateTime(), "yyyy-MM-dd HH:mm") + "  |");
                ((TextView) helper.getView(R.id.tv_print_history_size)).setText("" + historyBean.getFileSize());
                // The date is formatted as "yyyy-MM-dd HH:mm" with a trailing separator, and the
                // size is shown as the raw number from getFileSize with no unit added.
                CheckBox checkBox = helper.getView(R.id.cb_history);
                // The checkbox background is fetched from ResourceUtil on every bind rather than
                // being fixed in the layout.
                checkBox.setBackground(ResourceUtil.getResourceCheckBoxBg(getContext()));
                // In edit mode the overflow icon is replaced by the checkbox. Both branches set
                // both visibilities because a recycled row may still hold the other mode's state.
                if (printHistoryTypeBean.getEdit()) {
                    helper.getView(R.id.iv_history_more).setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_history_more).setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.GONE);
                }
                // detach the listener of a recycled row before restoring this row's state
                checkBox.setOnCheckedChangeListener(null);
                // The checked state always comes from the bean, not from the recycled view. This
                // is why the listener has to be detached first: otherwise this setChecked would
                // fire the previous row's listener and overwrite that row's select flag.
                if (printHistoryTypeBean.getSelect()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                // A new listener is attached on each bind and captures this row's bean through the
                // final parameter, so a toggle updates only the item currently shown in this row.
                // Nothing else is notified, so code that needs the selection reads the select
                // flags from the bean list.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The bean's flag follows the checkbox exactly: checking sets select to
                        // true and unchecking sets it to false.
                        if (isChecked) {
                            printHistoryTypeBean.setSelect(true);
                        } else {
                            printHistoryTypeBean.setSelect(false);
                        }
                    }
                });
                break;
        }
    }
}
