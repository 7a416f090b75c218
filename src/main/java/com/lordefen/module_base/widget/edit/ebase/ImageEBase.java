/*
 * An image element that holds a BaseImageView filling its whole area and keeps its own height in
 * step with the image's aspect ratio. Loading a file sets mRatio from the image bounds, and the
 * image view's onRatioChange callback updates it again. rotate() turns the box a quarter turn by
 * inverting the ratio, swapping width and height about the old centre, and fitting the result to
 * the parent's width.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordefen.module_base.base_util.BitmapUtil;
import com.lordefen.module_base.widget.edit.BaseImageView;

public class ImageEBase extends EBase {
    public static final int TYPE = 2;

    private BaseImageView mIvContent;

    public ImageEBase(Context context) {
        super(context);
        mIvContent = new BaseImageView(context) {
            // Height is derived from width so that the content area keeps the new ratio while the
            // padding on each side stays fixed. For example, a content width of 300 at ratio 2
            // gives a content height of 150, plus twice the padding.
            @Override
            protected void onRatioChange(float ratio) {
                ImageEBase.this.mRatio = ratio;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ImageEBase.this.getLayoutParams();
                params.height = (int) ((params.width - ImageEBase.this.getPaddingLeft() * 2) / ImageEBase.this.mRatio + ImageEBase.this.getPaddingLeft() * 2);
                ImageEBase.this.setLayoutParams(params);
            }
        };
        addView(mIvContent, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public BaseImageView getImageView() {
        return mIvContent;
    }

    public void loadImage(String path) {
        BitmapFactory.Options options = BitmapUtil.loadOption(path);
        // The ratio is width over height, read from the options BitmapUtil.loadOption returns for
        // the file.
        mRatio = (float) options.outWidth / options.outHeight;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) ((params.width - VIEW_PADDING * 2) / mRatio) + VIEW_PADDING * 2;
        mIvContent.load(path);
    }

    public void setRectF(float[] src) {
        mIvContent.setRectF(src);
    }

    public void rotate() {
        // View rotation is reset so that the quarter turn is expressed entirely through the
        // swapped box size and the rotated image content.
        setRotation(0f);
        mRatio = 1 / mRatio;

        mIvContent.rotate();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();

        // The box's centre in the parent, which the swapped box is re-centred on.
        int x = params.leftMargin + (params.width >> 1);
        int y = params.topMargin + (params.height >> 1);

        int width = params.width;

        params.width = params.height;
        params.height = width;

        View parent = (View) getParent();
        // If the swapped box would be wider than the parent, it is narrowed to the parent's width
        // and its height is recomputed from the inverted ratio, kept vertically centred and pinned
        // to the left edge.
        if (params.width > parent.getWidth()) {
            params.width = parent.getWidth();
            params.height = (int) ((params.width - (VIEW_PADDING << 1)) / mRatio) + (VIEW_PADDING << 1);

            params.leftMargin = 0;
            params.topMargin = y - (params.height >> 1);
        } else {
            // Otherwise it is re-centred. For example, a 200×100 box with margins 50,50 has its
            // centre at 150,100 and becomes 100×200 with margins 100,0.
            params.leftMargin = x - (params.width >> 1);
            params.topMargin = y - (params.height >> 1);
        }
        // The top margin is clamped at 0 so that a tall rotated box never starts above the parent.
        if (params.topMargin < 0) {
            params.topMargin = 0;
        }

        setLayoutParams(params);
    }

    @Override
    public void setPrintMode(boolean isPrintMode) {

    }

    @Override
    public int getType() {
        return TYPE;
    }
}
