/*
 * Shows one image file as a cropped, rotated and filtered bitmap with contrast and brightness
 * applied, decoding only the crop region from disk on background schedulers. mOriBitmap holds the
 * decoded crop with the current filter. refreshParam derives mEffectBitmap from it on a
 * single-thread scheduler, and onDraw draws mEffectBitmap when it exists and is not recycled. The
 * crop ratios in mRectF, mRotation and mFilterId are the shared state that loadBitmap() reads each
 * time it decodes mPath again, so any reload repeats the same crop, rotate and filter pipeline.
 * Subclasses get the new width-to-height ratio through onRatioChange, posted to the UI thread
 * after setRectF.
 */
package com.lordefen.device.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.torrerix.imageprocessing.Threshold;
import com.lordefen.device.utils.BitmapUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片通用视图
 */
public abstract class BaseImageView extends View {
    /**
     * 裁剪区域比例 left, top, right, bottom
     */
    protected float[] mRectF;
    /**
     * 原图
     */
    protected Bitmap mOriBitmap;
    /**
     * 效果图
     */
    protected Bitmap mEffectBitmap;
    /**
     * 路径
     */
    protected String mPath;
    /**
     * 画笔
     */
    protected Paint mPaint;
    /**
     * 旋转角度 度数
     */
    protected int mRotation;
    /**
     * 滤镜
     */
    protected int mFilterId = 0;
    /**
     * 对比度
     */
    protected int mConstrast;
    /**
     * 亮度
     */
    protected int mBrightness;
    /**
     * 是否处于操作模式
     */
    protected boolean mIsOperationMode = false;
    /**
     * 最大图片尺寸
     */
    protected final static float MAX_WIDTH = 720f;
    /**
     * Both limits apply to the crop region after rotation when loadBitmap picks inSampleSize, so a
     * decoded bitmap is roughly at most 720 wide and 1440 high.
     */
    protected final static float MAX_HEIGHT = 1440f;

