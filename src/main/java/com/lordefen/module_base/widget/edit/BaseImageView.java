/*
 * Base view for editing one image file. It decodes a cropped, rotated and downsampled region of
 * the file into mOriBitmap, and derives mEffectBitmap from it by applying contrast and brightness.
 * Setters for filter, flip, crop and rotation rebuild these bitmaps on RxJava schedulers. onDraw
 * paints the effect bitmap if usable, otherwise the original, into the padded view area. Selecting
 * the view enters operation mode, which reloads and reapplies the parameters when any is set;
 * deselecting folds the effect bitmap into the original.
 */
package com.lordefen.module_base.widget.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.torrerix.imageprocessing.Threshold;
import com.lordefen.module_base.base_common.diy.Filter;
import com.lordefen.module_base.base_util.BitmapUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.IOException;

public abstract class BaseImageView extends View {

    /**
     * Caps in pixels for the decoded region; loadBitmap picks inSampleSize so the region fits
     * both.
     */
    protected static final float MAX_WIDTH = 720f;//考虑到OOM 设置显示最大图片分辨率
    protected static final float MAX_HEIGHT = 1440f;

    /**
     * Passed with mConstrast to constrastAndBrightness; when both are 0 and mFilterId is 0,
     * operationMode has nothing to reapply.
     */
    protected int mBrightness;
    protected int mConstrast;
    /**
     * 0 means no filter; any other id is handed to Filter.effect.
     */
    protected int mFilterId = 0;
    /**
     * Editing rotation in degrees, kept to 0, 90, 180 or 270 by rotate(), and added to the file's
     * own orientation in loadBitmap.
     */
    protected int mRotation;

    protected Bitmap mOriBitmap;
    protected Paint mPaint;
    protected String mPath;

    protected boolean mIsOperationMode = false;//操作模式。如果为非操作模式 将会推荐显示经过处理后的位图图像

    /**
     * 标识当前显示选中区域（简单裁剪需要）
     */
    protected float[] mRectF;
    // 图像亮度模型调整的位图（只跟constrast 和 brightness 有关系）
    protected Bitmap mEffectBitmap;

