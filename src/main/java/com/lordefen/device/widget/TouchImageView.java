/*
 * A selectable, pinch-resizable image view that decodes a cropped region of an image file off the
 * main thread and draws it inside a padded frame, adding a border and a remove icon while
 * selected. load() reads the file's bounds and picture degree to set the aspect ratio mRatio,
 * sizes the view through setScale, and then loadBitmap decodes the crop described by mRectF on an
 * io thread. Rotation and contrast/brightness work runs on the single-thread scheduler and writes
 * mEffectBitmap, which onDraw prefers over mOriBitmap. Selecting the view turns on operation mode,
 * and deselecting it folds the effect result into the original bitmap. Width follows the parent's
 * measured width times the scale, and height follows mRatio.
 */
package com.lordefen.device.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torrerix.imageprocessing.Threshold;
import com.lordefen.device.R;
import com.lordefen.device.utils.BitmapUtil;
import com.lordefen.device.utils.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;

public class TouchImageView extends BaseImageView {
    // 最大放大比例
    private static final float MAX_SCALE = 2;
    // 最小缩小比例
    private static final float MIN_SCALE = 0.25F;
    /**
     * Drawn at the view's top-left corner while selected; its width and height also bound the tap
     * area that triggers onRemove in onTouchEvent.
     */
    private Bitmap mBitmapDelete;

    /**
     * Border stroke width in pixels, also used as the bottom padding, so the frame's bottom edge
     * sits half a stroke below the content.
     */
    private float mBorderWidth = ScreenUtil.dp2px(1.0F);

    // 手指开始滑动的距离
    private float lastDistance;
    // 缩放比例
    private float mScale;

    // 当前缩放比例
    private float mCurrentscale = 1f;
    // 加载的图片的长宽比
    private float mRatio;

    /**
     * Handle to the latest contrast/brightness job, kept so that the next request can dispose of
     * it first.
     */
    Disposable refreshParamDisposable = null;

    OnEventListener mOnEventListener;

    public TouchImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        //控件的左、上、右留下deltaW的padding用于添加边框
        int deltaW = ScreenUtil.dp2px(12.0F);
        // The left, top and right padding are equal, which onDraw relies on when it uses one inset
        // for the left, top and right border edges.
        setPadding(deltaW, deltaW, deltaW, (int) mBorderWidth);