    public BaseImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Ratios of the file's width and height: (0,0)-(1,1) selects the whole image, and reset()
        // restores the same default.
        mRectF = new float[]{
                0, 0,
                1, 1,
        };
    }

    /*--------------------------------------图片处理----------------------------------------------*/

    /**
     * 获取原图片
     *
     * @return
     */
    public Bitmap getOriBitmap() {
        // With a filter set, mOriBitmap already holds filtered pixels, so the unfiltered crop is
        // decoded again from the file on the calling thread; this can return null when the file
        // can't be read.
        return mFilterId != 0 ? loadBitmap() : mOriBitmap;
    }

    /**
     * 获取可见的位图
     *
     * @return
     */
    public Bitmap getVisibleBitmap() {
        // Falls back to mOriBitmap until refreshParam has produced an adjusted copy.
        return mEffectBitmap == null ? mOriBitmap : mEffectBitmap;
    }

    /**
     * 图片旋转
     */
    public void rotate() {
        // Runs on the io scheduler; mRotation advances by 90 modulo 360 (270 becomes 0) so that
        // later decodes in loadBitmap apply the same total angle.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            mRotation = (mRotation + 90) % 360;
            if (mEffectBitmap != null) {
                mEffectBitmap = Threshold.Companion.with(mOriBitmap).rotate(90);
            }
            // Rotating mOriBitmap comes after the line above because that line must still read the
            // unrotated mOriBitmap.
            mOriBitmap = Threshold.Companion.with(mOriBitmap).rotate(90);
            postInvalidate();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 设置对比度
     *
     * @param constrast
     */
    public void setConstrast(int constrast) {
        mConstrast = constrast;
        refreshParam();
    }

    public int getConstrast() {
        return mConstrast;
    }

    /**
     * 设置亮度
     *
     * @param brightness
     */
    public void setBrightness(int brightness) {
        mBrightness = brightness;
        refreshParam();
    }

    public int getBrightness() {
        return mBrightness;
    }


    /**
     * Holds the latest adjustment job so the next change can dispose it before starting another.
     */
    Disposable refreshParamDisposable = null;

    /**
     * 图片参数发生改变 比如 亮度 对比度 等发生改变就调用
     */
    private void refreshParam() {
        // Schedulers.single runs jobs one after another in submission order, so the most recent
        // contrast and brightness pair is the one that finishes last.
        if (refreshParamDisposable != null && !refreshParamDisposable.isDisposed()) {
            refreshParamDisposable.dispose();
        }
        refreshParamDisposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // Always derived from mOriBitmap rather than from the previous effect bitmap, so
            // repeated adjustments do not stack.
            mEffectBitmap = Threshold.Companion.with(mOriBitmap).constrastAndBrightness(mConstrast, mBrightness);
            postInvalidate();
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    /**
     * 设置滤镜
     *
     * @param filter
     */
    public void setFilter(final int filter) {
        // Selecting the current filter again does no work.
        if (mFilterId == filter) return;
        if (mOriBitmap != null) {
            // With no filter yet, mOriBitmap is still unfiltered and can be filtered directly;
            // otherwise it carries the old filter, so the crop is decoded again from the file
            // first.
            if (mFilterId == Filter.ORIGINAL) {
                //在原图上应用滤镜
                Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    mOriBitmap = Filter.effect(mOriBitmap, filter);
                    refreshParam();
                }).subscribeOn(Schedulers.io()).subscribe();
            } else {
                //在裁剪后的位图上应用滤镜
                loadBitmap(bitmap -> {
                    mOriBitmap = Filter.effect(bitmap, filter);
                    refreshParam();
                });
            }
        }
        // Stored at once, before the background work finishes, so later reloads in setRectF and
        // operationMode apply the new filter.
        mFilterId = filter;
    }

    /**
     * 加载指定的图片
     *
     * @param path       路径
     * @param filterId   滤镜
     * @param constrast  对比度
     * @param brightness 亮度
     */
    public void setParam(String path, int filterId, int constrast, int brightness) {
        mPath = path;
        // Decodes on the calling thread with the current mRectF and mRotation; only the contrast
        // and brightness step runs in the background.
        mOriBitmap = loadBitmap();
        mFilterId = filterId;
        if (mFilterId != Filter.ORIGINAL && mOriBitmap != null) {
            mOriBitmap = Filter.effect(mOriBitmap, mFilterId);
        }
        mConstrast = constrast;
        mBrightness = brightness;
        refreshParam();
    }

    public int getFilter() {
        return mFilterId;
    }

    /**
     * 选中状态改变
     * 1 进入操作模式时，若有滤镜、亮度或对比度，重新加载图片并应用这些效果
     * 2 退出操作模式时，用效果图替换原图并回收原图
     *
     * @param operationMode
     */
    public void operationMode(boolean operationMode) {
        // Repeated calls with the same mode return without doing anything.
        if (mIsOperationMode == operationMode) return;
        mIsOperationMode = operationMode;
        if (mIsOperationMode) {
            // With no filter and both adjustments at 0, the crop already shown needs no reload.
            if (mFilterId != Filter.ORIGINAL || mBrightness != 0 || mConstrast != 0) {
                loadBitmap(bitmap -> {
                    //重新加载并应用滤镜、对比度和亮度
                    mOriBitmap = bitmap;
                    // The reloaded crop is unfiltered, so the filter and then contrast and
                    // brightness are applied again to rebuild both bitmaps.
                    mOriBitmap = Filter.effect(mOriBitmap, mFilterId);
                    mEffectBitmap = Threshold.Companion.with(mOriBitmap).constrastAndBrightness(mConstrast, mBrightness);
                });
            }
        } else {
            //释放资源
            if (mEffectBitmap != null) {
                // When leaving the mode, the adjusted bitmap replaces mOriBitmap and the old one
                // is recycled, which bakes the adjustments into mOriBitmap.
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
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selecting the view enters operation mode and deselecting leaves it.
        operationMode(selected);
    }

    @Override
    public float getRotation() {
        // Reports the view's own quarter-turn counter, which rotates the bitmap pixels, in place
        // of View's rotation property.
        return mRotation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = null;
        // Recycled bitmaps are skipped because Canvas throws when asked to draw one.
        if (mEffectBitmap != null && !mEffectBitmap.isRecycled()) {
            bitmap = mEffectBitmap;
        } else if (mOriBitmap != null && !mOriBitmap.isRecycled()) {
            bitmap = mOriBitmap;
        }
        if (bitmap != null) {
            // The whole bitmap is stretched into the padded content box without keeping its aspect
            // ratio.
            canvas.drawBitmap(bitmap,
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new Rect(getPaddingLeft(), getPaddingTop(),
                            getWidth() - getPaddingRight(),
                            getHeight() - getPaddingBottom()),
                    mPaint);
        }
    }

    /**
     * 通过加载指定的图片
     *
     * @param path
     */
    public void load(String path) {
        if (path == mPath) return;
        // Reset runs before mPath changes, so the new file is decoded with the full crop, no
        // rotation and no filter.
        reset();

        mPath = path;
        //读取图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        //读取图片角度
        int degree = BitmapUtil.readPictureDegree(mPath);
        //根据旋转的角度来确定宽和高
        if (degree == 90 || degree == 270) {
            int tempW = options.outHeight;
            options.outHeight = options.outWidth;
            options.outWidth = tempW;
        }

        // Decodes on the io scheduler; postInvalidate lets the redraw be requested from that
        // thread.
        loadBitmap(bitmap -> {
            //加载原图
            mOriBitmap = bitmap;
            postInvalidate();
        });
    }

    /**
     * 重置
     */
    private void reset() {
        mConstrast = 0;
        mBrightness = 0;
        mRotation = 0;
        mFilterId = Filter.ORIGINAL;
        mRectF = new float[]{
                0, 0,
                1, 1,
        };
    }


    public String getPath() {
        return mPath;
    }

    public float[] getRectF() {
        return mRectF;
    }

    /**
     * 设置位置边框
     *
     * @param rectF
     */
    public void setRectF(float[] rectF) {
        // The new ratios take effect on the next decode; a 600x300 crop gives ratio 600/300 = 2.0,
        // which is posted so onRatioChange runs on the UI thread.
        mRectF = rectF;
        loadBitmap(bitmap -> {
            float ratio = Float.valueOf(bitmap.getWidth()) / bitmap.getHeight();
            post(() -> onRatioChange(ratio));
            //给原图应用滤镜
            mOriBitmap = Filter.effect(bitmap, mFilterId);
            refreshParam();
        });
    }

    /**
     * 加载位图
     *
     * @param listener
     */
    private void loadBitmap(TouchImageView.OnLoadCompleteListener listener) {
        // When loadBitmap() returns null, the listener is not called and the current bitmaps stay
        // as they are.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            final Bitmap bitmap = loadBitmap();
            if (bitmap != null) {
                listener.onLoadCompleted(bitmap);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 加载位图
     *
     * @return
     */
    private Bitmap loadBitmap() {
        //读取图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        // An unreadable or missing file gives zero bounds. The crop rect is in the file's
        // unrotated pixel coordinates: ratios 0.25,0,0.75,1 on a 4000x3000 file give
        // 1000,0,3000,3000.
        if (options.outWidth == 0 || options.outHeight == 0) return null;
        //根据比例计算裁剪区域
        Rect rect = new Rect(Math.round(mRectF[0] * options.outWidth), Math.round(mRectF[1] * options.outHeight),
                Math.round(mRectF[2] * options.outWidth), Math.round(mRectF[3] * options.outHeight));
        //读取图片角度
        int degree = BitmapUtil.readPictureDegree(mPath);
        //旋转角度
        int newDegree = (degree + mRotation) % 360;
        //根据旋转的角度来确定宽和高
        if (newDegree == 90 || newDegree == 270) {
            // Three XOR steps exchange width and height without a temporary when the combined EXIF
            // and user angle is 90 or 270, so the size limits are checked in the displayed
            // orientation.
            options.outWidth ^= options.outHeight;
            options.outHeight ^= options.outWidth;
            options.outWidth ^= options.outHeight;
        }
        // w and h are the crop's fractions of the file. For a full crop of a 4000x3000 file at
        // angle 0, the next line gives max(ceil(4000/720)=6, ceil(3000/1440)=3) = 6.
        float w = mRectF[2] - mRectF[0];
        float h = mRectF[3] - mRectF[1];
        //计算图片需要缩小几倍
        options.inSampleSize = Math.max((int) Math.ceil(options.outWidth * w / MAX_WIDTH), (int) Math.ceil(options.outHeight * h / MAX_HEIGHT));
        options.inJustDecodeBounds = false;
        // RGB_565 stores 2 bytes per pixel and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapRegionDecoder decoder;
        // If the region decoder can't be created, the stack trace is printed and null is returned,
        // as for an unreadable file.
        try {
            //只解码裁剪区域
            decoder = BitmapRegionDecoder.newInstance(new FileInputStream(mPath), false);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Decodes only the crop rect with the chosen subsampling, then rotates it by the combined
        // angle.
        Bitmap bitmap = decoder.decodeRegion(rect, options);
        //旋转
        return Threshold.Companion.with(bitmap).rotate(newDegree);
    }


    /**
     * Called on the UI thread, after setRectF, with the width-to-height ratio of the crop decoded
     * again.
     */
    protected abstract void onRatioChange(float ratio);

}
