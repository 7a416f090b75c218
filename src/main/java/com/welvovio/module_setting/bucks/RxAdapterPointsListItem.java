/*
 * Binds one points-list item per row. It loads the item's image URL into the picture view through
 * the shared Glide helper, then shows the name and the point count.
 */
package com.welvovio.module_setting.bucks;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.PointsListRes;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_setting.R;

public class RxAdapterPointsListItem extends BaseQuickAdapter<PointsListRes.RowsBean, BaseViewHolder> {


    public RxAdapterPointsListItem(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsListRes.RowsBean item) {
        ImageView imageView=helper.getView(R.id.iv_point_url);
        GlideUtil.getInstance().loadImage(imageView,item.getImgUrl());
        helper.
        setText(R.id.iv_point_name,item.getName()).
        setText(R.id.iv_point_number,item.getPoints()+"");

    }
}
