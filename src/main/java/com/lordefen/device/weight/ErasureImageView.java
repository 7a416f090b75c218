/*
 * A zoomable, pannable ImageView on which the user paints white strokes over a bitmap; the strokes
 * are kept in an undo stack and can be exported at the bitmap's own resolution. onTouchEvent sends
 * single-finger moves to singlePointMove and multi-finger moves to pluralPointMove. These either
 * extend the current stroke or rewrite the image matrix in place for pan and pinch. A stroke
 * starts in beginErasure, grows through continueErasure and ends in finishErasure, which pushes it
 * onto the stack and notifies the undo listener. Each Stroke keeps its path in both screen and
 * bitmap coordinates, so onDraw can redraw it under the current zoom and getResultBitmap can paint
 * it onto a copy of the source bitmap.
 */
package com.lordefen.device.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.lordefen.device.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 具有涂抹效果的 ImageView
 *
 */

public class ErasureImageView extends AppCompatImageView {

    /**
     * A single-finger move becomes a stroke once more than 100 ms have passed since the down event
     * or the finger is more than 100 pixels from the down point; earlier moves are only buffered,
     * so a quick tap ends up as a short mark drawn on release.
     */
    private static final long THRESHOLD_TIME = 100;
    private static final float THRESHOLD_DISTANCE = 100f;

    // 是否启用擦除、平移、缩放功能
    private boolean mErasable = false, mTranslatable = false, mScalable = false;

    // 记录 down 点 距离 move 点的时间
    private long mErasureDownTime = 0L;
    // 移动点集合
    private List<PointF> mMovePointList = new ArrayList<>();
    // 已完成的笔画记录
    private Stack<Stroke> mStrokeStack = new Stack<>();
    /**
     * Stroke being drawn; it is non-null only between beginErasure and finishErasure, and the
     * touch handlers use its null state to tell whether a stroke is in progress.
     */
    private Stroke mTouchStroke;
    /**
     * Screen position of the last point appended to the current stroke; the next segment uses it
     * as its control point.
     */
    private PointF mTouchPoint = new PointF();


    /**
     * Stroke width in screen pixels at the moment a stroke begins; it stays 0 unless the layout
     * attribute or setStrokeWidth sets it.
     */
    private float mStrokeWidth = 0f;
    // 笔触的颜色
    private int mTouchColor = Color.BLACK;
    // 笔画画笔
    private Paint mErasurePaint;
    /**
     * Paints the unfinished stroke at half opacity in the touch color; finished strokes are drawn
     * in opaque white with mErasurePaint instead.
     */
    private Paint mTouchStrokePaint;
    private Paint mTouchPointPaint;


    /**
     * Fit-to-view scale computed in onSizeChanged; pinching never shrinks the image below it.
     */
    private float minScale = 0f;            // 最小缩放比例
    /**
     * Down point for one finger or previous midpoint for two, in screen coordinates; x set to -1
     * marks it stale, so the next move only re-records it instead of panning, zooming or measuring
     * from it.
     */
    private PointF mLastPoint = new PointF();
    /**
     * Finger spacing at the previous two-finger event; the ratio of the new spacing to it gives
     * the zoom step.
     */
    private float mLastDistance = 0f;
    /**
     * Set when a pinch starts and cleared on the next first-finger down, so lifting after a pinch
     * does not leave a mark.
     */
    private boolean mIsScale = false;
    /**
     * Scratch copy of the image matrix, refreshed at the start of onDraw and onTouchEvent, from
     * which the move handlers read scale and translation; MSCALE_X serves as the scale for both
     * axes, matching the equal-axis matrices built here.
     */
    private float[] mValues = new float[9];

    // 可撤销操作监听
    private OnUndoableListener mOnUndoableListener;

    public ErasureImageView(Context context) {
        super(context);
        init(null);
    }

