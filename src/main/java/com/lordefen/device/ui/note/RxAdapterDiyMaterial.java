/*
 * Binds rows from the paged material request into list items, showing each row's preview image.
 */
package com.lordefen.device.ui.note;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterDiyMaterial extends BaseQuickAdapter<Jd11TemplateItemRes.RowsBean, BaseViewHolder> {
    public RxAdapterDiyMaterial(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Jd11TemplateItemRes.RowsBean rowsBean) {
        // The item layout passed to the constructor must contain diy_material_to_item_view,
        // because each bound row looks up that view and loads its preview URL into it.
        ImageView imageView=baseViewHolder.getView(R.id.diy_material_to_item_view);
        GlideUtil.getInstance().loadImageMaterial(imageView,rowsBean.getPreviewImageUrl());

    }
}
