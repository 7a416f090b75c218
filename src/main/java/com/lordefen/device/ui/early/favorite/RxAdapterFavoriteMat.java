/*
 * Binds a favorite material card: cover image, label, resource count and a check icon that
 * reflects the item's select flag. The check icon is visible only while isEdit is true. setEdit
 * rebinds every row so that a mode change shows at once.
 */
package com.lordefen.device.ui.early.favorite;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_util.GlideUtil;
import com.quanoza.library_db.entity.EarlyMaterialBean;

public class RxAdapterFavoriteMat extends BaseQuickAdapter<EarlyMaterialBean, BaseViewHolder> {
    private boolean isEdit;
    public RxAdapterFavoriteMat(int layoutResId,boolean isEdit) {
        super(layoutResId);
        this.isEdit=isEdit;
        // Registering the check icon sends its taps to the activity's OnItemChildClickListener
        // rather than the row click listener.
        addChildClickViewIds(R.id.iv_mat_select);
    }
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EarlyMaterialBean earlyMateriaBean) {
        ImageView imageView=baseViewHolder.getView(R.id.iv_early_url);
        GlideUtil glideUtil=GlideUtil.getInstance();
        glideUtil.loadImage(imageView,earlyMateriaBean.getImageUrl());
        ImageView imageSelect=baseViewHolder.getView(R.id.iv_mat_select);

        if (isEdit){
            imageSelect.setVisibility(View.VISIBLE);
        }else {
            imageSelect.setVisibility(View.GONE);
        }

        if (earlyMateriaBean.isSelect()){
            glideUtil.loadImage(imageSelect,R.mipmap.ic_check_yes);
        }else {
            glideUtil.loadImage(imageSelect,R.mipmap.ic_check_no);
        }

        // Concatenating the count with a string literal makes it a CharSequence. setText then
        // shows the number instead of treating an int as a string resource id.
        baseViewHolder.setText(R.id.tv_early_name,earlyMateriaBean.getLabel())
                .setText(R.id.tv_early_number,earlyMateriaBean.getResourceCount()+"");

    }
}