    public ErasureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ErasureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        if (attrs != null) {
            // Attributes left out of the layout keep the field defaults: all three features off,
            // width 0 and color black.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ErasureImageView);
            mErasable = typedArray.getBoolean(R.styleable.ErasureImageView_eiv_erasable, mErasable);
            mTranslatable = typedArray.getBoolean(R.styleable.ErasureImageView_eiv_translatable, mTranslatable);
            mScalable = typedArray.getBoolean(R.styleable.ErasureImageView_eiv_scalable, mScalable);
            mStrokeWidth = typedArray.getDimension(R.styleable.ErasureImageView_eiv_stroke_width, mStrokeWidth);
            mTouchColor = typedArray.getColor(R.styleable.ErasureImageView_eiv_touch_color, mTouchColor);
            typedArray.recycle();
        }

        mErasurePaint = new Paint();
        mErasurePaint.setStyle(Paint.Style.STROKE);
        mErasurePaint.setStrokeCap(Paint.Cap.ROUND);
        mErasurePaint.setStrokeJoin(Paint.Join.ROUND);
        mErasurePaint.setAntiAlias(true);
        mErasurePaint.setColor(Color.WHITE);

        mTouchStrokePaint = new Paint();
        mTouchStrokePaint.setStyle(Paint.Style.STROKE);
        mTouchStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        mTouchStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        mTouchStrokePaint.setAntiAlias(true);
        mTouchStrokePaint.setStrokeWidth(mStrokeWidth);
        mTouchStrokePaint.setColor(mTouchColor);
        mTouchStrokePaint.setAlpha(0x80);

