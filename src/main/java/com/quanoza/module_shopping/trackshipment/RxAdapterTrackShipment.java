/*
 * Fills each row of the shipment list with one tracking entry, putting its time and its context
 * text into the row layout given at construction.
 */
package com.quanoza.module_shopping.trackshipment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.TrackShipmentRes;
import com.welvovio.module_shopping.R;

public class RxAdapterTrackShipment extends BaseQuickAdapter<TrackShipmentRes.ResultDataJsonBean, BaseViewHolder> {

    public RxAdapterTrackShipment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackShipmentRes.ResultDataJsonBean data) {
        // Adding "" turns the time into text whatever its type, so a null time is shown as the
        // word "null".
        helper.setText(R.id.tv_time, data.getTime() + "").setText(R.id.tv_content, data.getContext());
    }
}
