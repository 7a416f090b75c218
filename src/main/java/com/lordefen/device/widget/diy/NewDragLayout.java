/*
 * Hosts the elements of a label editor: NewDragRectView boxes and GridEBase tables built from JSON
 * ViewConfig strings. The user can drag, nudge or align the selected element, undo and redo edits,
 * and serialise everything back to JSON for the history store or render it to a Bitmap. Each
 * element keeps its config as a JSON string, either in its tag or in the GridEBase config.
 * getViewConfig, drag release and undo snapshots all read that string back. Selecting an element
 * first deselects every child, and getSelectedView returns the first selected one. Edits push
 * ViewAct records onto viewActs; revoke moves the top record onto cachViewActs and reverses it,
 * and goBack moves it back and reapplies it.
 */
package com.lordefen.device.widget.diy;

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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lordefen.device.R;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.ScreenUtil;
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

public class NewDragLayout extends FrameLayout {
    /**
     * One Gson instance, built in the static block near the end of the class, parses and writes
     * every tag and table config in this class.
     */
    private static final Gson GSON;
    private static final String TAG = "NewDragLayout" + "-OSKAR";
    /**
     * Only stored here; saveViewsConfigsAsList copies it into the HistoryBean.
     */
    private boolean heightAuto = false;// 高度是否自适应
    /**
     * Cleared and refilled on each getViewConfigs call with the parsed configs of the
     * NewDragRectView and GridEBase children, in child order.
     */
    public List<ViewConfig> curviewConfigs = new ArrayList<>();
    private int mRectSize = 50;
    /**
     * Must be set through setParent before scrollToBottom is called, because that method
     * dereferences it without a check.
     */
    private ScrollView mSlParent = null;// 外层滚动容器

    /**
     * Source of ids for configs whose viewId is zero or negative. incrementAndGet runs before the
     * value is read, so the first id handed out is 2.
     */
    private final AtomicInteger atomicId = new AtomicInteger(1);
    private String path;
    private String labelName;
    private int labelWidth;
    private int labelHeight;

    public boolean isHeightAuto() {
        return heightAuto;
    }

    public void setHeightAuto(boolean heightAuto) {
        this.heightAuto = heightAuto;
    }

    public void setParent(ScrollView mSlParent) {
        this.mSlParent = mSlParent;
    }

    public ScrollView getmSlParent() {
        return mSlParent;
    }

