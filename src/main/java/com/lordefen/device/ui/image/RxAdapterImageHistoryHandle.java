/*
 * Grid adapter for ImageHistoryActivity. Besides the rounded thumbnail, it shows a check box in
 * edit mode and keeps each HistoryBean's selection in step with that box.
 */
package com.lordefen.device.ui.image;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterImageHistoryHandle extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    public RxAdapterImageHistoryHandle(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HistoryBean historyBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_image_url);
        GlideUtil.getInstance().loadRoundImage(imageView, historyBean.getPath(), 16);
        CheckBox checkBox = baseViewHolder.getView(R.id.cb_history);
        // Visibility follows the bean's edit flag, which the view model sets on every bean each
        // time the list reloads.
        if (historyBean.isEdit()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // detach the listener of a recycled view so setChecked does not update the previous item
        checkBox.setOnCheckedChangeListener(null);
        if (historyBean.isSelect()){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        // Writes the box state back into the bean. ImageHistoryActivity holds the same bean
        // objects and reads isSelect from them when deleting.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                historyBean.setSelect(b);
            }
        });

    }
}
