/*
 * Hosts one editable label element (text, image, barcode, QR code, shape or built-in material)
 * inside a frame that the user can resize, rotate and delete, while drags that start in the centre
 * are left to the parent. addView builds the single child for the element type, stores the
 * ViewConfig and mirrors it as JSON in the view's tag. The setChildView* methods later update that
 * config and the cached bitmap mImgBmp. onTouch picks an edge zone from the touch point and
 * resizes the shared width and height fields; onTouchEvent hit-tests the delete and rotate icons
 * and feeds taps to a GestureDetector. onDraw paints the element from width, height and mImgBmp,
 * draws the selection border and icons, and writes the size back into the layout params, while
 * SubView sets the first size on its first draw.
 */
package com.lordefen.device.widget.diy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrerix.imageprocessing.Threshold;
import com.google.gson.Gson;
import com.lordefen.device.R;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.QRUtils;
import com.lordefen.device.utils.ScreenUtil;
import com.lordefen.device.widget.Filter;
import com.lordefen.device.widget.postit.ebase.GridEBase;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.widget.edit.TypeFaceUtils;

/**
 * 拖动、缩放、旋转、删除
 */
public class NewDragRectView extends FrameLayout implements View.OnTouchListener {

    private static final String TAG = "DragViewRectView";
    private Paint mPaint;
    private Paint.Style mStyle;

    /**
     * Side in pixels of each corner icon. Half of it is the inset of the content box: content
     * starts at mRectSize / 2 on both axes, and the layout params add mRectSize / 2 to width and
     * height.
     */
    public static int mRectSize = 70;
    /**
     * Stroke width of the selection border, converted from 1 dp to pixels once when the class
     * loads.
     */
    private static int mLineSize = ScreenUtil.dp2px(1);

    private GridEBase gridEBase;
    /**
     * Uses integer division. With mRectSize 70 and a 3 px line this is 35 + 1 = 36.
     */
    protected static final int VIEW_PADDING = mRectSize / 2 + mLineSize / 2;//View内容的padding

    /**
     * Zone codes returned by getDirection. Only RIGHT, BOTTOM and RIGHT_BOTTOM push a size record
     * at touch-down, and only RIGHT and RIGHT_BOTTOM change the size during a move.
     */
    private static final int LEFT_TOP = 0x17;//左上角图标,조상각도표목
    private static final int RIGHT_TOP = 0x18;//右上角图标,웃부분각도표목
    private static final int LEFT_BOTTOM = 0x19;//左下角图标,조하각도표목
    private static final int RIGHT_BOTTOM = 0x20;//右下角图标,웃하각도표목
    private static final int LEFT = 0x22;//左边边缘,조변
    private static final int TOP = 0x21;//上边边缘,웃변
    private static final int RIGHT = 0x24;//右边边缘,우변
    private static final int BOTTOM = 0x23;//底部边缘,하변
    private static final int CENTER = 0x25;//中间部分,중간부분
    /**
     * Records which icon a touch began on. onTouchEvent sets it on ACTION_DOWN and resets it to -1
     * after handling the next down or up event.
     */
    protected static final int EVENT_TYPE_REMOVE = 2;//删除,삭제
    protected static final int EVENT_TYPE_ROTATE = 3;//旋转,회전

    protected int mEventType;
    /**
     * Hit areas of the delete and rotate icons. onDraw replaces them with new rectangles each time
     * the view is drawn selected; until then they are empty, so no touch can hit them.
     */
    private Rect mRemoveRect, mRotateRect;
    /**
     * mRightBottomRect holds the scale icon bounds, mBottomRect is reused as the bitmap
     * destination in onDraw, and mRect is the selection border.
     */
    private Rect mRightBottomRect, mRightRect, mBottomRect, mRect;
    private RectF rectShapeF;
    /**
     * Icon bitmaps decoded once in init and drawn by onDraw only while the view is selected.
     */
    private Bitmap mRemoveBitmap, mRotateBitmap, mRightBottomBmp, mRightBmp, mBottomBmp;
    /**
     * Rendered content for image, material, barcode and QR elements. addView sets it and the
     * setChildView* methods replace it; onDraw draws it for those types.
     */
    Bitmap mImgBmp;
    /**
     * Zone from getDirection at ACTION_DOWN. It is reset to 0 on ACTION_UP, and 0 matches no zone,
     * so handleDrag's inner switch ignores a move that arrives without a new down.
     */
    private int dragDirection;
    /**
     * Local coordinates of the last ACTION_DOWN seen by onTouchEvent, used for the icon hit tests.
     */
    private float mLastX;
    private float mLastY;
    private OnItemClickListener listener;
    private GestureDetector detector;
    private OnMyTouchListener myTouchListener;
    /**
     * Raw screen coordinates and sizes for one gesture. downx/downy hold the touch-down point;
     * lastX/lastY move forward after every move so each move applies only its own delta.
     * starw/starh and endw/endh hold the content size at down and at up, and their difference
     * decides whether a resize is committed.
     */
    private int downx, downy, lastX, lastY,
            endh,
            endw,
            starh,
            starw;
    /**
     * Layout params captured by the one-shot global layout listener, then updated by onDraw and
     * handleSizeChanged.
     */
    private FrameLayout.LayoutParams mlp;
    /**
     * Width in pixels of the touch band along each side that getDirection treats as an edge or
     * corner.
     */
    private int offset = 80;
    /**
     * Content size in pixels, not counting the mRectSize / 2 inset. Drag handling, onDraw and
     * SubView all read or write it.
     */
    private int width = 0, height = 0;//넓이,높이,높이계산
    ViewConfig viewConfig;
    /**
     * Stroke width for outlined shapes, 4 dp in pixels.
     */
    private int mShapeLineSize = ScreenUtil.dp2px(4);//shape선분크기
    /**
     * Gap in pixels between caption text and the bitmap or underline bar in onDraw.
     */
    private int mtextTopMarginSize = ScreenUtil.dp2px(4);//하선위방 여백
    /**
     * Border and icon colour while selected; unselected drawing uses transparent instead.
     */
    private int lineColor = getContext().getColor(R.color.color_5bcD92);
    /**
     * Sizes supplied through setMemorryMaxHW. Zero means addView falls back to a default for that
     * element type.
     */
    private int memorryMax = 0, memorry_width = 0, memorry_height = 0;
    public NewDragRectView(Context context) {
        this(context, null);
    }