        mTouchPointPaint = new Paint();
        mTouchPointPaint.setStyle(Paint.Style.FILL);
        mTouchPointPaint.setAntiAlias(true);
        mTouchPointPaint.setColor(mTouchColor);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1000x500 bitmap in a 500x500 view gives min(0.5, 1.0) = 0.5, the scale at
        // which the whole bitmap fits; for a non-bitmap drawable minScale stays 0.
        if (getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
            if (bitmap != null) {
                float sX = (float) w / bitmap.getWidth();
                float sY = (float) h / bitmap.getHeight();
                minScale = Math.min(sX, sY);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bitmap pixel (x, y) appears on screen at (x*scale+transX, y*scale+transY); the clip and
        // stroke widths below rely on this.
        getImageMatrix().getValues(mValues);
        float imageScale = mValues[Matrix.MSCALE_X];
        float imageTransX = mValues[Matrix.MTRANS_X];
        float imageTransY = mValues[Matrix.MTRANS_Y];

        if (!mStrokeStack.empty()) {
            // 画擦除笔画
            Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
            canvas.save();
            // Clips to the bitmap's on-screen rectangle so finished strokes never paint outside
            // the image; e.g. a 1000 px wide bitmap at scale 0.5 with transX 20 clips x to
            // 20..520.
            canvas.clipRect(imageTransX, imageTransY, bitmap.getWidth() * imageScale + imageTransX, bitmap.getHeight() * imageScale + imageTransY);

            for (Stroke stroke : mStrokeStack) {
                // Each stroke is rebuilt from its bitmap-space path with the current matrix, so it
                // follows later pans and zooms; a width of 20 bitmap pixels at scale 2 draws 40 px
                // wide.
                mErasurePaint.setStrokeWidth(stroke.getCurrentWidth(imageScale));
                canvas.drawPath(stroke.getCurrentDisplayPath(getImageMatrix()), mErasurePaint);
            }
            canvas.restore();
        }

        // The unfinished stroke is drawn from its screen path directly, without the clip, plus a
        // dot of the current width under the finger.
        if (mTouchStroke != null) {
            // 画擦除点轨迹
            mTouchStrokePaint.setStrokeWidth(mTouchStroke.displayWidth);
            canvas.drawPath(mTouchStroke.displayPath, mTouchStrokePaint);
            // 开始移动才有任何操作，否则初始化 mTouchPoint.x = -1
            if (mTouchPoint.x != -1) {
                canvas.drawCircle(mTouchPoint.x, mTouchPoint.y,mStrokeWidth/2f,mTouchPointPaint);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Refreshes mValues before the handlers read it, since an earlier gesture step may have
        // changed the matrix.
        getImageMatrix().getValues(mValues);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // 确定放大效果中心点和距离
                if (mScalable) {
                    // A second finger ends any stroke in progress at the first finger's position,
                    // so the pinch does not draw.
                    if (mErasable&&mTouchStroke!=null){ // 擦除中，结束擦除笔触
                        finishErasure(event);
                    }
                    mLastPoint.x = (event.getX(0) + event.getX(1)) / 2;
                    mLastPoint.y = (event.getY(0) + event.getY(1)) / 2;
                    mLastDistance = getTwoPointDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    mIsScale = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 只要有一个点从屏幕上消失了，需要重置 mLastPoint.x
                // 不消失点的位置重新被设置  ACTION_POINTER_UP EVENT 摁下点发生变化时
                if (mScalable) {
                    // Marks the reference midpoint stale, so the next move re-records the position
                    // instead of jumping by the gap between the old midpoint and the remaining
                    // finger.
                    mLastPoint.x = -1;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (mErasable) {
                    mErasureDownTime = System.currentTimeMillis();
                }
                if (mScalable) {
                    mIsScale=false;
                }
                mLastPoint.x = event.getX();
                mLastPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With several fingers but scaling off, pluralPointMove falls back to
                // singlePointMove, which follows the first pointer.
                if (event.getPointerCount() == 1) {
                    // 单点滑动
                    singlePointMove(event);
                } else {
                    // 双点及以上滑动
                    pluralPointMove(event);

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (!mErasable) { // 不可擦除状态
                    break;
                }
                if (mTouchStroke != null) { // 擦除中，结束擦除笔触
                    finishErasure(event);
                } else { // 无笔触，擦除点
                    // With no stroke in progress, a release that was not part of a pinch turns the
                    // down point, the buffered moves and the up point into one short stroke, so a
                    // tap leaves a mark.
                    if (!mIsScale) {
                        beginErasure(event);
                        finishErasure(event);
                    }
                }
                mMovePointList.clear();
                break;
        }

        invalidate();

        // Returning true claims the whole gesture, so later move and up events keep arriving here.
        return true;

    }

    private void singlePointMove(MotionEvent event) {
        if (mErasable) { // 可擦除
            if (mTouchStroke == null) { // 无笔触
                // mLastPoint.x == -1 避免双点触摸后，其中一点消失进入单点移动
                if (mLastPoint.x != -1) {
                    float distance = getTwoPointDistance(mLastPoint.x, mLastPoint.y, event.getX(), event.getY());
                    // Example: a finger 30 pixels from its down point after 50 ms is buffered; at
                    // 120 ms, or at 150 pixels, the stroke starts from the down point.
                    if (System.currentTimeMillis() - mErasureDownTime > THRESHOLD_TIME
                            || distance > THRESHOLD_DISTANCE) {
                        // 移动时间或两点距离超过阈值才开始变为擦除笔画
                        // 否则当点处理
                        beginErasure(event);
                    } else {
                        mMovePointList.add(new PointF(event.getX(), event.getY()));
                    }

                } else {
                    // After a pinch leaves one finger, the time and distance thresholds restart
                    // from that finger's current position.
                    mErasureDownTime = System.currentTimeMillis();
                    mLastPoint.x = event.getX();
                    mLastPoint.y = event.getY();
                }
            } else { // 擦除中
                continueErasure(event);
            }
        } else if (mTranslatable) { // 无擦除功能，可平移状态
            // 记录平移点初始位置，等待平移
            float scale = mValues[Matrix.MSCALE_X];
            float lastTransX = mValues[Matrix.MTRANS_X];
            float lastTransY = mValues[Matrix.MTRANS_Y];

            if (mLastPoint.x != -1) {
                // setTranslate followed by preScale maps x to scale*x + newTrans, so the scale is
                // kept and the translation shifts by the finger's movement since the last event.
                getImageMatrix().setTranslate(lastTransX+event.getX() - mLastPoint.x, lastTransY+event.getY() - mLastPoint.y);
                getImageMatrix().preScale(scale,scale);
            }
            mLastPoint.x = event.getX();
            mLastPoint.y = event.getY();

        }
    }

    private void pluralPointMove(MotionEvent event) {
        if (mScalable) {
            float scale = mValues[Matrix.MSCALE_X];
            float lastTransX = mValues[Matrix.MTRANS_X];
            float lastTransY = mValues[Matrix.MTRANS_Y];

            float navScale;
            float moveX, moveY;
            float centerX = (event.getX(0) + event.getX(1)) / 2;
            float centerY = (event.getY(0) + event.getY(1)) / 2;
            float distance = getTwoPointDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            if (mLastPoint.x != -1) {   // mLastPoint.x == -1 两点触摸中，有一点消失，需要重新初始化两点
                // The zoom step applies the ratio of finger spacings to the current scale, floored
                // at minScale; e.g. spacing 100 to 150 at scale 1 gives 1.5.
                navScale = Math.max(distance / mLastDistance * scale, minScale);
                float r = navScale / scale; // 新旧缩放比
                moveX = centerX - mLastPoint.x;
                moveY = centerY - mLastPoint.y;
                // Scales about the current midpoint, keeping the image point under it fixed, then
                // adds the midpoint's shift. Example: scale 1, translation 0, midpoint x 50
                // unmoved and spacing doubled give scale 2, r 2 and translation 50*(1-2) = -50, so
                // image x 50 maps to 2*50-50 = 50.
                getImageMatrix().setTranslate(lastTransX+moveX + (centerX-lastTransX) * (1-r), lastTransY+moveY + (centerY-lastTransY) * (1-r));
                getImageMatrix().preScale(navScale, navScale);
            }
            mLastPoint.x = centerX;
            mLastPoint.y = centerY;
            mLastDistance = distance;

        } else {
            singlePointMove(event);
        }
    }

    private void beginErasure(MotionEvent event) {
        // The stroke copies the matrix at its start; the inverse of that copy converts every
        // screen point of the stroke to bitmap coordinates.
        mTouchStroke = new Stroke(mStrokeWidth, new Matrix(getImageMatrix()));
        mTouchStroke.moveTo(mLastPoint.x, mLastPoint.y);
        mTouchPoint.x = mLastPoint.x;
        mTouchPoint.y = mLastPoint.y;
        for (PointF point : mMovePointList) {
            // Replays buffered points as quadratic segments with the previous point as control and
            // the midpoint to the next point as end, smoothing the line; from (0,0) with buffered
            // (10,0) the segment ends at (5,0).
            mTouchStroke.quadTo(mTouchPoint.x, mTouchPoint.y, (point.x + mTouchPoint.x) / 2, (point.y + mTouchPoint.y) / 2);
            mTouchPoint.x = point.x;
            mTouchPoint.y = point.y;
        }
        mMovePointList.clear();
        continueErasure(event);
    }

    private void continueErasure(MotionEvent event) { // 擦除中
        // The midpoint smoothing keeps the curve half a segment behind the finger until
        // finishErasure closes it.
        mTouchStroke.quadTo(mTouchPoint.x, mTouchPoint.y, (event.getX() + mTouchPoint.x) / 2, (event.getY() + mTouchPoint.y) / 2);
        mTouchPoint.x = event.getX();
        mTouchPoint.y = event.getY();
    }

    /**
     * Ends the curve exactly at the release point, pushes the stroke and reports undo as available
     * only when the stack grows from empty to one.
     */
    private void finishErasure(MotionEvent event) {
        // 缓存
        mTouchStroke.quadTo(mTouchPoint.x, mTouchPoint.y, event.getX(), event.getY());
        mStrokeStack.push(mTouchStroke);

        if (mStrokeStack.size() == 1 && mOnUndoableListener != null) {
            // 撤销状态改变
            mOnUndoableListener.onUndoableChang(true);
        }

        mTouchStroke = null;
        mTouchPoint.x = -1;
    }

    public boolean isUndoable() {
        return mStrokeStack.size() > 0;
    }

    public void undo() {
        // Undo does nothing while erasing is off, while a stroke is in progress or when the stack
        // is empty; the listener hears false only when the last stroke goes.
        if (!mErasable) {
            return;
        }
        if (mTouchStroke != null) {
            return;
        }
        if (mStrokeStack.empty()) {
            return;
        }
        mStrokeStack.pop();
        if (mStrokeStack.size() == 0) {
            if (mOnUndoableListener != null) {
                mOnUndoableListener.onUndoableChang(false);
            }
            getImageMatrix().getValues(mValues);
        }
        invalidate();
    }

    public void clearStroke() {
        // Unlike undo, clearing works even with erasing off; the early return on an empty stack
        // keeps the listener from being told false again.
        if (mStrokeStack.empty()) {
            return;
        }
        mStrokeStack.clear();
        if (mOnUndoableListener != null) {
            mOnUndoableListener.onUndoableChang(false);
        }
        invalidate();
    }

    public Bitmap getResultBitmap() {
        Bitmap oldBitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        // The output has the source bitmap's pixel size whatever the current zoom, and strokes are
        // painted with their bitmap-space paths and widths.
        Bitmap bitmap = Bitmap.createBitmap(oldBitmap.getWidth(), oldBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(oldBitmap, 0, 0, new Paint(0)); // 绘制原图

        for (Stroke stroke : mStrokeStack) {
            // mErasurePaint is shared with onDraw, which sets the width again for each stroke
            // before drawing.
            mErasurePaint.setStrokeWidth(stroke.realWidth);
            canvas.drawPath(stroke.realPath, mErasurePaint);
        }
        return bitmap;
    }

    /**
     * Euclidean distance; (0,0) and (3,4) give 5.
     */
    private float getTwoPointDistance(Float x1, Float y1, Float x2, Float y2) {
        float moveX = Math.abs(x1 - x2);
        float moveY = Math.abs(y1 - y2);
        return (float) Math.sqrt(Math.pow(moveX, 2) + Math.pow(moveY, 2));
    }

    /**
     * Only strokes begun afterwards take the new width; the dot under the finger uses it at once.
     */
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    public void setOnUndoableListener(OnUndoableListener listener) {
        this.mOnUndoableListener = listener;
    }

    public void setErasable(boolean erasable) {
        mErasable = erasable;
    }

    public void setTranslatable(boolean translatable) {
        mTranslatable = translatable;
    }

    public void setScalable(boolean scalable) {
        mScalable = scalable;
    }

    interface OnUndoableListener {
        /**
         * Called with true when the first stroke is pushed and with false when undo or clearStroke
         * empties the stack.
         */
        void onUndoableChang(Boolean undoable);
    }

    // 笔画记录对象
    private static class Stroke {

        // 屏幕显示Path
        Path displayPath = new Path();
        // 真实Path
        Path realPath = new Path();

        // 显示矩阵的逆矩阵
        Matrix invertMatrix = new Matrix();

        float displayWidth;   // 显示时的宽度
        float realWidth;      // 真实图像上的宽度

        private Stroke(float width, Matrix displayMatrix) {
            displayWidth = width;
            // 计算逆矩阵
            displayMatrix.invert(invertMatrix);
            float[] values = new float[9];
            invertMatrix.getValues(values);
            // Entry 0 of the inverse is 1/scale; e.g. width 40 drawn at scale 2 gives realWidth 20
            // bitmap pixels.
            realWidth = displayWidth * values[0];
        }

        private void moveTo(float x, float y) {
            displayPath.moveTo(x, y);
            syncRealPath();
        }

        private void quadTo(float x1, float y1, float x2, float y2) {
            displayPath.quadTo(x1, y1, x2, y2);
            syncRealPath();
        }

        // 同步真实的路径
        private void syncRealPath() {
            // The whole bitmap-space path is rebuilt from the screen path after every added
            // segment.
            displayPath.transform(invertMatrix, realPath);
        }

        // 获取当前显示的路径
        private Path getCurrentDisplayPath(Matrix matrix) {
            // Overwrites displayPath, so afterwards it reflects the given matrix rather than the
            // one in use while drawing; onDraw calls this only for finished strokes.
            realPath.transform(matrix, displayPath);
            return displayPath;
        }

        private float getCurrentWidth(float scale) {
            return realWidth * scale;
        }
    }
}
