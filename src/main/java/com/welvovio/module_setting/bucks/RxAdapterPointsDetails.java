/*
 * Binds one points-history entry per row: its business number, creation time and a signed point
 * amount whose sign and styling depend on the entry type.
 */
package com.welvovio.module_setting.bucks;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.PointsInfo;
import com.welvovio.module_setting.R;

public class RxAdapterPointsDetails extends BaseQuickAdapter<PointsInfo, BaseViewHolder> {


    public RxAdapterPointsDetails(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsInfo item) {
        helper.
        setText(R.id.tv_point_number,item.getBizNo()).
        setText(R.id.tv_point_time,item.getCreateTime()).
        setText(R.id.tv_point,"");
            TextView textView= (TextView) helper.getView(R.id.tv_point);
            TextView textView1= (TextView) helper.getView(R.id.tv_point_number);
        // Type 0 is shown as a gain: a "+" prefix, the highlight color, and the title replacing
        // the business number. Every other type gets a "-" prefix and keeps the business number.
        if (item.getType()==0){
            textView.setText("+"+item.getPoints());
            textView1.setText(item.getTitle());
            textView.setTextColor(getContext().getColor(R.color.color_a93cf8));
        }else{
            textView.setText("-"+item.getPoints());
        }
    }
}
