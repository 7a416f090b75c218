/*
 * EBase is an abstract FrameLayout for an element that can be edited on a canvas. It draws a
 * selection border with four corner icons: remove at top-left, rotate at top-right, zoom at
 * bottom-right and add at bottom-left. It turns touches into moves, zooms, rotations, pinches,
 * removal, add clicks and double-clicks, and reports them through EditListener. onSizeChanged
 * builds the hit rectangles that both dispatchDraw and onTouchEvent read. The icon bitmaps are
 * static and shared: load decodes them on an io thread and unLoad recycles them. Moving and
 * zooming rewrite FrameLayout.LayoutParams margins and size, and touch handling calls
 * getParent().getParent(), so the view must sit in a FrameLayout that has its own parent.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordefen.module_base.R;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Subclasses supply getType and setPrintMode, and may override onRemove and onDoubleClick to hook
 * into removal and double taps.
 */
public abstract class EBase extends FrameLayout {
    /**
     * Milliseconds: two taps whose ACTION_UP events fall less than this apart, on the default path
     * of onTouchEvent, count as a double-click.
     */
    private static final int DOUBLE_CLICK_INTERVAL = 350;
    /**
     * Pixels a finger must travel from its down point before a drag becomes a move, so a slightly
     * shaky tap doesn't shift the view.
     */
    private static final int MIN_MOVE_OFFSET = 5;
    protected static final int ICON_SIZE; //图标的大小
    private static final int LINE_WIDTH; //边框宽度
    //内部的View，Padding了一定的距离
    protected static final int VIEW_PADDING;
    protected static final int VIEW_TOP_PADDING;

    private float mRotationF=0;

    static {
        LINE_WIDTH = ScreenUtil.dp2px(1);
        ICON_SIZE = ScreenUtil.dp2px(21);
        // Padding is half an icon plus half the stroke, so the border runs through the icon
        // centres and child content sits just inside the stroke. For example, if 1dp were 3px,
        // ICON_SIZE would be 63 and LINE_WIDTH 3, giving 31 + 1 = 32 with integer division.
        VIEW_PADDING = ICON_SIZE / 2 + LINE_WIDTH / 2;
        VIEW_TOP_PADDING = ICON_SIZE / 2 + LINE_WIDTH / 2;
    }

    /**
     * Selects the resize rule used in zoom; dispatchDraw also shows a different scale icon for
     * ZOOM_TYPE_ADAPTER.
     */
    protected static final int ZOOM_TYPE_SCALE = 0; //比例缩放
    protected static final int ZOOM_TYPE_UNLIMITED = 1; //不限制比例
    protected static final int ZOOM_TYPE_ADAPTER = 2; //只能横向拉大

    protected int mZoomType;

    protected static final int EVENT_TYPE_MOVE = 1;
    protected static final int EVENT_TYPE_REMOVE = 2;
    protected static final int EVENT_TYPE_ROTATE = 3;
    protected static final int EVENT_TYPE_ZOOM = 4;
    protected static final int EVENT_TYPE_SCALE = 5;
    protected static final int EVENT_TYPE_ADD = 6;

    /**
     * Starts at 0, which matches no EVENT_TYPE constant, and is reset to -1 after each ACTION_UP,
     * so a gesture with no icon hit takes the default branches.
     */
    protected int mEventType;

    //编辑
    protected Rect mRectBorder;
    protected Rect mRectScale;
    private Rect mRectRotate;
    /**
     * Defaults to two icon sizes, so the corner icons can't overlap when the element is shrunk.
     */
    protected int mMinWidth;  // 可缩放的最小宽高
    protected int mMinHeight;

    protected boolean mIsRotatable; //控制使能
    /**
     * Width/height ratio used by proportional zoom; 0 means it hasn't been computed, and zoom then
     * derives it from the measured content area.
     */
    protected float mRatio;
    private static Bitmap mBitmapRemove;
    private static Bitmap mBitmapRotate;
    /**
     * Shared by all instances. It is volatile because load writes it last on an io thread, and
     * dispatchDraw treats it as the sign that every icon is ready.
     */
    private static volatile Bitmap mBitmapScale;
    private static Bitmap mBitmapScaleAdapter;
    private static Bitmap mBitmapAdd;

    public boolean isMirrorImag() {
        return isMirrorImag;
    }


