/*
 * Abstract element inside a FrameLayout that can be moved, resized and rotated; when selected it
 * draws a border with a remove icon top-left, an optional rotate icon top-right and a scale icon
 * bottom-right. ACTION_DOWN finds which region was hit and records the start state, ACTION_MOVE
 * routes to rotate, zoom, move or two-finger scaling, which change the rotation or the layout
 * margins and size, and ACTION_UP ends the gesture and reports remove, move end, selection and
 * double click to an EditListener. The icons are static and shared by every instance.
 */
package com.lordefen.device.widget.postit.ebase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordefen.device.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import static com.lordefen.device.utils.ScreenUtil.dp2px;

public abstract class EBase extends FrameLayout {

    private static final int DOUBLE_CLICK_INTERVAL = 350; //双击间隔(ms)
    private static final int LINE_WIDTH = dp2px(1f); //选框线宽
    private static final int MIN_MOVE_OFFSET = 5; //移动的偏移量

    protected static final int ZOOM_TYPE_SCALE = 0; //按比例缩放
    protected static final int ZOOM_TYPE_UNLIMITED = 1; //非约束性的缩放
    protected static final int ZOOM_TYPE_ADAPTER = 2; //适应item内容的缩放

    protected static final int ICON_SIZE = dp2px(21f); //图标尺寸
    /**
     * Half an icon plus half the border line, so icons centred on the border corners stay inside
     * the view; for example ICON_SIZE 63 and LINE_WIDTH 3 give 31 + 1 = 32 by integer division.
     */
    protected static final int VIEW_PADDING = ICON_SIZE / 2 + LINE_WIDTH / 2; //视图的padding

    protected static final int EVENT_TYPE_MOVE = 1;
    protected static final int EVENT_TYPE_REMOVE = 2;
    protected static final int EVENT_TYPE_ROTATE = 3;
    protected static final int EVENT_TYPE_ZOOM = 4;
    protected static final int EVENT_TYPE_SCALE = 5;

    /**
     * Shared by all instances and null until load has decoded them.
     */
    private static Bitmap mBitmapRemove; //移除图标
    private static Bitmap mBitmapRotate; //旋转图标
    private static Bitmap mBitmapScale; //缩放图标
    private static Bitmap mBitmapScaleAdapter; //适应图标

    protected int mMinWidth = 2 * ICON_SIZE; //最小宽度
    protected int mMinHeight = 2 * ICON_SIZE; //最小高度
    /**
     * Reset to -1 on ACTION_UP; the initial 0 matches none of the event types.
     */
    protected int mEventType; //当前事件类型
    protected int mZoomType; //缩放类型
    protected boolean mIsRotatable = true; //是否可旋转
    /**
     * Width over height used by proportional zoom; 0 means not yet computed, and unlimited zoom
     * overwrites it.
     */
    protected float mRatio; //当前比例
    protected Rect mRectBorder;
    protected Rect mRectRemove;
    protected Rect mRectScale;
    /**
     * Only created when the view is rotatable, so it can be null.
     */
    private Rect mRectRotate;

    private Paint mPaint;
    private EditListener mListenerEdit; //编辑的事件的监听

    private long mLastClickTimestamp; //上一次点击的时间戳
    private float mLastX, mLastY, mLastRawX, mLastRawY;
    /**
     * Geometry captured on ACTION_DOWN; zoom keeps updating these floats so rounding to int
     * margins does not build up across move samples.
     */
    private float mLeft, mTop, mWidth, mHeight, mRotation, mLastDistance;
    private float mCenterX, mCenterY;

