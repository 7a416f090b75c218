/*
 * A selectable, pinch-resizable image for an editing canvas. It decodes a cropped,
 * rotation-corrected region of an image file on a background thread and keeps an original bitmap
 * plus an optional effect bitmap with contrast and brightness applied. Pinching resizes the view
 * through its layout params relative to the parent's width, and releasing a touch selects it,
 * unselects it or asks for its removal through the listener. Selecting enters operation mode,
 * which reapplies the filter and adjustments, and unselecting commits the adjusted bitmap as the
 * new original. mRatio, the content's width over height, is shared by loading, rotation, cropping
 * and scaling, so the view's height follows it.
 */
package com.lordefen.module_base.widget.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torrerix.imageprocessing.Threshold;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.diy.Filter;
import com.lordefen.module_base.base_util.BitmapUtil;
import com.lordefen.module_base.base_util.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;

public class TouchImageView extends BaseImageView {

    /**
     * Callbacks fired on ACTION_UP: onRemove for a tap on the top-left delete icon while selected,
     * onUnSelected for a tap in the padding while selected, and onSelected for a tap inside the
     * content while unselected.
     */
    public interface OnEventListener {
        void onRemove(TouchImageView touchImageView);

        void onSelected(TouchImageView touchImageView);

        void onUnSelected();
    }

    public interface OnLoadCompleteListener {
        void onLoadCompleted(Bitmap bitmap);
    }

    /**
     * Pinch factor relative to the gesture's starting finger distance; 0 means no pinch is
     * pending, which ACTION_UP checks before folding it into mCurrentscale.
     */
    private float mScale;
    OnEventListener mOnEventListener;
    private Bitmap mBitmapDelete;

    /**
     * Finger distance captured at the first two-finger move; 0 means not yet captured, and it is
     * reset on every ACTION_UP.
     */
    private float lastDistance;
    /**
     * Content width divided by height, from which scaleImage derives the view height; a 1080x1920
     * image gives 0.5625.
     */
    private float mRatio;
    /**
     * Committed scale relative to the parent's measured width, kept within MIN_SCALE to MAX_SCALE.
     */
    private float mCurrentscale = 1;
    private float mBorderWidth = ScreenUtil.dp2px(1);

    /**
     * Latest adjustment job, kept so the next refreshParam call can dispose it if it is still
     * active.
     */
    Disposable refreshParamDisposable = null;

    private static final float MAX_SCALE = 2.0f;
    private static final float MIN_SCALE = 1 / 4.0f;

    public TouchImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Left, top and right padding leave room for the border and for the delete icon drawn at
        // (0,0); the bottom padding is only the border width.
        int padding = ScreenUtil.dp2px(12f);

        setPadding(padding, padding, padding, (int) mBorderWidth);