    public void setMirrorImag(boolean mirrorImag) {
        isMirrorImag = mirrorImag;
    }

    public boolean isMirrorImag = false;//是否为镜像的
    /**
     * mLeft, mTop, mWidth and mHeight are captured on ACTION_DOWN and then accumulated by zoom
     * during the gesture.
     */
    private float mLeft;
    private float mTop;
    private float mWidth;
    private float mHeight;
    private float mLastX;
    private float mLastY;
    private float mRotation;
    private float mRawX;
    private float mRawY;
    private float mLastDistance;

    private float mCenterX;
    private float mCenterY;

    private Paint mPaint;

    protected Rect mRectRemove;
    private Rect mRectAdd;

    /**
     * These flags are static, so they affect every instance, and onSizeChanged reads them only
     * when a size changes.
     */
    public static boolean mIsRemove = true;  //为删除 图标标记
    public static boolean mIsADD = true;//为new 图标标记

    private long mLastClickTimestamp;
    private EditListener mListenerEdit;


    public boolean isOriginal() {
        return isOriginal;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    /**
     * When false, dispatchDraw draws only the border with no icons, although the icon hit
     * rectangles still exist.
     */
    public boolean isOriginal = true;

    public EBase(Context context) {
        super(context);
        // Clears the no-draw flag that a ViewGroup sets by default.
        setWillNotDraw(false);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(LINE_WIDTH);
        mPaint.setColor(ResourceUtil.getResourceColor(getContext()));


        mMinWidth = ICON_SIZE * 2;
        mMinHeight = ICON_SIZE * 2;
        mIsRotatable = true;

        //设置默认的padding
        setPadding(VIEW_PADDING, VIEW_TOP_PADDING, VIEW_PADDING, VIEW_TOP_PADDING);
    }

    /**
     * Decodes the icons on the io scheduler and returns at once, so they may still be null when
     * the first frame is drawn. dispatchDraw checks mBitmapScale for that reason, and mBitmapScale
     * is decoded last.
     */
    public static void load(Context context) {
        // The emitter is never used; subscribing only serves to run the decoding body once on the
        // io scheduler.
        Observable observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) {
                mBitmapRemove = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ebase_icon_remove);
                mBitmapRotate = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getResourceRotate());
                mBitmapScaleAdapter = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ebase_icon_scale_adapter);
                mBitmapAdd = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ebase_icon_scale_add);
                mBitmapScale = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ebase_icon_scale);
            }
        });
        ((Observable<Integer>) observable).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Dereferences every icon without a null check, so it must only run after load has finished.
     * Afterwards dispatchDraw skips the icons because mBitmapScale is null.
     */
    public static void unLoad(Context context) {
        mBitmapRemove.recycle();
        mBitmapRotate.recycle();
        mBitmapScale.recycle();
        mBitmapScaleAdapter.recycle();
        mBitmapAdd.recycle();

        mBitmapRemove = null;
        mBitmapRotate = null;
        mBitmapScale = null;
        mBitmapScaleAdapter = null;
        mBitmapAdd = null;


    }


    public abstract int getType();

    public abstract void setPrintMode(boolean printMode);


    /**
     * Draws after super.dispatchDraw so the border and icons sit above the children. The selected
     * and isShow branches are identical, so isShow shows the handles on an element that isn't
     * selected.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isSelected()) {
            if (isOriginal) {
                canvas.drawRect(mRectBorder, mPaint);
                // The icons are drawn only once the asynchronous load has set mBitmapScale.
                if (mBitmapScale != null) {
                    if (mIsRemove) {
                        canvas.drawBitmap(mBitmapRemove, null, mRectRemove, mPaint);
                    }
                    if (mIsRotatable) {
                        canvas.drawBitmap(mBitmapRotate, null, mRectRotate, mPaint);
                    }
                    if (mZoomType == ZOOM_TYPE_ADAPTER) {
                        canvas.drawBitmap(mBitmapScaleAdapter, null, mRectScale, mPaint);
                    } else {
                        canvas.drawBitmap(mBitmapScale, null, mRectScale, mPaint);
                    }
                    if (mIsADD) {
                        canvas.drawBitmap(mBitmapAdd, null, mRectAdd, mPaint);
                    }
                }
            } else {
                canvas.drawRect(mRectBorder, mPaint);
            }
        } else if (isShow) {
            if (isOriginal) {
                canvas.drawRect(mRectBorder, mPaint);
                if (mBitmapScale != null) {
                    if (mIsRemove) {
                        canvas.drawBitmap(mBitmapRemove, null, mRectRemove, mPaint);
                    }
                    if (mIsRotatable) {
                        canvas.drawBitmap(mBitmapRotate, null, mRectRotate, mPaint);
                    }
                    if (mZoomType == ZOOM_TYPE_ADAPTER) {
                        canvas.drawBitmap(mBitmapScaleAdapter, null, mRectScale, mPaint);
                    } else {
                        canvas.drawBitmap(mBitmapScale, null, mRectScale, mPaint);
                    }
                    if (mIsADD) {
                        canvas.drawBitmap(mBitmapAdd, null, mRectAdd, mPaint);
                    }
                }
            } else {
                canvas.drawRect(mRectBorder, mPaint);
            }
        }

    }

    /**
     * Set through changeDraw. It shows the handles and also lets a press on the remove icon count
     * while the element is not selected.
     */
    private boolean isShow = false;

    public void changeDraw(boolean isShowed) {
        isShow = isShowed;
        this.invalidate();
    }

    private float startX;
    private float startY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();

                mLeft = getLeft();
                mTop = getTop();
                mWidth = getWidth();
                mHeight = getHeight();
                startX = event.getRawX();
                startY = event.getRawY();

                // Only the remove test requires the element to be selected or shown. The add,
                // scale and rotate tests don't check this, but the move handling below returns
                // false for an element that isn't selected.
                if ((isSelected() || isShow) && mRectRemove != null && mRectRemove.contains((int) mLastX, (int) mLastY)) {
                    //按到了删除按钮 ——————按下
                    mEventType = EVENT_TYPE_REMOVE;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                if (mRectAdd != null && mRectAdd.contains((int) mLastX, (int) mLastY)) {
                    //按到了新建按钮——————  处理为点击事件
                    mEventType = EVENT_TYPE_ADD;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                if (mRectScale != null && mRectScale.contains((int) mLastX, (int) mLastY)) {
                    //按到了缩放按钮
                    mEventType = EVENT_TYPE_ZOOM;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                if (mRectRotate != null && mRectRotate.contains((int) mLastX, (int) mLastY)) {
                    //按到了旋转按钮
                    mEventType = EVENT_TYPE_ROTATE;
                    mRawX = event.getRawX();
                    mRawY = event.getRawY();
                    // Rotation at the moment of the press; rotate adds the swept angle to this
                    // base, so the angle is absolute for the gesture rather than summed step by
                    // step.
                    mRotation = getRotation();
                    //计算圆心
                    Rect r = new Rect();
                    getGlobalVisibleRect(r);
                    // The centre of the on-screen visible rectangle, in raw screen coordinates, to
                    // match the getRawX/getRawY values that rotate compares against it.
                    mCenterX = (r.left + r.right) / 2;
                    mCenterY = (r.top + r.bottom) / 2;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                if (mRectBorder.contains((int) mLastX, (int) mLastY)) {
                    //按到了边框
                    mRawX = event.getRawX();
                    mRawY = event.getRawY();
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                switch (mEventType) {
                    case EVENT_TYPE_MOVE:
                        if (mListenerEdit != null) {
                            mListenerEdit.onMoveComplete();
                        }
                        break;
                    case EVENT_TYPE_ADD:
                        //在新建按钮上抬起
                        if (mRectAdd.contains((int) event.getX(), (int) event.getY())) {
                            if (mListenerEdit != null) {
                                mListenerEdit.onAdd();
                            }
                        }
                        break;
                    case EVENT_TYPE_REMOVE:
                        //在删除按钮上抬起
                        if (mRectRemove.contains((int) event.getX(), (int) event.getY())) {
                            // The parent is captured first, onRemove runs while the view is still
                            // attached, and the listener is told only after removeView.
                            ViewGroup parent = (ViewGroup) getParent();
                            onRemove();
                            parent.removeView(this);
                            if (mListenerEdit != null) {
                                mListenerEdit.onRemove();
                            }
                        }
                        break;
                    case EVENT_TYPE_ROTATE:
                        if (mListenerEdit != null) {
                            mListenerEdit.onRotateComplete();
                        }
                        break;
                    case EVENT_TYPE_ZOOM:
                        if (mListenerEdit != null) {
                            mListenerEdit.onZOOMComplete();
                        }
                        break;
                    case EVENT_TYPE_SCALE:
                        // Clears the pinch baseline so the next pinch starts fresh.
                        mLastDistance = 0;
                        break;
                    // Reached by taps, because a drag sets EVENT_TYPE_MOVE. For example, ups at
                    // 1000 ms and 1200 ms are 200 ms apart, which is under 350, so it is a
                    // double-click; ups at 1000 ms and 1400 ms are 400 ms apart, so it is a single
                    // tap that selects if it lands inside the border.
                    default:
                        long current = System.currentTimeMillis();
                        if (current - mLastClickTimestamp < DOUBLE_CLICK_INTERVAL) {
                            if (onDoubleClick(event.getX(), event.getY())) {
                                if (mListenerEdit != null) {
                                    mListenerEdit.onDoubleClick();
                                    mLastClickTimestamp = 0;
                                }
                            }
                        } else {
                            if (mRectBorder.contains((int) event.getX(), (int) event.getY())) {
                                if (mListenerEdit != null) {
                                    mListenerEdit.onSelected();
                                }
                            }
                        }

                        mLastClickTimestamp = current;

                }

                // Clears the gesture so the next ACTION_DOWN starts from the default state.
                mEventType = -1;
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }


        // Pointer-down and pointer-up actions return early through the default case, so a pinch is
        // handled here on ACTION_MOVE with two fingers on a selected element.
        if (event.getPointerCount() == 2 && isSelected()) {
            mEventType = EVENT_TYPE_SCALE;

            float x = Math.abs(event.getX(0) - event.getX(1));
            float y = Math.abs(event.getY(0) - event.getY(1));
            float distance = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));


            // The first move only records a baseline. For example, if the distance goes from 100
            // to 110 the offset is 10; with 200x100 content the ratio is 2, so zoom(20, 10) is
            // called.
            if (mLastDistance == 0) {
                mLastDistance = distance;
            } else {
                float offset = distance - mLastDistance;
                mLastDistance = distance;
                float ratio = (float) (getWidth() - VIEW_PADDING * 2) / (getHeight() - VIEW_PADDING * 2);
                zoom(offset * ratio, offset);
            }
        } else {
            // An element that isn't selected lets the grandparent intercept again and refuses the
            // gesture.
            if (!isSelected()) {
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }

            switch (mEventType) {
                case EVENT_TYPE_ROTATE:
                    // Uses raw screen coordinates measured from the press point, because the
                    // view's own coordinates turn as it rotates.
                    rotate(event.getRawX(), event.getRawY());
                    break;
                case EVENT_TYPE_ZOOM:
                    // Incremental: the deltas come from the last position, which is then updated,
                    // so each step grows the view only by the new movement.
                    zoom(event.getX() - mLastX, event.getY() - mLastY);
                    mLastX = event.getX();
                    mLastY = event.getY();
                    break;
                case EVENT_TYPE_SCALE:
                    //双指缩放
                    break;
                case EVENT_TYPE_ADD:
                    break;
                default:
                    //当前元素判断移动事件
                    if (mEventType == EVENT_TYPE_MOVE || Math.abs(event.getX() - mLastX) > MIN_MOVE_OFFSET || Math.abs(event.getY() - mLastY) > MIN_MOVE_OFFSET) {
                        mEventType = EVENT_TYPE_MOVE;
                        // Raw coordinates are used because local event coordinates shift as the
                        // view itself moves.
                        move(event.getRawX() - mRawX, event.getRawY() - mRawY);
                        mRawX = event.getRawX();
                        mRawY = event.getRawY();
                        // A mirrored element reports its new position, with the top raised by
                        // twice canvas_marginTop. Overwriting mLastX here doesn't affect the
                        // threshold, because EVENT_TYPE_MOVE now skips it.
                        if (isMirrorImag && mListenerEdit != null) {
                            float currRawX = event.getRawX();
                            float currRawY = event.getRawY();
                            mLastX = getX();
                            mLastY = getY();
                            mLeft = getLeft();
                            mTop = getTop() - canvas_marginTop * 2;
                            Log.e("tom------onActionMove=", "mLeft:" + mLeft + "------mTop:" + mTop);
                            mListenerEdit.onActionMove(mLeft, mTop, getWidth(), getHeight());
                            startX = currRawX;
                            startY = currRawY;
                        }
                    }


                    break;

            }

        }


        return super.onTouchEvent(event);
    }

    /**
     * Finds the angle between OA (the press point) and OB (the current point) by the law of
     * cosines, cos = (OA²+OB²−AB²)/(2·OA·OB), and takes its sign from the cross product. For
     * example, with centre (0,0), A at (100,0) and B at (0,100): AB² = 20000 and OA² = OB² =
     * 10000, so cos = 0 and the angle is 90°. The cross product is 10000 > 0, so +90 is applied,
     * which is clockwise on screen.
     */
    private void rotate(float rawX, float rawY) {
        //旋转Degrees角度
        float degrees = 0;

        //按下时的坐标
        float x1 = mRawX, y1 = mRawY;
        float arc1, arc2;
        float x2 = rawX, y2 = rawY;

        //圆心
        float x0 = mCenterX, y0 = mCenterY;
        float lineA = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);      //AB的平方
        arc1 = (float) (Math.pow(x1 - x0, 2) + Math.pow(y1 - y0, 2));      //OA的平方
        arc2 = (float) (Math.pow(x2 - x0, 2) + Math.pow(y2 - y0, 2));      //OB的平方

        //三点坐标 A（x1，y1）B（x2，y2）O（x0，y0）
        float zero = 0;
        float Direction = (mRawX - mCenterX) * (rawY - mCenterY) - (mRawY - mCenterY) * (rawX - mCenterX);
        //使用OA 和 OB 两个向量获得它们夹角的余弦
        double cosA = (arc1 + arc2 - lineA) / (Math.sqrt(arc1) * 2 * Math.sqrt(arc2));

        //限制在acos的定义域内
        if (cosA > 1) {
            cosA = 1;
        } else if (cosA < -1) {
            cosA = -1;
        }

        double angleA = Math.acos(cosA);

        if (Direction > zero) { //为顺时针
            angleA = Math.toDegrees(angleA);
        } else {  //为逆时针
            angleA = -Math.toDegrees(angleA);
        }

        degrees = (float) (mRotation + angleA);

        mRotationF=degrees;
        setRotation(degrees);
    }

    /**
     * Offsets are growth in pixels. The view stays centred by shifting the margins back by half
     * the growth, and the mLeft, mTop, mWidth and mHeight values from the press keep accumulating
     * across the calls of one gesture.
     */
    private void zoom(float offsetX, float offsetY) {
        FrameLayout.LayoutParams params = (LayoutParams) getLayoutParams();

        switch (mZoomType) {
            case ZOOM_TYPE_UNLIMITED:
                //自由不等比例缩放
                mWidth += offsetX;
                mHeight += offsetY;

                if (mWidth < mMinWidth) {
                    // When clamped, the offset becomes the change actually applied relative to the
                    // current size, so the centring shift matches. For example, with a width of
                    // 60, a minimum of 42 and a drag of −30, the offset becomes −18 and the left
                    // edge moves right by 9.
                    offsetX = mMinWidth - params.width;
                    mWidth = mMinWidth;
                }

                if (mHeight < mMinHeight) {
                    offsetY = mMinHeight - params.height;
                    mHeight = mMinHeight;
                }

                mLeft -= offsetX / 2;
                mTop -= offsetY / 2;
                params.leftMargin = Math.round(mLeft);
                params.topMargin = Math.round(mTop);
                params.width = Math.round(mWidth);
                params.height = Math.round(mHeight);
                // Recomputed after a free resize so that later proportional zooms keep the new
                // shape.
                mRatio = Float.valueOf(params.width) / Float.valueOf(params.height);

                break;
            case ZOOM_TYPE_ADAPTER:
                //只能横向放大
                mWidth = params.width + offsetX;
                if (mWidth < mMinWidth) {
                    mWidth = mMinWidth;
                    offsetX = mMinWidth - params.width;
                }

                mLeft -= offsetX / 2;

                params.leftMargin = Math.round(mLeft);
                params.width = Math.round(mWidth);
                break;
            // The axis with the larger offset drives the resize and the other follows mRatio. Only
            // the driving axis is clamped. For example, with a ratio of 2 and offsets (10, 4), the
            // width grows by 10, the height by 5, the left moves by −5 and the top by −2.5.
            default:
                if (mRatio == 0) {
                    mRatio = Float.valueOf(getMeasuredWidth() - (getPaddingLeft() * 2)) / Float.valueOf(getMeasuredHeight() - (getPaddingTop() * 2));
                }

                if (Math.abs(offsetX) > Math.abs(offsetY)) {
                    mWidth += offsetX;

                    if (mWidth < mMinWidth) {
                        offsetX = mMinWidth - params.width;
                        mWidth = mMinWidth;
                    }

                    offsetY = offsetX / mRatio;
                    mHeight += offsetY;
                    mLeft -= offsetX / 2;
                    mTop -= offsetY / 2;
                } else {
                    mHeight += offsetY;

                    if (mHeight < mMinHeight) {
                        offsetY = mMinHeight - params.height;
                        mHeight = mMinHeight;
                    }

                    offsetX = offsetY * mRatio;
                    mWidth += offsetX;
                    mLeft -= offsetX / 2;
                    mTop -= offsetY / 2;
                }


                params.leftMargin = Math.round(mLeft);
                params.topMargin = Math.round(mTop);
                params.width = Math.round(mWidth);
                params.height = Math.round(mHeight);
                break;
        }

        // Applying the params triggers a new layout, and a size change reaches onSizeChanged,
        // which rebuilds the hit rectangles.
        setLayoutParams(params);
    }

    /**
     * Hook that runs before the view is detached, on both the tap path and removeEBase.
     */
    protected void onRemove() {
    }

    /**
     * Programmatic removal: runs onRemove, tolerates a null parent, and doesn't notify the
     * listener.
     */
    public void removeEBase() {
        //主动移除自己元素
        ViewGroup parent = (ViewGroup) getParent();
        onRemove();

        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * The compound assignment narrows to int and truncates the fraction of each delta;
     * onTouchEvent has already advanced mRawX/mRawY, so the dropped fraction is not carried into
     * the next step.
     */
    private void move(float offsetX, float offsetY) {
        FrameLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        params.leftMargin += offsetX;
        params.topMargin += offsetY;
        setLayoutParams(params);
    }


    /**
     * Rectangles are in local coordinates, with the border inset by half an icon. For example,
     * with w=200, h=100 and ICON_SIZE=60: border (30,30,170,70), scale (140,40,200,100), rotate
     * (140,0,200,60), add (0,40,60,100) and remove (0,0,60,60).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //左上右下
        final int padding = ICON_SIZE / 2;
        mRectBorder = new Rect(padding, padding, getWidth() - padding, getHeight() - padding);
        //左上角的移除按钮四个点
        if (mIsRemove) {
            mRectRemove = new Rect(0, 0, ICON_SIZE, ICON_SIZE);
        }

        mRectScale = new Rect(w - ICON_SIZE, h - ICON_SIZE, w, h);
        if (mIsRotatable) {
            mRectRotate = new Rect(mRectScale.left, 0, w, ICON_SIZE);
        }
        if (mIsADD) {
            mRectAdd = new Rect(0, h - ICON_SIZE, ICON_SIZE, +h);
        }
    }

    public long getViewId() {
        return viewId;
    }

    public void setViewId(long viewId) {
        this.viewId = viewId;
    }

    public long viewId;

    public void setEditListener(EditListener listener) {
        mListenerEdit = listener;
    }

    /**
     * Returns false by default, so EditListener.onDoubleClick is called only when a subclass
     * returns true.
     */
    public boolean onDoubleClick(float x, float y) {
        return false;
    }

    /**
     * Read only when a mirrored element reports a move; twice this value is subtracted from the
     * reported top.
     */
    public int canvas_marginTop = 0;

    /**
     * Callbacks come from onTouchEvent, most of them on ACTION_UP when a gesture ends;
     * onActionMove fires during moves of mirrored elements.
     */
    public interface EditListener {
        void onDoubleClick();

        void onSelected();

        void onRemove();

        void onMoveComplete();

        void onRotateComplete();

        void onZOOMComplete();

        void onAdd();

        void onActionMove(float mLeft, float mTop, float mWidth, float mHeight);
    }
}
