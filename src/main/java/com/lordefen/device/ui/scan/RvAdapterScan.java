/*
 * Binds scanned code entries into a list showing each entry's hint text and bitmap, with a delete
 * icon shown only in edit mode. Clicks on that icon are reported as child clicks, and
 * cancelCollect removes an entry in place.
 */
package com.lordefen.device.ui.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

import java.util.List;

public class RvAdapterScan extends BaseQuickAdapter<ScanQRCodeBean, BaseViewHolder> {

    public RvAdapterScan(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_scan_del);
    }

    public RvAdapterScan(int layoutResId, List<ScanQRCodeBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_scan_del);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScanQRCodeBean scanBean) {
        ImageView iv_delete = baseViewHolder.getView(R.id.iv_scan_del);
        ImageView iv_qrcode_url = baseViewHolder.getView(R.id.iv_qscan_rcode);
        TextView tv_qr_code = baseViewHolder.getView(R.id.tv_scan_qrcode);
        tv_qr_code.setText(scanBean.getQrCodeHint());
        iv_qrcode_url.setImageBitmap(scanBean.getBitmap());
        // Reads the isEdit field directly; visibility is set both ways because row views are
        // reused.
        if (scanBean.isEdit) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }
    }

    /**
     * 删除单个 item
     * 局部刷新
     */
    public void cancelCollect(int position) {
        // The position must lie within the current data. Removing the item from the adapter's list
        // and then notifying a single removal shifts later rows up by one without rebinding the
        // whole list.
        getData().remove(position);
        notifyItemRemoved(position);
    }
}