        mPaint = new Paint();
        mPaint.setColor(0xffFF2D2D);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorderWidth);

        mBitmapDelete = BitmapFactory.decodeResource(getResources(), R.mipmap.ebase_icon_remove);
    }

    @Override
    public void rotate() {
        // Runs on the single-thread scheduler that refreshParam also uses, so rotation and
        // adjustment jobs run one at a time. Taking the modulo keeps mRotation in 0..270, for
        // example 270 + 90 gives 0. Inverting mRatio swaps the aspect, so setScale recomputes the
        // height for the turned image.
        Observable.create(emitter -> {
            mRotation += 90;
            mRotation = mRotation % 360;
            if (mEffectBitmap != null) {
                mEffectBitmap = Threshold.Companion.with(mEffectBitmap).rotate(90);
            }
            mOriBitmap = Threshold.Companion.with(mOriBitmap).rotate(90);
            mRatio = 1 / mRatio;
            // Layout changes are posted because this block runs on a background thread.
            post(() -> setScale(mCurrentscale));
        }).subscribeOn(Schedulers.single())
                .subscribe();
    }

    @Override
    public void setConstrast(int constrast) {
        mConstrast = constrast;
        refreshParam();
    }

    @Override
    public int getConstrast() {
        return mConstrast;
    }

    @Override
    public void setBrightness(int brightness) {
        mBrightness = brightness;
        refreshParam();
    }

    @Override
    public int getBrightness() {
        return mBrightness;
    }

    /**
     * 刷新bitmap-调节值
     */
    private void refreshParam() {
        if (refreshParamDisposable != null && !refreshParamDisposable.isDisposed()) {
            refreshParamDisposable.dispose();
        }
        refreshParamDisposable = Observable.create(emitter -> {
            // Always computed from mOriBitmap, so adjustments don't stack: a second change applies
            // only the newest contrast and brightness values. postInvalidate is used because this
            // runs off the main thread.
            mEffectBitmap = Threshold.Companion.with(mOriBitmap)
                    .constrastAndBrightness(mConstrast, mBrightness);
            postInvalidate();
        }).subscribeOn(Schedulers.single())
                .subscribe();
    }

    /**
     * 进入精修模式
     */
    @Override
    public void operationMode(boolean isOperationMode) {
        // Repeating the current mode does nothing, so repeated setSelected(true) calls don't
        // reload the bitmap.
        if (mIsOperationMode == isOperationMode) {
            return;
        }
        mIsOperationMode = isOperationMode;
        if (mIsOperationMode) {
            // When any filter or adjustment is set, the crop is decoded again from the file. The
            // filtered result becomes mOriBitmap and the adjusted copy becomes mEffectBitmap.
            if (mFilterId != 0 || mBrightness != 0 || mConstrast != 0) {
                loadBitmap(bitmap -> {
                    mOriBitmap = bitmap;
                    mOriBitmap = Filter.effect(mOriBitmap, mFilterId);
                    mEffectBitmap = Threshold.Companion.with(mOriBitmap)
                            .constrastAndBrightness(mConstrast, mBrightness);
                });
            }
        } else {
            // Leaving the mode bakes the adjustments in: the effect bitmap replaces the original,
            // whose memory is released, while a recycled effect bitmap is dropped and the original
            // kept.
            if (mEffectBitmap != null) {
                if (mEffectBitmap.isRecycled()) {
                    mEffectBitmap = null;
                } else {
                    mOriBitmap.recycle();
                    mOriBitmap = mEffectBitmap;
                    mEffectBitmap = null;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture so later MOVE and UP events reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A pinch acts only on a selected view with exactly two pointers, and the parent
                // is told not to intercept so it doesn't take over the gesture.
                if (event.getPointerCount() == 2 && isSelected()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    float x = event.getX(0);
                    float x1 = event.getX(1);
                    float y = event.getY(0);
                    float y1 = event.getY(1);

                    // Example: the first move at 200 px apart stores lastDistance, and a later
                    // move at 300 px gives mScale 1.5, so with mCurrentscale 1 the view grows to
                    // 1.5 times the parent's width. mCurrentscale itself changes only on release.
                    float distance = (float) Math.sqrt(Math.pow(Math.abs(x - x1), 2) + Math.pow(Math.abs(y - y1), 2));
                    if (lastDistance == 0) {
                        lastDistance = distance;
                    } else {
                        mScale = distance / lastDistance;
                        scaleImage(mScale * mCurrentscale);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                lastDistance = 0;
                // Commits the pinch and clamps it, so 1.5 * 1.5 = 2.25 becomes 2.0.
                if (mScale != 0) {
                    mCurrentscale *= mScale;
                    if (mCurrentscale > MAX_SCALE) {
                        mCurrentscale = MAX_SCALE;
                    } else if (mCurrentscale < MIN_SCALE) {
                        mCurrentscale = MIN_SCALE;
                    }
                    mScale = 0;
                }
                // When selected, a release inside the delete icon's box asks for removal and a
                // release in the padding band asks to unselect. When unselected, a release within
                // the left, right and top content edges selects the view; the bottom edge isn't
                // checked.
                if (isSelected()) {
                    if (event.getX() < mBitmapDelete.getWidth() && event.getY() < mBitmapDelete.getHeight()) {
                        if (null != mOnEventListener) {
                            mOnEventListener.onRemove(this);
                        }
                    } else if (event.getX() < getPaddingLeft()
                            || event.getX() > (getWidth() - getPaddingRight())
                            || event.getY() < getPaddingTop()
                            || event.getY() > (getHeight() - getPaddingBottom())) {
                        if (null != mOnEventListener) {
                            mOnEventListener.onUnSelected();
                        }
                    }
                } else if (event.getX() > getPaddingLeft()
                        && event.getX() < getWidth() - getPaddingRight()
                        && event.getY() > getPaddingTop()) {
                    setSelected(true);
                    if (null != mOnEventListener) {
                        mOnEventListener.onSelected(this);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection drives operation mode: selecting loads the adjustments and unselecting commits
        // them.
        super.setSelected(selected);
        operationMode(selected);
    }

    @Override
    public float getRotation() {
        return mRotation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Bitmap mBitmap = null;
        // Prefers the adjusted bitmap and skips recycled ones, which the canvas can't draw.
        if (mEffectBitmap != null && !mEffectBitmap.isRecycled()) {
            mBitmap = mEffectBitmap;
        } else if (mOriBitmap != null && !mOriBitmap.isRecycled()) {
            mBitmap = mOriBitmap;
        }
        if (null != mBitmap) {
            // The whole bitmap is stretched into the padded content area, whose aspect scaleImage
            // keeps at mRatio.
            Rect rect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            Rect dst = new Rect(
                    getPaddingLeft(),
                    getPaddingTop(),
                    getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom()
            );
            canvas.drawBitmap(mBitmap, rect, dst, mPaint);
        }

        if (isSelected()) {
            // Half the stroke lies outside the content edge, so the border sits in the padding;
            // left serves as both the x and y offset, and the bottom edge uses the bottom padding
            // plus half the stroke.
            float left = getPaddingLeft() - mBorderWidth / 2;
            canvas.drawRect(left, left, getWidth() - left, getHeight() - getPaddingBottom() + mBorderWidth / 2, mPaint);
            canvas.drawBitmap(mBitmapDelete, 0, 0, mPaint);
        }
    }

    /**
     * The width is the parent's measured width times the clamped scale, and the height is the
     * content width divided by mRatio plus the vertical padding. Example: parent 1000, scale 0.5,
     * padding 36 at left, right and top, 3 at the bottom, and mRatio 0.5 give width 500 and height
     * (500 - 72) / 0.5 + 39 = 895.
     */
    private void scaleImage(float currentscale) {
        View parent = (View) getParent();
        if (currentscale > MAX_SCALE) {
            currentscale = MAX_SCALE;
        } else if (currentscale < MIN_SCALE) {
            currentscale = MIN_SCALE;
        }
        int width = (int) (parent.getMeasuredWidth() * currentscale);
        int height = (int) ((width - getPaddingLeft() - getPaddingRight()) / mRatio) + getPaddingTop() + getPaddingBottom();
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        params.width = width;
        setLayoutParams(params);
        invalidate();
    }

    /**
     * Unlike scaleImage, this stores the clamped value as the committed scale, so later pinches
     * start from it.
     */
    public void setScale(float scale) {
        if (scale > MAX_SCALE) {
            scale = MAX_SCALE;
        } else if (scale < MIN_SCALE) {
            scale = MIN_SCALE;
        }
        mCurrentscale = scale;
        scaleImage(scale);
    }

    @Override
    public void load(final String path) {
        // Compares references, so only the same String object returns early.
        if (path == mPath) {
            return;
        }
        reset();
        mPath = path;
        // Only the bounds are read, so mRatio and the view size are set before the full decode. A
        // 90 or 270 EXIF rotation swaps them, so a 4000x3000 image gives 0.75.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int rotate = BitmapUtil.readPictureDegree(path);
        if (rotate == 90 || rotate == 270) {
            int tempInt = o.outHeight;
            o.outHeight = o.outWidth;
            o.outWidth = tempInt;
        }
        mRatio = Float.valueOf(o.outWidth) / o.outHeight;
        setScale(1f);
        loadBitmap(bitmap -> {
            mOriBitmap = bitmap;
            // A new image starts without an effect bitmap; postInvalidate is used because the
            // callback runs on an io thread.
            mEffectBitmap = null;
            postInvalidate();
        });
    }

    /**
     * mRectF holds left, top, right and bottom as fractions of the image; {0,0,1,1} is the whole
     * image.
     */
    private void reset() {
        mConstrast = 0;
        mBrightness = 0;
        mRotation = 0;
        mFilterId = 0;
        mRectF = new float[]{0, 0, 1, 1};
    }

    @Override
    public String getPath() {
        return mPath;
    }

    @Override
    public float[] getRectF() {
        return mRectF;
    }

    @Override
    public void setRectF(float[] rectF) {
        super.setRectF(rectF);
        // The ratio uses the crop's fractional sizes, so {0, 0, 0.5, 1} gives 0.5.
        mRatio = (rectF[2] - rectF[0]) / (rectF[3] - rectF[1]);
    }

    @Override
    protected void onRatioChange(float ratio) {
        this.mRatio = ratio;
        // Requires LinearLayout params, and the height comes from the current width and the new
        // ratio without padding.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.height = (int) (params.width / mRatio);
        setLayoutParams(params);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.mOnEventListener = onEventListener;
    }

    private void loadBitmap(OnLoadCompleteListener onLoadCompleteListener) {
        Observable.create(emitter -> {
            BitmapFactory.Options mOptionsCrop = new BitmapFactory.Options();
            mOptionsCrop.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mPath, mOptionsCrop);
            // A file whose bounds can't be read ends the job without calling back.
            if (mOptionsCrop.outWidth == 0 || mOptionsCrop.outHeight == 0) {
                return;
            }
            // The crop is taken from the stored, unrotated dimensions, before any width and height
            // swap below.
            Rect rect = new Rect(Math.round(mRectF[0] * mOptionsCrop.outWidth)
                    , Math.round(mRectF[1] * mOptionsCrop.outHeight)
                    , Math.round(mRectF[2] * mOptionsCrop.outWidth)
                    , Math.round(mRectF[3] * mOptionsCrop.outHeight));
            // Adds the EXIF rotation to the user's rotation, for example (270 + 180) % 360 = 90.
            int rotate = (BitmapUtil.readPictureDegree(mPath) + mRotation) % 360;
            if (rotate == 90 || rotate == 270) {
                //转换宽高
                mOptionsCrop.outWidth = mOptionsCrop.outWidth ^ mOptionsCrop.outHeight;
                mOptionsCrop.outHeight = mOptionsCrop.outWidth ^ mOptionsCrop.outHeight;
                mOptionsCrop.outWidth = mOptionsCrop.outWidth ^ mOptionsCrop.outHeight;
            }
            float widthPercent = mRectF[2] - mRectF[0];
            float heightPercent = mRectF[3] - mRectF[1];
            // Aims to keep the region near 720 px wide and 1440 px tall, so a full 4000x3000 crop
            // gives max(ceil(5.56), ceil(2.08)) = 6; RGB_565 drops alpha to use less memory.
            mOptionsCrop.inSampleSize = Math.max(
                    (int) Math.ceil(mOptionsCrop.outWidth * widthPercent / 720f),
                    (int) Math.ceil(mOptionsCrop.outHeight * heightPercent / 1440f));
            mOptionsCrop.inJustDecodeBounds = false;
            mOptionsCrop.inPreferredConfig = Bitmap.Config.RGB_565;
            // The stream is closed once the decoder is built, and the decoder is recycled after
            // its one decode.
            FileInputStream inputStream = new FileInputStream(mPath);
            BitmapRegionDecoder regionDecoder;
            try {
                regionDecoder = BitmapRegionDecoder.newInstance(inputStream, false);
            } finally {
                inputStream.close();
            }
            Bitmap bitmap;
            try {
                bitmap = regionDecoder.decodeRegion(rect, mOptionsCrop);
            } finally {
                regionDecoder.recycle();
            }
            if (bitmap == null) {
                return;
            }
            bitmap = Threshold.Companion.with(bitmap)
                    .rotate(rotate);
            // mRatio is updated from the rotated bitmap on this io thread before the callback gets
            // it.
            mRatio = Float.valueOf(bitmap.getWidth()) / bitmap.getHeight();
            onLoadCompleteListener.onLoadCompleted(bitmap);
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }
}