    public NewDragRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. init sets up drawing and the listeners, and then the gesture
     * detector turns double and single taps into OnItemClickListener callbacks.
     */
    public NewDragRectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null)
                    listener.onDoubleTap(NewDragRectView.this);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap raises this view above its siblings before the listener
                // is told.
                getParent().bringChildToFront(NewDragRectView.this);
                if (listener != null)
                    listener.onSingleTap(NewDragRectView.this);
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /**
     * Decodes the icon bitmaps once and allocates the reusable rectangles that onDraw fills. The
     * global layout listener removes itself after its first call, so mlp, width and height are
     * copied from the measured layout only once.
     */
    private void init() {
        setBackground(getResources().getDrawable(R.drawable.bg_view_select));
        //选中背景色单独另加
        setOnTouchListener(this);
        mPaint = new Paint();
        mStyle = Paint.Style.STROKE;
        // Chooses the colour from the selection state at construction; onDraw sets it again on
        // every pass.
        mPaint.setColor(isSelected() ? lineColor : Color.TRANSPARENT);
        mPaint.setAntiAlias(true);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mlp = (FrameLayout.LayoutParams) getLayoutParams();
                width = getMeasuredWidth();
                height = getMeasuredHeight();
                invalidate();
                // Removing the listener stops later layouts from overwriting the width and height
                // that drags have changed.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mRemoveBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ebase_icon_remove);
        mRotateBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ebase_icon_rotate);
        mRightBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.stretch_right);
        mBottomBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.stretch_bottom);

        mRightBottomBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ebase_icon_scale);
        mRemoveRect = new Rect();
        mRotateRect = new Rect();
        mRightRect = new Rect();
        mBottomRect = new Rect();
        mRightBottomRect = new Rect();
        mRect = new Rect();
        rectShapeF = new RectF();
    }

    public void setMyTouchListener(OnMyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }

    /**
     * On ACTION_DOWN inside the delete or rotate icon of a selected view, this records the icon
     * and consumes the event. The listener fires on ACTION_UP only if the finger is still inside
     * the same icon. For example, down at (10,10) hits a 70 px mRemoveRect (0,0,70,70), and an up
     * at (20,15) calls onDelView while an up at (100,15) does nothing. All other events go
     * straight to the gesture detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                if (isSelected() && mRemoveRect.contains((int) mLastX, (int) mLastY)) {
                    mEventType = EVENT_TYPE_REMOVE;
                    // Stops the grandparent and its ancestors from intercepting the rest of this
                    // icon press.
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if (isSelected() && mRotateRect != null && mRotateRect.contains((int) mLastX, (int) mLastY)) {
                    mEventType = EVENT_TYPE_ROTATE;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            // Moves and any other non-down, non-up actions skip the icon logic and only feed tap
            // detection.
            default:
                detector.onTouchEvent(event);
                return true;
        }
        // Reached for an ACTION_DOWN outside the icons and for every ACTION_UP. A down outside the
        // icons leaves mEventType at its previous value, which is normally -1.
        switch (mEventType) {
            case EVENT_TYPE_REMOVE:
                if (mRemoveRect.contains((int) event.getX(), (int) event.getY())) {
                    if (listener != null) listener.onDelView();
                }
                break;
            case EVENT_TYPE_ROTATE:
                if (mRotateRect.contains((int) event.getX(), (int) event.getY())) {
                    if (listener != null) listener.onRotate();
                }
                break;
            default:
                break;
        }
        // Reset so the next up cannot fire an icon action unless a new down lands on an icon.
        mEventType = -1;
        detector.onTouchEvent(event);
        return true;
    }


    /**
     * Runs as this view's OnTouchListener before onTouchEvent. It returns false, so onTouchEvent
     * still gets every event. On ACTION_DOWN it saves the current size, picks the zone and, for
     * the right, bottom and bottom-right zones, pushes a VIEW_SIZE record with the starting
     * position and size onto the parent NewDragLayout's getViewActs stack.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (null != myTouchListener) {
            // Called on every touch event, not only on clicks.
            myTouchListener.onClick();
        }
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downx = (int) event.getRawX();
            downy = (int) event.getRawY();
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
            starw = width;
            starh = height;
            NewDragLayout.ViewAct act = new NewDragLayout.ViewAct(getId(), NewDragLayout.ViewAct.ActType.VIEW_SIZE,
                    new NewDragLayout.ViewAct.Point(getLeft(), getTop()));
            act.width = starw;
            act.height = starh;
            // Uses the event's local coordinates, which are relative to this view.
            dragDirection = getDirection(v, (int) event.getX(), (int) event.getY());
            if (dragDirection == RIGHT || dragDirection == BOTTOM || dragDirection == RIGHT_BOTTOM) {
                if (null != getParent() && getParent() instanceof NewDragLayout) {
                    NewDragLayout dragRectLayout = (NewDragLayout) getParent();
                    dragRectLayout.getViewActs().push(act);
                }
            }
        }

        // Centre touches allow the parent to intercept, so the parent handles them; every other
        // zone goes through handleDrag.
        if (CENTER == dragDirection) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            handleDrag(v, event, action);
        }
        return false;
    }

    /**
     * True when the first child is an MTextView or any TextView; false when there is no child.
     */
    private boolean isTextView() {
        if (getChildCount() > 0) {
            if (getChildAt(0) instanceof MTextView) {
                return true;
            } else if (getChildAt(0) instanceof TextView) {
                return true;
            } else return false;
        } else return false;
    }

    public FrameLayout.LayoutParams getMlp() {
        return mlp;
    }

    /**
     * Applies move deltas in raw screen pixels, so the result does not depend on this view's own
     * position or rotation. Round shapes and QR codes are first squared to their smaller side on
     * every move. The left-side zones have no case and do not resize.
     */
    private void handleDrag(View v, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                // Example: with lastX 300 and rawX 312, dx is 12, and the next move measures from
                // 312.
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                Log.e(getClass().getSimpleName(), "lastX:" + lastX + " lastY:" + lastY + " dx:" + dx + " dy:" + dy);
                // 圆形和二维码保持宽高相等
                if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
                    if (viewConfig.shapeTag == ViewConfig.ShapeTag.ROUND) {
                        // Example: width 200 and height 150 both become 150 before the corner
                        // delta is applied.
                        if (width > height) {
                            width = height;
                        } else {
                            height = width;
                        }
                        invalidate();
                    }
                } else if (viewConfig.viewTag == ViewConfig.ViewTag.QR_CODE) {
                    if (width > height) {
                        width = height;
                    } else {
                        height = width;
                    }
                    invalidate();
                }
                switch (dragDirection) {

                    // Keeps the parent from taking the gesture while rightBottom resizes according
                    // to the element type.
                    case RIGHT_BOTTOM:
                        getParent().requestDisallowInterceptTouchEvent(true);
                        Log.d(TAG, "=====...rightBottom viewConfig.viewTag ..." + viewConfig.viewTag
                                + " viewConfig.defaultValue:" + viewConfig.defaultValue + " this.viewConfig.textSize:" + viewConfig.textSize);
                        rightBottom(v, dx, dy);
                        invalidate();
                        break;
                    // The top, bottom and centre zones hand the gesture back to the parent and
                    // change no size.
                    case TOP:
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                    case RIGHT:

                        getParent().requestDisallowInterceptTouchEvent(true);
                        // Dragging the right edge resizes only text elements; other types ignore
                        // it.
                        if (isTextView()) {
                            right(v, dx);
                            invalidate();
                        }
                        break;

                    case BOTTOM:
                        getParent().requestDisallowInterceptTouchEvent(false);

                        break;

                    case CENTER:

                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Moves the reference point forward so the next move applies only new movement.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            // A resize is committed only if width or height changed by more than 5 px since
            // touch-down. For example, 200 to 204 is ignored, while 200 to 210 calls
            // handleSizeChanged.
            case MotionEvent.ACTION_UP:
                endw = width;
                endh = height;
                if (dragDirection == CENTER) {
                    // For centre touches, movement over 10 px on either axis since down lets the
                    // parent intercept. lastX/lastY reflect the last move, not the up position.
                    if (Math.abs(lastX - downx) > 10 || Math.abs(lastY - downy) > 10) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    if (Math.abs(endw - starw) > 5 || Math.abs(endh - starh) > 5) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        handleSizeChanged(v);
                    }
                }
                // Clears the zone so stray moves before the next down change nothing.
                dragDirection = 0;
                break;
        }
    }

    /**
     * Gets the child's hit rectangle in its parent's coordinates, so the event must be in the same
     * parent coordinates.
     */
    public static boolean isClickInViewRect(View childView, MotionEvent event){
        Rect rect = new Rect();
        childView.getHitRect(rect);
        return rect.contains((int) event.getX(),(int)event.getY());
    }

    /**
     * Tests the event's local coordinates against mRightRect.
     */
    public boolean touchInViewRect(MotionEvent motionEvent){
        float px = motionEvent.getX();
        float py = motionEvent.getY();
        return mRightRect.contains((int) px, (int) py);
    }

    /**
     * Commits endw and endh to the layout params with the mRectSize / 2 inset added, then clamps
     * the fields through setHeights and setWidths. The params take the unclamped values and the
     * fields the clamped ones. Example: endw 200 with mRectSize 70 gives mlp.width 235.
     */
    private void handleSizeChanged(View v) {
        mlp = (LayoutParams) v.getLayoutParams();
        mlp.width = endw + mRectSize / 2;
        mlp.height = endh + mRectSize / 2;
        setHeights(endh);
        setWidths(endw);
        v.setLayoutParams(mlp);
    }

    /**
     * x and y are local, and right - left is the view's width. Corners are tested before edges,
     * with an 80 px band. For a 400 x 300 view, (390,290) gives RIGHT_BOTTOM, (390,150) gives
     * RIGHT, (10,150) gives LEFT and (200,150) gives CENTER.
     */
    private int getDirection(View v, int x, int y) {
        int left = v.getLeft();
        int right = v.getRight();
        int bottom = v.getBottom();
        int top = v.getTop();
        if (x < offset && y < offset) {
            return LEFT_TOP;
        }

        if (y < offset && (right - left - x) < offset) {
            return RIGHT_TOP;
        }

        if (x < offset && (bottom - top - y) < offset) {
            return LEFT_BOTTOM;
        }

        if ((right - left - x) < offset && (bottom - top - y) < offset) {
            return RIGHT_BOTTOM;
        }
        if (x < offset) {
            return LEFT;
        }

        if (y < offset) {
            return TOP;
        }

        if ((right - left - x) < offset) {
            return RIGHT;
        }

        if ((bottom - top - y) < offset) {
            return BOTTOM;
        }

        return CENTER;
    }

    /**
     * Rounds to the nearest pixel, so 99.6 becomes 100, then clamps to the room below the view.
     * The clamp is skipped when that room is zero or negative.
     */
    public void setHeights(float heights) {
        this.height = (int) (heights + 0.5f);
        if (height > parentHeight() && parentHeight() > 0) {
            height = parentHeight();
        }
    }

    /**
     * Same rule as setHeights, applied to the width and the room to the right.
     */
    public void setWidths(float widths) {
        this.width = (int) (widths + 0.5f);
        if (width > parentWidth() && parentWidth() > 0) {
            width = parentWidth();
        }
    }

    public int getHeights() {
        return this.height;
    }

    public int getWidths() {
        return this.width;
    }

    /**
     * Adds the horizontal delta and keeps the width at least 100 px. The parent limit is applied
     * second, so when less than 100 px of room is left it wins and the width can drop below 100.
     */
    private void right(View v, int dx) {
        width += dx;
        if (width < 100) {
            width = 100;
        }
        Log.d(TAG, "=====...rotation ..." + (int) getRotation() % 360+ " height:"+height);
        if (width > parentWidth()) {
            width = parentWidth();
        }
    }

    /**
     * Resizes by element type. Round shapes and QR codes grow by dx on both axes, images and
     * materials keep the bitmap's aspect ratio, text changes only width, and any other type
     * follows dx and dy separately. All types except text are then held between 100 px and the
     * parent room.
     */
    private void rightBottom(View v, int dx, int dy) {
        Log.d(TAG, "=====...dx ..." + dx + " dy:" + dy);
        if (viewConfig.viewTag==ViewConfig.ViewTag.SHAPE && viewConfig.shapeTag == ViewConfig.ShapeTag.ROUND){
            width += dx;
            height += dx;
        }else if (viewConfig.viewTag==ViewConfig.ViewTag.IMAGE||viewConfig.viewTag==ViewConfig.ViewTag.MATERIAL){
            if (null != mImgBmp && mImgBmp.getHeight() > 0 && mImgBmp.getHeight() > 0) {
                // len is the height-to-width ratio. Example: a 400 x 200 bitmap gives 0.5, so
                // width 300 with dx 20 gives 320 x 160. A step is skipped if |dx| or |len * dx| is
                // under 1, such as dx 1 with len 0.5, or if the result exceeds the parent room.
                float len = (float) (1d * mImgBmp.getHeight() / mImgBmp.getWidth());
                float xLen = width + dx;
                float yLen = len * xLen;
                if (Math.abs(dx) >= 1 && Math.abs(len*dx)>=1) {
                    if (xLen <= parentWidth() && yLen <= parentHeight()) {
                        width = (int) xLen;
                        height = (int) yLen;
                    }
                }

            }
        }else if (viewConfig.viewTag == ViewConfig.ViewTag.QR_CODE) {
            width += dx;
            height += dx;
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
            // Returns early because right already clamps the width, and text height is not changed
            // here.
            right(v, dx);
            return;
        } else {
            width += dx;
            height += dy;
        }
        // The minimum is applied before the maximum, so the parent limit wins when the room is
        // under 100 px.
        if (width < 100) {
            width = 100;
        }
        if (width > parentWidth()) {
           width = parentWidth();
        }

        if (height < 100) {
            height = 100;
        }
        if (height > parentHeight()) {
            height = parentHeight();
        }
    }

    /**
     * Adds the vertical delta and clamps the height to between 100 px and the room below, with the
     * parent limit applied last.
     */
    private void bottom(View v, int dy) {
        height += dy;
        if (height < 100) {
            height = 100;
        }

        if (height > parentHeight()) {
            height = parentHeight();
        }
    }

    /**
     * Room to the right of this view inside its parent, minus half an icon. Example: parent 1080
     * wide, left 200 and mRectSize 70 give 1080 - 200 - 35 = 845. Any other parent is cast to
     * ViewGroup.
     */
    public int parentWidth() {
        if (getParent() instanceof NewDragLayout) {
            return ((NewDragLayout) getParent()).getMeasuredWidth() - getLeft() - mRectSize / 2;
        }

        return ((ViewGroup) getParent()).getMeasuredWidth() - getLeft() - mRectSize / 2;
    }

    /**
     * Same computation as parentWidth, measured downward from this view's top.
     */
    public int parentHeight() {
        if (getParent() instanceof NewDragLayout) {
            return ((NewDragLayout) getParent()).getMeasuredHeight() - getTop() - mRectSize / 2;
        }
        return ((ViewGroup) getParent()).getMeasuredHeight() - getTop() - mRectSize / 2;
    }

    /**
     * Scales uniformly by the smaller of the two ratios, so the result fits inside newWidth x
     * newHeight and keeps its aspect ratio. Example: 400 x 200 into 200 x 200 uses ratios 0.5 and
     * 1, so the scale is 0.5 and the result is 200 x 100.
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;


        float scale2 = Math.min(scaleWidth, scaleHeight);

        Matrix matrix = new Matrix();
        matrix.postScale(scale2,scale2);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
    }

    /**
     * Draws the element content unless a TextView child renders it. It then draws the selection
     * border, resizes the frame from width and height, and, when selected, places the delete,
     * scale and rotate icons and updates their hit areas.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stays 0 except for round shapes and QR codes. When it is non-zero, the border and icons
        // use a square with that side.
        int cWidth = 0;//view具体大小,뷰의 구체적인 크기
        if (!isTextView()) {
            if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
                mPaint.setColor(Color.BLACK);//长方形颜色,정방형 색
                mPaint.setStyle(mStyle);//空心,공심
                mPaint.setStrokeWidth(mShapeLineSize);//线宽,픽업선두께
                if (ViewConfig.ShapeTag.RECTANGLE == viewConfig.shapeTag) {
                    // The content spans mRectSize / 2 to width horizontally; the outline sits two
                    // line widths inside that span.
                    rectShapeF.set(mRectSize / 2 + mLineSize * 2, mRectSize / 2 + mLineSize * 2, width - mLineSize * 2, height - mLineSize * 2);
                    canvas.drawRect(rectShapeF, mPaint);
                } else if (ViewConfig.ShapeTag.ROUND == viewConfig.shapeTag) {
                    cWidth = width > height ? height : width;// 以小边做正方形,소변으로 정사각형
                    rectShapeF.set(mRectSize / 2 + mLineSize * 2, mRectSize / 2 + mLineSize * 2, cWidth - mLineSize * 2, cWidth - mLineSize * 2);
                    canvas.drawOval(rectShapeF, mPaint);
                } else if (ViewConfig.ShapeTag.ROUNDRECTANGLE == viewConfig.shapeTag) {
                    rectShapeF.set(mRectSize / 2 + mLineSize * 2, mRectSize / 2 + mLineSize * 2, width - mLineSize * 2, height - mLineSize * 2);
                    canvas.drawRoundRect(rectShapeF, 30, 30, mPaint);
                } else if (ViewConfig.ShapeTag.OVAL == viewConfig.shapeTag) {
                    rectShapeF.set(mRectSize / 2 + mLineSize * 2, mRectSize / 2 + mLineSize * 2, width - mLineSize * 2, height - mLineSize * 2);
                    canvas.drawOval(rectShapeF, mPaint);
                }
            } else if (viewConfig.viewTag == ViewConfig.ViewTag.BR_CODE) {
                mPaint.setColor(Color.BLACK);//长方形颜色,정방형 색
                mPaint.setStyle(Paint.Style.FILL);
                // viewConfig.textSize is in points and is converted to pixels with the display
                // metrics.
                mPaint.setTextSize(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PT, viewConfig.textSize, getResources().getDisplayMetrics()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                Rect bounds = new Rect();
                mPaint.getTextBounds(viewConfig.defaultValue, 0, viewConfig.defaultValue.length(), bounds);
                int textHeight = bounds.height();
                int textTopMargin = mtextTopMarginSize;
                // With the caption on top, its baseline sits at textHeight + margin + inset, and
                // the bitmap starts below it after two margins.
                if (viewConfig.barCodeTextTag == ViewConfig.BarCodeTextTag.TOP){
                    canvas.drawText(viewConfig.defaultValue, width / 2, 
                            textHeight + textTopMargin+mRectSize/2,mPaint);
                    mBottomRect.set(mRectSize / 2, mRectSize / 2+textHeight + textTopMargin*2, width, height);
                    canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
                }else if(viewConfig.barCodeTextTag == ViewConfig.BarCodeTextTag.BOTTOM){
                    // With the caption at the bottom, its baseline sits one margin above height,
                    // and the bitmap ends above the text and two margins.
                    canvas.drawText(viewConfig.defaultValue, width / 2, height -textTopMargin,mPaint);
                    mBottomRect.set(mRectSize / 2, mRectSize / 2, width, height-textHeight-textTopMargin*2);
                    canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
                }else{
                    // Any other caption position draws the bitmap across the whole content box
                    // with no text.
                    mBottomRect.set(mRectSize / 2, mRectSize / 2, width, height);
                    canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
                }
            } else if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
                mPaint.setColor(Color.BLACK);//长方形颜色,정방형 색
                mPaint.setTextSize(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PT, viewConfig.textSize, getResources().getDisplayMetrics()));
                Rect bounds = new Rect();
                String text = viewConfig.defaultValue;
                mPaint.getTextBounds(text, 0, text.length(), bounds);
                int textHeight = bounds.height();
                int textTopMargin = mtextTopMarginSize;
                // Reached only for a text element with no TextView child. It draws the caption
                // near the left edge and, below it, a bar one margin tall across the full canvas
                // width.
                canvas.drawText(text, mLineSize, textHeight + textTopMargin + mRectSize / 2, mPaint);
                canvas.drawRect(0, textHeight + textTopMargin, canvas.getWidth(), textHeight + textTopMargin + mtextTopMarginSize, mPaint);

            }else if (viewConfig.viewTag == ViewConfig.ViewTag.QR_CODE) {
                // Draws the QR bitmap in a square with the smaller side, matching the squaring
                // done during drags.
                cWidth = width > height ? height : width;// 以小边做正方形,소변으로 정사각형
                mPaint.setColor(Color.BLACK);//长方形颜色,정방형 색
                mBottomRect.set(mRectSize / 2, mRectSize / 2, cWidth, cWidth);
                canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
            } else {
                mPaint.setColor(Color.BLACK);//长方形颜色,정방형 색
                // Images, materials and any other type stretch mImgBmp over the content box.
                mBottomRect.set(mRectSize / 2, mRectSize / 2, width, height);
                canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
            }
        }
        // Unselected views still draw the border, but in transparent colour.
        mPaint.setColor(isSelected() ? lineColor : Color.TRANSPARENT);
        canvas.save();
        if (isTextView()) {
            // For text, the height follows the child's measured height, so the border and frame
            // track the wrapped text.
            height = getChildAt(0).getMeasuredHeight();
        }
        mPaint.setStyle(mStyle);//空心,공심
        mPaint.setStrokeWidth(mLineSize);//线宽,픽업선두께
        if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
            // The border spans the content box, or the cWidth square for round shapes and QR
            // codes.
            mRect.set(mRectSize / 2, mRectSize / 2, cWidth> 0 ? cWidth: width, cWidth > 0 ? cWidth : height);
        } else {
            mRect.set(mRectSize / 2, mRectSize / 2, cWidth > 0 ? cWidth : width, cWidth > 0 ? cWidth : height);
        }

        canvas.drawRect(mRect, mPaint);

        // Resizes the frame to the content plus the inset on every draw; this is how size changes
        // from drags reach the layout. setLayoutParams requests a new layout pass.
        mlp.width = width + mRectSize / 2;
        mlp.height = height + mRectSize / 2;
        setLayoutParams(mlp);
        canvas.restore();//恢复画布，跟canvas.save()相对
        int orien = (int) getRotation() % 360;
        if (isSelected()) {
            mPaint.setColor(isSelected() ? lineColor : Color.TRANSPARENT);//长方形颜色,정방형 색
            // The delete icon sits in the top-left mRectSize square, and this rectangle is also
            // its touch hit area.
            mRemoveRect = new Rect(0, 0, mRectSize, mRectSize);
            canvas.drawBitmap(mRemoveBitmap, null, mRemoveRect, mPaint);
            //画缩放和旋转图标
            int canvalsize = getHeight() > getWidth() ? getWidth() : getHeight();
            // The scale icon goes in the bottom-right corner of the view, or of the square for
            // round shapes and QR codes.
            mRightBottomRect.set((cWidth > 0 ? canvalsize : getWidth()) - mRectSize, (cWidth > 0 ? canvalsize : getHeight()) - mRectSize, cWidth > 0 ? canvalsize : getWidth(), cWidth > 0 ? canvalsize : getHeight());
            canvas.drawBitmap(mRightBottomBmp, null, mRightBottomRect, mPaint);
            // The rotate icon sits top-right; onTouchEvent tests touches against this rectangle.
            mRotateRect = new Rect((cWidth > 0 ? canvalsize : getWidth()) - mRectSize, 0, cWidth > 0 ? canvalsize : getWidth(), mRectSize);
            canvas.drawBitmap(mRotateBitmap, null, mRotateRect, mPaint);

        }
    }



    /**
     * Replaces any existing child with one built for viewConfig.viewTag and stores the config and
     * its JSON tag. Each branch except text gives the new SubView the starting size it uses on its
     * first draw. A tag not listed here adds no child.
     */
    public void addView(ViewConfig viewConfig) {
        if (getChildCount() >= 1) {//替换Item时只保留一个View,교체시 하나의 뷰만 유지
            removeAllViewsInLayout();
        }
        View view = null;
        switch (viewConfig.viewTag) {
            case TEXT://문자를 추가하기
                MTextView textView = new MTextView(getContext());
                // The padding matches the content inset on three sides, so the text lines up with
                // the border; the bottom uses a sixth of the icon size.
                textView.setPadding(mRectSize / 2, mRectSize / 2, mRectSize / 2, mRectSize / 6);
                // A positive size is taken as points and converted to pixels; otherwise the text
                // uses 16 sp.
                if (viewConfig.textSize > 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PT, viewConfig.textSize, getResources().getDisplayMetrics()));
                } else {
                    textView.setTextSize(16);
                }
                // The placeholder string is shown as a hint rather than as text.
                if (getResources().getString(R.string.double_click_to_edit).equals(viewConfig.defaultValue)) {
                    textView.setHint(viewConfig.defaultValue);
                } else {
                    textView.setText(viewConfig.defaultValue);
                }
                textView.setText(viewConfig.defaultValue);
                if (viewConfig.isBold) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setPaintFlags(textView.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                }
                this.viewConfig = viewConfig;
                setTag(new Gson().toJson(viewConfig));
                textView.setTextColor(getResources().getColor(R.color.black));
                view = textView;
                addView(view);
                break;
            case IMAGE://이미지 추가하기
                // Loads the image from the path in defaultValue. Above 1e8 allocated bytes, it is
                // scaled per axis by 1e8 / size; for example, 2e8 bytes gives 0.5 per axis, which
                // leaves about a quarter of the bytes.
                mImgBmp = BitmapUtils.getLoacalBitmap(viewConfig.defaultValue);
                double bitmapSize = mImgBmp.getAllocationByteCount();
                if (bitmapSize > 1.0E8) {
                    Matrix matrix = new Matrix();
                    float f = (float) (1.0E8 / bitmapSize);
                    matrix.setScale(f, f);//缩小,축소
                    mImgBmp = Bitmap.createBitmap(mImgBmp, 0, 0, mImgBmp.getWidth(), mImgBmp.getHeight(), matrix, true);
                }
                // Kept unfiltered so later filter changes start again from this bitmap.
                mOriginalBitmap = mImgBmp;
                // SubView fits the longer bitmap side to this maximum, which defaults to 150 dp.
                int maxSize = memorryMax;
                if (maxSize==0){
                    maxSize = ScreenUtil.dp2px(150);
                }
                int lwidth = mImgBmp.getWidth();
                int lheight = mImgBmp.getHeight();
                this.viewConfig = viewConfig;
                view = new SubView(getContext(),maxSize,lwidth,lheight);

                setTag(new Gson().toJson(viewConfig));
                addView(view);
                break;
            case BR_CODE:
                this.viewConfig = viewConfig;
                try {
                    // Stored sizes take priority. The defaults are 150 x 90 dp. A value the format
                    // cannot encode gets a blank 150 x 90 dp bitmap.
                    int width = memorry_width;
                    if (width ==0){
                        width = ScreenUtil.dp2px(150);
                    }
                    int height = memorry_height;
                    if(height ==0){
                        height = ScreenUtil.dp2px(90);
                    }
                    mImgBmp = QRUtils.createBarCode(viewConfig.defaultValue, viewConfig.format,width, height, null, Color.BLACK);
                    // The barcode bitmap's own size becomes the element size, since SubView copies
                    // it directly for barcodes.
                    int maxSizeBar = memorryMax;
                    if (maxSizeBar==0){
                        maxSizeBar = ScreenUtil.dp2px(150);
                    }
                    this.viewConfig = viewConfig;
                    setTag(new Gson().toJson(viewConfig));
                    view = new SubView(getContext(),maxSizeBar,mImgBmp.getWidth(),mImgBmp.getHeight());
                    addView(view);
                } catch (Exception e) {
                    Log.e(TAG, "createBarCode failed", e);
                    // The fallback passes the bitmap width as SubView's maximum, which it ignores
                    // for barcodes.
                    mImgBmp = Bitmap.createBitmap(ScreenUtil.dp2px(150), ScreenUtil.dp2px(90), Bitmap.Config.ARGB_8888);
                    setTag(new Gson().toJson(viewConfig));
                    addView(new SubView(getContext(), mImgBmp.getWidth(), mImgBmp.getWidth(), mImgBmp.getHeight()));
                }
                break;
            case QR_CODE://二维码,QR코드
                // The QR bitmap is always generated at 100 dp. Only the displayed maximum comes
                // from stored sizes, with 100 dp as the default.
                int qrMaxSize = memorryMax;
                if (qrMaxSize==0){
                    qrMaxSize = ScreenUtil.dp2px(100);
                }
                int qrImgSize = ScreenUtil.dp2px(100);
                mImgBmp = QRUtils.generateBarcode(viewConfig.defaultValue,viewConfig.format,qrImgSize);

                this.viewConfig = viewConfig;
                setTag(new Gson().toJson(viewConfig));
                view = new SubView(getContext(),qrMaxSize,mImgBmp.getWidth(),mImgBmp.getHeight());
                addView(view);
                break;

            case SHAPE://图形 (方型 圆型),도형(직사각형 타원)
                int shapeMaxSize = memorryMax;
                if (shapeMaxSize==0){
                    shapeMaxSize = ScreenUtil.dp2px(100);
                }
                // Stored sizes become the shape size. If either is zero, SubView makes a square
                // with side shapeMaxSize.
                int swidth = memorry_width;
                int sheight = memorry_height;
                this.viewConfig = viewConfig;
                setTag(new Gson().toJson(viewConfig));

                view = new SubView(getContext(),shapeMaxSize,swidth,sheight);
                addView(view);
                break;
            case MATERIAL://素材,소재
                // defaultValue holds a drawable resource id as a decimal string; Integer.parseInt
                // throws NumberFormatException for anything else. inScaled false decodes at native
                // pixel size with no density scaling.
                int resId = Integer.parseInt(viewConfig.defaultValue);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inScaled = false;
                mImgBmp = BitmapFactory.decodeResource(getResources(),resId,opts);

                this.viewConfig = viewConfig;
                setTag(new Gson().toJson(viewConfig));
                int imgMaxSize = memorryMax;
                if (imgMaxSize==0){
                    imgMaxSize = ScreenUtil.dp2px(110);
                }
                // The height passed to SubView is raised by half an icon minus one line, which
                // changes the starting aspect ratio.
                view = new SubView(getContext(),imgMaxSize,mImgBmp.getWidth(),mImgBmp.getHeight()+mRectSize/2-mLineSize*1);
                addView(view);
                break;

        }
    }
    /**
     * Takes effect only for a later addView, which reads these fields when it builds the child.
     */
    public void setMemorryMaxHW(int memorryMax,int memorry_width,int memorry_height){
        this.memorryMax = memorryMax;
        this.memorry_width = memorry_width;
        this.memorry_height = memorry_height;
    }
    /**
     * mOriginalBitmap is the unfiltered image, and mFilterBitmap is the result of the filter and
     * contrast pipeline.
     */
    Bitmap mFilterBitmap,mOriginalBitmap;

    /**
     * Gets the config from the parent, so the view must sit directly in a NewDragLayout. Empty
     * text stores and shows the placeholder. Other text becomes defaultValue; materials re-decode
     * it as a resource id, and QR codes regenerate at the current width.
     */
    public void setChildViewContent(String text) {
        View view = getChildAt(0);

        if (TextUtils.isEmpty(text)) {
            ViewConfig viewConfig = ((NewDragLayout) getParent()).getViewConfig(this);
            if (viewConfig == null) {
                return;
            }
            viewConfig.defaultValue = getResources().getString(R.string.double_click_to_edit);
            setTag(new Gson().toJson(viewConfig));
            if (view instanceof TextView) {
                ((TextView) view).setText(getResources().getString(R.string.double_click_to_edit));
            }
            return;
        }
        ViewConfig viewConfig = ((NewDragLayout) getParent()).getViewConfig(this);
        if (viewConfig == null) {
            return;
        }
        // True for any non-null child, so without a child the config is left unchanged.
        if (view instanceof View) {
            viewConfig.defaultValue = text;
            if (ViewConfig.ViewTag.MATERIAL == viewConfig.viewTag){//素材
                int resId = Integer.parseInt(text);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inScaled = false;
                mImgBmp = BitmapFactory.decodeResource(getResources(),resId,opts);
            }
            if (ViewConfig.ViewTag.QR_CODE == viewConfig.viewTag){//QR code
                mImgBmp = QRUtils.createQRCode(text,viewConfig.format,width);
            }
            
            this.viewConfig = viewConfig;
            setTag(new Gson().toJson(viewConfig));
            view.invalidate();
        }
    }

    /**
     * Changes only the shape kind. The next draw of this view uses the new outline.
     */
    public void setChildViewContent(ViewConfig.ShapeTag shapeTag) {
        View view = getChildAt(0);

        ViewConfig viewConfig = ((NewDragLayout) getParent()).getViewConfig(this);
        if (viewConfig == null) {
            return;
        }
        viewConfig.shapeTag = shapeTag;
        this.viewConfig = viewConfig;
        setTag(new Gson().toJson(viewConfig));
        view.invalidate();
    }
    /**
     * Adopts vc directly without asking the parent, stores its JSON tag and redraws the child.
     */
    public void setChildViewContent(ViewConfig vc,boolean isFrush) {
        View view = getChildAt(0);
        if (vc == null) {
            return;
        }
        this.viewConfig = vc;
        setTag(new Gson().toJson(viewConfig));
        // When the flag is set, the barcode is regenerated at a fixed 150 x 90 dp. A failure, or an
        // empty value that gives no bitmap, keeps the previous bitmap.
        if (isFrush) {
            try {
                int width =ScreenUtil.dp2px(150);
                int height = ScreenUtil.dp2px(90);
                Bitmap barCode = QRUtils.createBarCode(viewConfig.defaultValue, viewConfig.format, width, height, null, Color.BLACK);
                if (barCode != null) {
                    mImgBmp = barCode;
                }
            }catch (Exception e){}
        }
        view.invalidate();

    }

    /**
     * For images, reloads the file, shrinks it by the same 1e8-byte rule as addView and runs the
     * filter pipeline. Contrast and brightness are centred on 100: 100 means no change, and 120
     * passes +20.
     */
    public void setChildView(ViewConfig viewConfig) {
        View view = getChildAt(0);
        if (viewConfig == null) {
            return;
        }
        if (ViewConfig.ViewTag.IMAGE == viewConfig.viewTag){
            mImgBmp = BitmapUtils.getLoacalBitmap(viewConfig.defaultValue);
            double bitmapSize = mImgBmp.getAllocationByteCount();
            if (bitmapSize>1.0E8){
                Matrix matrix = new Matrix();
                float f = (float) (1.0E8 / bitmapSize);
                matrix.setScale(f,f);//缩小
                mImgBmp = Bitmap.createBitmap(mImgBmp,0,0,mImgBmp.getWidth(),mImgBmp.getHeight(),matrix,true);
            }
            mOriginalBitmap = mImgBmp;
            this.mFilterBitmap=this.mOriginalBitmap;
            //滤镜
            if (viewConfig.intFilter != 0) {
                //对图片进行处理(保险起见,这里重新去本次filter的滤镜)
                mFilterBitmap = com.lordefen.device.widget.Filter.effect(mFilterBitmap, viewConfig.intFilter);
            }

            //对比度 亮度
            if (viewConfig.constrast - 100 != 0 || viewConfig.brightness - 100 != 0) {
                mFilterBitmap = Threshold.Companion.with(mFilterBitmap)
                        .constrastAndBrightness(viewConfig.constrast - 100, viewConfig.brightness - 100);
            }
            mImgBmp = mFilterBitmap;
        }
        this.viewConfig = viewConfig;
        setTag(new Gson().toJson(viewConfig));
        view.invalidate();
    }

    /**
     * Branches on the current config's type, not the new one. QR codes regenerate at the current
     * width; images re-run filters from mOriginalBitmap.
     */
    public void setChildViewContent(ViewConfig viewConfig) {
        View view = getChildAt(0);
        if (viewConfig == null) {
            return;
        }
        if (ViewConfig.ViewTag.QR_CODE==(this.viewConfig.viewTag)){
            mImgBmp = QRUtils.generateBarcode(viewConfig.defaultValue,viewConfig.format,width);
        }else if(ViewConfig.ViewTag.IMAGE==(this.viewConfig.viewTag)){
            // Starting from the original keeps filters from stacking across repeated calls.
            this.mFilterBitmap=this.mOriginalBitmap;
            //滤镜
            if (viewConfig.intFilter != 0) {
                //对图片进行处理(保险起见,这里重新去本次filter的滤镜)
                mFilterBitmap = com.lordefen.device.widget.Filter.effect(mFilterBitmap, viewConfig.intFilter);
            }

            //对比度 亮度
            if (viewConfig.constrast - 100 != 0 || viewConfig.brightness - 100 != 0) {
                mFilterBitmap = Threshold.Companion.with(mFilterBitmap)
                        .constrastAndBrightness(viewConfig.constrast - 100, viewConfig.brightness - 100);
            }
            mImgBmp = mFilterBitmap;
        }
        this.viewConfig = viewConfig;
        setTag(new Gson().toJson(viewConfig));
        view.invalidate();
    }


    //更改文字属性对齐方式，粗体，斜体,下划线
    public void setChildViewContent(ViewConfig viewConfig, String text) {
        View view = getChildAt(0);
        if (viewConfig == null) {
            return;
        }
        this.viewConfig = viewConfig;
        setTag(new Gson().toJson(viewConfig));
        //对齐方式
        if (text.contains("align")) {//更改对齐方式
            if (ViewConfig.TextAlignTag.LIFT == viewConfig.alignTag) {
                ((TextView) view).setGravity(Gravity.LEFT);
            } else if (ViewConfig.TextAlignTag.RIGHT == viewConfig.alignTag) {
                ((TextView) view).setGravity(Gravity.RIGHT);
            } else if (ViewConfig.TextAlignTag.CENTER == viewConfig.alignTag) {
                ((TextView) view).setGravity(Gravity.CENTER);
            }
        } else if (text.contains("CLICK")) {
            // Covers all eight bold, italic and underline combinations. Underline is set or
            // cleared through the paint flag, separately from the typeface style.
            if (viewConfig.isBold && !viewConfig.isItalic && !viewConfig.isUnderline) {//조도
                ((TextView) view).setTypeface(null, Typeface.BOLD);
                TextView textView = (TextView) view;
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            } else if (!viewConfig.isBold && viewConfig.isItalic && !viewConfig.isUnderline) {//사체
                ((TextView) view).setTypeface(null, Typeface.ITALIC);
                TextView textView = (TextView) view;
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            } else if (!viewConfig.isBold && !viewConfig.isItalic && !viewConfig.isUnderline) {//표준
                ((TextView) view).setTypeface(null, Typeface.NORMAL);
                TextView textView = (TextView) view;
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            } else if (!viewConfig.isBold && !viewConfig.isItalic && viewConfig.isUnderline) {//하선
                ((TextView) view).setTypeface(null, Typeface.NORMAL);
                TextView textView = (TextView) view;
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (viewConfig.isBold && viewConfig.isItalic && !viewConfig.isUnderline) {//조도사체
                ((TextView) view).setTypeface(null, Typeface.BOLD_ITALIC);
                TextView textView = (TextView) view;
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            } else if (viewConfig.isBold && !viewConfig.isItalic && viewConfig.isUnderline) {//조도하선
                // Bold with underline keeps the current typeface family and adds bold, unlike the
                // other branches, which use the default family.
                TextView textView = (TextView) view;
                ((TextView) view).setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (!viewConfig.isBold && viewConfig.isItalic && viewConfig.isUnderline) {//사체하선
                ((TextView) view).setTypeface(null, Typeface.ITALIC);
                TextView textView = (TextView) view;
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (viewConfig.isBold && viewConfig.isItalic && viewConfig.isUnderline) {//조도사체하선
                ((TextView) view).setTypeface(null, Typeface.BOLD_ITALIC);
                TextView textView = (TextView) view;
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        } else if (text.contains("wrap")) {
            TextView textView = (TextView) view;
            textView.setHorizontallyScrolling(false);
            // Hyphenation frequency exists from API 23. 2 is full hyphenation and 1 is normal.
            if (Build.VERSION.SDK_INT >= 23) {
                if (viewConfig.isWrap) {//换行
                    textView.setHyphenationFrequency(2);
                } else {//不换行
                    textView.setHyphenationFrequency(1);
                }
            }
        } else if (text.contains("Font")) {//字体
            TextView textView = (TextView) view;
            // TypeFaceUtils maps the stored font name to a Typeface.
            textView.setTypeface(TypeFaceUtils.findTypefaces(getContext(), viewConfig.typeFace));
        } else if (text.contains("Size")) {//字体大小
            TextView textView = (TextView) view;
            // Points are converted to pixels, the same as in addView.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PT, viewConfig.textSize, getResources().getDisplayMetrics()));
        } else {
            ((TextView) view).setText(viewConfig.defaultValue);
        }
        view.invalidate();
    }
    public ViewConfig getViewConfig(){
        return viewConfig;
    }

    /**
     * Called by onTouch for every touch event on this view.
     */
    public interface OnMyTouchListener {
        void onClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onSingleTap and onDoubleTap come from the gesture detector. onDelView and onRotate fire on
     * an up inside the delete or rotate icon.
     */
    public interface OnItemClickListener {
        void onSingleTap(NewDragRectView v);

        void onDoubleTap(NewDragRectView v);

        void onDelView();

        void onRotate();
    }
    @Override
    public void setRotation(float rotation) {
        super.setRotation(rotation);
    }
    //넓이와 높이계산하기 위해
     public class SubView extends View{
        private Paint paint;
        private int max,iwidth,iheight;
        /**
         * Applying the size only once keeps later draws from undoing drag resizes.
         */
        private boolean first=true;
        public SubView(Context context,int max,int iwidth,int iheight) {
            super(context);
            this.max = max;
            this.iwidth = iwidth;
            this.iheight = iheight;
            this.first = true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (first) {
                first = false;
                if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
                    if (iwidth > 0 && iheight > 0) {
                        width = iwidth;
                        height = iheight;
                    } else {
                        width = max;
                        height = max;
                    }
                } else if(viewConfig.viewTag ==ViewConfig.ViewTag.BR_CODE){
                     // Barcodes take the bitmap size as it is, without fitting to max.
                     width = iwidth;
                     height = iheight;
                }else if(viewConfig.viewTag == ViewConfig.ViewTag.TEXT){
                     //文字不在此计算宽高
                } else {
                    if (iwidth > iheight) {
                        width = max;
                        // Integer arithmetic: max 450 with 400 x 300 gives 450 * 300 / 400 = 337.
                        height = max * iheight / iwidth;
                    } else {
                        height = max;
                        width = max * iwidth / iheight;
                    }
                }
            }
        }

    }
}