    /**
     * Decodes the icons on an RxJava io thread and returns at once; until all four are set,
     * dispatchDraw draws only the border.
     */
    public static void load(Context context) {
        Observable.create(emitter -> {
            mBitmapRemove = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ebase_icon_remove);
            mBitmapRotate = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ebase_icon_rotate);
            mBitmapScale = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ebase_icon_scale);
            mBitmapScaleAdapter = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ebase_icon_scale_adapter);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Recycles without null checks, so load must have finished first; nulling afterwards makes
     * later draws skip the icons.
     */
    public static void unLoad(Context context) {
        mBitmapRemove.recycle();
        mBitmapRotate.recycle();
        mBitmapScale.recycle();
        mBitmapScaleAdapter.recycle();

        mBitmapRemove = null;
        mBitmapRotate = null;
        mBitmapScale = null;
        mBitmapScaleAdapter = null;
    }

    public EBase(Context context) {
        super(context);
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(LINE_WIDTH);
        mPaint.setColor(0xFF5BCD92);
        setPadding(VIEW_PADDING, VIEW_PADDING, VIEW_PADDING, VIEW_PADDING); //设置padding以显示icon
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the border and icons paint over the content.
        super.dispatchDraw(canvas);
        if (isSelected()) {
            canvas.drawRect(mRectBorder, mPaint);
            // All four icons are checked, since they are decoded one after another on the io thread.
            if(mBitmapRemove != null && mBitmapRotate != null && mBitmapScale != null && mBitmapScaleAdapter != null) {
                canvas.drawBitmap(mBitmapRemove, null, mRectRemove, mPaint);
                if (mIsRotatable) {
                    canvas.drawBitmap(mBitmapRotate, null, mRectRotate, mPaint);
                }
                // Adapter zoom shows its own scale icon.
                if(mZoomType == ZOOM_TYPE_ADAPTER){
                    canvas.drawBitmap(mBitmapScaleAdapter, null, mRectScale, mPaint);
                }else {
                    canvas.drawBitmap(mBitmapScale, null, mRectScale, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is not masked, so secondary-pointer down and up events go to default and
        // straight to super; pinch scaling runs from ACTION_MOVE alone.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                // Start geometry that zoom then updates as running values.
                mLeft = getLeft();
                mTop = getTop();
                mWidth = getWidth();
                mHeight = getHeight();
                // Icons are tested before the border because the border rectangle overlaps them,
                // and remove only reacts when already selected. Each hit asks the grandparent not
                // to intercept the rest of the gesture.
                if (isSelected() && mRectRemove.contains((int) mLastX, (int) mLastY)) { //移除
                    mEventType = EVENT_TYPE_REMOVE;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                if (mRectScale.contains((int) mLastX, (int) mLastY)) { //缩放
                    mEventType = EVENT_TYPE_ZOOM;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // Rotation works in screen coordinates: the centre comes from the global visible
                // rect, and the down point stays fixed as the reference for every later angle.
                if (mRectRotate != null && mRectRotate.contains((int) mLastX, (int) mLastY)) { //旋转
                    mEventType = EVENT_TYPE_ROTATE;
                    mLastRawX = event.getRawX();
                    mLastRawY = event.getRawY();
                    mRotation = getRotation();
                    Rect rect = new Rect();
                    getGlobalVisibleRect(rect);
                    mCenterX = (rect.left + rect.right) / 2;
                    mCenterY = (rect.top + rect.bottom) / 2;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // A border hit does not set the move type yet; ACTION_MOVE switches to it once the
                // finger passes MIN_MOVE_OFFSET.
                if (mRectBorder.contains((int) mLastX, (int) mLastY)) { //移动
                    mLastRawX = event.getRawX();
                    mLastRawY = event.getRawY();
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // A down outside every region falls through to the block below, where an
                // unselected view returns false.
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                switch (mEventType) {
                    case EVENT_TYPE_REMOVE: //移除视图
                        // Removal only happens if the finger lifts still inside the remove icon;
                        // the parent is kept first because removeView clears getParent, and
                        // onRemove runs while the view is still attached.
                        if (mRectRemove.contains((int) event.getX(), (int) event.getY())) {
                            ViewGroup parent = ((ViewGroup) this.getParent());
                            onRemove();
                            parent.removeView(this);
                            if (mListenerEdit != null) mListenerEdit.onRemove();
                        }
                        break;
                    case EVENT_TYPE_SCALE: //停止计算距离
                        // Reset so the next pinch seeds a fresh distance.
                        mLastDistance = 0;
                        break;
                    case EVENT_TYPE_MOVE:
                        if (mListenerEdit != null) mListenerEdit.onMoveComplete();
                        break;
                    default: //单击
                    	// onSelected fires for any tap released inside the border, even one that
                    	// also counts as a double click.
                    	if (mRectBorder.contains((int) event.getX(), (int) event.getY())) {
                            if (mListenerEdit != null) mListenerEdit.onSelected();
                        }
                        long timestamp = System.currentTimeMillis();
                        // Example: taps at 1000 and 1200 ms differ by 200, under 350, so it is a
                        // double click; if it is consumed and a listener exists the stored time
                        // becomes 0, so a third tap at 1400 ms is a single click again.
                        if (timestamp - mLastClickTimestamp < DOUBLE_CLICK_INTERVAL) {
                            if (onDoubleClick(event.getX(), event.getY())) {
                                if (mListenerEdit != null) {
                                    mListenerEdit.onDoubleClick();
                                    timestamp = 0;
                                }
                            }
                        }
                        mLastClickTimestamp = timestamp;
                        break;
                }
                // Cleared so the next gesture starts without a type.
                mEventType = -1;
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
        // Only the change in finger distance matters, and the first sample just seeds
        // mLastDistance. The change drives the height and the width follows the content aspect
        // ratio: content 200 by 100 with the distance grown by 10 gives zoom(20, 10).
        if (event.getPointerCount() == 2 && isSelected()) { //缩放
            mEventType = EVENT_TYPE_SCALE;
            float x = Math.abs(event.getX(0) - event.getX(1));
            float y = Math.abs(event.getY(0) - event.getY(1));
            float distance = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
            if (mLastDistance == 0) {
                mLastDistance = distance;
            } else {
                float moveY = distance - mLastDistance;
                mLastDistance = distance;
                float ratio = Float.valueOf(getWidth() - (VIEW_PADDING << 1))
                        / (getHeight() - (VIEW_PADDING << 1));
                float moveX = ratio * moveY;
                zoom(moveX, moveY);
            }
        } else if (!isSelected()) { //未选中
            // Releases the grandparent so it can handle the gesture itself.
            getParent().getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        } else if (mEventType == EVENT_TYPE_ROTATE) { //旋转
            rotate(event.getRawX(), event.getRawY());
        } else if (mEventType == EVENT_TYPE_ZOOM) { //缩放
            // Local deltas since the previous move sample drive the corner handle.
            zoom(event.getX() - mLastX, event.getY() - mLastY);
            mLastX = event.getX();
            mLastY = event.getY();
        } else if (mEventType != EVENT_TYPE_SCALE){
            // The offset is measured from the down point because mLastX is not updated here, and
            // once moving every sample moves. Raw coordinates are used because the view itself
            // shifts under the finger.
            if (mEventType == EVENT_TYPE_MOVE ||
                    Math.abs(event.getX() - mLastX) > MIN_MOVE_OFFSET ||
                    Math.abs(event.getY() - mLastY) > MIN_MOVE_OFFSET) { //移动
                mEventType = EVENT_TYPE_MOVE;
                move(event.getRawX() - mLastRawX, event.getRawY() - mLastRawY);
                mLastRawX = event.getRawX();
                mLastRawY = event.getRawY();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Takes the current raw finger position and sets the rotation to the start rotation plus the
     * angle between the down point and this point around the centre, found by the law of cosines.
     * Example: centre (0,0), down (100,0), now (0,100) give q 20000, s1 and s2 10000 and m 0, so
     * 90 degrees; sign 10000 is positive, so it is added, which is clockwise on screen where y
     * grows downward.
     */
    private void rotate(float moveX, float moveY) {
        final float centerX = mCenterX;
        final float centerY = mCenterY;
        float x = moveX, y = moveY;
        float srcX = mLastRawX, srcY = mLastRawY;
        float q = (x - srcX) * (x - srcX) + (y - srcY) * (y - srcY);
        float s1 = (float) (Math.pow(srcX - centerX, 2) + Math.pow(srcY - centerY, 2));
        float s2 = (float) (Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2));
        float sign = (mLastRawX - centerX) * (y - centerY) - (mLastRawY - centerY) * (x - centerX);
        boolean clockWise = sign > 0;

        double m = (s1 + s2 - q) / (2 * Math.sqrt(s1) * Math.sqrt(s2));
        // Float rounding can push the cosine just past 1 or -1, where acos returns NaN.
        if (m > 1) m = 1;
        else if (m < -1) m = -1;

        float rotation;
        if (clockWise) {
            rotation = (float) (mRotation + Math.toDegrees(Math.acos(m)));
        } else {
            rotation = (float) (mRotation - Math.toDegrees(Math.acos(m)));
        }
        setRotation(rotation);
    }

    /**
     * Resizes around a fixed centre by shifting the left and top margins by half of each size
     * change. When a size is clamped to its minimum, the delta becomes the minimum minus the
     * current layout size so the shift matches the real change: width 100, minimum 84 and delta
     * -30 give 70, clamped to 84 with delta -16, moving the left edge right by 8.
     */
    private void zoom(float moveX, float moveY) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        switch (mZoomType){
            case ZOOM_TYPE_UNLIMITED: //非约束性缩放
                mWidth += moveX;
                mHeight += moveY;
                if (mWidth < mMinWidth) {
                    moveX = mMinWidth - params.width;
                    mWidth = mMinWidth;
                }
                if (mHeight < mMinHeight) {
                    moveY = mMinHeight - params.height;
                    mHeight = mMinHeight;
                }
                mLeft -= moveX / 2;
                mTop -= moveY / 2;
                params.leftMargin = Math.round(mLeft);
                params.topMargin = Math.round(mTop);
                params.width = Math.round(mWidth);
                params.height = Math.round(mHeight);
                // Later proportional zooms keep this new shape.
                mRatio = Float.valueOf(params.width) / params.height;
                break;
            case ZOOM_TYPE_ADAPTER: //适应内容的非约束性缩放
                // Only the width changes, measured from the current layout width; the height is
                // left to the content.
                mWidth = params.width + moveX;
                if (mWidth < mMinWidth) {
                    moveX = mMinWidth - params.width;
                    mWidth = mMinWidth;
                }
                mLeft -= moveX / 2;
                params.leftMargin = Math.round(mLeft);
                params.width = Math.round(mWidth);
                break;
            default: //按同样比例缩放
                // Computed once from the measured size without the padding on both sides.
                if(mRatio == 0)
                    mRatio = Float.valueOf(getMeasuredWidth() - (getPaddingLeft() << 1))
                            / (getMeasuredHeight() - (getPaddingTop() << 1));
                // The larger delta drives and the other follows the ratio, so only the driving
                // axis is clamped to its minimum; ratio 2, moveX 10 and moveY 3 give width +10,
                // height +5, left -5 and top -2.5.
                if (Math.abs(moveX) > Math.abs(moveY)) {
                    mWidth += moveX;
                    if (mWidth < mMinWidth) {
                        moveX = mMinWidth - params.width;
                        mWidth = mMinWidth;
                    }
                    moveY = moveX / mRatio;
                    mHeight += moveY;
                } else {
                    mHeight += moveY;
                    if (mHeight < mMinHeight) {
                        moveY = mMinHeight - params.height;
                        mHeight = mMinHeight;
                    }
                    moveX = moveY * mRatio;
                    mWidth += moveX;
                }
                mLeft -= moveX / 2;
                mTop -= moveY / 2;
                params.leftMargin = Math.round(mLeft);
                params.topMargin = Math.round(mTop);
                params.width = Math.round(mWidth);
                params.height = Math.round(mHeight);
                break;
        }
        setLayoutParams(params);
    }

    private void move(float moveX, float moveY) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        // The casts truncate toward zero, dropping the fractional part of each step.
        params.leftMargin = (int) (params.leftMargin + moveX);
        params.topMargin = (int) (params.topMargin + moveY);
        setLayoutParams(params);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All rectangles are view-local; the border is inset by half an icon so each icon is
        // centred on a border corner.
        int offset = ICON_SIZE / 2;
        mRectBorder = new Rect(offset, offset, getWidth() - offset, getHeight() - offset);
        mRectRemove = new Rect(0, 0, ICON_SIZE, ICON_SIZE);
        mRectScale = new Rect(w - ICON_SIZE, h - ICON_SIZE, w, h);
        // The rotate area sits top-right, sharing the scale icon's left edge, and is only built if
        // the view is rotatable at this point.
        if(mIsRotatable) {
            mRectRotate = new Rect(mRectScale.left, 0, w, ICON_SIZE);
        }
    }

    /**
     * Hook run just before the view is taken out of its parent on removal.
     */
    protected void onRemove() {}
    public abstract void setPrintMode(boolean isPrintMode);

    /**
     * 获取Type
     */
    public abstract int getType();

    /**
     * 双击事件
     * @return true-表示该事件被消耗, false-表示该事件未被处理
     */
    public boolean onDoubleClick(float cx, float cy) { return false; }

    /**
     * 设置编辑器的监听器
     */
    public void setEditListener(EditListener listener) {
        this.mListenerEdit = listener;
    }

    /**
     * 编辑事件监听器
     */
    public interface EditListener {
        /**
         * Called on ACTION_UP after a drag.
         */
        void onMoveComplete();
        /**
         * Only called when the subclass has consumed the double click.
         */
        void onDoubleClick();
        /**
         * Called after the view has been removed from its parent.
         */
        void onRemove();
        /**
         * Called when a tap is released inside the border.
         */
        void onSelected();
    }
}
