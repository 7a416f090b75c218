package com.quanoza.module_shopping.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

/**
 * Shows each slot bean as one grid item. A bean with a non-empty uploadingPath loads that image
 * through GlideUtil and shows the delete icon; otherwise the add placeholder is drawn and the
 * delete icon is hidden.
 */
public class RxAdapterCommentFile extends BaseQuickAdapter<UploadingBean, BaseViewHolder> {

    public RxAdapterCommentFile(int layoutResId) {
        super(layoutResId);
        // Registering iv_del routes its taps to the activity's child click listener instead of the
        // item click.
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UploadingBean uploadingBean) {
        ImageView iv_commit_file = baseViewHolder.getView(R.id.iv_commit_file);
        ImageView iv_del = baseViewHolder.getView(R.id.iv_del);
        // Both branches set the delete icon's visibility because item views are reused, and a
        // recycled view could keep a filled slot's state.
        if (!TextUtils.isEmpty(uploadingBean.getUploadingPath())){
            GlideUtil.getInstance().loadImage(iv_commit_file,uploadingBean.getUploadingPath());
            iv_del.setVisibility(View.VISIBLE);
        }else {
            iv_del.setVisibility(View.GONE);
            GlideUtil.getInstance().loadImage(iv_commit_file,R.mipmap.iv_commit_add_file);
        }
    }
}