    public BaseImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Crop as fractions of the image (left, top, right, bottom); {0,0,1,1} is the whole image.
        mRectF = new float[]{0, 0, 1, 1};
    }

    public Bitmap getOriBitmap() {
        // With a filter set, mOriBitmap holds filtered pixels, so an unfiltered copy is decoded
        // from the file on the calling thread.
        if (mFilterId != 0)
            return loadBitmap();
        return mOriBitmap;
    }

    public Bitmap getVisibleBitmap() {
        return mEffectBitmap == null ? mOriBitmap : mEffectBitmap;
    }

    public void rotate() {
        // Uses the single-threaded scheduler that refreshParam also uses, so rotations and
        // contrast jobs run one at a time in submission order.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            // Recording the rotation makes later decodes through loadBitmap rotate the region by
            // the same amount.
            mRotation = (mRotation + 90) % 360;
            if (mEffectBitmap != null)
                mEffectBitmap = Threshold.Companion.with(mEffectBitmap).rotate(90);
            mOriBitmap = Threshold.Companion.with(mOriBitmap).rotate(90);
            postInvalidate();
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    /**
     * @param constrast 对比度
     */
    public void setConstrast(int constrast) {
        mConstrast = constrast;
        refreshParam();
    }

    public int getConstrast() {
        return mConstrast;
    }

    /**
     * @param brightness 亮度
     */
    public void setBrightness(int brightness) {
        mBrightness = brightness;
        refreshParam();
    }

    public int getBrightness() {
        return mBrightness;
    }

    /**
     * Handle of the latest contrast/brightness job, kept so a newer request can dispose of it
     * first.
     */
    Disposable refreshParamDisposable = null;

    private void refreshParam() {
        // Disposing drops a job that has not started; the lambda never checks disposal, so a
        // running job still completes.
        if (refreshParamDisposable != null && !refreshParamDisposable.isDisposed())
            refreshParamDisposable.dispose();
        refreshParamDisposable = Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            // Always rebuilt from mOriBitmap, so repeated contrast or brightness calls do not
            // compound on each other.
            mEffectBitmap = Threshold.Companion.with(mOriBitmap).constrastAndBrightness(mConstrast, mBrightness);
            postInvalidate();
        }).subscribeOn(Schedulers.single()).onErrorResumeNext(Observable.empty()).subscribe();
    }

    public void setFilter(int id) {
        // Re-selecting the current filter does nothing.
        if (mFilterId == id)
            return;
        if (mOriBitmap != null) {
            // With no filter yet, the current bitmap is unfiltered and can be filtered directly;
            // otherwise the file is decoded again so filters do not stack.
            if (mFilterId == 0) {
                Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    mOriBitmap = Filter.effect(mOriBitmap, id);
                    refreshParam();
                }).subscribeOn(Schedulers.io()).subscribe();
            } else {
                loadBitmap(bitmap -> {
                    mOriBitmap = Filter.effect(bitmap, id);
                    refreshParam();
                });
            }
        }
        // Stored at once, before the background work ends, so getFilter reports the new id
        // immediately.
        mFilterId = id;
    }

    /**
     * Any index other than 0 flips vertically; no field records the flip, so it exists only in the
     * current bitmaps.
     */
    public void setFlipped(int index) {
        Matrix matrix = new Matrix();
        if (index == 0)
            matrix.setScale(-1, 1);//水平翻转
        else
            matrix.setScale(1, -1);//垂直翻转

        // Runs on the calling thread, then refreshParam carries the flipped pixels into the effect
        // bitmap.
        mOriBitmap = android.graphics.Bitmap.createBitmap(mOriBitmap, 0, 0, mOriBitmap.getWidth(), mOriBitmap.getHeight(), matrix, true);
        refreshParam();
    }

    /**
     * 配置参数,参与图像处理
     */
    public void setParam(String path, int filterIndex, int constrast, int brightness) {
        // Decodes synchronously on the calling thread, unlike load, and applies the filter before
        // the contrast job is queued.
        mPath = path;
        mOriBitmap = loadBitmap();
        // The assignment inside the condition stores the filter id even when the file could not be
        // decoded.
        if ((mFilterId = filterIndex) != 0 && mOriBitmap != null)
            mOriBitmap = Filter.effect(mOriBitmap, filterIndex);
        mConstrast = constrast;
        mBrightness = brightness;
        refreshParam();
    }

    public int getFilter() {
        return mFilterId;
    }

    /**
     * 启动操作模式,参数不再绘制原始位图
     */
    public void operationMode(boolean isOperationMode) {
        // Repeating the current mode does nothing, so setSelected with an unchanged state causes
        // no reload.
        if (mIsOperationMode == isOperationMode)
            return;
        mIsOperationMode = isOperationMode;
        if (isOperationMode) {//转原始位图
            // With every parameter at zero there is nothing to reapply, so no decode is started.
            if (mFilterId != 0 || mBrightness != 0 || mConstrast != 0) {
                // Runs on the io scheduler and sets mEffectBitmap directly instead of through
                // refreshParam; no postInvalidate follows.
                loadBitmap(oriBitmap -> {
                    //原始位图
                    mOriBitmap = oriBitmap;
                    mOriBitmap = Filter.effect(mOriBitmap, mFilterId);
                    mEffectBitmap = Threshold.Companion.with(mOriBitmap).constrastAndBrightness(mConstrast, mBrightness);
                });
            }//#非操作模式=参数处理后的位图
        } else {

            if (mEffectBitmap != null
                    ) {

                // A recycled effect bitmap is dropped, leaving the original as it is.
                if (mEffectBitmap.isRecycled()){
                    mEffectBitmap = null;
                }else{
                    // The adjusted pixels become the new original; mConstrast and mBrightness are
                    // not reset here.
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
        // Selection drives operation mode: selecting enters it, deselecting leaves it.
        operationMode(selected);
    }

    @Override
    public float getRotation() {
        return this.mRotation;
    }

    /**
     * Called on the UI thread through post with the width-to-height ratio of a newly cropped
     * decode.
     */
    protected abstract void onRatioChange(float ratio);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap mBitmap = null;
        // Recycled bitmaps are skipped, falling back from the effect bitmap to the original.
        if (mEffectBitmap != null && !mEffectBitmap.isRecycled())
            mBitmap = mEffectBitmap;
        else if(mOriBitmap!= null && !mOriBitmap.isRecycled())
            mBitmap = mOriBitmap;

        if (mBitmap != null) {
            Rect src = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            //目标区域为去除内边距后的视图区域
            Rect target = new Rect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            //绘制bitmap
            canvas.drawBitmap(mBitmap, src, target, mPaint);
        }
    }

    public void load(String path) {
        if (path == mPath)
            return;
        // Clears parameters and crop before the new path is decoded; mOriBitmap keeps the old
        // image until the background decode replaces it.
        reset();
        mPath = path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        int rotation = BitmapUtil.readPictureDegree(path);
        if (rotation == 90 || rotation == 270) {//是宽展示
            int temp = options.outHeight;
            options.outHeight = options.outWidth;
            options.outWidth = temp;
        }
        // The listener runs on the io thread, hence postInvalidate rather than invalidate.
        loadBitmap(bitmap -> {
            mOriBitmap = bitmap;
            postInvalidate();
        });
    }

    private void reset() {
        mConstrast = 0;
        mBrightness = 0;
        mRotation = 0;
        mFilterId = 0;
        mEffectBitmap = null;
        mRectF = new float[]{0, 0, 1, 1};
    }

    public String getPath() {
        return mPath;
    }

    public float[] getRectF() {
        return mRectF;
    }

    public void setRectF(float[] rectF) {
        mRectF = rectF;
        // The new crop is decoded in the background, its ratio is posted to onRatioChange, and the
        // current filter is applied before the effect is rebuilt.
        loadBitmap(bitmap -> {
            // Float conversion avoids integer division: 1080 by 720 gives 1.5, not 1.
            float ratio = Float.valueOf(bitmap.getWidth()) / bitmap.getHeight();
            post(() -> {
                onRatioChange(ratio);
            });
            mOriBitmap = Filter.effect(bitmap, mFilterId);
            refreshParam();
        });
    }

    /**
     * Decodes on the io scheduler and calls the listener on that thread, only when decoding
     * produced a bitmap.
     */
    private void loadBitmap(TouchImageView.OnLoadCompleteListener listener) {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            Bitmap bitmap = loadBitmap();
            if (bitmap != null)
                listener.onLoadCompleted(bitmap);

        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private Bitmap loadBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        if (options.outWidth == 0 || options.outHeight == 0) {//非图像文件无法解码
            return null;
        }
        // Crop in the file's unrotated pixels; {0.25,0,0.75,1} on a 4000×3000 file gives
        // 1000,0,3000,3000.
        Rect source = new Rect(
                Math.round(mRectF[0] * options.outWidth),
                Math.round(mRectF[1] * options.outHeight),
                Math.round(mRectF[2] * options.outWidth),
                Math.round(mRectF[3] * options.outHeight));
        // Adds the file's orientation from BitmapUtil.readPictureDegree to the editing rotation;
        // 270 + 180 = 450 % 360 = 90.
        int rotation = (BitmapUtil.readPictureDegree(mPath) + mRotation) % 360;
        if (rotation == 90 || rotation == 270) {//交换长和宽
            // XOR swap exchanges width and height without a temporary.
            options.outWidth = options.outWidth ^ options.outHeight;
            options.outHeight = options.outWidth ^ options.outHeight;
            options.outWidth = options.outWidth ^ options.outHeight;
        }
        float width = mRectF[2] - mRectF[0];
        float height = mRectF[3] - mRectF[1];
        float sampleW = options.outWidth * width;
        float sampleH = options.outHeight * height;
        // Takes the larger ceiling ratio; a 3600×2000 region gives ceil(3600/720)=5 and
        // ceil(2000/1440)=2, so 5.
        options.inSampleSize = Math.max((int) Math.ceil(sampleW / MAX_WIDTH), (int) Math.ceil(sampleH / MAX_HEIGHT));//因为图像按照操作需求变大，所以需要计算采样率,需要确保不OOM
        options.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4 and has no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapRegionDecoder mDecoder;
        try {
            // A region decoder reads only the source rectangle, not the whole file.
            mDecoder = BitmapRegionDecoder.newInstance(new FileInputStream(mPath), false);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Bitmap bitmap = mDecoder.decodeRegion(source, options);
        // Rotation comes after decoding because decodeRegion works in the file's unrotated
        // coordinates.
        if (bitmap != null && rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }
}
