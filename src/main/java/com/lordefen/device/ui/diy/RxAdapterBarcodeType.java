/*
 * Shows barcode type entries by name, with the check icon visible only for the selected entry and
 * removed from the layout otherwise.
 */
package com.lordefen.device.ui.diy;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

public class RxAdapterBarcodeType extends BaseQuickAdapter<BarcodeTypeBean, BaseViewHolder> {
    /**
     * The id is the item layout, which needs a tv_name text view and an iv_isselect ImageView; no
     * data is given here.
     */
    public RxAdapterBarcodeType(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BarcodeTypeBean BarcodeTypeBean) {
        baseViewHolder.setText(R.id.tv_name,BarcodeTypeBean.getName());
        ImageView gifImageView = (ImageView) baseViewHolder.getView(R.id.iv_isselect);
        if (BarcodeTypeBean.isSelect()){
            gifImageView.setVisibility(View.VISIBLE);
        }else {
            gifImageView.setVisibility(View.GONE);
        }

    }
}
