/*
 * Shows one picture through a BaseImageView that fills the element, and keeps the element's height
 * tied to its width through the width-to-height ratio mRatio. The ratio is set when an image is
 * loaded or the image view reports a new one, and rotate inverts it while swapping the element's
 * size about its centre.
 */
package com.lordefen.device.widget.postit.ebase;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordefen.device.utils.BitmapUtil;
import com.lordefen.device.widget.BaseImageView;

public class ImageEBase extends EBase {

  public static final int TYPE = 2;
  private BaseImageView mIvContent;

  public ImageEBase(Context context) {
    super(context);
    // When the image view reports a new ratio, height is rebuilt from width minus both paddings;
    // e.g. width 400, padding 10, ratio 2 gives 380/2+20=210.
    mIvContent = new BaseImageView(context) {
      @Override
      protected void onRatioChange(float ratio) {
        ImageEBase.this.mRatio = ratio;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ImageEBase.this.getLayoutParams();
        params.height = (int) ((params.width - (ImageEBase.this.getPaddingLeft() << 1)) / ImageEBase.this.mRatio
            + (ImageEBase.this.getPaddingLeft() << 1));
        ImageEBase.this.setLayoutParams(params);
      }
    };
    addView(mIvContent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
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
    // Ratio comes from the image's pixel size read into the options, so a 1600x800 image gives 2.
    mRatio = Float.valueOf(options.outWidth) / options.outHeight;

    ViewGroup.LayoutParams params = getLayoutParams();
    // Height is changed in the existing layout params before the image is loaded.
    params.height = (int) ((params.width - (VIEW_PADDING << 1)) / mRatio) + (VIEW_PADDING << 1);
    mIvContent.load(path);
  }

  public void setRectF(float[] rect) {
    mIvContent.setRectF(rect);
  }

  /**
   * Turns the element a quarter turn: ratio and size swap while the centre stays put, e.g. 300x200
   * centred at (250,150) becomes 200x300 with leftMargin 150 and topMargin 0.
   */
  public void rotate() {

    // 先将控件旋转角度设置为0
    setRotation(0);
    // 改变控件比例
    mRatio = 1 / mRatio;
    // 将图片旋转角度增加90度
    mIvContent.rotate();

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
    int centerX = params.leftMargin + (params.width >> 1);
    int centerY = params.topMargin + (params.height >> 1);

    int w = params.width;
    params.width = params.height;
    params.height = w;

    // 如果控件宽大于父布局宽，则以父布局宽为准
    View parent = (View) getParent();
    // If the swapped width exceeds the parent, width is clamped to it, height is recomputed from
    // the new ratio and the element is pinned to the left edge.
    if (params.width > parent.getWidth()) {
      params.width = parent.getWidth();
      params.height = (int) ((params.width - (VIEW_PADDING << 1)) / mRatio) + (VIEW_PADDING << 1);

      params.leftMargin = 0;
      params.topMargin = centerY - (params.height >> 1);
    } else {
      params.leftMargin = centerX - (params.width >> 1);
      params.topMargin = centerY - (params.height >> 1);
    }
    // The top edge is never allowed above the parent.
    if (params.topMargin < 0) {
      params.topMargin = 0;
    }
    setLayoutParams(params);
  }

  @Override
  public void setPrintMode(boolean isPrintMode) {}

  @Override
  public int getType() {
    return TYPE;
  }

}
