/*
 * Binds each bitmap of the list into a full-size preview. The bitmap is first fitted inside a
 * square whose sides are eight times the configured label width. arith then thresholds it at that
 * size using the configured print mode. The result is handed to GlideUtil for the photo view,
 * wrapped in a SoftReference. Any exception in that chain is printed and the row's image is left
 * as it was.
 */
package com.lordefen.device.ui.printsetting;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrerix.imageprocessing.Threshold;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_util.GlideUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 预览图全屏
 */

public class RxAdapterFullSizeImage extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    public RxAdapterFullSizeImage(int layoutResId) {
        super(layoutResId);
    }

    public RxAdapterFullSizeImage(int layoutResId, List<Bitmap> data) {
        super(layoutResId, data);
        // Only this constructor registers ll_null for child clicks; an adapter built with the
        // one-argument constructor reports none.
        addChildClickViewIds(R.id.ll_null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Bitmap bitmap) {
        if (bitmap != null) {
            try {
                // define target image width and height
                // 宽高上限均为标签宽度的8倍，按位图比例缩放
                int we = Config.get().getLabelWidth() * 8;
                int he = Config.get().getLabelWidth() * 8;
                // Compares aspect ratios by cross-multiplying instead of dividing: with label
                // width 50 the box is 400x400, and a 400x200 bitmap gives 160000 > 80000, so the
                // height becomes round(200/400*400) = 200, while a 200x400 bitmap takes the other
                // branch and its width becomes 200.
                if (bitmap.getWidth() * he > bitmap.getHeight() * we) {
                    // scale height
                    // 以暂定的宽度做为基准，按比例计算高度 (四舍五入取整)
                    he = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * we);
                } else {
                    // scale width
                    // 以暂定的高度做为基准，按比例计算宽度 (四舍五入取整)
                    we = (int) Math.round(bitmap.getWidth() * 1.0 / bitmap.getHeight() * he);
                }
                SoftReference<Bitmap> reference = new SoftReference<>(arith(bitmap, we, he));
                GlideUtil.getInstance().loadImage((ImageView) baseViewHolder.getView(R.id.photo_view), reference);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap arith(Bitmap bitmap, int width, int height) {
        return Threshold.Companion.with(bitmap)
                .thresholdType(Config.get().getPrintMode())
                .dstWidth(width)
                .dstHeight(height)
                .process();
    }
}
