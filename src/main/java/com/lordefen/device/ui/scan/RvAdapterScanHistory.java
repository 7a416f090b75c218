/*
 * Binds scan history rows with a hint, a bitmap and a checkbox that is visible in edit mode and
 * mirrors each entry's selected flag in both directions.
 */
package com.lordefen.device.ui.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

public class RvAdapterScanHistory extends BaseQuickAdapter<ScanQRCodeBean, BaseViewHolder> {

    public RvAdapterScanHistory(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScanQRCodeBean historyBean) {
        ImageView iv_image_url = baseViewHolder.getView(R.id.iv_image_url);
        TextView tv_qr_code = baseViewHolder.getView(R.id.tv_scan_qrcode);
        tv_qr_code.setText(historyBean.getQrCodeHint());
        iv_image_url.setImageBitmap(historyBean.getBitmap());
        CheckBox checkBox = baseViewHolder.getView(R.id.cb_history);
        if (historyBean.isEdit()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // 复用的视图可能还挂着上一个 item 的监听
        checkBox.setOnCheckedChangeListener(null);
        // Clearing the old listener first matters because setChecked fires it: without that step,
        // binding this row would write its state into the previous entry's bean.
        if (historyBean.isSelect()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // User toggles write straight into the bean; the adapter is not notified, so only
                // the flag changes.
                historyBean.setSelect(isChecked);
            }
        });
    }
}
