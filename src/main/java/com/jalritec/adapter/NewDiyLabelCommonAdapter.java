/*
 * Shows DiyLabelBean entries as a name with an icon. The icon is the bean's selected drawable when
 * isEnabled is true and its normal drawable otherwise. A tap reports the row view and its bean to
 * the registered listener, if any.
 */
package com.jalritec.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalritec.R;
import com.jalritec.adapter.bean.DiyLabelBean;

import java.util.List;

public class NewDiyLabelCommonAdapter extends BaseQuickAdapter<DiyLabelBean, BaseViewHolder> {


    private List<DiyLabelBean> data;

    public NewDiyLabelCommonAdapter(@Nullable List<DiyLabelBean> data) {
        super(R.layout.item_diy_common_main_tool, data);


        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, DiyLabelBean itemValue) {
        holder.setText(R.id.label_name, itemValue.getName());
        ImageView imageView = holder.itemView.findViewById(R.id.label_icon);
        // Every row is re-enabled on bind, so the bean's enabled flag only picks the icon and
        // never disables the row.
        holder.itemView.setEnabled(true);
        if (itemValue.isEnabled()) {
            imageView.setBackgroundResource(itemValue.getSelectedIcon());
        } else {
            imageView.setBackgroundResource(itemValue.getNormalIcon());
        }
        // Reassigned on each bind so a recycled row reports the bean it currently shows.
        holder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.itemView, itemValue);
                    }
                });

    }

    public interface OnItemClickListener {
        void onItemClick(View view, DiyLabelBean itemValue);
    }

    /**
     * The field and setter use NewDiyLabelToolAdapter's listener type, so one listener object can
     * be registered on both adapters.
     */
    private NewDiyLabelToolAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(NewDiyLabelToolAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


}
