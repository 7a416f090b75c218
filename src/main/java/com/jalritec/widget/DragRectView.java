/*
 * Wraps one canvas element (text, image, barcode, QR code, shape or resource picture) in a
 * FrameLayout and lets the user resize it with a drag. addView(ViewConfig) builds the child,
 * stores the config and saves it as JSON in the view tag; on its first draw the SubView child sets
 * the outer width and height fields from the content size. onTouch sorts each press into an edge
 * region with getDirection and pushes an undo entry to a parent DragLayout for resize regions.
 * handleDrag then changes width and height on each move, clamped to the room left in the parent.
 * onDraw paints the content and frame and writes width and height back into the layout params, so
 * those two fields decide the view's real size.
 */
package com.jalritec.widget;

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
import android.text.Layout;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalritec.R;
import com.jalritec.utils.BitmapUtils;
import com.jalritec.utils.QRUtils;
import com.jalritec.utils.ScreenUtils;
import com.lordefen.device.widget.postit.ebase.GridEBase;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.widget.edit.TypeFaceUtils;

import java.util.Stack;

public class DragRectView extends FrameLayout implements View.OnTouchListener {
    private static final String TAG = "DragViewRectView";
    /**
     * Width in pixels of the band along each edge that getDirection treats as that edge; a touch
     * within 80 px of the right edge counts as RIGHT.
     */
    private int offset = 80;
    /**
     * Region codes returned by getDirection; they are only compared for equality, and
     * dragDirection holds 0 between gestures.
     */
    private static final int LEFT_TOP = 23;
    private static final int RIGHT_TOP = 24;
    private static final int LEFT_BOTTOM = 25;
    private static final int RIGHT_BOTTOM = 32;
    private static final int LEFT = 34;
    private static final int TOP = 33;
    private static final int RIGHT = 36;
    private static final int BOTTOM = 35;
    private static final int CENTER = 37;

    /**
     * Raw screen coordinates of the previous event. Each ACTION_MOVE takes its delta from them and
     * then updates them, so every delta covers one step, not the whole drag.
     */
    private int lastX;
    private int lastY;
    /**
     * Config of the current element, set by addView and the setChildViewContent overloads.
     * handleDrag and onDraw read it without a null check, so addView must run before the view is
     * touched or drawn.
     */
    ViewConfig viewConfig;
    /**
     * Layout params captured after the first layout; onDraw and handleSizeChanged write the
     * element size into them.
     */
    private FrameLayout.LayoutParams mlp;
    /**
     * Content size in pixels, without the extra mRectSize / 2 added when it is written to the
     * layout params; a width of 300 with mRectSize 70 gives a layout width of 335.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Side of the resize handle bitmap. Half of it is also the band above the content and the
     * margin added to the layout size. Being static, it is shared by every instance.
     */
    public static int mRectSize = 70;
    /**
     * These field initializers call getContext(), which is valid because they run after the super
     * constructor has stored the context.
     */
    private int mLineSize = ScreenUtils.dip2px(getContext(), 1);
    private int mShapeLineSize = ScreenUtils.dip2px(getContext(), 4);
    private int mtextTopMarginSize = ScreenUtils.dip2px(getContext(), 4);

    private Paint mPaint;
    private Paint.Style mStyle;

    private Bitmap mRightBmp, mBottomBmp;
    private Bitmap mRightBottomBmp;
    /**
     * Content bitmap for image, barcode, QR code and resource elements; onDraw stretches it into
     * mBottomRect. addView and setChildViewContent replace it.
     */
    Bitmap mImgBmp;


    private Rect mRightRect;

    /**
     * Reused as the target rectangle for drawing mImgBmp, so onDraw allocates no new Rect for it.
     */
    private Rect mBottomRect;

    /**
     * Where the bottom-right handle bitmap is drawn while the view is selected.
     */
    private Rect mRightBottomRect;

    /**
     * Frame drawn around the content, red when selected and transparent otherwise.
     */
    private Rect mRect;

    /**
     * Region chosen on ACTION_DOWN; it steers every later event of the gesture and is reset to 0
     * on ACTION_UP.
     */
    private int dragDirection;
    /**
     * Remembered sizes set through setMemorryMaxHW. addView reads them, and a value of 0 selects
     * its default dp size.
     */
    private int memorryMax = 0, memorry_width = 0, memorry_height = 0;

    public DragRectView(Context context) {
        this(context, null);
    }

    public DragRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Raw screen coordinates; on release they are compared with lastX and lastY using a 10 px
     * threshold.
     */
    private int downx;//在手指按下时的坐标;
    private int downy;
    private int endw;//拖动结束后的宽高
    private int endh;
    /**
     * Compared with endw and endh on release; only a change of more than 5 px in either dimension
     * is committed.
     */
    private int starw;//拖动前的宽高
    private int starh;
    /**
     * Reused by onDraw for every shape outline, so no RectF is allocated per frame.
     */
    private RectF rectShapeF;
    /**
     * The one- and two-argument constructors forward here. init() must run first so that the
     * paints, bitmaps and rectangles exist before any event or draw.
     */
    public DragRectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

