/*
 * Hosts the editable elements of a label as children of a FrameLayout. Each child keeps its own
 * ViewConfig as a JSON string in its view tag. buildChildView turns configs into children, whether
 * they come from a Set, a List or stored preferences. ViewDragHelper moves the selected child and
 * writes the new margins back into the tag. getViewConfigs reads the tags back into one JSON
 * array, which saveViewsConfigsAsList stores as a history record. Edits push ViewAct records onto
 * the shared viewActs stack, and revoke pops them to undo. Every place that selects a child first
 * clears the selection on all DragRectView and GridEBase children, so normally one of them is
 * selected at a time.
 */
package com.jalritec.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalritec.utils.BitmapUtils;
import com.jalritec.utils.ScreenUtils;
import com.lordefen.device.widget.postit.ebase.EBase;
import com.lordefen.device.widget.postit.ebase.GridEBase;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Most methods expect each child's tag to be a String holding ViewConfig JSON, and the edit
 * methods cast the selected child to DragRectView or GridEBase.
 */
public class DragLayout extends FrameLayout {

    private static final String TAG = DragLayout.class.getSimpleName()+"-JIMMY";

    /**
     * Gson with default settings, used to write and read every tag, so the stored JSON follows
     * ViewConfig's field names.
     */
    private static final Gson GSON = new GsonBuilder()
            .create();

    public String getPath() {
        return path;
    }

    /**
     * Read only by saveViewsConfigsAsList, which copies it into the history record.
     */
    private String path;

    public void setPath(String path) {
        this.path = path;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * saveViewsConfigsAsList replaces an empty or null value with "new_label" and keeps that value
     * afterwards.
     */
    private String labelName;//标签名字

    public int getLabelWidth() {
        return labelWidth;
    }

    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }

    public int getLabelHeight() {
        return labelHeight;
    }

    public void setLabelHeight(int labelHeight) {
        this.labelHeight = labelHeight;
    }

    /**
     * Neither value affects layout here; both are only copied into the history record on save.
     */
    private int labelWidth;
    private int labelHeight;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    private int mRectSize = 50;

    // 唯一ID
    private final AtomicInteger atomicId = new AtomicInteger(1);

    /**
     * Set in tryCaptureView for any child whose config allows dragging, before the selection
     * check, so it can name a child that did not end up captured.
     */
    private View dragView;

    private View getDragView() {
        return dragView;
    }

    /**
     * Fired when a single tap reaches this layout's own onTouchEvent, after all children have been
     * deselected; the argument is the layout itself.
     */
    public interface OnSingleTapListener {
        void onSingleTapUp(View view);
    }

    private OnSingleTapListener onSingleTapListener;

