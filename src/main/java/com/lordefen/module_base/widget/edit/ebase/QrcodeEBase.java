/*
 * A barcode element that shows a generated code bitmap in a PlainImageView filling the element,
 * with a fixed 1:1 ratio. setContent records the text and format and renders a 256 px code through
 * QrcodeUtil, while print mode swaps the shown bitmap for a thresholded copy.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;

import com.torrerix.imageprocessing.Threshold;
import com.google.zxing.BarcodeFormat;
import com.lordefen.module_base.R;
import com.lordefen.module_base.widget.edit.PlainImageView;
import com.lordefen.module_base.widget.edit.QrcodeUtil;

public class QrcodeEBase extends EBase {
    public static final int TYPE = 5;

    private PlainImageView mPlaintImage;

    private String mContent;

    private BarcodeFormat mFormat;

    private int mWidth = 256;

    public QrcodeEBase(Context context) {
        super(context);
        mRatio = 1f;
        mPlaintImage = new PlainImageView(context);
        addView(mPlaintImage, new FrameLayout.LayoutParams(-1, -1));
    }

    public void setContent(String content, BarcodeFormat format) {
        mContent = content;
        mFormat = format;
        // The decoded resource bitmap is discarded; the code is generated without it.
        BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.app_icon);
        Bitmap bitmap = QrcodeUtil.createQRCode(content, mWidth, null, format);
        mPlaintImage.setBitmap(bitmap);
    }

    public String getContent() {
        return mContent;
    }

    @Override
    public void setPrintMode(boolean isPrintMode) {
        Bitmap bitmap = mPlaintImage.getBitmap();

        // Passes the current bitmap through Threshold and shows the result; the argument's value
        // is not consulted.
        Bitmap bitmap1 = Threshold.Companion.with(bitmap).threshold(true);
        mPlaintImage.setBitmap(bitmap1);
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public boolean onDoubleClick(float x, float y) {
        return true;
    }
}