        // The detector only sees events that reach onTouchEvent; it reports double taps and
        // confirmed single taps to the OnItemClickListener.
        detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleTap(DragRectView.this);
                }

                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap moves this view above its siblings before the listener
                // hears about it.
                getParent().bringChildToFront(DragRectView.this);

                if (listener != null) {
                    listener.onSingleTap(DragRectView.this);
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /**
     * Notified on every event that reaches onTouch, whatever its action.
     */
    private OnMyTouchListener myTouchListener;

    public void setMyTouchListener(OnMyTouchListener listener) {
        this.myTouchListener = listener;
    }

    private GestureDetector detector;

    /**
     * Android calls the OnTouchListener first and calls onTouchEvent only when the listener
     * returns false. onTouch always returns false, so the detector sees every event. Returning
     * true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        detector.onTouchEvent(e);
        return true;
    }
    private void init() {

        // Selection background drawn behind the content.
        setBackground(getResources().getDrawable(R.drawable.bg_view_select));
        setOnTouchListener(this);

        mPaint = new Paint();
        mStyle = Paint.Style.STROKE;

        // The frame colour follows the selected state; onDraw evaluates it again on every pass.
        mPaint.setColor(isSelected() ? Color.RED : Color.TRANSPARENT);
        mPaint.setAntiAlias(true);
        // Runs once after the first layout to capture the params and the measured size, then
        // removes itself. Later layouts therefore do not overwrite width and height after a drag
        // has changed them.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                mlp = (FrameLayout.LayoutParams) getLayoutParams();

                width = getMeasuredWidth();

                height = getMeasuredHeight();

                invalidate();

                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mRightBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.stretch_right);
        mBottomBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.stretch_bottom);
        mRightBottomBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_drag_item);

        mRightRect = new Rect();
        mBottomRect = new Rect();
        mRightBottomRect = new Rect();
        mRect = new Rect();
        rectShapeF = new RectF();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (myTouchListener != null) {
            myTouchListener.onClick();
        }
        // getAction() here includes pointer-index bits, so only the plain single-finger actions
        // match the cases below.
        final int action = event.getAction();

        // Drag deltas use raw screen coordinates, which do not shift as the view resizes, while
        // the region uses view-local getX and getY.
        if (action == MotionEvent.ACTION_DOWN) {

            downx = (int) event.getRawX();

            downy = (int) event.getRawY();

            //上次触摸点的坐标,用于计算移动距离
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
            starw = this.width;

            starh = this.height;
            // Undo entry holding the id, position and starting size. It is pushed only for resize
            // regions and only when the parent is a DragLayout, so a press on the right edge
            // records an entry even when no resize follows.
            DragLayout.ViewAct viewAct = new DragLayout.ViewAct(this.getId(), DragLayout.ViewAct.ActType.VIEW_SIZE, new DragLayout.ViewAct.Point(getLeft(), getTop()));
            viewAct.width = starw;
            viewAct.height = starh;

            dragDirection = getDirection(v, (int) event.getX(), (int) event.getY());

            if ((RIGHT == dragDirection || BOTTOM == dragDirection || RIGHT_BOTTOM == dragDirection) && getParent() instanceof DragLayout) {
                DragLayout dragLayout = ((DragLayout) getParent());
                Stack<DragLayout.ViewAct> viewActs = dragLayout.getViewActs();
                viewActs.push(viewAct);
            }
        }
        // Center presses leave intercepting to the parent and never reach handleDrag. Their
        // ACTION_UP also skips the reset in handleDrag, so dragDirection keeps CENTER until the
        // next ACTION_DOWN recomputes it.
        if (CENTER == dragDirection) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            handleDrag(v, event, action);
        }

        // Returning false passes the event on to onTouchEvent and the gesture detector.
        return false;
    }

    /**
     * True when the first child is an MTextView or any TextView; such children draw their own
     * content, so onDraw skips its painting for them.
     */
    private boolean isTextView() {
        if (getChildCount() > 0) {
            if (getChildAt(0) instanceof MTextView) {
                return true;
            } else if (getChildAt(0) instanceof TextView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null until the first global layout callback has run.
     */
    public FrameLayout.LayoutParams getMlp() {
        return mlp;
    }

    private void handleDrag(View v, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                // Pixel movement since the previous event; lastX 400 and a raw x of 412 give x =
                // 12.
                int x = (int) event.getRawX() - lastX;
                int y = (int) event.getRawY() - lastY;
                Log.e(getClass().getSimpleName(), "lastX:" + lastX + " lastY:" + lastY + " dx:" + x + " dy:" + y);
                // Round shapes and QR codes are made square on every move by shrinking the longer
                // side: 300x200 becomes 200x200 before the delta is applied.
                if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
                    if (viewConfig.shapeTag == ViewConfig.ShapeTag.ROUND) {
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


                // Only RIGHT (for text children) and RIGHT_BOTTOM change the size, and both stop
                // the parent from intercepting so the move stays here. Other regions hand the
                // gesture back to the parent or leave the size unchanged.
                switch (dragDirection) {
                    case RIGHT:
                        getParent().requestDisallowInterceptTouchEvent(true);

                        if (isTextView()) {
                            right(v, x);
                            invalidate();
                        }

                        break;
                    case BOTTOM:
                        getParent().requestDisallowInterceptTouchEvent(false);

                        break;
                    case RIGHT_BOTTOM:
                        getParent().requestDisallowInterceptTouchEvent(true);
                        Log.d(TAG, "=====...rightBottom viewConfig.viewTag ..." + viewConfig.viewTag + " viewConfig.defaultValue:" + viewConfig.defaultValue + " this.viewConfig.textSize:" + viewConfig.textSize);
                        rightBottom(v, x, y);
                        invalidate();

                        break;
                    case CENTER:
                        getParent().requestDisallowInterceptTouchEvent(false);

                        break;
                    case TOP:
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                }
                // Updated after the step has been applied, so the next delta starts from this
                // position.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                endw = this.width;
                endh = this.height;
                if (CENTER == dragDirection) {
                    if (Math.abs(lastX - downx) > 10 || Math.abs(lastY - downy) > 10) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // A change of 5 px or less in both dimensions is not passed to
                    // handleSizeChanged; starting at 300 and ending at 304 commits nothing.
                    if (Math.abs(endw - starw) > 5 || Math.abs(endh - starh) > 5) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        handleSizeChanged(v);
                    }
                }


                // Clears the region so that a later event outside a fresh ACTION_DOWN resizes
                // nothing.
                dragDirection = 0;
                break;
            default:
                break;
        }
    }

    /**
     * getHitRect gives the view's bounds in its parent's coordinates, so the event must be in the
     * parent's coordinates for the test to be meaningful.
     */
    public static boolean isClickInViewRect(View view, MotionEvent event) {
        Rect rect = new Rect();
        view.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }


    /**
     * Tests view-local coordinates against mRightRect.
     */
    public boolean touchInViewRect(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        return mRightRect.contains((int) x, (int) y);

    }

    /**
     * The layout size is the content size plus half a handle: endw 300 with mRectSize 70 gives
     * 335. The width and height fields are then rounded and clamped to the parent's room through
     * setWidths and setHeights.
     */
    private void handleSizeChanged(View view) {
        mlp = (FrameLayout.LayoutParams) view.getLayoutParams();
        mlp.width = endw + mRectSize / 2;
        mlp.height = endh + mRectSize / 2;
        setHeights(endh);
        setWidths(endw);
        view.setLayoutParams(mlp);

    }


    // 根据触摸点在控件中的位置判断拖动方向
    private int getDirection(View v, int x, int y) {
        // x and y are view-local, and right - left is the view's width. Corners are tested before
        // edges, so a corner wins. With a 400x300 view, a touch at (350,260) has 50 and 40 px left
        // to the edges, both under 80, so it is RIGHT_BOTTOM; (350,150) is RIGHT; (200,150) is
        // CENTER. A view narrower than 160 px has overlapping bands, and there LEFT wins over
        // RIGHT.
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

    public void setHeights(float height) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 199.6 gives
        // 200. The clamp applies only when the parent reports positive room.
        this.height = (int) (height + 0.5f);
        if (this.height > parentHeight() && parentHeight() > 0) {
            this.height = parentHeight();
        }
    }

    public void setWidths(float width) {
        // Same rounding and clamping as setHeights, applied to the width.
        this.width = (int) (width + 0.5f);
        if (this.width > parentWidth() && parentWidth() > 0) {
            this.width = parentWidth();
        }

    }

    public int getHeights() {
        return this.height;
    }

    public int getWidths() {
        return this.width;
    }


    private void right(View view, int x) {
        // Adds the horizontal delta, raises the result to at least 100 px, then caps it at the
        // room in the parent. The cap is applied last, so it wins when the room is under 100 px.
        // The rotation value only feeds the log line.
        this.width = this.width + x;
        if (this.width < 100) {
            this.width = 100;
        }

        int rotation = (int) getRotation();
        rotation %=360;
        Log.d(TAG, "=====...rotation ..." + rotation + " height:" + height);
        if (this.width > parentWidth()) {
            this.width = parentWidth();
        }
    }

    private void rightBottom(View view, int x, int y) {

        // Each element type grows in its own way. Round shapes and QR codes use x for both sides
        // to stay square, and text defers to right() and returns early. Images and resource
        // pictures keep the bitmap's height-to-width ratio, and other types add each delta to its
        // own side.
        Log.d(TAG, "=====...dx ..." + x + " dy:" + y);
            if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
                if (viewConfig.shapeTag == ViewConfig.ShapeTag.ROUND) {
                    this.width = this.width + x;
                    this.height = this.height + x;
                } else {
                    this.width = this.width + x;
                    this.height = this.height + y;
                }
            } else if (viewConfig.viewTag == ViewConfig.ViewTag.IMAGE || viewConfig.viewTag == ViewConfig.ViewTag.MATERIAL) {
                if (mImgBmp != null && mImgBmp.getHeight() > 0 && mImgBmp.getHeight() > 0) {
                    // Ratio of height to width. A 400x200 bitmap gives 0.5, so at width 300 a move
                    // of x = 20 yields 320x160. The new size is taken only if both sides fit in
                    // the parent's room.
                    float scale = (float) (mImgBmp.getHeight() * 1.0 / mImgBmp.getWidth());

                    float tempW = this.width + x;
                    float tempH = tempW * scale;
                        // Steps whose scaled height change is under one pixel are ignored: with
                        // ratio 0.5, x = 1 gives 0.5 and leaves the size unchanged.
                        if (Math.abs(x) >= 1 && Math.abs(x * scale) >= 1) {
                            if (tempW <= parentWidth() && tempH <= parentHeight()) {
                                this.width = (int) tempW;
                                this.height = (int) tempH;
                            }
                        }
                }
            } else if (viewConfig.viewTag == ViewConfig.ViewTag.QR_CODE) {
                this.width = this.width + x;
                this.height = this.height + x;
            } else if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
                right(view, x);
                return;
            } else {
                this.width = this.width + x;
                this.height = this.height + y;
            }

        // Final bounds for every non-text type: each side is kept between 100 px and the parent's
        // room, and the cap wins when the room is smaller. These clamps can change one side alone,
        // so a kept ratio holds only within them.
        if (this.width < 100) {
            this.width = 100;
        }

        if (this.width > parentWidth()) {
            this.width = parentWidth();
        }

        if (this.height < 100) {
            this.height = 100;
        }
        if (this.height > (parentHeight())) {

            this.height = parentHeight();
        }


    }

    private void bottom(View view, int y) {
        // Adds the vertical delta and keeps the height between 100 px and the room in the parent,
        // with the cap applied last.
        this.height = this.height + y;
        if (this.height < 100) {
            this.height = 100;
        }

        if (this.height > (parentHeight())) {
            this.height = parentHeight();
        }

    }

    public int parentWidth() {
        // Room to the right of this view's left edge, less half a handle: a parent 1080 px wide
        // with left at 200 gives 1080 - 200 - 35 = 845. The result can be zero or negative when
        // the view sits near or past the parent's edge.
        int width = 0;
        if (getParent() instanceof DragLayout) {
            width = ((DragLayout) getParent()).getMeasuredWidth() - getLeft() - mRectSize / 2;
        } else {
            width = ((ViewGroup) getParent()).getMeasuredWidth() - getLeft() - mRectSize / 2;
        }
        return width;
    }

    public int parentHeight() {
        // Room below this view's top edge, less half a handle, measured the same way as
        // parentWidth.
        int height = 0;
        if (getParent() instanceof DragLayout) {
            height = ((DragLayout) getParent()).getMeasuredHeight() - getTop() - mRectSize / 2;
        } else {
            height = ((ViewGroup) getParent()).getMeasuredHeight() - getTop() - mRectSize / 2;
        }
        return height;
    }

    /**
     * 通过缩放生成图片
     *
     * @param bitmap 原图
     * @param maxW   最大宽
     * @param maxH   最大高
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxW, int maxH) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The smaller of the two ratios is used, so the result fits both bounds and keeps its
        // aspect ratio. A 400x200 bitmap into 200x200 gives 0.5 and 1.0, so it is scaled by 0.5 to
        // 200x100. The filter flag is false, so no bilinear filtering is applied.
        float scaleW = (float) maxW / w;
        float scaleH = (float) maxH / h;
        // 取wh比例中小的那一项进行缩放
        float scale = Math.min(scaleW, scaleH);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stays 0 except for round shapes and QR codes, where it holds the shorter side; the frame
        // and handle below then become square.
        int side = 0;
        if (!isTextView()) {
            if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
                mPaint.setColor(Color.BLACK);
                mPaint.setStyle(mStyle);
                mPaint.setStrokeWidth(mShapeLineSize);
                if (ViewConfig.ShapeTag.RECTANGLE == viewConfig.shapeTag) {
                    // Insets the outline from the view edges and puts its top below the
                    // half-handle band. With mLineSize 3 and mRectSize 70, the top left is (9, 41)
                    // and the right edge is width - 6.
                    rectShapeF.set(mLineSize * 2 + mLineSize, mRectSize / 2 + mLineSize * 2, (width - mLineSize * 2), (height - mLineSize * 2));
                    canvas.drawRect(rectShapeF, mPaint);
                } else if (ViewConfig.ShapeTag.ROUND == viewConfig.shapeTag) {
                    if (width > height) {
                        side = height;
                    } else {
                        side = width;
                    }
                    // Uses the square side so that a round shape stays a circle whatever width and
                    // height are.
                    rectShapeF.set(mLineSize * 2 + mLineSize, mRectSize / 2 + mLineSize * 2, (side - mLineSize * 2), (side - mLineSize * 2));
                    canvas.drawOval(rectShapeF, mPaint);
                } else if (ViewConfig.ShapeTag.ROUNDRECTANGLE == viewConfig.shapeTag) {
                    rectShapeF.set(mLineSize * 2 + mLineSize, mRectSize / 2 + mLineSize * 2, (width - mLineSize * 2), (height - mLineSize * 2));
                    // Corner radius of 30 px on both axes.
                    canvas.drawRoundRect(rectShapeF, 30, 30, mPaint);
                } else if (ViewConfig.ShapeTag.OVAL == viewConfig.shapeTag) {
                    rectShapeF.set(mLineSize * 2 + mLineSize, mRectSize / 2 + mLineSize * 2, (width - mLineSize * 2), (height - mLineSize * 2));
                    canvas.drawOval(rectShapeF, mPaint);
                }
            } else if (viewConfig.viewTag == ViewConfig.ViewTag.BR_CODE) {
                mPaint.setColor(Color.BLACK);
                mPaint.setStyle(Paint.Style.FILL);
                // Text size is given in points and turned into pixels with the display metrics.
                // Centre alignment makes width / 2 the horizontal middle of the text.
                mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, viewConfig.textSize, getResources().getDisplayMetrics()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                Rect rectIn = new Rect();
                // The text height is measured from its bounds to place both the text and the
                // bitmap; defaultValue must be non-null here.
                mPaint.getTextBounds(viewConfig.defaultValue, 0, viewConfig.defaultValue.length(), rectIn);
                int textHeight = rectIn.height();

                int textMargin = mtextTopMarginSize;
                // With text on top, the baseline sits at the band plus the text height plus one
                // margin, and the bitmap starts one margin lower. With mRectSize 70, a text height
                // of 20 and a margin of 8, the baseline is at 63 and the bitmap top at 71. With
                // text at the bottom, the bitmap is shortened by the text height plus two margins.
                // Otherwise the bitmap fills the whole area.
                if (viewConfig.barCodeTextTag == ViewConfig.BarCodeTextTag.TOP) {
                    canvas.drawText(viewConfig.defaultValue, width / 2, mRectSize / 2 + textHeight + textMargin, mPaint);
                    mBottomRect.set(mLineSize, mRectSize / 2 + textHeight + textMargin * 2, width, height);
                    canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
                } else if (viewConfig.barCodeTextTag == ViewConfig.BarCodeTextTag.BOTTOM) {
                    canvas.drawText(viewConfig.defaultValue, width / 2, height - textMargin, mPaint);
                    mBottomRect.set(mLineSize, mRectSize / 2, width, height - textHeight - textMargin * 2);
                    canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
                } else {
                    mBottomRect.set(mLineSize, mRectSize / 2, width, height);
                    canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
                }

            } else if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
                mPaint.setColor(Color.BLACK);
                mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, viewConfig.textSize, getResources().getDisplayMetrics()));
                Rect rectIn = new Rect();
                mPaint.getTextBounds(viewConfig.defaultValue, 0, viewConfig.defaultValue.length(), rectIn);
                int textHeight = rectIn.height();
                int textMargin = mtextTopMarginSize;
                // Draws the value at the left edge, then fills a band one margin tall across the
                // full canvas width, starting just under the text height plus margin.
                canvas.drawText(viewConfig.defaultValue, mLineSize, (mRectSize / 2 + textHeight+textMargin), mPaint);

                canvas.drawRect(0, (textHeight+textMargin), canvas.getWidth(), (textHeight + textMargin +mtextTopMarginSize), mPaint);

            } else if (viewConfig.viewTag == ViewConfig.ViewTag.QR_CODE) {
                // The QR bitmap is drawn into a square whose side is the shorter of width and
                // height.
                if (width > height) {
                    side = height;
                } else {
                    side = width;
                }
                mPaint.setColor(Color.BLACK);
                mBottomRect.set(mLineSize, mRectSize / 2, side, side);
                canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
            } else if (viewConfig.viewTag == ViewConfig.ViewTag.TABLE) {

            } else {
                // Images, resource pictures and any other type stretch the bitmap over the whole
                // area below the top band.
                mPaint.setColor(Color.BLACK);
                mBottomRect.set(mLineSize, mRectSize / 2, width, height);

                canvas.drawBitmap(mImgBmp, null, mBottomRect, mPaint);
            }
        }


        mPaint.setColor(isSelected() ? Color.RED : Color.TRANSPARENT);

        canvas.save();
        // For text elements the height comes from the child's measured height, so the frame
        // follows wrapped text.
        if (isTextView()) {
            View v = getChildAt(0);
            height = v.getMeasuredHeight();
        }
        mPaint.setStyle(mStyle);
        mPaint.setStrokeWidth(mLineSize);
        // The text frame starts at the top line, while the others start below the handle band; a
        // nonzero side makes the frame square.
        if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
            mRect.set(mLineSize, mLineSize, side > 0 ? side : width, side > 0 ? side : height);
        } else {
            mRect.set(mLineSize, mRectSize / 2, side > 0 ? side : width, side > 0 ? side : height);
        }
        canvas.drawRect(mRect, mPaint);

        // Every draw writes width and height into the layout params, with half a handle added:
        // width 300 gives 335. This is how handleDrag's invalidate() turns into a real size
        // change, since setLayoutParams asks for a new layout.
        mlp.width = width + mRectSize / 2;
        mlp.height = height + mRectSize / 2;
        setLayoutParams(mlp);

        canvas.restore();
        getRotation();

        if (isSelected()) {
            mPaint.setColor(isSelected() ? Color.RED : Color.TRANSPARENT);

            int w = getWidth();
            int h = getHeight();
            int minSide = h;
            if (w < h) {
                minSide = w;
            }
            // The handle sits in the bottom-right corner of the actual view bounds, and square
            // content uses the shorter view side. A 335x235 view with square content gets the
            // handle at (165,165)-(235,235).
            mRightBottomRect.set((side > 0 ? minSide : w) - mRectSize, (side > 0 ? minSide : h) - mRectSize, side > 0 ? minSide : w, side > 0 ? minSide : h);
            canvas.drawBitmap(mRightBottomBmp, null, mRightBottomRect, mPaint);
        }

    }

    public void addView(ViewConfig viewConfig) {
        // Any earlier child is removed first, so the view always holds at most one child. Each
        // branch then sets viewConfig and the JSON tag. Calls below that pass a View go to
        // FrameLayout's own addView.
        if (getChildCount() >= 1) {
            removeAllViewsInLayout();
        }


        switch (viewConfig.viewTag) {
            case TEXT:
                MTextView textView = new MTextView(getContext());

                int lineSize = mLineSize;
                // The right padding of mRectSize / 2 and bottom padding of mRectSize / 6 (35 and
                // 11 px with 70) keep the text clear of the handle.
                textView.setPadding(lineSize, lineSize, mRectSize / 2, mRectSize / 6);
                // A positive size is in points and becomes pixels. Zero or less falls back to 16
                // in setTextSize's default sp unit.
                if (viewConfig.textSize > 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, viewConfig.textSize, getResources().getDisplayMetrics()));
                } else {
                    textView.setTextSize(16);
                }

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
                this.setTag(new Gson().toJson(viewConfig));
                textView.setTextColor(getResources().getColor(R.color.black));
                addView(textView);

                break;
            case IMAGE:

                // The file path is taken from defaultValue. A bitmap larger than 100,000,000 bytes
                // is scaled on each axis by 100,000,000 / bytes, so 200,000,000 bytes gives 0.5
                // per axis and about a quarter of the memory.
                mImgBmp = BitmapUtils.getLoacalBitmap(viewConfig.defaultValue);
                double allocationByteCount = mImgBmp.getAllocationByteCount();
                if (allocationByteCount > 100000000) {
                    Matrix m = new Matrix();
                    double scale = 100000000 / allocationByteCount;
                    m.setScale((float) scale, (float) scale);

                    mImgBmp = Bitmap.createBitmap(mImgBmp, 0, 0, mImgBmp.getWidth(), mImgBmp.getHeight(), m, true);
                }
                // Longest side for display: the remembered maximum, or 150 dp. SubView later fits
                // the bitmap into it and keeps its ratio.
                int w = memorryMax == 0 ? ScreenUtils.dip2px(getContext(), 150) : memorryMax;
                int imgW = mImgBmp.getWidth();
                int imgH = mImgBmp.getHeight();

                this.viewConfig = viewConfig;
                SubView view = new SubView(getContext(), w, imgW, imgH);
                this.setTag(new Gson().toJson(viewConfig));
                addView(view);
                break;
            case BR_CODE:
                this.viewConfig = viewConfig;
                try {
                    // The barcode is rendered at the remembered size or at 150x90 dp. Any
                    // exception leaves the element with a blank 150x90 dp bitmap.
                    imgW = memorry_width == 0 ? ScreenUtils.dip2px(getContext(), 150) : memorry_width;
                    imgH = memorry_height == 0 ? ScreenUtils.dip2px(getContext(), 90) : memorry_height;
                    mImgBmp = QRUtils.createBarCode(viewConfig.defaultValue, viewConfig.format, imgW, imgH, null, Color.BLACK);
                    // For barcodes SubView takes the bitmap's own width and height as the size, so
                    // this maximum does not change the result.
                    imgW = memorryMax == 0 ? ScreenUtils.dip2px(getContext(), 150) : memorryMax;
                    this.viewConfig = viewConfig;

                    this.setTag(new Gson().toJson(viewConfig));
                    SubView barCodeView = new SubView(getContext(), imgW, mImgBmp.getWidth(), mImgBmp.getHeight());
                    addView(barCodeView);
                } catch (Exception e) {
                    Log.e(TAG, "createBarCode failed", e);
                    mImgBmp = Bitmap.createBitmap(ScreenUtils.dip2px(getContext(), 150), ScreenUtils.dip2px(getContext(), 90), Bitmap.Config.ARGB_8888);
                    this.setTag(new Gson().toJson(viewConfig));
                    addView(new SubView(getContext(), mImgBmp.getWidth(), mImgBmp.getWidth(), mImgBmp.getHeight()));
                }
                break;
            case QR_CODE:

                // The QR bitmap is always generated 100 dp wide. For a square bitmap SubView then
                // sets width and height both to the remembered maximum, or 100 dp.
                w = memorryMax == 0 ? ScreenUtils.dip2px(getContext(), 100) : memorryMax;
                int w1 = ScreenUtils.dip2px(getContext(), 100);
                mImgBmp = QRUtils.generateBarcode(viewConfig.defaultValue, viewConfig.format, w1);

                this.viewConfig = viewConfig;

                this.setTag(new Gson().toJson(viewConfig));
                SubView qrview = new SubView(getContext(), w, mImgBmp.getWidth(), mImgBmp.getHeight());
                addView(qrview);


                break;
            case SHAPE:

                // The remembered width and height are the shape's size; if either is 0, SubView
                // falls back to a square of side w.
                w = memorryMax == 0 ? ScreenUtils.dip2px(getContext(), 100) : memorryMax;
                imgW = memorry_width;
                imgH = memorry_height;

                this.viewConfig = viewConfig;
                this.setTag(new Gson().toJson(viewConfig));
                SubView shapeView = new SubView(getContext(), w, imgW, imgH);
                addView(shapeView);

                break;
            case MATERIAL:
                // defaultValue holds a resource id as a decimal string. inScaled = false decodes
                // at the resource's own pixel size, with no density scaling.
                int v = Integer.parseInt(viewConfig.defaultValue);
                BitmapFactory.Options opts=new BitmapFactory.Options();
                opts.inScaled = false;
                mImgBmp = BitmapFactory.decodeResource(getResources(), v,opts);

                this.viewConfig = viewConfig;
                this.setTag(new Gson().toJson(viewConfig));

                w = memorryMax == 0 ? ScreenUtils.dip2px(getContext(), 110) : memorryMax;
                imgW = mImgBmp.getWidth();
                // The height passed on includes the handle band less one line, so the fitted size
                // leaves room for it. A 200x200 picture with mRectSize 70 and mLineSize 3 gives
                // 232, and a maximum of 300 then yields 258x300.
                imgH = mImgBmp.getHeight()+DragRectView.mRectSize / 2-mLineSize*1;
                SubView materialView = new SubView(getContext(), w,imgW ,imgH );
                addView(materialView);

                break;
            default:
                break;

        }


    }


    private View createGrid(int column) {
        //default
        width = 500;
        height = 500;
        GridEBase mGridEBoard = new GridEBase(getContext());
        mGridEBoard.setOrientation(LinearLayout.HORIZONTAL);
        mGridEBoard.setLayoutParams(new FrameLayout.LayoutParams(708, (int) (708 / 1.33f)));
        mGridEBoard.setRowNum(2);
        mGridEBoard.setColNum(2);
        mGridEBoard.setLineColor(Color.BLACK);
        mGridEBoard.setBorderColor(Color.BLACK);
        mGridEBoard.setBorderType(1);
        mGridEBoard.setLineType(0);

        return mGridEBoard;
    }

    /**
     * Receives the double taps and confirmed single taps found by the gesture detector in the
     * constructor.
     */
    public interface OnItemClickListener {

        void onDoubleTap(DragRectView view);

        void onSingleTap(DragRectView view);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.listener = listener;

    }

    /**
     * Takes effect only for a later addView call; a value of 0 selects that type's default dp
     * size.
     */
    public void setMemorryMaxHW(int max, int width, int height) {


        memorryMax = max;
        memorry_width = width;
        memorry_height = height;
    }


    public void setChildViewContent(String content) {
        // The config comes from the parent, which must be a DragLayout. Non-empty content updates
        // defaultValue; a resource picture is decoded again, and a QR code is regenerated at the
        // current width. Only the child is invalidated. Empty content stores the placeholder
        // string and shows it in a TextView child, without replacing this.viewConfig.
        View view = getChildAt(0);

        if (!TextUtils.isEmpty(content)) {
            ViewConfig viewConfig = ((DragLayout) getParent()).getViewConfig(this);
            if (viewConfig != null && view instanceof View) {
                viewConfig.defaultValue = content;
                if (ViewConfig.ViewTag.MATERIAL == viewConfig.viewTag) {
                    int v = Integer.parseInt(content);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inScaled = false;
                    mImgBmp = BitmapFactory.decodeResource(getResources(), v, opts);
                }

                if (ViewConfig.ViewTag.QR_CODE == viewConfig.viewTag) {
                    mImgBmp = QRUtils.createQRCode(content, viewConfig.format, width);
                }
                this.viewConfig = viewConfig;
                this.setTag(new Gson().toJson(viewConfig));
                view.invalidate();
            }
        } else {
            ViewConfig viewConfig = ((DragLayout) getParent()).getViewConfig(this);
            if (viewConfig != null) {
                viewConfig.defaultValue = getResources().getString(R.string.double_click_to_edit);

                this.setTag(new Gson().toJson(viewConfig));

                if (view instanceof TextView) {
                    ((TextView) view).setText(getResources().getString(R.string.double_click_to_edit));

                }

            }
        }
    }

    public void setChildViewContent(ViewConfig.ShapeTag shapeTag) {

        // Sets a new shape type on the config held by the parent DragLayout, saves it to the tag
        // and redraws the child.
        View view = getChildAt(0);

        ViewConfig viewConfig = ((DragLayout) getParent()).getViewConfig(this);
        if (viewConfig != null) {

            viewConfig.shapeTag = shapeTag;
            this.viewConfig = viewConfig;

            this.setTag(new Gson().toJson(viewConfig));

            view.invalidate();

        }


    }

    public void setChildViewContent(ViewConfig viewConfig, boolean formatChanged) {

        // When formatChanged is set, the barcode is regenerated at a fixed 150x90 dp; if that
        // throws, the previous bitmap stays. The child is redrawn either way.
        View view = getChildAt(0);

        if (viewConfig != null) {


            this.viewConfig = viewConfig;

            this.setTag(new Gson().toJson(viewConfig));
            if (formatChanged) {
                try {
                    int imgW = ScreenUtils.dip2px(getContext(), 150);
                    int imgH = ScreenUtils.dip2px(getContext(), 90);
                    mImgBmp = QRUtils.createBarCode(this.viewConfig.defaultValue, this.viewConfig.format, imgW, imgH, null, Color.BLACK);
                } catch (Exception e) {
                }
            }
            view.invalidate();

        }


    }

    public void setChildViewContent(ViewConfig viewConfig) {


        if (viewConfig != null) {

            // The type is read from the config already held, before the new one is stored. A QR
            // bitmap is regenerated at the current content width, and this view itself is redrawn.
            if (ViewConfig.ViewTag.QR_CODE == this.viewConfig.viewTag) {
                mImgBmp = QRUtils.generateBarcode(viewConfig.defaultValue, viewConfig.format, width);
            }
            this.viewConfig = viewConfig;

            this.setTag(new Gson().toJson(viewConfig));

            invalidate();

        }

    }


    public void setChildViewContent(ViewConfig viewConfig, String tag) {

        // The tag string picks the one property to apply, tested in order: align, CLICK, wrap,
        // Font, Size, otherwise the text itself. Matching is by substring, so a tag with several
        // keywords takes the first match. The child must be a TextView.
        View view = getChildAt(0);
        if (viewConfig != null) {

            this.viewConfig = viewConfig;

            this.setTag(new Gson().toJson(viewConfig));

            if (tag.contains("align")) {
                if (ViewConfig.TextAlignTag.LIFT == viewConfig.alignTag) {
                    ((TextView) view).setGravity(Gravity.LEFT);
                } else if (ViewConfig.TextAlignTag.RIGHT == viewConfig.alignTag) {
                    ((TextView) view).setGravity(Gravity.RIGHT);
                } else if (ViewConfig.TextAlignTag.CENTER == viewConfig.alignTag) {
                    ((TextView) view).setGravity(Gravity.CENTER);
                }
            } else if (tag.contains("CLICK")) {
                // Each of the eight bold, italic and underline combinations maps to a typeface
                // style plus setting or clearing the underline paint flag.
                if (viewConfig.isBold && !viewConfig.isItalic && !viewConfig.isUnderline) {
                    ((TextView) view).setTypeface(null, Typeface.BOLD);
                    ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                } else if (!viewConfig.isBold && viewConfig.isItalic && !viewConfig.isUnderline) {
                    ((TextView) view).setTypeface(null, Typeface.ITALIC);
                    ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                } else if (!viewConfig.isBold && !viewConfig.isItalic && !viewConfig.isUnderline) {
                    ((TextView) view).setTypeface(null, Typeface.NORMAL);
                    ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                } else if (!viewConfig.isBold && !viewConfig.isItalic && viewConfig.isUnderline) {
                    ((TextView) view).setTypeface(null, Typeface.NORMAL);
                    ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (viewConfig.isBold && viewConfig.isItalic && !viewConfig.isUnderline) {
                    ((TextView) view).setTypeface(null, Typeface.BOLD_ITALIC);
                    ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                } else if (viewConfig.isBold && !viewConfig.isItalic && viewConfig.isUnderline) {
                    ((TextView) view).setTypeface(((TextView) view).getTypeface(), Typeface.BOLD);
                    ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (!viewConfig.isBold && viewConfig.isItalic && viewConfig.isUnderline) {
                    ((TextView) view).setTypeface(null, Typeface.ITALIC);
                    ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (viewConfig.isBold && viewConfig.isItalic && viewConfig.isUnderline) {
                    ((TextView) view).setTypeface(null, Typeface.BOLD_ITALIC);
                    ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
            } else if (tag.contains("wrap")) {
                ((TextView) view).setHorizontallyScrolling(!viewConfig.isWrap);
                // Wrapping turns horizontal scrolling off. Hyphenation frequency can be set only
                // on API 23 and up, so older devices get only the scrolling change.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (viewConfig.isWrap) {
                        ((TextView) view).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL);
                    } else {
                        ((TextView) view).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL);
                    }
                }
            } else if (tag.contains("Font")) {
                ((TextView) view).setTypeface(TypeFaceUtils.findTypefaces(getContext(), viewConfig.typeFace));
            } else if (tag.contains("Size")) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, viewConfig.textSize, getResources().getDisplayMetrics()));

            } else {
                ((TextView) view).setText(viewConfig.defaultValue);
            }
            ((TextView) view).invalidate();

        }

    }


    /**
     * An inner, non-static class, so it writes the enclosing view's width and height. It sizes the
     * element once, from the max side and content size passed to its constructor.
     */
    public class SubView extends View {
        private boolean first;
        private Paint paint;
        private int max;
        private int iwidth,iheight;

        public SubView(Context context, int w, int width, int height) {
            super(context);

            this.max = w;
            iwidth = width;
            iheight = height;
            first = true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // 首次绘制时按内容确定外层控件的宽高
            if (first) {


                // Cleared before sizing so that later redraws, such as those during a drag, do not
                // overwrite the size the user set.
                first = false;

                // Shapes take the given size, or a max-sided square if either side is 0; barcodes
                // take the bitmap size; text keeps its current size. Anything else is fitted into
                // max with its ratio kept: max 300 and a 400x200 bitmap give 300x150. Multiplying
                // before the integer division keeps the truncation to the last step.
                if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
                    if (iwidth > 0 && iheight > 0) {
                        width = iwidth;
                        height = iheight;
                    } else {
                        width = max;
                        height = max;
                    }
                } else if (viewConfig.viewTag == ViewConfig.ViewTag.BR_CODE) {
                    width = iwidth;
                    height = iheight;

                } else if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {

                } else {
                    if (iwidth > iheight) {
                        width = max;
                        height = max * iheight / iwidth;
                    } else {
                        height = max;
                        width = max * iwidth / iheight;
                    }
                }


            }

        }
    }

    /**
     * Called from onTouch on every touch event, before any drag handling.
     */
    public interface OnMyTouchListener {

        void onClick();

    }


    /**
     * Only delegates to View's rotation.
     */
    @Override
    public void setRotation(float rotation) {
        super.setRotation(rotation);
    }
}