        // One stroke paint serves both the border rectangles and the bitmap draws in onDraw.
        mPaint = new Paint();
        mPaint.setColor(0xffff2d2d);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorderWidth);

        mBitmapDelete = BitmapFactory.decodeResource(getResources(), R.mipmap.ebase_icon_remove);
    }

    /**
     * 旋转90度
     */
    @Override
    public void rotate() {
        // All rotation work runs on the single scheduler, so it is serialised with refreshParam
        // and the operation-mode merge that also replace the bitmaps.
        Observable.create(emitter -> {
            mRotation += 90;
            // mRotation stays in 0, 90, 180 or 270, and loadBitmap adds it to the file's own
            // degree.
            mRotation = mRotation % 360;

            if (null != mEffectBitmap) {
                mEffectBitmap = Threshold.Companion.with(mEffectBitmap).rotate(90);
            }

            mOriBitmap = Threshold.Companion.with(mOriBitmap).rotate(90);

            // A quarter turn swaps width and height, so a ratio of 1.5 becomes about 0.667.
            mRatio = 1f / mRatio;

            // Layout params must be changed on the UI thread; re-applying mCurrentscale keeps the
            // width and recomputes the height from the swapped ratio.
            post(() -> setScale(mCurrentscale));
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    /**
     * 设置对比度
     *
     * @param constrast
     */
    @Override
    public void setConstrast(int constrast) {
        mConstrast = constrast;
        refreshParam();
    }

    @Override
    public int getConstrast() {
        return mConstrast;
    }

    /**
     * 设置亮度
     *
     * @param brightness
     */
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
     * 对比度和亮度变化，重新计算
     */
    private void refreshParam() {
        // A job still waiting on the scheduler is dropped, so a quick run of slider changes need
        // not each be computed.
        if (null != refreshParamDisposable && !refreshParamDisposable.isDisposed()) {
            refreshParamDisposable.dispose();
        }

        refreshParamDisposable = Observable.create(emitter -> {
            // The job always starts from mOriBitmap, so repeated calls replace the effect rather
            // than stacking it.
            mEffectBitmap = Threshold.Companion.with(mOriBitmap).constrastAndBrightness(mConstrast, mBrightness);
            // postInvalidate is used because this runs off the UI thread.
            postInvalidate();
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    /**
     * 设置成操作模式，需要加载原图的大图
     *
     * @param isOpen
     */
    @Override
    public void operationMode(boolean isOpen) {
        // The early return stops repeated setSelected(true) calls from reloading the image.
        if (mIsOperationMode == isOpen) {
            return;
        }
        mIsOperationMode = isOpen;
        if (isOpen) {
            //如果设置过效果，需要加载大图
            if (0 != mFilterId || 0 != mBrightness || 0 != mConstrast) {
                // A fresh decode is needed only when an effect was set: the filter is applied to
                // the new original first, then contrast and brightness go on top into
                // mEffectBitmap.
                loadBitmap(bitmap -> {
                    mOriBitmap = bitmap;
                    //如果设置过滤镜设置滤镜
                    mOriBitmap = Filter.effect(mOriBitmap, mFilterId);
                    mEffectBitmap = Threshold.Companion.with(mOriBitmap).constrastAndBrightness(mConstrast, mBrightness);
                });
            }
        } else {
            // On leaving operation mode, the effect result replaces the original and the original
            // is recycled, so only the processed image is kept; an already recycled effect bitmap
            // is just dropped.
            Schedulers.single().scheduleDirect(() -> {
                if (null != mEffectBitmap) {
                    if (mEffectBitmap.isRecycled()) {
                        mEffectBitmap = null;
                        return;
                    }

                    mOriBitmap.recycle();
                    mOriBitmap = mEffectBitmap;
                    mEffectBitmap = null;
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN keeps the later move and up events coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Pinching resizes the view only while it is selected and exactly two pointers are
                // down.
                if (event.getPointerCount() == 2 && isSelected()) {
                    // Stops a scrolling parent from taking over the gesture mid-pinch.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    float deltaX = Math.abs((event.getX(0) - event.getX(1)));
                    float deltaY = Math.abs((event.getY(0) - event.getY(1)));
                    float distance = (float) Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));

                    // The first two-finger move of a gesture records lastDistance as a baseline.
                    // Later moves set mScale against it: a baseline of 200 and a distance of 300
                    // give 1.5, which previews at 1.5 times mCurrentscale without committing.
                    if (0 != lastDistance) {
                        mScale = distance / lastDistance;

                        float scale = mScale * mCurrentscale;

                        scaleImage(scale);
                    } else {
                        lastDistance = distance;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // On lift, the pinch factor is committed and clamped: 1.5 on top of a current 1.6
                // gives 2.4, stored as MAX_SCALE 2. mScale goes back to 0, meaning no pinch is
                // pending.
                lastDistance = 0;
                if (0 != mScale) {
                    mCurrentscale *= mScale;
                    if (mCurrentscale > MAX_SCALE) {
                        mCurrentscale = MAX_SCALE;
                    } else if (mCurrentscale < MIN_SCALE) {
                        mCurrentscale = MIN_SCALE;
                    }
                    mScale = 0;
                }

                // A selected view handles a lift inside the top-left icon box as remove, and a
                // lift in the padding outside the content as deselect; this check also runs after
                // a pinch.
                if (isSelected()) {
                    if (event.getX() < mBitmapDelete.getWidth() && event.getY() < mBitmapDelete.getHeight()) {
                        if (null != mOnEventListener) {
                            mOnEventListener.onRemove(this);
                        }
                    } else if (event.getX() < getPaddingLeft()
                            || event.getX() > getWidth() - getPaddingRight()
                            || event.getY() < getPaddingTop()
                            || event.getY() > getHeight() - getPaddingBottom()) {
                        if (null != mOnEventListener) {
                            mOnEventListener.onUnSelected();
                        }
                    }
                } else {
                    // An unselected view becomes selected on a lift inside the content
                    // horizontally and below the top padding; setSelected then switches on
                    // operation mode.
                    if (event.getX() > getPaddingLeft() && event.getX() < getWidth() - getPaddingRight()
                            && event.getY() > getPaddingTop()) {
                        setSelected(true);
                        if (null != mOnEventListener) {
                            mOnEventListener.onSelected(this);
                        }
                    }
                }

                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection and operation mode are tied, so selecting may start a full decode and
        // deselecting merges the bitmaps.
        operationMode(selected);
    }

    @Override
    public float getRotation() {
        // Returns the accumulated image rotation from rotate(), not the View's own rotation
        // property.
        return mRotation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = null;
        // Recycled bitmaps are skipped because background jobs replace and recycle them while
        // drawing can happen.
        if (null != mEffectBitmap && !mEffectBitmap.isRecycled()) {
            bitmap = mEffectBitmap;
        } else if (null != mOriBitmap && !mOriBitmap.isRecycled()) {
            bitmap = mOriBitmap;
        }

        if (null != bitmap) {
            // The whole bitmap is stretched into the content area; mRatio-driven sizing is what
            // keeps it undistorted.
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect dst = new Rect(getPaddingLeft(),
                    getPaddingTop(),
                    getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            canvas.drawBitmap(bitmap, src, dst, mPaint);
        }

        if (isSelected()) {
            // Insetting by half a stroke puts the border just outside the content on every side.
            float deltaW = getPaddingLeft() - mBorderWidth / 2;
            canvas.drawRect(deltaW, deltaW, getWidth() - deltaW, getHeight() - getPaddingBottom() + mBorderWidth / 2, mPaint);

            canvas.drawBitmap(mBitmapDelete, 0, 0, mPaint);
        }
    }

    /**
     * Clamps the scale and sizes the view from the parent: with a parent width of 1000 and a scale
     * of 0.5 the width is 500, and with 36px side padding and mRatio 2 the content height is 428 /
     * 2 = 214, plus the vertical padding.
     */
    private void scaleImage(float scale) {
        View parent = ((View) getParent());

        if (scale > MAX_SCALE) {
            scale = MAX_SCALE;
        } else if (scale < MIN_SCALE) {
            scale = MIN_SCALE;
        }
        int width = (int) (parent.getMeasuredWidth() * scale);
        int height = (int) ((width - getPaddingLeft() - getPaddingRight()) / mRatio) + getPaddingTop() + getPaddingBottom();
        ViewGroup.LayoutParams parames = getLayoutParams();
        parames.height = height;
        parames.width = width;
        setLayoutParams(parames);
        invalidate();
    }

    public void setScale(float scale) {
        if (scale > MAX_SCALE) {
            scale = MAX_SCALE;
        } else if (scale < MIN_SCALE) {
            scale = MIN_SCALE;
        }

        // The clamped value becomes the committed scale that later pinches multiply.
        mCurrentscale = scale;

        scaleImage(scale);
    }

    /**
     * 加载图片
     *
     * @param path
     */
    @Override
    public void load(String path) {
        // Loading the same path again is ignored, which keeps the current effects and crop.
        if (TextUtils.equals(path, mPath)) {
            return;
        }
        // Clears the effects and resets the crop to the whole image before the new path is used.
        reset();

        mPath = path;

        //获取图片大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int rotate = BitmapUtil.readPictureDegree(path);
        // For a 4000x3000 file at 90 degrees, the ratio is 3000 / 4000 = 0.75.
        if (rotate == 90 || rotate == 270) {
            mRatio = Float.valueOf(options.outHeight) / options.outWidth;
        } else {
            mRatio = Float.valueOf(options.outWidth) / options.outHeight;
        }

        // The view is laid out at full parent width before the asynchronous decode finishes.
        setScale(1);

        loadBitmap(bitmap -> {
            mOriBitmap = bitmap;
            // A newly loaded image has no effect result.
            mEffectBitmap = null;
            postInvalidate();
        });
    }

    private void reset() {
        mConstrast = 0;
        mBrightness = 0;
        mRotation = 0;
        mFilterId = 0;

        // The crop is left, top, right, bottom as fractions of the file's width and height; {0, 0,
        // 1, 1} is the whole image.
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
    public void setRectF(float[] rect) {
        super.setRectF(rect);
        // The ratio is the crop's width over height in pixels of the image as shown, so the
        // image's own size and orientation are included when its bounds can be read.
        mRatio = (rect[2] - rect[0]) / (rect[3] - rect[1]);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        // Example: a crop of {0, 0, 0.5, 1} on a 4000x3000 file gives 0.5 * 4000 / 3000 ≈ 0.667,
        // and a 90-degree total turn makes it 1.5. An unreadable file leaves the plain
        // crop-fraction ratio.
        if (options.outWidth > 0 && options.outHeight > 0) {
            mRatio = mRatio * options.outWidth / options.outHeight;
            int rotate = (BitmapUtil.readPictureDegree(mPath) + mRotation) % 360;
            if (rotate == 90 || rotate == 270) {
                mRatio = 1f / mRatio;
            }
        }
    }

    @Override
    protected void onRatioChange(float ratio) {
        // Keeps the current width and recomputes the height from the new ratio; the layout params
        // must be LinearLayout ones.
        mRatio = ratio;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.height = (int) (layoutParams.width / mRatio);
        setLayoutParams(layoutParams);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    /**
     * Callbacks for a tap on the remove icon, a tap that selects, and a tap in the padding that
     * deselects.
     */
    public interface OnEventListener {
        void onRemove(TouchImageView iv);

        void onSelected(TouchImageView iv);

        void onUnSelected();
    }

    private void loadBitmap(OnLoadCompleteListener listener) {
        // Runs on the io scheduler, and the listener is called on that thread. Errors are printed,
        // and an unreadable file ends without calling the listener.
        Observable.create(emitter -> {
            //获取图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mPath, options);

            if (0 == options.outWidth || 0 == options.outHeight) {
                return;
            }

            //计算crop真实大小
            Rect rect = new Rect(Math.round(mRectF[0] * options.outWidth),
                    Math.round(mRectF[1] * options.outHeight),
                    Math.round(mRectF[2] * options.outWidth),
                    Math.round(mRectF[3] * options.outHeight));

            // Total turn is the file's picture degree plus the user's rotation, taken modulo 360.
            int rotate = (BitmapUtil.readPictureDegree(mPath) + mRotation) % 360;

            if (rotate == 90 || rotate == 270) {
                // XOR swap of width and height, so the sampling limits apply in the displayed
                // orientation.
                options.outWidth ^= options.outHeight;
                options.outHeight ^= options.outWidth;
                options.outWidth ^= options.outHeight;
            }

            float ratioW = mRectF[2] - mRectF[0];
            float ratioH = mRectF[3] - mRectF[1];

            //计算缩放比例
            int sampleW = (int) Math.ceil(options.outWidth * ratioW / 720.0F);
            // The sample size keeps the crop near 720 wide and 1440 tall: a full 3000x4000 view
            // gives ceil(4.17) = 5 and ceil(2.78) = 3, so 5 is used.
            int sampleH = (int) Math.ceil(options.outHeight * ratioH / 1440.0F);

            options.inSampleSize = Math.max(sampleW, sampleH);
            options.inJustDecodeBounds = false;
            //RGB565包含2字节数据，不包含透明度。
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            Bitmap bitmap;
            // The region is in the file's unrotated pixel coordinates, and try-with-resources
            // closes the stream.
            try (FileInputStream in = new FileInputStream(mPath)) {
                BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in, false);
                bitmap = decoder.decodeRegion(rect, options);
                decoder.recycle();
            }
            // decodeRegion does not apply the picture degree, so the decoded region is turned by
            // the total rotation, and mRatio is taken from the result's real shape.
            if (null != bitmap) {
                //系统decodeRegion方法没有考虑角度，这里自己处理一下吧。
                bitmap = Threshold.Companion.with(bitmap).rotate(rotate);

                //计算截图比例
                mRatio = Float.valueOf(bitmap.getWidth()) / bitmap.getHeight();

                listener.onLoadCompleted(bitmap);
            }
        }).subscribeOn(Schedulers.io()).subscribe(o -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Receives the decoded, rotated crop on the io thread.
     */
    public interface OnLoadCompleteListener {
        void onLoadCompleted(Bitmap bitmap);
    }
}
