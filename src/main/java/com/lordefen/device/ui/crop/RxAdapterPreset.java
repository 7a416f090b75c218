/*
 * Binds each preset to a list row that shows its name and one of two delete icons, chosen by the
 * bean's isDel flag. Only iv_del_yes is registered for child clicks, so only that icon raises
 * child-click events. Implementing DraggableModule gives BaseQuickAdapter's drag module to this
 * adapter.
 */
package com.lordefen.device.ui.crop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

import java.util.List;

public class RxAdapterPreset extends BaseQuickAdapter<PresetBean, BaseViewHolder> implements DraggableModule {

    public RxAdapterPreset(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_del_yes);
    }

    public RxAdapterPreset(int layoutResId, List<PresetBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_del_yes);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PresetBean presetBean) {
        TextView tv_preset_content = baseViewHolder.getView(R.id.tv_preset_content);
        ImageView iv_del_no = baseViewHolder.getView(R.id.iv_del_no);
        ImageView iv_del_yes = baseViewHolder.getView(R.id.iv_del_yes);
        // Exactly one of the two icons is visible. GONE also frees the space of the hidden one.
        if(presetBean.isDel()){
            iv_del_no.setVisibility(View.GONE);
            iv_del_yes.setVisibility(View.VISIBLE);
        }else{
            iv_del_no.setVisibility(View.VISIBLE);
            iv_del_yes.setVisibility(View.GONE);
        }
        tv_preset_content.setText(presetBean.getName());
    }
}
