/*
 * Shows a barcode inside a frame element by filling itself with a BarCodePlainImageView and
 * handing that view a generated bitmap. setContent keeps the config's default value and uses
 * QrcodeUtil to build a barcode bitmap from it. It passes that bitmap to the child view together
 * with the text tag and the text size. setPrintMode then reads whatever bitmap the child holds and
 * puts a thresholded copy in its place, so it relies on a bitmap having been set first. getType
 * reports the fixed code 6.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.widget.FrameLayout;

import com.torrerix.imageprocessing.Threshold;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.widget.edit.BarCodePlainImageView;
import com.lordefen.module_base.widget.edit.QrcodeUtil;

public class BarcodeEBase extends EBase {
    public static final int TYPE = 6;
    private String mContent;

    /**
     * Width in pixels of the generated barcode. Its height is half of this, so the default gives
     * 256 by 128.
     */
    private int mWidth = 256;
    private Paint mPaint;
    private Paint.Style mStyle;

    private BarCodePlainImageView mPlaintImage;


    public BarcodeEBase(Context context) {
        super(context);

        mStyle = Paint.Style.STROKE;
        mPaint = new Paint();
        mPaint.setColor(0x00000000);
        mPaint.setAntiAlias(true);

        this.mRatio = 1.0f;


        mPlaintImage = new BarCodePlainImageView(context);
        // The image view matches this element's width and height.
        addView(mPlaintImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }




    public void setContent(ViewConfig viewConfig) {
        mContent = viewConfig.defaultValue;
        BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.app_icon);
        // The barcode is generated from defaultValue in viewConfig.format at mWidth by mWidth / 2
        // pixels. The same text is also passed to the view along with barCodeTextTag and textSize.
        mPlaintImage.setBitmap(viewConfig.barCodeTextTag, viewConfig.textSize, viewConfig.defaultValue, QrcodeUtil.createBarCode(viewConfig.defaultValue, viewConfig.format, mWidth, mWidth / 2, null, 0xFF00_0000));
    }

    public String getContent() {
        return mContent;
    }

    @Override
    public void setPrintMode(boolean flag) {
        Bitmap bitmap = mPlaintImage.getBitmap();
        // The thresholded copy replaces the view's bitmap, so a later call works on the image that
        // was already thresholded.
        Bitmap binThreshold = Threshold.Companion.with(bitmap)
                .threshold(true);
        mPlaintImage.setBitmap(binThreshold);

    }

    @Override
    public int getType() {
        return TYPE;
    }


    @Override
    public boolean onDoubleClick(float downX, float downY) {
        return true;
    }


}