    public void setOnSingleTapListener(OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    /**
     * Undo history. onViewCaptured pushes MOVE, buildChildView pushes ADD, addRevoke pushes
     * alignment and nudge moves, and removeSelectedView pushes DELETE. revoke pops the most recent
     * record.
     */
    private final Stack<ViewAct> viewActs = new Stack<>();
    private final ViewDragHelper viewDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // The tag is parsed again on every capture attempt. The capture happens only when the
            // config allows dragging and the child is already selected, so a first touch on an
            // unselected child does not drag it.
            String tag = (String) child.getTag();
            if (!TextUtils.isEmpty(tag)) {
                ViewConfig viewConfig = GSON.fromJson(tag, ViewConfig.class);
                if (viewConfig.canDrag){
                    dragView = child;
                }
                return viewConfig.canDrag && child.isSelected();
            }
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {

            // Rotation is read only for the log line. The proposed left is returned unchanged, so
            // a child can be dragged past the layout's edges.
            int rotation = (int) child.getRotation();

            Log.e( TAG,"===width rotation:"+rotation+" l:"+child.getLeft()+" t:"+child.getTop()+" r:"+child.getRight()+" b:"+child.getBottom());

            return  left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {

            int rotation = (int) child.getRotation();


            Log.e( TAG,"===height rotation:"+rotation+" l:"+child.getLeft()+" t:"+child.getTop()+" r:"+child.getRight()+" b:"+child.getBottom());

            // As on the horizontal axis, top is returned without clamping.
            return  top;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A range above zero lets ViewDragHelper treat the child as draggable when it checks
            // touch slop during interception. The right edge serves as that range.
            return child.getRight();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return child.getBottom();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {

            // ViewDragHelper has already offset the child at this point, so getRight and getBottom
            // are the moved edges and the size is kept. Copying left and top into the margins
            // keeps the next layout pass from snapping the child back.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) changedView.getLayoutParams();
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            changedView.layout(left, top, changedView.getRight(), changedView.getBottom());

            GSON.toJson(layoutParams);

            Log.e( TAG, changedView.toString() );

            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Rewrites the tag with the current layout params so the stored config matches where
            // the drag ended. If parsing fails, the exception is logged and the old tag is left in
            // place.
            String tag = (String) releasedChild.getTag();
            if (!TextUtils.isEmpty(tag)) {
                try {
                    ViewConfig viewConfig = GSON.fromJson(tag, ViewConfig.class);
                    if (viewConfig != null) {
                        // LayoutParams here resolves to FrameLayout.LayoutParams, inherited
                        // through FrameLayout.
                        viewConfig.layoutParams = (LayoutParams) releasedChild.getLayoutParams();
                        releasedChild.setTag(GSON.toJson(viewConfig));

                        Log.e(TAG, "onViewReleased:" + GSON.toJson(viewConfig));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "exception:" + e.getMessage());
                }
            }
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
            // Records the position at capture time, before any movement, so revoke can restore the
            // spot the drag started from. A record is pushed even if the child is released without
            // moving.
            ViewAct viewAct = new ViewAct(capturedChild.getId(), ViewAct.ActType.MOVE, new ViewAct.Point(capturedChild.getLeft(), capturedChild.getTop()));
            viewActs.push(viewAct);
        }
    });

    /**
     * Built in a field initializer, which runs after the super constructor, so getContext() is
     * already set. A tap handled here deselects every child before notifying the listener.
     */
    private final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            clearChildViewBackground();
            if (onSingleTapListener != null) {
                onSingleTapListener.onSingleTapUp(DragLayout.this);
            }
            return super.onSingleTapUp(e);
        }
    });

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets ViewDragHelper take over a gesture that starts on a child once it passes touch
        // slop.
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Both detectors see every event. Returning true keeps this layout receiving the rest of a
        // gesture after ACTION_DOWN.
        detector.onTouchEvent(event);
        viewDragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Replaces all children with views built from the given configs, in the set's iteration order,
     * which also sets their stacking order. removeAllViewsInLayout requests no layout itself; the
     * following addView calls do. Each config without isReset also pushes an ADD record.
     */
    public void revertViews(@NonNull Set<String> strings) {
        removeAllViewsInLayout();
        for (String string : strings) {
            ViewConfig viewConfig = GSON.fromJson(string, ViewConfig.class);
            if (viewConfig != null) {
                buildChildView(viewConfig);
            }
        }
    }

    /**
     * Rescales stored coordinates by mPrintPixelDpi / 96 and subtracts the offsets. For example, x
     * 96, mPrintPixelDpi 203 and offset 10 give leftMargin 203 - 10 = 193. Configs with x or y
     * equal to 0 skip the rescale and keep their stored params.
     */
    public void revertViews(@NonNull List<String> strings, int mPrintPixelDpi, float offset, float offsetY) {
        removeAllViewsInLayout();
        for (String string : strings) {
            ViewConfig viewConfig = GSON.fromJson(string, ViewConfig.class);
            if (viewConfig != null) {
                if (viewConfig.x != 0 && viewConfig.y != 0) {
                    viewConfig.layoutParams.width = (int) (viewConfig.textViewWidth * mPrintPixelDpi * 1.0 / 96);
                    viewConfig.layoutParams.height = (int) (viewConfig.textViewHeight * mPrintPixelDpi * 1.0 / 96);
                    viewConfig.layoutParams.leftMargin = (int) ((viewConfig.x * mPrintPixelDpi * 1.0 / 96) - offset);
                    viewConfig.layoutParams.topMargin = (int) ((viewConfig.y * mPrintPixelDpi * 1.0 / 96) - offsetY);
                    if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
                        // TEXT elements shift left and MATERIAL elements shift up by a third of
                        // DragRectView.mRectSize, with integer division.
                        viewConfig.layoutParams.leftMargin = viewConfig.layoutParams.leftMargin - (DragRectView.mRectSize / 3);
                    }
                    if (viewConfig.viewTag == ViewConfig.ViewTag.MATERIAL) {
                        viewConfig.layoutParams.topMargin = viewConfig.layoutParams.topMargin - (DragRectView.mRectSize / 3);
                    }
                    // Scales the text size by 21.1 / 28, so a size of 28 becomes 21.1.
                    viewConfig.textSize = (float) (viewConfig.textSize * 21.1 / 28);
                }
                buildChildView(viewConfig);
            }
        }
    }


    private void clear() {
        removeAllViewsInLayout();
    }

    /**
     * Non-DragRectView children, such as tables, add their tag unchanged. DragRectView children
     * have their config rebuilt from their current bounds.
     */
    public String getViewConfigs() {
        List<String> configs = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof DragRectView)) {
                configs.add((String) getChildAt(i).getTag());
                continue;
            }
            DragRectView dragRectView = ((DragRectView) getChildAt(i));
            ViewConfig viewConfig = getViewConfig(dragRectView);

            // A text child's measured size is saved as textViewWidth/textViewHeight, which
            // revertViews(List, ...) later scales back up.
            if (dragRectView.getChildAt(0) instanceof TextView) {
                viewConfig.textViewWidth = dragRectView.getChildAt(0).getWidth();
                viewConfig.textViewHeight = dragRectView.getChildAt(0).getHeight();
            }

            viewConfig.layoutParams.leftMargin = dragRectView.getLeft();
            viewConfig.layoutParams.topMargin = dragRectView.getTop();
            // The saved width and height are the view's size minus half of DragRectView.mRectSize,
            // with integer division.
            viewConfig.layoutParams.width = dragRectView.getWidth() - DragRectView.mRectSize/2;
            viewConfig.layoutParams.height = dragRectView.getHeight() - DragRectView.mRectSize/2;

            Log.d("lily-----",
                    ""+dragRectView.getChildCount()+","+
                    ""+dragRectView.getChildAt(0).getWidth()+","+
                    ""+dragRectView.getWidth());

            configs.add(GSON.toJson(viewConfig));
        }

        // The result is a JSON array whose elements are themselves JSON strings, one per child, in
        // child order.
        return GSON.toJson(configs);
    }

    /**
     * 历史记录保存
     * */
    public void saveViewsConfigsAsList(String name) {
        // The record is named label plus current millis and grouped by its yyyy-MM-dd date. The
        // Bluetooth address comes from the "bltAddress" preference. HistoryBeanUtils stores the
        // record under the given name.
        Long now = System.currentTimeMillis();
        HistoryBean bean = new HistoryBean();
        if (TextUtils.isEmpty(labelName)) {
            this.labelName = "new_label";
        }
        bean.setName(getLabelName()+"_"+now);
        bean.setLabelW(getLabelWidth());
        bean.setLabelH(getLabelHeight());
        bean.setType("Label");
        bean.setLastUpdateTime(now);
        bean.setLabelConfig(getViewConfigs());
        bean.setPath(getPath());
        bean.setFileSize("");
        bean.setBleAddress(SPUtils.get().getString("bltAddress"));
        bean.setGroup(TimeUtil.getSimpleTimeFormatS(now, "yyyy-MM-dd"));
        HistoryBeanUtils.addData(name, bean);
    }

    /**
     * Renders the whole layout into a new bitmap at its current size. Every child is deselected
     * first, so the picture shows no child in the selected state.
     */
    public Bitmap getBitmap() {

        clearChildViewBackground();

        Bitmap.Config config;
        boolean opaque;
        int width = getRight() - getLeft();
        int height = getBottom() - getTop();
        // A non-zero drawing-cache background color or an opaque view selects RGB_565. Otherwise
        // ARGB_8888 is used, so transparent areas keep their alpha.
        boolean hasBackground = getDrawingCacheBackgroundColor() != 0 || isOpaque();
        opaque = hasBackground;
        if (!opaque) {
            getDrawingCacheQuality();
            config = Bitmap.Config.ARGB_8888;
        } else {
            config = Bitmap.Config.RGB_565;
        }

        Bitmap bitmap = null;
        if (opaque) try {
            bitmap.setHasAlpha(false);
        } catch (Exception e) {
            Log.e(TAG, "exception:" + e.getMessage());
        }
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, which is
        // what the size is before the first layout.
        bitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, config);
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        int color = getDrawingCacheBackgroundColor();
        hasBackground = color != 0;
        final Canvas canvas = new Canvas(bitmap);
        if (hasBackground) {
            bitmap.eraseColor(getDrawingCacheBackgroundColor());
        }
        computeScroll();
        int restoreCount = canvas.save();
        // Shifting by the negative scroll maps the visible content to the bitmap's origin.
        // restoreToCount undoes the shift before the canvas is detached.
        canvas.translate(-getScrollX(), -getScrollY());
        draw(canvas);
        canvas.restoreToCount(restoreCount);
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Despite the name, only the selected flag is cleared, and only on DragRectView and GridEBase
     * children; other child types are left as they are.
     */
    public void clearChildViewBackground() {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof DragRectView) {
                childAt.setSelected(false);
            }if(childAt instanceof GridEBase){
                childAt.setSelected(false);
            }
        }
    }

    /**
     * DragRectView children report both single and double clicks. Table children report only
     * single clicks, through their edit listener.
     */
    public interface OnItemClickListener {
        void onItemSingleClick(View view, ViewConfig.ViewTag viewTag);

        void onItemDoubleClick(DragRectView dragRectView, ViewConfig.ViewTag viewTag);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Creates one child from a config. TABLE builds a GridEBase; every other tag builds a
     * DragRectView. The new child always becomes the only selected one.
     */
    public void buildChildView(@NonNull ViewConfig viewConfig) {
        View view  ;

        if (viewConfig.viewTag == ViewConfig.ViewTag.TABLE) {
                final GridEBase qrEBase = new GridEBase(getContext());
                   view=qrEBase;
            qrEBase.setOrientation(0);
            // A table ignores the config's layout params. It is always 443 wide and 443 / 1.33f =
            // 333.08, truncated to 333, high.
            int scaleSize = (int) (443f);
            qrEBase.setLayoutParams(new  FrameLayout.LayoutParams(scaleSize, (int) (scaleSize / 1.33f)));
                    qrEBase.setRowNum(2);
                    qrEBase.setColNum(2);
                    qrEBase.setLineColor(Color.BLACK);
                    qrEBase.setBorderColor(Color.BLACK);
                    qrEBase.setBorderType(1);
                    qrEBase.setLineType(0);
                    clearChildViewBackground();
                   qrEBase.setSelected(true);
                    // The table takes its id straight from the config; unlike DragRectView, no id
                    // is generated when viewId is 0 or less.
                    qrEBase.setId((int) (viewConfig.viewId));
                    qrEBase.setTag(GSON.toJson(viewConfig));

                    // Only onSelected acts: it makes this table the only selection and forwards a
                    // single click. The other callbacks only log.
                    qrEBase.setEditListener(new EBase.EditListener() {
                        @Override
                        public void onSelected() {

                            Log.e("====gridElement","onSelected");
                            clearChildViewBackground();
                            qrEBase.setSelected(true);
                            if (listener != null) {
                                listener.onItemSingleClick( qrEBase, viewConfig.viewTag);
                            }
                        }



                        @Override
                        public void onRemove() {
                            Log.e("====gridElement","onRemove");
                        }

                        @Override
                        public void onDoubleClick() {
                            Log.e("====gridElement","onDoubleClick");
                        }

                        @Override
                        public void onMoveComplete() {
                            Log.e("====gridElement","onMoveComplete");
                        }
                    });

                    addView( qrEBase);

                } else {
            final DragRectView dragRectView;
            view  = dragRectView = new DragRectView(getContext());
            // The larger side is passed along with both sides. For example, width 300 and height
            // 120 give setMemorryMaxHW(300, 300, 120).
            if (viewConfig.layoutParams != null && viewConfig.layoutParams.width > 0) {
                int maxSize = viewConfig.layoutParams.width > viewConfig.layoutParams.height ? viewConfig.layoutParams.width : viewConfig.layoutParams.height;
                dragRectView.setMemorryMaxHW(maxSize, viewConfig.layoutParams.width, viewConfig.layoutParams.height);
            } else {
                //新添加的控件
                dragRectView.setMemorryMaxHW(0, 0, 0);
            }

            // Called before a missing layoutParams is filled in below, so it receives the config
            // with its params as stored.
            dragRectView.addView(viewConfig);

            // With no stored params, the element gets wrap-content params with right and bottom
            // margins of 25, plus matching padding. The same params object is then shared by the
            // config and the view.
            if (viewConfig.layoutParams == null) {
                dragRectView.setPadding(0, 0, 25, 25);
                LayoutParams fl = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);// 生成系统所需LayoutParams数据
                fl.rightMargin = 25;
                fl.bottomMargin = 25;
                viewConfig.layoutParams = fl;
            } else {
                // TEXT elements keep their stored params object unchanged. Other elements get
                // fresh params copied from width, height and margins, or 100 by 100 with no
                // margins when the stored width is 0 or less.
                if (viewConfig.viewTag != ViewConfig.ViewTag.TEXT) {
                    if (viewConfig.layoutParams.width > 0) {
                        LayoutParams fl = new LayoutParams(viewConfig.layoutParams.width, viewConfig.layoutParams.height);// 生成系统所需LayoutParams数据
                        fl.leftMargin = viewConfig.layoutParams.leftMargin;
                        fl.topMargin = viewConfig.layoutParams.topMargin;
                        viewConfig.layoutParams = fl;
                    } else {
                        viewConfig.layoutParams = new LayoutParams(100, 100);
                    }
                }
            }

            dragRectView.setLayoutParams(viewConfig.layoutParams);
            // The counter starts at 1 and increments before it returns, so the first generated id
            // is 2. A positive stored id is kept as it is.
            if (viewConfig.viewId <= 0) {
                viewConfig.viewId = atomicId.incrementAndGet();
            }

            dragRectView.setId((int) viewConfig.viewId);
            clearChildViewBackground();
            dragRectView.setSelected(true);
            // Serialized after the id and params are settled, so the tag carries both.
            dragRectView.setTag(GSON.toJson(viewConfig));

            // The rotation is reduced modulo 360 and truncated, so 450.5 becomes 90. Java's %
            // keeps the sign, so -90 stays -90.
            int rotation = (int) (viewConfig.rotation % 360);
            if (rotation != 0)
                dragRectView.setRotation(rotation);

            Log.d("lily-----x",
                    ""+ viewConfig.layoutParams.width+","+
                            ""+ viewConfig.layoutParams.height);

            addView(dragRectView);

            // Either tap makes this child the only selection before the outer listener is told.
            dragRectView.setOnItemClickListener(new DragRectView.OnItemClickListener() {
                @Override
                public void onDoubleTap(DragRectView view) {
                    clearChildViewBackground();
                    dragRectView.setSelected(true);
                    if (listener != null) {
                        listener.onItemDoubleClick(view, viewConfig.viewTag);
                    }
                }

                @Override
                public void onSingleTap(DragRectView view) {
                    clearChildViewBackground();
                    dragRectView.setSelected(true);
                    if (listener != null) {
                        listener.onItemSingleClick(view, viewConfig.viewTag);
                    }
                }
            });
        }

        // Configs restored by revoke have isReset set, so rebuilding a deleted view pushes no new
        // ADD record. A freshly added view has not been laid out yet, so its left and top read 0
        // here.
        if (!viewConfig.isReset) {
            ViewAct viewAct = new ViewAct((int) viewConfig.viewId, ViewAct.ActType.ADD, new ViewAct.Point(view.getLeft(), view.getTop()));


            viewActs.push(viewAct);
        }
    }

    /**
     * 控件操作记录
     */
    public static class ViewAct {

        /**
         * revoke reads only some fields per type: point for MOVE, config and params for DELETE,
         * text for TEXT, width and height for VIEW_SIZE, rotation for ROTATION, and textSize for
         * TEXT_SIZE.
         */
        int viewId;
        ActType actType;
        Point point;
        String text;
        ViewConfig config;
        LayoutParams params;
        int width;
        int height;

        public float textSize;

        public int rotation;

        public ViewAct(int viewId, ActType actType, Point point) {
            this.viewId = viewId;
            this.actType = actType;
            this.point = point;
        }

        /**
         * A left/top pair in this layout's pixel coordinates; MOVE undo writes it back as margins.
         */
        public static class Point {

            int left;
            int top;

            @Override
            public String toString() {
                return "Point{" +
                        "left=" + left +
                        ", top=" + top +
                        '}';
            }

            public Point(int left, int top) {
                this.left = left;
                this.top = top;
            }

        }

        /**
         * Leaves out width, height, textSize and rotation.
         */
        @Override
        public String toString() {
            return "ViewAct{" +
                    "viewId=" + viewId +
                    ", actType=" + actType +
                    ", point=" + point +
                    ", text='" + text + '\'' +
                    ", config=" + config +
                    ", params=" + params +
                    '}';
        }

        /**
         * For VIEW_SIZE, revoke applies the stored size only when both values are positive. For
         * TEXT, the stored text is either the text itself or a local image path.
         */
        public enum ActType {
            ADD,        //增加，撤销为删除
            DELETE,     //删除，撤销为增加
            MOVE,       //移动，撤销为移动回去
            TEXT,        //图片/文字
            VIEW_SIZE,   //控件大小
            ROTATION,    //旋转
            TEXT_SIZE   //字体大小
        }
    }

    /**
     * Returns the live stack, not a copy, so changes made through it alter the undo history
     * directly.
     */
    public Stack<ViewAct> getViewActs() {
        return viewActs;
    }

    /**
     * Called just after updateViewLayout, which only requests a layout pass. getLeft and getTop
     * therefore still hold the position from before the change, and that is what revoke restores.
     */
    private void addRevoke(View selectedView, ViewAct.ActType actType) {
        ViewAct viewAct = new ViewAct(selectedView.getId(), actType, new ViewAct.Point(selectedView.getLeft(), selectedView.getTop()));

        ViewConfig viewConfig = GSON.fromJson((String) selectedView.getTag(), ViewConfig.class);
        // isReset keeps a later rebuild of this config from pushing its own ADD record.
        viewConfig.isReset = true;
        viewAct.config = viewConfig;
        viewActs.push(viewAct);
    }

    //左对齐
    public void alignLeft() {
        View view = getSelectedView();
        if (view != null) {
            // getMlp's params object is changed in place, and updateViewLayout applies it.
            FrameLayout.LayoutParams layoutParams = ((DragRectView) view).getMlp();
            layoutParams.leftMargin = 0;
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //上对齐
    public void alignTop() {
        View view = getSelectedView();
        if (view != null) {
            FrameLayout.LayoutParams layoutParams = ((DragRectView) view).getMlp();
            // The top margin becomes a negative offset of 10 passed through ScreenUtils.dip2px,
            // not 0 as in alignLeft.
            layoutParams.topMargin = -ScreenUtils.dip2px(getContext(), 10);
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //右对齐
    public void alignRight() {
        View view = getSelectedView();
        if (view != null) {
            DragRectView dragRectView = (DragRectView) view;
            FrameLayout.LayoutParams layoutParams = dragRectView.getMlp();
            // For example, a layout 600 wide and an element reporting getWidths() of 150 give
            // leftMargin 450.
            layoutParams.leftMargin = getWidth() - dragRectView.getWidths();
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //下对齐
    public void alignBottom() {
        View view = getSelectedView();
        if (view != null) {
            DragRectView dragRectView = (DragRectView) view;
            FrameLayout.LayoutParams layoutParams = dragRectView.getMlp();
            layoutParams.topMargin = getHeight() - dragRectView.getHeights();
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //水平居中
    public void alignOriCenter() {
        View view = getSelectedView();
        if (view != null) {
            DragRectView dragRectView = (DragRectView) view;
            FrameLayout.LayoutParams layoutParams = dragRectView.getMlp();
            // For example, (600 - 150) / 2 = 225. Integer division truncates odd remainders.
            layoutParams.leftMargin = (getWidth() - dragRectView.getWidths()) / 2;
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //竖直居中
    public void alignVerCenter() {
        View view = getSelectedView();
        if (view != null) {
            DragRectView dragRectView = (DragRectView) view;
            FrameLayout.LayoutParams layoutParams = dragRectView.getMlp();
            // For example, (401 - 100) / 2 = 150, with the half pixel dropped.
            layoutParams.topMargin = (getHeight() - dragRectView.getHeights()) / 2;
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //上下左右微调
    //left
    public void moveLeft() {
        View view = getSelectedView();
        if (view != null) {
            FrameLayout.LayoutParams layoutParams = ((DragRectView) view).getMlp();
            // Each call moves the element by 5 pixels. There is no bound, so the margins can go
            // negative or past the layout's size.
            layoutParams.leftMargin -= 5;
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //top
    public void moveTop() {
        View view = getSelectedView();
        if (view != null) {
            FrameLayout.LayoutParams layoutParams = ((DragRectView) view).getMlp();
            layoutParams.topMargin -= 5;
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //right
    public void moveRight() {
        View view = getSelectedView();
        if (view != null) {
            FrameLayout.LayoutParams layoutParams = ((DragRectView) view).getMlp();
            layoutParams.leftMargin += 5;
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //bottom
    public void moveBottom() {
        View view = getSelectedView();
        if (view != null) {
            FrameLayout.LayoutParams layoutParams = ((DragRectView) view).getMlp();
            layoutParams.topMargin += 5;
            updateViewLayout(view, layoutParams);
            //加撤销
            addRevoke(view, ViewAct.ActType.MOVE);
        }
    }

    //取消所有记录控件的选中，返回最近一次操作对应的控件
    public DragRectView nextRevoke(){
        // Stack.forEach needs API 24. On older devices nothing is deselected, and only the lookup
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewActs.forEach(dragRectView->{View v = findViewById(dragRectView.viewId); if (v != null) v.setSelected(false);});
        }
        // Returns the view named by the newest record without popping it. lastElement throws
        // EmptyStackException on an empty stack, and the result is null if that view is no longer
        // a child.
        return (DragRectView) findViewById(viewActs.lastElement().viewId);
    }

    /**
     * Pops one record and reverses it. The checks run in a fixed order: DELETE, then a lookup of
     * the view, then ROTATION, ADD, TEXT_SIZE, TEXT, VIEW_SIZE and MOVE. An empty stack does
     * nothing.
     */
    public void revoke() {
        if (viewActs.empty()) return;
        ViewAct pop = viewActs.pop();
        //删除操作撤销，添加回去
        if (ViewAct.ActType.DELETE == pop.actType && pop.params != null) {
            // The view is rebuilt from its stored config, which has isReset set, and then gets
            // back the exact params it had when deleted.
            buildChildView(pop.config);
            View viewById = findViewById(pop.viewId);
            if (viewById != null) {
                viewById.setLayoutParams(pop.params);
            }
            return;
        }

        View popped = findViewById(pop.viewId);
        if (popped == null) return;
        //旋转撤销
        if (ViewAct.ActType.ROTATION == pop.actType) {
            // Animates from the stored rotation to 90 degrees less, so a record with 180 ends at
            // 90.
            ObjectAnimator.ofFloat(popped, "rotation", pop.rotation, pop.rotation - 90).start();
            return;
        }
        //增加操作撤销，删除
        if (ViewAct.ActType.ADD == pop.actType) {
            // removeViewInLayout does not request a new layout pass.
            removeViewInLayout(popped);
            return;
        }
        // The remaining records apply to a DragRectView only, not to a table.
        if (!(popped instanceof DragRectView)) return;
        DragRectView viewById = (DragRectView) popped;
        //设置文字大小
        if (ViewAct.ActType.TEXT_SIZE == pop.actType) {
            // The size is restored in pixels, matching the pixel value a TextView returns from
            // getTextSize.
            if (viewById.getChildAt(0) instanceof TextView) {
                Log.e( "lily edit1===",""+((TextView) viewById.getChildAt(0)).getTextSize());
                ((TextView) viewById.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_PX, pop.textSize);
                viewById.getChildAt(0).invalidate();
            }
            return;
        }
        //修改文字/图片撤销
        if (ViewAct.ActType.TEXT == pop.actType) {
            View textView = viewById.getChildAt(0);
            if (textView instanceof TextView) {
                Log.e( "lily edit2===",pop.text);
                ((TextView) textView).setText(pop.text);
            }
            if (textView instanceof ImageView) {
                // If the stored path yields no bitmap, the current image is kept.
                Bitmap loacalBitmap = BitmapUtils.getLoacalBitmap(pop.text);
                if (loacalBitmap != null) ((ImageView) textView).setImageBitmap(loacalBitmap);
            }
            return;
        }
        if (pop.actType == ViewAct.ActType.VIEW_SIZE) {
            if (pop.width > 0 && pop.height > 0) {
                viewById.setWidths(pop.width);
                viewById.setHeights(pop.height);
                viewById.invalidate();
            }
            return;
        }
        if (pop.actType == ViewAct.ActType.MOVE) {
            // Restores the margins to the recorded pre-move position.
            FrameLayout.LayoutParams lp = viewById.getMlp();
            lp.leftMargin = pop.point.left;
            lp.topMargin = pop.point.top;
            updateViewLayout(viewById, lp);
        }

    }

    /**
     * Records a DELETE with the child's current params and its tag config, then removes the child.
     * A DragRectView provides its params through getMlp.
     */
    public void removeSelectedView() {
        View selectedView = getSelectedView();
        if (selectedView != null) {
            ViewAct viewAct = new ViewAct(selectedView.getId(), ViewAct.ActType.DELETE, new ViewAct.Point(selectedView.getLeft(), selectedView.getTop()));
            viewAct.params = selectedView instanceof DragRectView ? ((DragRectView) selectedView).getMlp() : (LayoutParams) selectedView.getLayoutParams();
            ViewConfig viewConfig = GSON.fromJson((String) selectedView.getTag(), ViewConfig.class);
            viewConfig.isReset = true;
            viewAct.config = viewConfig;
            viewActs.push(viewAct);
            removeView(selectedView);
        }

    }

    /**
     * Rebuilds the children from a string set in preferences. A missing set leaves the children
     * untouched; an empty set removes them all.
     */
    public void resetViews(String editSpString) {
        Set<String> configs = SPUtils.get().getStringSet(editSpString);
        if (configs != null) {
            removeAllViewsInLayout();
            for (String config : configs) {
                ViewConfig conf = GSON.fromJson(config, ViewConfig.class);
                buildChildView(conf);
            }
        }
    }

    /**
     * Returns the first selected child in child order, or null if none is selected.
     */
    public View getSelectedView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void invalidate() {
        // Defers to the normal invalidation and logs each call.
        super.invalidate();
        Log.e( TAG, "invalidate");
    }

    /**
     * Returns null for a null or empty tag; otherwise returns a fresh ViewConfig parsed from the
     * tag.
     */
    public ViewConfig getViewConfig(View view) {
        String tag = (String) view.getTag();
        if (!TextUtils.isEmpty(tag)) {
            return GSON.fromJson(tag, ViewConfig.class);
        }
        return null;
    }

    /**
     * Same parsing as getViewConfig, but for a tag string the caller already holds.
     */
    public ViewConfig convertViewConfig(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            return GSON.fromJson(tag, ViewConfig.class);
        }
        return null;
    }
    public void setGrid_RowNum(int num) {
        // Applies to the currently selected child and does nothing when no child is selected.
        GridEBase view = (GridEBase) getSelectedView();
        if (view!=null){
            view.setRowNum(num);
        }
    }
    public void setGrid_ColNum(int num) {
        GridEBase view = (GridEBase) getSelectedView();
        if (view!=null){
            view.setColNum(num);
        }
    }

    public void black() {}
}