    /**
     * Posting defers the scroll until queued layout work has run, so views added just before the
     * call count toward the scrollable height.
     */
    public void scrollToBottom() {
        mSlParent.post(() -> mSlParent.fullScroll(View.FOCUS_DOWN));
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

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

    public NewDragLayout(Context context) {
        this(context, (AttributeSet)null);
    }

    public NewDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Set in tryCaptureView whenever the child's config allows dragging, even when the capture
     * itself is refused because the child is not selected.
     */
    private View dragView; // 拖拽定义的view
    private final ViewDragHelper viewDragHelper;

    private View getDragView() {
        return dragView;
    }

    private OnSingleTapListener onSingleTapListener;

    public void setOnSingleTapListener(OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    /**
     * ViewDragHelper decides the interception. A touch that starts a drag on a capturable child is
     * taken from the children, and other touches still reach them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * The gesture detector and the drag helper both see every event. Returning true claims the
     * gesture from ACTION_DOWN on, so the later MOVE and UP events keep arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        viewDragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * A tap that reaches this layout rather than a child deselects all elements and then tells the
     * single-tap listener.
     */
    private final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            clearChildViewBackground();
            if (onSingleTapListener != null) {
                onSingleTapListener.onSingleTapUp(NewDragLayout.this);
            }
            return super.onSingleTapUp(e);
        }

    });

    /**
     * Rebuilds all children from an unordered set of JSON configs and skips entries that parse to
     * null. buildChildView selects each view as it is built, so the last one built ends up
     * selected. Each config without isReset also pushes an ADD undo entry.
     */
    public void revertViews(Set<String> sets) {
        removeAllViewsInLayout();
        for (String set : sets) {
            ViewConfig viewConfig = GSON.fromJson(set, ViewConfig.class);
            if (viewConfig != null) {
                buildChildView(viewConfig);
            }
        }
    }

    /**
     * Rebuilds from stored configs and scales coordinates by height / 96, but only when both x and
     * y are nonzero; otherwise the stored layoutParams are used unchanged. For example, with
     * height 384 and x = 50, leftMargin = 50 * 384 / 96 - moveX = 200 - moveX. Text elements then
     * shift left, and material elements shift up, by a third of NewDragRectView.mRectSize. Text
     * size is scaled by 21.1 / 28, so 28 becomes 21.1.
     */
    public void revertViews(List<String> sets, int height, float moveX, float moveY) {
        removeAllViewsInLayout();
        for (String set : sets) {
            ViewConfig viewConfig = GSON.fromJson(set, ViewConfig.class);
            if (viewConfig == null) {
                continue;
            }
            if (viewConfig.x != 0 && viewConfig.y != 0) {
                viewConfig.layoutParams.width = (int) (viewConfig.textViewWidth * height * 1.0 / 96.0);
                viewConfig.layoutParams.height = (int) (viewConfig.textViewHeight * height * 1.0 / 96.0);
                viewConfig.layoutParams.leftMargin = (int) (viewConfig.x * height * 1.0 / 96.0 - moveX);
                viewConfig.layoutParams.topMargin = (int) (viewConfig.y * height * 1.0 / 96.0 - moveY);
                if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
                    viewConfig.layoutParams.leftMargin -= NewDragRectView.mRectSize / 3;
                }
                if (viewConfig.viewTag == ViewConfig.ViewTag.MATERIAL) {
                    viewConfig.layoutParams.topMargin -= NewDragRectView.mRectSize / 3;
                }
                viewConfig.textSize = (float) (viewConfig.textSize * 21.1 / 28.0);
            }
            buildChildView(viewConfig);
        }
    }

    /**
     * A step in dp, converted through ScreenUtil.dp2px. addFixElement multiplies it by the child
     * count, and alignTop subtracts cursor_dp from it.
     */
    private static final int separate_bitString_dp = 15;
    /**
     * The move methods add this value to margins directly as pixels without dp conversion, so each
     * nudge shifts the element 5 px.
     */
    private static final int cursor_dp = 5;

    public NewDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Builds the drag helper with the default sensitivity of 1. The callbacks below decide
        // which child may be captured and keep its margins and tag in step with each drag.
        viewDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {

            // 是否允许拖拽
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // The tag must be a String holding a ViewConfig JSON. It is parsed again on each
                // capture attempt, so it always reflects the last saved config.
                String tag = (String) child.getTag();
                boolean dragEnable = false;
                if (!TextUtils.isEmpty(tag)) {
                    ViewConfig viewConfig = GSON.fromJson(tag, ViewConfig.class);
                    if (viewConfig.canDrag)
                        dragView = child;
                    // A drag starts only when the config allows dragging and the child is the
                    // selected one. Unselected children are never captured, so a tap first has to
                    // select them.
                    dragEnable = viewConfig.canDrag && child.isSelected();
                }
                return dragEnable;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Returns the proposed top unchanged, so vertical drags are not limited to the
                // layout bounds. The rotation is only logged.
                int rotation = (int) child.getRotation();
                Log.e(TAG, "===height rotation:" + rotation + " l:" + child.getLeft() + " t:" + child.getTop() + " r:" + child.getRight() + " b:" + child.getBottom());
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int rotation = (int) child.getRotation();
                Log.e(TAG, "===width rotation:" + rotation + " l:" + child.getLeft() + " t:" + child.getTop() + " r:" + child.getRight() + " b:" + child.getBottom());
                // Returns the proposed left unchanged, so horizontal drags have no clamp either.
                return left;
            }

            // 获取拖拽View横向的的拖拽距离
            @Override
            public int getViewHorizontalDragRange(View child) {
                // ViewDragHelper's touch-slop check needs a positive range before it starts a
                // horizontal drag. The child's right edge is positive for any child that reaches
                // past x = 0.
                return child.getRight();
            }

            // 获取拖拽View竖向的的拖拽距离
            @Override
            public int getViewVerticalDragRange(View child) {
                // The bottom edge plays the same role for vertical drags.
                return child.getBottom();
            }

            // 拖拽过程中位置变化时执行
            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // Copies the dragged position into the margins, so later layout passes triggered
                // by requestLayout keep the child where the drag left it instead of snapping it
                // back.
                FrameLayout.LayoutParams mlp = (LayoutParams) changedView.getLayoutParams();
                mlp.leftMargin = left;
                mlp.topMargin = top;
                changedView.layout(left, top, changedView.getRight(), changedView.getBottom());

                GSON.toJson(mlp);

                Log.e(TAG,changedView.toString());

                super.onViewPositionChanged(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);

                // After a drag, writes the child's current layout params, with the new margins,
                // into its tag JSON. Later getViewConfig calls and undo snapshots then see the
                // moved position. If parsing fails, the exception is logged and the old tag stays.
                String tag = (String) releasedChild.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    try {
                        ViewConfig viewConfig = GSON.fromJson(tag, ViewConfig.class);
                        if(viewConfig!=null){
                            viewConfig.layoutParams = (LayoutParams) releasedChild.getLayoutParams();
                            String json = GSON.toJson(viewConfig);// 重新保存tag
                            releasedChild.setTag(json);
                            Log.e(TAG, "onViewReleased:" + GSON.toJson(viewConfig));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "exception:" + e.getMessage() );
                    }

                }
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                // Records the position before the drag as a MOVE entry, so revoke can put the
                // child back at those left/top margins.
                ViewAct viewAct = new ViewAct(capturedChild.getId(), ViewAct.ActType.MOVE, new ViewAct.Point(capturedChild.getLeft(), capturedChild.getTop()));
                viewActs.push(viewAct);
            }

        });
    }

    private void clear() {
        removeAllViewsInLayout();
    }

    /**
     * Builds a JSON array of JSON strings, one per element, from each element's tag config updated
     * with its real bounds. Width and height drop half of NewDragRectView.mRectSize: if that were
     * 50, a 225 px frame would store 200. For text boxes, the inner TextView size goes into
     * textViewWidth and textViewHeight, which revertViews(List, ...) reads back. curviewConfigs is
     * refreshed as a side effect.
     */
    public String getViewConfigs() {
        curviewConfigs.clear();
        List<String> viewConfigs = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof NewDragRectView) {
                NewDragRectView dragRectView = (NewDragRectView) childAt;
                ViewConfig viewConfig = getViewConfig(dragRectView);
                if(dragRectView.getChildAt(0) instanceof TextView){
                    viewConfig.textViewWidth = dragRectView.getChildAt(0).getWidth();
                    viewConfig.textViewHeight = dragRectView.getChildAt(0).getHeight();
                }
                viewConfig.layoutParams.leftMargin = dragRectView.getLeft();
                viewConfig.layoutParams.topMargin= dragRectView.getTop();
                viewConfig.layoutParams.width = dragRectView.getWidth() - NewDragRectView.mRectSize/2;
                viewConfig.layoutParams.height = dragRectView.getHeight() - NewDragRectView.mRectSize/2;
                Log.e("mira-----getViewConfigs",dragRectView.getChildCount()+","+dragRectView.getChildAt(0).getWidth()+","+dragRectView.getWidth());

                viewConfigs.add(GSON.toJson(viewConfig));

                curviewConfigs.add(viewConfig);
            }

            // Tables are read through getViewConfig, which falls back to GridEBase.getConfig when
            // the tag is empty. Their margins and size are saved with the same half-frame
            // reduction.
            if (childAt instanceof GridEBase) {
                GridEBase dragRectView = (GridEBase) childAt;
                ViewConfig viewConfig = getViewConfig(dragRectView);
                viewConfig.layoutParams.leftMargin = dragRectView.getLeft();
                viewConfig.layoutParams.topMargin= dragRectView.getTop();
                viewConfig.layoutParams.width = dragRectView.getWidth() - NewDragRectView.mRectSize/2;
                viewConfig.layoutParams.height = dragRectView.getHeight() - NewDragRectView.mRectSize/2;
                Log.d("mira-----",dragRectView.getChildCount()+","+dragRectView.getChildAt(0).getWidth()+","+dragRectView.getWidth());
                viewConfigs.add(GSON.toJson(viewConfig));

                curviewConfigs.add(viewConfig);
            }
        }
        // Each list entry is already a JSON string, so the result is an array of strings, and each
        // string has to be parsed again on load.
        return GSON.toJson(viewConfigs);
    }

    /**
     * Saves the current layout as a HistoryBean under the given type and returns its name, which
     * is the label name plus the current time in milliseconds. An empty labelName is replaced with
     * "new_label" in the field itself, so the replacement persists. The group key is the save time
     * formatted as a yyyy-MM-dd day string.
     */
    public String saveViewsConfigsAsList(String labelType) {
        Long updateTime = System.currentTimeMillis();
        HistoryBean historyBean = new HistoryBean();
        if (TextUtils.isEmpty(labelName)) {
            labelName = "new_label";
        }
        String fileName = getLabelName() + "_" + updateTime;
        historyBean.setName(fileName);
        historyBean.setLabelW(getLabelWidth());
        historyBean.setLabelH(getLabelHeight());
        historyBean.setHeightAuto(isHeightAuto());
        Log.e("mira-----label",""+ getLabelWidth() +","+ getLabelHeight());
        historyBean.setType("Label");

        historyBean.setLastUpdateTime(updateTime);
        // getViewConfigs runs here, so curviewConfigs is refreshed every time a label is saved.
        historyBean.setLabelConfig(getViewConfigs());
        historyBean.setPath(getPath());
        historyBean.setFileSize("");
        historyBean.setBleAddress(SPUtils.get().getString("bltAddress"));
        historyBean.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime, "yyyy-MM-dd"));
        HistoryBeanUtils.addData(labelType, historyBean);
        return fileName;
    }

    /**
     * Draws the whole layout into a new Bitmap of its current size. Every element is deselected
     * first, so the capture shows the unselected state, and the selection stays cleared
     * afterwards.
     */
    public Bitmap getBitmap() {
        clearChildViewBackground();
        final int width = getRight() - getLeft();
        final int height = getBottom() - getTop();
        // The layout counts as opaque if it has a drawing-cache background colour or reports
        // itself opaque.
        final boolean opaque = getDrawingCacheBackgroundColor() != 0 || isOpaque();
        Bitmap.Config quality = null;
        if (!opaque) {
            // Every quality setting maps to ARGB_8888, so a non-opaque layout always gets an alpha
            // channel; opaque layouts use RGB_565.
            switch (getDrawingCacheQuality()) {
                case DRAWING_CACHE_QUALITY_AUTO:
                case DRAWING_CACHE_QUALITY_LOW:
                case DRAWING_CACHE_QUALITY_HIGH:
                default:
                    quality = Bitmap.Config.ARGB_8888;
                    break;
            }
        } else {
            quality = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = null;
        if (opaque) {
            try {
                bitmap.setHasAlpha(false);
            } catch (Exception e) {
                Log.e(TAG, "exception:" + e.getMessage());
            }
        }
        bitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, quality);
        // Tags the bitmap with the screen density so it scales correctly when drawn elsewhere.
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        boolean clear = getDrawingCacheBackgroundColor() != 0;
        final Canvas canvas = new Canvas(bitmap);
        if (clear) bitmap.eraseColor(getDrawingCacheBackgroundColor());
        computeScroll();
        final int restoreCount = canvas.save();
        // Moves the canvas by the negative scroll offset, so scrolled content starts at the
        // bitmap's origin rather than being cut off.
        canvas.translate(-getScrollX(), -getScrollY());
        draw(canvas);
        canvas.restoreToCount(restoreCount);
        // Detaches the bitmap from the canvas before returning it.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Deselects only NewDragRectView and GridEBase children. Any other child keeps its selected
     * state, which still matters to getSelectedView.
     */
    public void clearChildViewBackground() {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof NewDragRectView) {
                childAt.setSelected(false);
            }
            if(childAt instanceof GridEBase){
                ((GridEBase) childAt).setSelected(false);
            }
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Element events are forwarded to this listener from the callbacks that buildChildView
     * installs on each element.
     */
    public interface OnItemClickListener {
        void onItemDoubleClick(View rectView, ViewConfig.ViewTag viewTag);

        void onItemSingleClick(View rectView, ViewConfig.ViewTag viewTag);

        void onItemDelView();

        void onItemRotate();
    }

    public interface OnSingleTapListener {
        void onSingleTapUp(View rectView);
    }

    /**
     * Creates one element from a config and adds it. A NewDragRectView is built first and filled
     * from the config. The layout params are then normalised: missing params become WRAP_CONTENT
     * with 25 px right and bottom margins, text keeps the params it was parsed with, and other
     * types are rebuilt from width, height and margins, or get 100x100 when width is not positive.
     * A TABLE config produces a GridEBase instead, and the rect view built above is never added.
     */
    public void buildChildView(ViewConfig viewConfig) {
        NewDragRectView dragView = new NewDragRectView(getContext());
        // The largest stored dimension and both sizes are passed on. For example, 300x120 passes
        // 300, 300, 120. Missing or zero-width params pass zeros.
        if(viewConfig.layoutParams != null && viewConfig.layoutParams.width>0){
            dragView.setMemorryMaxHW(
                    (viewConfig.layoutParams.width)>(viewConfig.layoutParams.height)?
                            viewConfig.layoutParams.width:viewConfig.layoutParams.height
                    ,viewConfig.layoutParams.width
                    ,viewConfig.layoutParams.height);
        }else{
            dragView.setMemorryMaxHW(0,0,0);
        }

        dragView.addView(viewConfig);

        // 参考接口设置偏移 viewConfig.layoutParams
        if (viewConfig.layoutParams == null) {
            dragView.setPadding(0, 0, 25, 25);
            FrameLayout.LayoutParams mlp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mlp.rightMargin = 25;
            mlp.bottomMargin = 25;
            viewConfig.layoutParams = mlp;
        } else {
            if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
                // 文本保留原有的布局参数
            } else {
                if(viewConfig.layoutParams.width>0){
                    LayoutParams mlp = new LayoutParams(viewConfig.layoutParams.width, viewConfig.layoutParams.height);
                    mlp.leftMargin = viewConfig.layoutParams.leftMargin;
                    mlp.topMargin = viewConfig.layoutParams.topMargin;
                    viewConfig.layoutParams = mlp;
                }else {
                    viewConfig.layoutParams = new FrameLayout.LayoutParams(100, 100);
                }

            }

        }

        // Tables ignore the stored size. They are 88.6% of this layout's current width, at a 1.33
        // aspect ratio. For example, a width of 1000 gives 886 x 666. A layout that has not been
        // measured yet has width 0, so the grid starts at 0 x 0.
        if(viewConfig.viewTag== ViewConfig.ViewTag.TABLE){

            int defaultW = (int) (getWidth() * 0.886f);
            int defaultH = (int) (defaultW/1.33f);
            GridEBase gridElement = createGrid(viewConfig,defaultW, defaultH);
            // The config is stored through setConfig rather than the tag, which is why
            // getViewConfig falls back to GridEBase.getConfig.
            gridElement.setConfig(GSON.toJson(viewConfig));
            // A stored id is reused, so rebuilt elements keep the id that undo entries refer to.
            // Only new configs draw a fresh id from atomicId.
            if (viewConfig.viewId <= 0)
                viewConfig.viewId = atomicId.incrementAndGet();
            gridElement.setId(((int) viewConfig.viewId));

            clearChildViewBackground();
            gridElement.setSelected(true);
            // Placed by addFixElement, which offsets each new table diagonally by the child count.
            addFixElement(gridElement, null);
            gridElement.setEditListener(new EBase.EditListener() {
                @Override
                public void onSelected() {
                    Log.e("====gridElement", "onSelected");
                    clearChildViewBackground();
                    gridElement.bringToFront();
                    gridElement.setSelected(true);
                    if (listener != null) {
                        listener.onItemSingleClick(gridElement,viewConfig.viewTag);
                    }
                }

                @Override
                public void onRemove() {
                    Log.e("====gridElement", "onRemove");
                }

                @Override
                public void onDoubleClick() {
                    Log.e("====gridElement", "onDoubleClick");
                    if (listener != null) {
                        listener.onItemDoubleClick(gridElement,viewConfig.viewTag);
                    }
                }

                @Override
                public void onMoveComplete() {
                    Log.e("====gridElement", "onMoveComplete");
                }
            });

        }else{
            dragView.setLayoutParams(viewConfig.layoutParams);
            if (viewConfig.viewId <= 0)
                viewConfig.viewId = atomicId.incrementAndGet();
            dragView.setId(((int) viewConfig.viewId));

            clearChildViewBackground();
            dragView.setSelected(true);
            // The tag becomes the element's config of record. Drag capture, release, alignment
            // undo and getViewConfig all parse this string.
            dragView.setTag(GSON.toJson(viewConfig));

            // Rotation is reduced modulo 360 and truncated to an int. For example, 450.7 becomes
            // 90, and only nonzero results are applied.
            int rotation = (int) (viewConfig.rotation % 360);
            if (rotation != 0) {
                dragView.setRotation(rotation);
            }

            Log.d("mira-----x",viewConfig.layoutParams.width+","+viewConfig.layoutParams.height);
            addView(dragView);
            // Each event selects this element alone before it is forwarded, so the listener can
            // rely on getSelectedView returning it.
            dragView.setOnItemClickListener(new NewDragRectView.OnItemClickListener() {
                @Override
                public void onDoubleTap(NewDragRectView rectView) {
                    clearChildViewBackground();
                    dragView.setSelected(true);
                    if (listener != null) {
                        listener.onItemDoubleClick(rectView,viewConfig.viewTag);
                    }
                }

                @Override
                public void onSingleTap(NewDragRectView rectView) {
                    clearChildViewBackground();
                    dragView.setSelected(true);
                    if (listener != null) {
                        listener.onItemSingleClick(rectView,viewConfig.viewTag);
                    }
                }

                @Override
                public void onDelView() {
                    clearChildViewBackground();
                    dragView.setSelected(true);
                    if (listener != null) {
                        listener.onItemDelView();
                    }
                }

                @Override
                public void onRotate() {
                    clearChildViewBackground();
                    dragView.setSelected(true);
                    if (listener != null) {
                        listener.onItemRotate();
                    }
                }
            });

        }

        //添加撤销栈
        if (!viewConfig.isReset) {
            // Configs rebuilt by undo, redo or reset carry isReset, so they add no new ADD entry.
            // The view has not been laid out yet, so the point read here is normally 0,0. Revoke
            // of ADD removes the view and never reads this point.
            ViewAct viewAct = new ViewAct((int) viewConfig.viewId, ViewAct.ActType.ADD, new ViewAct.Point(dragView.getLeft(), dragView.getTop()));
            viewActs.push(viewAct);
        }

    }

    /**
     * Centres the view horizontally: a layout 1000 px wide and a view 200 px wide give leftMargin
     * 500 - 100 = 400. A zero topMargin is replaced with getContentHeight, which stacks the view
     * below existing content. If lp is null, the view must already carry FrameLayout params.
     */
    public void addElement(View view, LayoutParams lp) {
        if (lp == null) {
            lp = (LayoutParams) view.getLayoutParams();
        }
        lp.leftMargin = (getWidth() >> 1) - (lp.width >> 1);
        if (lp.topMargin == 0)
            lp.topMargin = getContentHeight();
        this.addView(view, lp);
    }

    public void addFixElement(View view, LayoutParams lp) {
        if (lp == null) {
            lp = (LayoutParams) view.getLayoutParams();
        }
        // Offsets the new view diagonally by ScreenUtil.dp2px(15) times the current child count.
        // If that conversion gives 45 px and two children exist, both margins become 90, so
        // successive additions do not cover each other.
        lp.topMargin = lp.leftMargin = ScreenUtil.dp2px(separate_bitString_dp) * getChildCount();
        this.addView(view, lp);
    }

    /**
     * Returns the lowest bottom edge among children, minus the bottom padding of the last child in
     * child order, which is not necessarily the lowest one. With no children it returns 0.
     */
    public int getContentHeight() {
        int childCount = getChildCount();
        int contentHeight = 0;
        int cBottom = 0;
        View lastView = null;
        for (int i = 0; i < childCount; i++) {
            lastView = getChildAt(i);
            cBottom = lastView.getBottom();
            if (cBottom > contentHeight)
                contentHeight = cBottom;
        }
        if (lastView != null)
            contentHeight -= lastView.getPaddingBottom();
        return contentHeight;
    }

    /**
     * 创建撤销栈
     */
    private final Stack<ViewAct> viewActs = new Stack<>();
    /**
     * Redo stack. revoke pushes each undone entry here, and goBack pops it back onto viewActs.
     */
    private final Stack<ViewAct> cachViewActs = new Stack<>();

    /**
     * Returns the live stack rather than a copy, so callers can push their own entries, such as
     * ROTATION or TEXT_SIZE, onto it.
     */
    public Stack<ViewAct> getViewActs() {
        return viewActs;
    }

    /**
     * Records the view's left/top as a reversible entry, together with its tag config marked
     * isReset. updateViewLayout only requests a new layout, so when the callers below reach this
     * line, left/top still hold the position from before the change. Revoke of MOVE therefore
     * restores the old spot.
     */
    private void addRevoke(View dragView, ViewAct.ActType actType) {
        ViewAct viewAct = new ViewAct(dragView.getId(), actType, new ViewAct.Point(dragView.getLeft(), dragView.getTop()));
        ViewConfig viewConfig = GSON.fromJson((String) dragView.getTag(), ViewConfig.class);
        viewConfig.isReset = true;
        viewAct.config = viewConfig;
        viewActs.push(viewAct);
    }
    /**
     * Each align and move method casts the selected view to NewDragRectView, so it assumes a rect
     * element is selected rather than a GridEBase.
     */
    public void alignLeft() {
        View dragView = getSelectedView();
        if (dragView != null) {
            LayoutParams mlp = ((NewDragRectView) dragView).getMlp();
            mlp.leftMargin = 0;
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }
    /**
     * Finds the largest topMargin among the rect elements (tables are skipped) and places dragView
     * 10 dp below that top edge. The distance is measured from the top edge, not the bottom. No
     * undo entry is pushed, and dragView must be a NewDragRectView.
     */
    public void toBottomOfLastView(View dragView) {
        LayoutParams mlp = null;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt != null) {
                if(childAt instanceof GridEBase){
                    // 表格不取布局参数
                }else if (childAt instanceof NewDragRectView) {
                    mlp = ((NewDragRectView) childAt).getMlp();
                }
                if (mlp != null && contentHeight < mlp.topMargin) {
                    contentHeight  = mlp.topMargin ;
                }
            }
        }

        if (dragView != null) {
            mlp = ((NewDragRectView) dragView).getMlp();
            if (mlp != null) {
                mlp.topMargin = contentHeight + ScreenUtil.dp2px(10);
                updateViewLayout(dragView, mlp);
            }
        }
    }

    /**
     * Sets the top margin to minus (15 - 5) dp, which puts the element's top 10 dp above this
     * layout's top edge.
     */
    public void alignTop() {
        View dragView = getSelectedView();
        if (dragView != null) {
            LayoutParams mlp = ((NewDragRectView) dragView).getMlp();
            mlp.topMargin = -ScreenUtil.dp2px(separate_bitString_dp - cursor_dp);
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    /**
     * Puts the element's right edge on the layout's right edge. For example, a layout 1000 px wide
     * and an element 300 px wide give leftMargin 700.
     */
    public void alignRight() {
        View dragView = getSelectedView();
        if (dragView != null) {
            NewDragRectView selectedView = (NewDragRectView) dragView;
            LayoutParams mlp = selectedView.getMlp();
            mlp.leftMargin = getWidth() - selectedView.getWidths();
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    public void alignBottom() {
        View dragView = getSelectedView();
        if (dragView != null) {
            NewDragRectView selectedView = (NewDragRectView) dragView;
            LayoutParams mlp = selectedView.getMlp();
            mlp.topMargin = getHeight() - selectedView.getHeights();
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    /**
     * Centres horizontally: (1000 - 300) / 2 = 350 for the same sizes. Integer division rounds odd
     * differences down.
     */
    public void alignOriCenter() {//横向居中
        View dragView = getSelectedView();
        if (dragView != null) {
            NewDragRectView selectedView = (NewDragRectView) dragView;
            LayoutParams mlp = selectedView.getMlp();
            mlp.leftMargin = (getWidth() - selectedView.getWidths()) / 2;
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    /**
     * Centres vertically with the same arithmetic on heights.
     */
    public void alignVerCenter() {//上下居中
        View dragView = getSelectedView();
        if (dragView != null) {
            NewDragRectView selectedView = (NewDragRectView) dragView;
            LayoutParams mlp = selectedView.getMlp();
            mlp.topMargin = (getHeight() - selectedView.getHeights()) / 2;
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    /**
     * Moves 5 px left. Repeated presses can push the margin negative, because nothing bounds it.
     */
    public void moveLeft() {
        View dragView = getSelectedView();
        if (dragView != null) {
            LayoutParams mlp = ((NewDragRectView) dragView).getMlp();
            mlp.leftMargin += -cursor_dp;//往左移动
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    public void moveTop() {
        View dragView = getSelectedView();
        if (dragView != null) {
            LayoutParams mlp = ((NewDragRectView) dragView).getMlp();
            mlp.topMargin += -cursor_dp;//往上移动
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    public void moveRight() {
        View dragView = getSelectedView();
        if (dragView != null) {
            LayoutParams mlp = ((NewDragRectView) dragView).getMlp();
            mlp.leftMargin += cursor_dp;
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    public void moveBottom() {
        View dragView = getSelectedView();
        if (dragView != null) {
            LayoutParams mlp = ((NewDragRectView) dragView).getMlp();
            mlp.topMargin += cursor_dp;
            updateViewLayout(dragView, mlp);
            addRevoke(dragView, ViewAct.ActType.MOVE);
        }
    }

    /**
     * Pushes a TEXT entry carrying the given string. Both revoke and goBack apply that string, as
     * TextView text or as a bitmap path for an ImageView, so callers pass the content to restore.
     * The entry is only pushed when an element is selected.
     */
    public void textContentRevoke(String context) {
        View dragView = getSelectedView();
        if (dragView != null) {
            ViewAct viewAct = new ViewAct(dragView.getId(), ViewAct.ActType.TEXT, new ViewAct.Point(dragView.getLeft(), dragView.getTop()));
            viewAct.text = context;
            ViewConfig viewConfig = GSON.fromJson((String) dragView.getTag(), ViewConfig.class);
            viewConfig.isReset = true;
            viewAct.config = viewConfig;
            viewActs.push(viewAct);
        }
    }

    /**
     * Deselects every view referenced in the undo stack (the forEach needs API 24 or later) and
     * returns the view of the top entry. That view can be null if it has been removed. It returns
     * without changing the stacks.
     */
    public NewDragRectView nextRevoke() {
        if (viewActs.empty()) return null;
        if (Build.VERSION.SDK_INT >= 24) {
            viewActs.forEach(viewAct -> {
                View view = findViewById(viewAct.viewId);
                if (view != null) view.setSelected(false);
            });
        }
        return findViewById(viewActs.lastElement().viewId);
    }

    /**
     * Redo. Moves the newest undone entry back onto viewActs and reapplies it: a DELETE removes
     * the view again, and an ADD rebuilds the element from the config and params that revoke
     * captured. Other kinds reapply the stored rotation, text size, text, size or point to the
     * rect element. The entry goes back on the undo stack first, so it can be undone again.
     */
    public void goBack() {
        if (cachViewActs.empty()) return;
        ViewAct viewAct = cachViewActs.pop();
        viewActs.push(viewAct);
        if (ViewAct.ActType.DELETE == viewAct.actType) {
            View childAt = findViewById(viewAct.viewId);
            if (childAt != null) {
                removeView(childAt);
            }
        } else if (ViewAct.ActType.ADD == viewAct.actType && viewAct.params != null) {
            buildChildView(viewAct.config);
            View childAt = findViewById(viewAct.viewId);
            if (childAt != null) {
                childAt.setLayoutParams(viewAct.params);
            }
        } else {
            // The generic findViewById returns a NewDragRectView here. A missing view ends the
            // redo, but the entry stays moved.
            NewDragRectView dragView = findViewById(viewAct.viewId);
            if (dragView == null) return;
            if (ViewAct.ActType.ROTATION == viewAct.actType) {
                // Animates forward from 90 degrees before the stored rotation to the stored
                // rotation. revoke plays the same animation in reverse.
                ObjectAnimator.ofFloat(dragView, "rotation", viewAct.rotation - 90, viewAct.rotation).start();
            } else if (ViewAct.ActType.TEXT_SIZE == viewAct.actType) {
                if(dragView.getChildAt(0) instanceof TextView) {
                    Log.e("mira edit1===",""+ ((TextView) dragView.getChildAt(0)).getTextSize());
                    ((TextView) dragView.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_PX, viewAct.textSize);
                    dragView.getChildAt(0).invalidate();
                }
            } else if (ViewAct.ActType.TEXT == viewAct.actType) {
                View childAt = dragView.getChildAt(0);
                if (childAt instanceof TextView) {
                    Log.e("mira edit2===", viewAct.text);
                    ((TextView) childAt).setText(viewAct.text);
                }
                if (childAt instanceof ImageView) {
                    Bitmap bitmap = BitmapUtils.getLoacalBitmap(viewAct.text);
                    if (bitmap != null) {
                        ((ImageView) childAt).setImageBitmap(bitmap);
                    }
                }
            } else if (viewAct.actType == ViewAct.ActType.VIEW_SIZE) {
                // A size entry without a positive width and height is skipped. It stays on the
                // undo stack, so the next undo reaches it.
                if (viewAct.width > 0 && viewAct.height > 0) {

                } else {
                    return;
                }
                dragView.setWidths(viewAct.width);
                dragView.setHeights(viewAct.height);
                dragView.invalidate();
            } else if (viewAct.actType == ViewAct.ActType.MOVE) {
                LayoutParams mlp = dragView.getMlp();
                mlp.leftMargin = viewAct.point.left;
                mlp.topMargin = viewAct.point.top;
                updateViewLayout(dragView, mlp);
            }
        }

    }

    /**
     * Undo. Pops the newest entry, keeps it for goBack and reverses it. A DELETE is rebuilt from
     * its saved config, which has isReset set and the original id, and the saved params are
     * reapplied. For an ADD, the current config and params are captured into the entry before the
     * view is removed, so goBack can rebuild it. Other kinds restore the stored values on rect
     * elements.
     */
    public void revoke() {
        if (viewActs.empty()) return;
        ViewAct viewAct = viewActs.pop();
        cachViewActs.add(viewAct);
        if (ViewAct.ActType.DELETE == viewAct.actType && viewAct.params != null) {
            buildChildView(viewAct.config);
            View childAt = findViewById(viewAct.viewId);
            if (childAt != null) {
                childAt.setLayoutParams(viewAct.params);
            }
        } else {
            View childAt = findViewById(viewAct.viewId);
            // The capture has to happen before removal, because afterwards the tag and layout
            // params cannot be read.
            if (ViewAct.ActType.ADD == viewAct.actType && childAt != null) {
                viewAct.config = getViewConfig(childAt);
                if (viewAct.config != null) {
                    viewAct.config.isReset = true;
                    viewAct.config.viewId = viewAct.viewId;
                    viewAct.params = (LayoutParams) childAt.getLayoutParams();
                }
            }
            if(childAt instanceof NewDragRectView) {
                NewDragRectView dragView = (NewDragRectView) childAt;
                if (dragView == null) return;
                if (ViewAct.ActType.ROTATION == viewAct.actType) {
                    ObjectAnimator.ofFloat(dragView, "rotation", viewAct.rotation, viewAct.rotation - 90).start();
                } else if (ViewAct.ActType.ADD == viewAct.actType) {
                    // removeViewInLayout does not request a new layout the way removeView does.
                    removeViewInLayout(dragView);
                } else if (ViewAct.ActType.TEXT_SIZE == viewAct.actType) {
                    if (dragView.getChildAt(0) instanceof TextView) {
                        Log.e("mira edit1===", "" + ((TextView) dragView.getChildAt(0)).getTextSize());
                        ((TextView) dragView.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_PX, viewAct.textSize);
                        dragView.getChildAt(0).invalidate();
                    }
                } else if (ViewAct.ActType.TEXT == viewAct.actType) {
                    View childAt1 = dragView.getChildAt(0);
                    if (childAt1 instanceof TextView) {
                        Log.e("mira edit2===", viewAct.text);
                        ((TextView) childAt1).setText(viewAct.text);
                    }
                    if (childAt1 instanceof ImageView) {
                        Bitmap bitmap = BitmapUtils.getLoacalBitmap(viewAct.text);
                        if (bitmap != null) {
                            ((ImageView) childAt1).setImageBitmap(bitmap);
                        }
                    }
                } else if (viewAct.actType == ViewAct.ActType.VIEW_SIZE) {
                    if (viewAct.width > 0 && viewAct.height > 0) {

                    } else {
                        return;
                    }
                    dragView.setWidths(viewAct.width);
                    dragView.setHeights(viewAct.height);
                    dragView.invalidate();
                } else if (viewAct.actType == ViewAct.ActType.MOVE) {
                    LayoutParams mlp = dragView.getMlp();
                    mlp.leftMargin = viewAct.point.left;
                    mlp.topMargin = viewAct.point.top;
                    updateViewLayout(dragView, mlp);
                }
            }


            // For tables, only an ADD is undone, by removing the grid. Other entry kinds on a
            // GridEBase have no effect.
            if(childAt instanceof GridEBase) {
                GridEBase gridEBase = (GridEBase) childAt;
                if (gridEBase == null) return;
                if (ViewAct.ActType.ADD == viewAct.actType) {
                    removeViewInLayout(gridEBase);
                }
            }
        }
    }

    /**
     * Pushes a DELETE entry with enough data to rebuild the element: its params (the rect
     * element's own margins, or the grid's layout params) and its config marked isReset with its
     * current id. The view is then removed.
     */
    public void removeSelectedView() {
        View dragView = getSelectedView();

        if (dragView != null) {
            ViewAct viewAct = new ViewAct(dragView.getId(), ViewAct.ActType.DELETE, new ViewAct.Point(dragView.getLeft(), dragView.getTop()));
            viewAct.params = dragView instanceof NewDragRectView ? ((NewDragRectView) dragView).getMlp() : (LayoutParams) dragView.getLayoutParams();
            ViewConfig viewConfig = getViewConfig(dragView);
            viewConfig.viewId = dragView.getId();
            viewConfig.isReset = true;
            viewAct.config = viewConfig;
            viewActs.push(viewAct);
            removeView(dragView);
        }
    }

    /**
     * Replaces all children with the configs stored under the key in the shared-preferences string
     * set. When nothing is stored, the current children stay as they are.
     */
    public void resetViews(String key) {
        Set<String> set = SPUtils.get().getStringSet(key);
        if (set != null) {
            removeAllViewsInLayout();
            for (String string : set) {
                buildChildView(GSON.fromJson(string, ViewConfig.class));
            }
        }
    }

    /**
     * Returns the first selected child in child order, or null when none is selected.
     */
    public View getSelectedView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected())
                return getChildAt(i);
        }
        return null;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        Log.e(TAG, "invalidate");
    }


    /**
     * Reads the config from the tag first. An empty tag is only expected on a GridEBase, whose
     * config string is read instead; any other view with an empty tag fails the cast.
     */
    public ViewConfig getViewConfig(View view) {
        String tag = (String) view.getTag();
        if (!TextUtils.isEmpty(tag)) {
            return GSON.fromJson(tag, ViewConfig.class);
        }else{
            tag = (String) ((GridEBase)view).getConfig();
            if (!TextUtils.isEmpty(tag)) {
                return GSON.fromJson(tag, ViewConfig.class);
            }
        }
        return null;
    }

    /**
     * Returns null for a null or empty string instead of passing it to Gson.
     */
    public ViewConfig convertViewConfig(String configStr) {
        if (!TextUtils.isEmpty(configStr)) {
            return GSON.fromJson(configStr, ViewConfig.class);
        }
        return null;
    }

    static {
        // Default GsonBuilder settings, under which null fields are left out of the JSON.
        GSON = (new GsonBuilder()).create();
    }

    // 创建一个表格
    private GridEBase createGrid(ViewConfig viewConfig,int defaultW, int defaultH) {

        // Copies rows, columns, line and border colours, and border and line styles from
        // viewConfig.table, which must be non-null. The size comes from the caller.
        GridEBase gridElement = new GridEBase(getContext());
        gridElement.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(defaultW,defaultH);
        gridElement.setLayoutParams(layoutParams);
        gridElement.setRowNum(viewConfig.table.getRow());
        gridElement.setColNum(viewConfig.table.getCol());
        gridElement.setLineColor(viewConfig.table.getLineColor());
        gridElement.setBorderColor(viewConfig.table.getBorderColor());
        gridElement.setBorderType(viewConfig.table.getBorderStyle());
        gridElement.setLineType(viewConfig.table.getLineStye());

        return gridElement;
    }


    /**
     * Each grid setter casts the selected view to GridEBase, updates the widget, and rewrites its
     * stored config, so saving and rebuilding keep the change. No undo entry is pushed.
     */
    public void setGrid_RowNum(int rowNum) {
        GridEBase gridEBase = (GridEBase) getSelectedView();//获取viewConfig  更新table
        if (gridEBase != null) {
            gridEBase.setRowNum(rowNum);
            ViewConfig viewConfig = getViewConfig(gridEBase);
            if(viewConfig!=null){
                viewConfig.table.setRow(rowNum);
                gridEBase.setConfig(new Gson().toJson(viewConfig));
            }
        }

    }

    public void setGrid_ColNum(int colNum) {
        GridEBase gridEBase = (GridEBase) getSelectedView();//获取viewConfig  更新table
        if (gridEBase != null) {
            gridEBase.setColNum(colNum);
            ViewConfig viewConfig = getViewConfig(gridEBase);
            if(viewConfig!=null){
                viewConfig.table.setCol(colNum);
                gridEBase.setConfig(new Gson().toJson(viewConfig));
            }
        }

    }

    /**
     * Maps the checked radio id to a colour: black by default, 0xFF7F7F7F for the grey option and
     * white for the white option.
     */
    public void setGrid_BorderColor(int checkedId) {

        GridEBase gridEBase = (GridEBase) getSelectedView();//获取viewConfig  更新table
        if (gridEBase == null) {
            return ;
        }
        int color = Color.BLACK;
        if (checkedId == R.id.rb_gray) {
            color = 0xFF7F7F7F;
        } else if (checkedId == R.id.rb_white) {
            color = Color.WHITE;
        }
        gridEBase.setBorderColor(color);

        ViewConfig viewConfig = getViewConfig(gridEBase);
        if(viewConfig!=null){
            viewConfig.table.setBorderColor(color);
            gridEBase.setConfig(new Gson().toJson(viewConfig));
        }

    }

    public void setGrid_LineColor(int checkedId) {
        GridEBase gridEBase = (GridEBase) getSelectedView();//获取viewConfig  更新table
        if (gridEBase == null) {
            return ;
        }
        int color = Color.BLACK;
        if (checkedId == R.id.rb_line_gray) {
            color = 0xFF7F7F7F;
        } else if (checkedId == R.id.rb_line_white) {
            color = Color.WHITE;
        }
        gridEBase.setLineColor(color);

        ViewConfig viewConfig = getViewConfig(gridEBase);
        if(viewConfig!=null){
            viewConfig.table.setLineColor(color);
            gridEBase.setConfig(new Gson().toJson(viewConfig));
        }
    }

    public void setGrid_LineType(int position) {
        GridEBase gridEBase = (GridEBase) getSelectedView();//获取viewConfig  更新table
        if (gridEBase != null) {
            gridEBase.setLineType(position);

            ViewConfig viewConfig = getViewConfig(gridEBase);
            if(viewConfig!=null){
                viewConfig.table.setLineStye(position);
                gridEBase.setConfig(new Gson().toJson(viewConfig));
            }
        }
    }

    public void setGrid_BorderType(int position) {
        GridEBase gridEBase = (GridEBase) getSelectedView();//获取viewConfig  更新table
        if(gridEBase != null) {
            gridEBase.setBorderType(position);

            ViewConfig viewConfig = getViewConfig(gridEBase);
            if (viewConfig != null) {
                viewConfig.table.setBorderStyle(position);
                gridEBase.setConfig(new Gson().toJson(viewConfig));
            }
        }
    }

    /**
     * One undoable edit. viewId identifies the element. point serves MOVE, text serves TEXT,
     * textSize serves TEXT_SIZE, width and height serve VIEW_SIZE, and rotation serves ROTATION.
     * config together with params lets ADD and DELETE entries rebuild a removed element.
     */
    public static class ViewAct {
        int viewId;
        ActType actType;
        Point point;
        public int rotation;
        public float textSize;
        public String text;
        ViewConfig config;
        LayoutParams params;
        int width;
        int height;

        public ViewAct(int viewId, ActType actType, Point point) {
            this.viewId = viewId;
            this.actType = actType;
            this.point = point;
        }

        /**
         * Leaves out rotation, textSize, width and height.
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

        public enum ActType {
            ADD, DELETE, MOVE, TEXT, VIEW_SIZE, ROTATION,TEXT_SIZE
        }

        /**
         * A left/top pair in pixels, matching the margins that MOVE entries restore.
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

    }


}
