/*
 * Binds device rows into a BaseQuickAdapter list and styles each row by whether its FixDeviceBean
 * is bound, loading or in edit mode. The bound flag picks one of two complete styles in convert.
 * Within the unbound style, isIsloading swaps the status icon for a spinner and isEdit shows the
 * delete icon. Rows are removed through cancelCollect.
 */
package com.lordefen.device.ui.device;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;

import java.util.List;

public class RvAdapterDialogBindingDevice extends BaseQuickAdapter<FixDeviceBean, BaseViewHolder> {

    /**
     * Registers the delete icon for child clicks, so taps on it are reported to an
     * OnItemChildClickListener set on this adapter.
     */
    public RvAdapterDialogBindingDevice(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_device_del);
    }

    public RvAdapterDialogBindingDevice(int layoutResId, @Nullable List<FixDeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FixDeviceBean item) {
        TextView item_name = holder.getView(R.id.tv_device_name);
        ImageView item_image = holder.getView(R.id.iv_device_imgurl);
        ImageView item_size_image = holder.getView(R.id.iv_dialog_device_size);
        TextView item_size_text = holder.getView(R.id.tv_dialog_device_size);
        TextView item_lick_text = holder.getView(R.id.tv_device_like_state);
        ImageView item_edit_del = holder.getView(R.id.iv_device_del);
        ImageView ivBluHint = holder.getView(R.id.iv_device_blu_hint);
        ImageView statusImage = holder.getView(R.id.iv_device_like_state);
        //连接状态框
        ProgressBar statusLoadView = holder.getView(R.id.iv_device_loading);
        // A non-empty rename takes priority over the device name; a null or empty rename falls
        // back to getDeviceName.
        String deviceinfo = item.getDeviceRename();
        //修改名称
        item_name.setText(TextUtils.isEmpty(deviceinfo) ? item.getDeviceName() : deviceinfo);
        item_size_text.setText(item.getDeviceSizeRange());
        //加载图片
        GlideUtil.getInstance().loadImage(item_image, item.getDeviceImage());
        // Views are recycled, so both branches set the visibility of the status image, the
        // spinner, the delete icon and iv_device_blu_hint explicitly. Leaving one out would let a
        // row show the state of a previous row.
        if (item.isBinding()) {
            holder.getView(R.id.rl_device_ischoose).setBackground(ResourceUtil.getRoundBtnBg(getContext(), 15));
            item_name.setTextColor(getContext().getResources().getColor(R.color.white));
            item_size_text.setTextColor(getContext().getResources().getColor(R.color.white));
            GlideUtil.getInstance().loadImage(item_size_image, R.mipmap.ic_dialog_device_size_white);
            item_lick_text.setTextColor(getContext().getResources().getColor(R.color.white));
            item_lick_text.setText(getContext().getString(R.string.string_connected));
            statusImage.setVisibility(View.VISIBLE);
            //设置亮点
            GlideUtil.getInstance().loadImage(statusImage, ResourceUtil.getResourceConnect());
            // A bound row never shows the spinner or the delete icon, whatever isIsloading and
            // isEdit hold.
            statusLoadView.setVisibility(View.GONE);
            item_edit_del.setVisibility(View.GONE);
            ivBluHint.setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.rl_device_ischoose).setBackground(getContext().getDrawable(R.drawable.bg_shape_line_15_03000000_e6e6e6));
            item_name.setTextColor(getContext().getResources().getColor(R.color.black));
            item_size_text.setTextColor(getContext().getResources().getColor(R.color.black));
            item_lick_text.setTextColor(ResourceUtil.getResourceColor(getContext()));
            item_lick_text.setText(getContext().getString(R.string.string_connect));
            // While loading, the spinner takes the place of the status image instead of appearing
            // beside it.
            if (item.isIsloading()) {
                statusLoadView.setVisibility(View.VISIBLE);
                statusImage.setVisibility(View.GONE);
            } else {
                statusImage.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(statusImage, R.mipmap.ic_device_go_connect);
                statusLoadView.setVisibility(View.GONE);
            }
            //item选中删除
            if (item.isEdit()) {
                item_edit_del.setVisibility(View.VISIBLE);
            } else {
                item_edit_del.setVisibility(View.GONE);
            }
            ivBluHint.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the row from the backing list and notifies only that position, so the list animates
     * the single removal. The position must lie within the current data, otherwise remove throws
     * IndexOutOfBoundsException.
     */
    public void cancelCollect(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }
}
