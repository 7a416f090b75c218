/*
 * Shows the DIY label tool buttons and switches which of them are usable. Each set...Data method
 * walks the held list and sets each bean's enabled flag by its name. It then passes the same list
 * to setList so the rows are shown again. convert enables or disables the row view to match, using
 * the selected icon for enabled items and the normal icon for disabled ones. Clicks on a row go to
 * the item listener with its bean.
 */
package com.jalritec.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalritec.R;
import com.jalritec.adapter.bean.DiyLabelBean;

import java.util.ArrayList;
import java.util.List;

public class DiyLabelToolAdapter extends BaseQuickAdapter<DiyLabelBean, BaseViewHolder> {
    /**
     * Same list object as given to the base constructor; the set...Data methods edit its beans in
     * place.
     */
    private List<DiyLabelBean> data;

    public DiyLabelToolAdapter(List<DiyLabelBean> data) {
        super(R.layout.item_diy_label_tool, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, DiyLabelBean itemValue) {
        holder.setText(R.id.label_name, itemValue.getName());
        ImageView imageView = holder.itemView.findViewById(R.id.label_icon);
        holder.itemView.setEnabled(itemValue.isEnabled());
        if (itemValue.isEnabled()) {
            imageView.setBackgroundResource(itemValue.getSelectedIcon());
        } else {
            imageView.setBackgroundResource(itemValue.getNormalIcon());
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.itemView, itemValue);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, DiyLabelBean itemValue);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Disables the Word and Code tools and enables every other tool, including any whose name
     * matches none of the checks.
     */
    public void setImageData() {
        List<DiyLabelBean> newData = new ArrayList<>();
        for (DiyLabelBean itemValue : data) {
            if ("Word".equals(itemValue.getName()) || "Code".equals(itemValue.getName())) {
                itemValue.setEnabled(false);
            } else {
                itemValue.setEnabled(true);
            }
        }
        setList(data);
    }

    /**
     * Disables Word and Picture and enables the rest.
     */
    public void setQrData() {
        List<DiyLabelBean> newData = new ArrayList<>();
        for (DiyLabelBean itemValue : data) {
            if ("Word".equals(itemValue.getName()) || "Picture".equals(itemValue.getName())) {
                itemValue.setEnabled(false);
            } else {
                itemValue.setEnabled(true);
            }
        }
        setList(data);
    }

    /**
     * Disables Code and Picture and enables the rest.
     */
    public void setTextData() {
        List<DiyLabelBean> newData = new ArrayList<>();
        for (DiyLabelBean itemValue : data) {
            if ("Code".equals(itemValue.getName()) || "Picture".equals(itemValue.getName())) {
                itemValue.setEnabled(false);
            } else {
                itemValue.setEnabled(true);
            }
        }
        setList(data);
    }

    /**
     * Inverse pattern: only Code, Picture and Word are enabled, and every other tool is disabled.
     */
    public void setNoData() {
        List<DiyLabelBean> newData = new ArrayList<>();
        for (DiyLabelBean itemValue : data) {
            if ("Code".equals(itemValue.getName()) || "Picture".equals(itemValue.getName()) || "Word".equals(itemValue.getName())) {
                itemValue.setEnabled(true);
            } else {
                itemValue.setEnabled(false);
            }
        }
        setList(data);
    }

    /**
     * Same as setNoData, except that Save also stays enabled.
     */
    public void setNoSelectedData() {
        List<DiyLabelBean> newData = new ArrayList<>();
        for (DiyLabelBean itemValue : data) {
            if ("Code".equals(itemValue.getName()) || "Picture".equals(itemValue.getName()) || "Word".equals(itemValue.getName()) || "Save".equals(itemValue.getName())) {
                itemValue.setEnabled(true);
            } else {
                itemValue.setEnabled(false);
            }
        }
        setList(data);
    }
}
