/*
 * Binds each material row by downloading every frame image with Glide, saving each bitmap as a
 * JPEG under JD_Cache_Crops in the app files directory and rewriting that frame's content to the
 * saved path. The row's image view is tagged with its bean, so after views are recycled only a
 * load for the currently bound bean may set the picture.
 */
package com.lordefen.device.ui.early.details;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;

public class RxAdapterDetailsList extends BaseQuickAdapter<EarlyMaterialRes.RowsBean,BaseViewHolder> {
    public RxAdapterDetailsList(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, EarlyMaterialRes.RowsBean earlyMateriaBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_material_url);
        // The callback compares this tag by identity, so a recycled view that is now bound to
        // another bean fails the test and keeps its new image.
        imageView.setTag(R.id.iv_material_url, earlyMateriaBean);
        for (int i = 0; i <  earlyMateriaBean.getFrameList().size(); i++) {
            EarlyMaterialRes.RowsBean.FrameListBean  frameListBean =  earlyMateriaBean.getFrameList().get(i);
            String url=frameListBean.getContent();
            int finalI = i;
            Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    String imgName_new =  getContext().getFilesDir().getAbsolutePath() + "/JD_Cache_Crops/" + System.currentTimeMillis() + ".jpg";
                    BitmapUtils.saveBitmap(resource,imgName_new );
                    frameListBean.setContent(imgName_new);
                    frameListBean.setDown(true);

                    // Only the callback for the last frame index sets the image; with three frames
                    // that is index 2. An empty frame list starts no loads and leaves the view
                    // untouched.
                    if (finalI == earlyMateriaBean.getFrameList().size()-1
                            && imageView.getTag(R.id.iv_material_url) == earlyMateriaBean){
                        imageView.setImageBitmap(resource);
                    }
                }
            });

        }

    }
}
