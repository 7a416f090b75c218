package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lordefen.module_base.base_util.GlideUtil;

/**
 * A sticker element that shows one image, stretched to full width, from a URL, a file path or a
 * resource, always through GlideUtil. mShowingUrl records whether the last load came from a URL,
 * so that loadUrl can skip reloading the same address while it is still shown.
 */
public class StickerEBase extends EBase {
    public static final int TYPE = 4;

    private ImageView mImageView;


    private long mStickerId;
    private String mUrl = "";
    /**
     * Set only by loadUrl and cleared by loadPath and loadRes.
     */
    private boolean mShowingUrl;

    public StickerEBase(Context context) {
        super(context);
        mImageView = new ImageView(context);
        mImageView.setAdjustViewBounds(true);
        // FIT_XY stretches the picture to fill the view, and adjustViewBounds lets the wrapped
        // height follow the image.
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams vGroup = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mImageView, vGroup);
    }

    @Override
    public void setPrintMode(boolean isPrintMode) {

    }

    public void loadUrl(long id, String url) {
        mStickerId = id;
        // Reloads only when the URL changes or another image was loaded since, so repeated calls
        // with the same URL just update the id.
        if (TextUtils.isEmpty(mUrl) || !mUrl.equals(url) || !mShowingUrl) {
            mUrl = url;
            mShowingUrl = true;
            GlideUtil.getInstance().loadImageMaterial(mImageView, mUrl);
        }
    }

    public void loadPath(long id, String path) {
        mStickerId = id;
        // Clearing the flag makes the next loadUrl reload even when the URL is unchanged. mUrl is
        // kept, so getUrl still returns the last URL while a path is shown.
        mShowingUrl = false;
        GlideUtil.getInstance().loadImage(mImageView, path);
    }

    public void loadRes(long id, int resId) {
        mStickerId = id;
        mShowingUrl = false;
        GlideUtil.getInstance().loadImage(mImageView, resId);
    }

    public long getStickerId() {
        return mStickerId;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public int getType() {
        return TYPE;
    }


}
