/*
 * Binds CategoryBean items into a list row by row. Each row shows its name, and only a selected
 * item also shows a marker image.
 */
package com.quanoza.module_shopping;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterCategoryList extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public RxAdapterCategoryList(int layoutResId) {

        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {

        helper.setText(R.id.tv_name, item.getName());

        ImageView imageView = helper.getView(R.id.iv_select);

        // Visibility is set in both branches because rows are recycled. Without the GONE branch, a
        // row reused from a selected item would keep showing its marker.
        if (item.isSelect()){
            // The marker image comes from ResourceUtil rather than from the item.
            GlideUtil.getInstance().loadImage(imageView, ResourceUtil.getResourceSelect());
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }

    }
}
