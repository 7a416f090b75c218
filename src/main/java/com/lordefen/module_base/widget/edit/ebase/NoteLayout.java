/*
 * Hosts the editable elements of a label canvas as child views and keeps each element's settings
 * as Gson JSON in its view tag, written by setViewConfig and read back as a fresh copy by
 * getViewConfig. addEBase dispatches on the config's viewTag to an add method, which builds the
 * element with default or stored layout params, hands it to addElement for placement and listener
 * wiring, and applies the config through alterEBase. Elements that have a mirrored copy live in
 * childEBaseList and their copies in mirrorImageList, matched by viewId, so edits, moves and
 * selection on one side are repeated on the other. After each add, alter, move, zoom, rotate or
 * delete, addRevoke pushes a JSON snapshot of every child onto viewActs; revoke and goBack rebuild
 * the canvas from those snapshots through revertViews. The isRevoke flag must be raised around any
 * rebuild: while it is true no snapshot is recorded and the add methods reuse the stored params
 * instead of fresh default sizes.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ScreenUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.widget.edit.TypeFaceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

public class NoteLayout extends FrameLayout{

    /**
     * Base of the name built by saveViewsConfigsAsList; an empty value is replaced there with
     * "new_label", and that replacement is kept in this field.
     */
    private String labelName;
    /**
     * Single shared instance for encoding configs into view tags, decoding them back and building
     * the snapshot JSON in getViewConfigs.
     */
    private static final Gson GSON = new GsonBuilder().create();

    /**
     * Host callback; each call site in this class checks it for null, so the canvas also works
     * with no listener set.
     */
    private EditListener mListenerEdit;
    private ScrollView mSlParent;
    /**
     * The one selected element or null; setSelectedElement and clearSelected keep it in step with
     * the element's own selected state and with its mirror partner's highlight.
     */
    private EBase mSelectedElement;
    /**
     * Raised when an element is added, removed, moved or double-clicked; clearSaveFlag lowers it,
     * and isNeedSave reports false for an empty canvas even while it is raised.
     */
    private boolean mIsNeedSave;
    private long mNoteId = -1;
    private int mCurrentType;
    private float mWidthMm;
    private int labelWidth;
    private int labelHeight;
    /**
     * Vertical span used for mirror placement: a copy's top is fgHeight minus the source's top
     * minus its height, so the copy is reflected through the middle of this span.
     */
    private float fgHeight;
    /**
     * When true, new elements without a stored top are stacked below the existing content, the
     * canvas scrolls to the bottom after an add, and rotated children count with their rotated
     * bounds in getContentHeight.
     */
    private boolean heightAuto = false;
    private String path;
    /**
     * Rebuilt from scratch on each getViewConfigs call, in child order, so it only reflects the
     * last snapshot taken.
     */
    public List<ViewConfig> curviewConfigs = new ArrayList<>();
    /**
     * Elements created from a config with isOriginalImage set; each may have a mirrored copy in
     * mirrorImageList with the same viewId.
     */
    public List<EBase> childEBaseList = new ArrayList<>();
    /**
     * Mirrored copies made by mirrorImage or restored by revertViews; matched to their source in
     * childEBaseList through viewId.
     */
    public List<EBase> mirrorImageList = new ArrayList<>();
    /**
     * Undo stack; each entry holds the JSON of every child after an action, so the top is the
     * current state and the entry below it is the state an undo returns to.
     */
    public final Stack<ViewAct> viewActs = new Stack<>();
    /**
     * Snapshots popped by revoke, kept for goBack; cleared when a new action is recorded.
     */
    public final Stack<ViewAct> cachViewActs = new Stack<>();
    /**
     * Guard raised during mirror creation, duplication and snapshot rebuilds; it stops addRevoke
     * from recording and sends the add methods down their stored-params branch.
     */
    public boolean isRevoke=false;


    public NoteLayout(Context context) {
        super(context);
    }

    public NoteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNoteId(long noteId, int type) {
        mNoteId = noteId;
        mCurrentType = type;
    }

    public long getNoteId() {
        return mNoteId;
    }

    public int getCurrentType() {
        return mCurrentType;
    }

    public void setParent(ScrollView scrollView) {
        mSlParent = scrollView;
    }

    public void setWidthMm(float widthMm) {
        mWidthMm = widthMm;
    }

    public float getWidthMm() {
        return mWidthMm;
    }

    /**
     * Posted rather than run directly so the scroll waits for the pending layout pass and includes
     * the height of a child that was just added.
     */
    public void scrollToBottom() {
        if (mSlParent != null)
            mSlParent.post(() -> mSlParent.fullScroll(ScrollView.FOCUS_DOWN));
    }

    /**
     * Only touches that reach the canvas itself arrive here. DOWN is claimed and the parent is
     * told not to intercept, so the rest of the gesture comes here; MOVE releases that hold and
     * returns false so an enclosing ScrollView can take over and scroll; UP on the empty canvas
     * drops the selection and tells the host with onTabEditor.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
                clearSelected();
                if (mListenerEdit != null) mListenerEdit.onTabEditor();
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;

        }
        return super.onTouchEvent(ev);
    }

    public EBase getSelectedElement() {
        return mSelectedElement;
    }

    /**
     * For a mirror-paired element, the partner with the same viewId is looked up in both lists and
     * its highlight and selection are switched off; the element itself may match in its own list
     * too, which does no harm because it is deselected right after anyway.
     */
    public void clearSelected() {
        if (mSelectedElement != null) {
            if (mSelectedElement.isMirrorImag){
                if (mirrorImageList != null && mirrorImageList.size() >0){

                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (mSelectedElement.getViewId() == eBase.getViewId()){
                            eBase.changeDraw(false);
                            eBase.setSelected(false);
                            break;
                        }
                    }
                }
                if (childEBaseList != null && childEBaseList.size() >0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBase = childEBaseList.get(i);
                        if (mSelectedElement.getViewId() == eBase.getViewId()){
                            eBase.changeDraw(false);
                            eBase.setSelected(false);
                            break;
                        }
                    }
                }
            }
        }

        if (mSelectedElement != null) {
            mSelectedElement.setSelected(false);
            mSelectedElement = null;
        }
    }

    /**
     * Creates a mirrored copy of eBase from viewConfig, which is changed in place. Non-text kinds
     * get a view rotation of 180, while text and time keep an upright box and flip only the text
     * with textRotation 180. The copy keeps the source's viewId, which is how the pair is matched
     * later. The position comes from the selected element, so eBase is expected to be the current
     * selection. isRevoke stays raised throughout, so neither the add nor the alter records an
     * undo snapshot.
     */
    public void mirrorImage(EBase eBase, ViewConfig viewConfig) {

        isRevoke = true;
        EBase eBaseChild = null;

        viewConfig.layoutParams.topMargin=viewConfig.layoutParams.topMargin+viewConfig.layoutParams.height;
        viewConfig.rotation = 180;
        viewConfig.setMirrorImage(true);
        viewConfig.setOriginalImage(false);
        if (viewConfig.getViewTag() == ViewConfig.ViewTag.TEXT) {
            eBaseChild = new TextEBase(getContext());
            viewConfig.rotation = 0;
            viewConfig.textRotation = 180;
        } else if (viewConfig.getViewTag() == ViewConfig.ViewTag.IMAGE) {
            eBaseChild = new ImageEBase(getContext());
        } else if (viewConfig.getViewTag() == ViewConfig.ViewTag.MATERIAL) {
            eBaseChild = new StickerEBase(getContext());
        } else if (viewConfig.getViewTag() == ViewConfig.ViewTag.BR_CODE) {
            eBaseChild = new BarcodeEBase(getContext());

        } else if (viewConfig.getViewTag() == ViewConfig.ViewTag.QR_CODE) {
            eBaseChild = new QrcodeEBase(getContext());

        } else if (viewConfig.getViewTag() == ViewConfig.ViewTag.TIME) {
            eBaseChild = new TimeEBase(getContext());
            viewConfig.rotation = 0;
            viewConfig.textRotation = 180;
        } else if (viewConfig.getViewTag() == ViewConfig.ViewTag.SHAPE) {
            eBaseChild = new ShapeEBase(getContext());
        } else if (viewConfig.getViewTag() == ViewConfig.ViewTag.TABLE) {
            eBaseChild = new GridEBase(getContext());
        }
        eBaseChild.setMirrorImag(true);
        eBaseChild.setOriginal(false);
        isRevoke = true;

        FrameLayout.LayoutParams layoutParams = viewConfig.layoutParams;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) eBase.getLayoutParams();
        // 自适应高度
        int viewHeigth = 0;
        if (eBase instanceof TextEBase) {
            TextEBase editTextEBase = (TextEBase) eBase;
            viewHeigth = editTextEBase.getHeight();
            // Text boxes copy their measured width into the params, so the reflected left edge
            // below uses the real drawn width.
            params.width = eBase.getWidth();
        } else if (eBase instanceof TimeEBase) {
            TimeEBase timeEBase = (TimeEBase) eBase;
            viewHeigth = timeEBase.getHeight();
        } else if (eBase instanceof StickerEBase) {
            StickerEBase stickerEBase = (StickerEBase) eBase;
            viewHeigth = stickerEBase.getHeight();
        } else {
            viewHeigth = params.height;
        }
        viewConfig.layoutParams.width = params.width;
        viewConfig.layoutParams.height = viewHeigth;


        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        float fgHeight1 = getFgHeight();

        float x = getSelectedElement().getX();
        float y = getSelectedElement().getY();

        // Point reflection across the screen width and fgHeight: with screen width 1080, x 100 and
        // width 300 the copy's left is 680; with fgHeight 800, y 50 and height 100 its top is 650.
        float newX = widthPixels - x - params.width;
        viewConfig.layoutParams.leftMargin = (int) newX;
        viewConfig.layoutParams.topMargin = (int) (fgHeight1 - y - viewHeigth);

        // The copy reuses viewConfig.layoutParams as its view params, so the margins set just
        // above decide where addElement places it.
        addElement(eBaseChild, layoutParams);
        alterEBase(eBaseChild, viewConfig, "");
        if (eBaseChild != null) {
            setSelectedElement(eBaseChild);
            if (mListenerEdit != null) {
                mListenerEdit.onSelected(eBaseChild);
            }
        }
        // Stored again after alterEBase so the tag holds the final mirrored flags and rotations;
        // changeDraw(true) then highlights the copy as the partner of the selected source.
        setViewConfig(eBaseChild, viewConfig);
        eBaseChild.changeDraw(true);
        mirrorImageList.add(eBaseChild);

        bringChildToFront(eBaseChild);

        isRevoke = false;
    }

    /**
     * Removes from the canvas and from mirrorImageList each mirrored copy whose viewId equals the
     * config's viewId.
     */
    public void delectMirrorImage(ViewConfig viewConfig) {
        if (mirrorImageList != null && mirrorImageList.size() >0){
            for (int i = 0; i < mirrorImageList.size(); i++) {
                EBase eBase = mirrorImageList.get(i);
                if (eBase != null && eBase.getViewId() == viewConfig.viewId){
                    eBase.removeEBase();
                    mirrorImageList.remove(i);
                }
            }
        }
    }

    /**
     * Dispatches on viewTag to the matching add method; a tag with no branch adds nothing, yet the
     * ADD snapshot is still attempted. When isRevoke is raised the snapshot is skipped, which
     * keeps rebuilds from filling the undo stack.
     */
    public void addEBase(ViewConfig viewConfig) {
        if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
            addText(viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.BR_CODE) {
            addBarcode(viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.QR_CODE) {
            addQrcode(viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.IMAGE) {
            addImg(viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
            addShape(viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.MATERIAL) {
            addSticker(viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.TABLE) {
            addGrid(viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.TIME) {
            addTime(viewConfig);
        }
        if (isHeightAuto()) {
            scrollToBottom();
        }
        // 添加后记录操作
        addRevoke(ViewAct.ActType.ADD);
    }

    /**
     * The add methods for each kind follow one pattern: build through the matching P method, store
     * the config, select the element, and, when the config marks it as an original, flag it and
     * register it in childEBaseList so later edits can reach its mirror.
     */
    public void addText(ViewConfig viewConfig) {
        clearSelected();
        EBase eBase= addTextP(viewConfig);
        setViewConfig(eBase, viewConfig);
        setSelectedElement(eBase);
        if (viewConfig.isOriginalImage) {
            eBase.setOriginal(true);
            eBase.setMirrorImag(viewConfig.isMirrorImage);
            childEBaseList.add(eBase);
        }
    }

    /**
     * Two branches: a new element, when the canvas has a width and no rebuild is running, gets
     * 89.6% of the canvas width and a wrap-content height, for example 896 px on a 1000 px canvas,
     * with margins left at 0 so addElement centers and stacks it; a restored element reuses its
     * stored params.
     */
    public EBase addTextP(ViewConfig viewConfig) {
        TextEBase textEBase = new TextEBase(getContext());
        textEBase.setViewId(viewConfig.getViewId());
        int labelWidth = (int) (getWidth() * 0.896F);
        if (labelWidth != 0 && !isRevoke) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(labelWidth, -2);
            addElement(textEBase, layoutParams);
            // The element is selected only while alterEBase applies its config and deselected
            // right after, so the caller decides what ends up selected.
            setSelectedElement(textEBase);
            alterEBase(textEBase, viewConfig, "");
            clearSelected();
            return textEBase;
        } else {
            FrameLayout.LayoutParams layoutParams = null;
            // When isD11, isPD_Q2 or isJD_24 accepts the string stored under "bltNAme", a fresh
            // params object is built from the stored width with a wrap-content height, and the top
            // is raised by 10 px; otherwise the stored params object is used as is.
            if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
                layoutParams = new FrameLayout.LayoutParams(viewConfig.layoutParams.width, -2);
                layoutParams.topMargin = viewConfig.layoutParams.topMargin - 10;
                layoutParams.leftMargin = viewConfig.layoutParams.leftMargin;
            } else {
                layoutParams = viewConfig.layoutParams;
            }

            addElement(textEBase, layoutParams);
            setSelectedElement(textEBase);
            alterEBase(textEBase, viewConfig, "");
            clearSelected();
            return textEBase;
        }
    }
    /**
     * The time element is added like text; a new one gets a fixed 250 px height.
     */
    public void addTime(ViewConfig viewConfig) {
        // Clears the old selection first so the deselect step inside addTimeP does not touch an
        // element that was selected before.
        clearSelected();
        EBase eBase  = addTimeP(viewConfig);
        setViewConfig(eBase, viewConfig);
        setSelectedElement(eBase);
        if (viewConfig.isOriginalImage) {
            eBase.setOriginal(true);
            eBase.setMirrorImag(viewConfig.isMirrorImage);
            childEBaseList.add(eBase);
        }
    }
    /**
     * Same select, apply, deselect bracket as addTextP; alterEBase formats the stored time through
     * setTimeConfig before the element is deselected.
     */
    public EBase addTimeP(ViewConfig viewConfig) {
        TimeEBase textEBase = new TimeEBase(getContext());
        textEBase.setViewId(textEBase.getViewId());
        int labelWidth = (int) (getWidth() * 0.86F);
        FrameLayout.LayoutParams layoutParams = null ;
        // A new element is 86% of canvas width by 250 px; a restored one uses its stored params.
        if (labelWidth != 0 && !isRevoke) {
            layoutParams = new FrameLayout.LayoutParams(labelWidth, 250);
        } else {
            layoutParams = viewConfig.layoutParams;
        }
        addElement(textEBase, layoutParams);
        setSelectedElement(textEBase);
        alterEBase(textEBase, viewConfig, "");
        clearSelected();
        return textEBase;
    }

    /**
     * Unlike addText, the previous selection is not cleared first here; setSelectedElement below
     * clears it instead.
     */
    public void addSticker(ViewConfig viewConfig) {
        EBase eBase  = addStickerP(0, viewConfig);
        setViewConfig(eBase, viewConfig);
        setSelectedElement(eBase);
        if (viewConfig.isOriginalImage) {
            eBase.setOriginal(true);
            eBase.setMirrorImag(viewConfig.isMirrorImage);
            childEBaseList.add(eBase);
        }
    }


    /**
     * The index argument is passed to loadUrl only on the new-element branch; restored stickers
     * load through alterSticker, which always uses index 0. A new sticker is 33.6% of the canvas
     * width with a wrap-content height.
     */
    public EBase addStickerP(int index, ViewConfig viewConfig) {
        StickerEBase stickerEBase = new StickerEBase(getContext());
        stickerEBase.setViewId(stickerEBase.getViewId());
        int labelWidth = (int) (getWidth() * 0.336);
        if (labelWidth != 0 && !isRevoke) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams ((int) (getWidth() * 0.336F), -2);
            stickerEBase.loadUrl(index, viewConfig.defaultValue);
            addElement(stickerEBase, layoutParams);
        } else {
            // The restored branch reuses the stored params object as the view's params, then
            // applies the full config through alterEBase.
            FrameLayout.LayoutParams layoutParams = viewConfig.layoutParams;
            layoutParams.width = viewConfig.layoutParams.width;
            layoutParams.height = viewConfig.layoutParams.height;
            addElement(stickerEBase, layoutParams);
            setSelectedElement(stickerEBase);
            alterEBase(stickerEBase, viewConfig, "");
            clearSelected();
        }
        return stickerEBase;
    }

    public void addShape(ViewConfig viewConfig) {
        EBase eBase  = addShapeP(viewConfig);
        setViewConfig(eBase, viewConfig);
        setSelectedElement(eBase);
        if (viewConfig.isOriginalImage) {
            eBase.setOriginal(true);
            eBase.setMirrorImag(viewConfig.isMirrorImage);
            childEBaseList.add(eBase);
        }
    }
    /**
     * A new shape is a square of 33.6% of the canvas width, for example 336 by 336 px on a 1000 px
     * canvas, and gets no alterEBase call, so the config only reaches the view on the restored
     * branch.
     */
    public EBase addShapeP(ViewConfig viewConfig) {
        ShapeEBase shapeEBase = new ShapeEBase(getContext());
        shapeEBase.setViewId(shapeEBase.getViewId());
        int labelWidth = (int) (getWidth() * 0.336F);
        if (labelWidth != 0 && !isRevoke) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(labelWidth, labelWidth);
            addElement(shapeEBase, layoutParams);
        } else {
            addElement(shapeEBase, viewConfig.layoutParams);
            setSelectedElement(shapeEBase);
            alterEBase(shapeEBase, viewConfig, "");
            clearSelected();
        }
        return shapeEBase;
    }

    public void addQrcode(ViewConfig viewConfig) {
        EBase eBase  = addQrcodeP(viewConfig);
        setViewConfig(eBase, viewConfig);
        setSelectedElement(eBase);
        if (viewConfig.isOriginalImage) {
            eBase.setOriginal(true);
            eBase.setMirrorImag(viewConfig.isMirrorImage);
            childEBaseList.add(eBase);
        }
    }
    /**
     * Content and format are set before the branch, so a new code shows its value at once; a new
     * one is a square of 33.6% of the canvas width.
     */
    public EBase addQrcodeP(ViewConfig viewConfig) {
        QrcodeEBase qrcodeEBase = new QrcodeEBase(getContext());
        qrcodeEBase.setContent(viewConfig.defaultValue, viewConfig.format);
        qrcodeEBase.setViewId(qrcodeEBase.getViewId());
        int labelWidth = (int) (getWidth() * 0.336);
        if (labelWidth != 0 && !isRevoke) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(labelWidth, labelWidth);
            addElement(qrcodeEBase, layoutParams);
        } else {
            addElement(qrcodeEBase, viewConfig.layoutParams);
            setSelectedElement(qrcodeEBase);
            alterEBase(qrcodeEBase, viewConfig, "");
            clearSelected();
        }
        return qrcodeEBase;
    }

    public void addBarcode(ViewConfig viewConfig) {
        EBase eBase  = addBarcodeP(viewConfig);
        setViewConfig(eBase, viewConfig);
        setSelectedElement(eBase);
        if (viewConfig.isOriginalImage) {
            eBase.setOriginal(true);
            eBase.setMirrorImag(viewConfig.isMirrorImage);
            childEBaseList.add(eBase);
        }
    }

    /**
     * A new barcode takes its content straight from the config and a square of 33.6% of the canvas
     * width; a restored one gets the whole config through alterBarcode.
     */
    public EBase addBarcodeP(ViewConfig viewConfig) {
        BarcodeEBase barcodeEBase = new BarcodeEBase(getContext());
        barcodeEBase.setViewId(barcodeEBase.getViewId());
        int labelWidth = (int) (getWidth() * 0.336);
        if (labelWidth != 0 && !isRevoke) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(labelWidth, labelWidth);
            barcodeEBase.setContent(viewConfig);
            addElement(barcodeEBase, layoutParams);
        } else {
            addElement(barcodeEBase, viewConfig.layoutParams);
            setSelectedElement(barcodeEBase);
            alterEBase(barcodeEBase, viewConfig, "");
            clearSelected();
        }
        return barcodeEBase;
    }

    public void addGrid(ViewConfig viewConfig) {
        EBase eBase  = addGridP(0, viewConfig);
        setViewConfig(eBase, viewConfig);
        setSelectedElement(eBase);
        if (viewConfig.isOriginalImage) {
            eBase.setOriginal(true);
            eBase.setMirrorImag(viewConfig.isMirrorImage);
            childEBaseList.add(eBase);
        }
    }
    /**
     * Orientation 0 gives a landscape box: on a 1000 px canvas width is 556 and height 556 / 1.33,
     * truncated to 418; any other value swaps the two. addGrid always passes 0.
     */
    public EBase addGridP(int orientation, ViewConfig viewConfig) {
        GridEBase gridEBase = new GridEBase(getContext());
        gridEBase.setViewId(viewConfig.getViewId());
        gridEBase.setOrientation(orientation);
        int labelWidth;
        int labelHeight;
        if (orientation == 0) {
            labelWidth = (int) (getWidth() * 0.556F);
            labelHeight = (int) (labelWidth / 1.33F);
        } else {
            labelHeight = (int) (getWidth() * 0.556F);
            labelWidth = (int) (labelHeight / 1.33F);
        }
        if (labelWidth != 0 && !isRevoke) {

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(labelWidth, labelHeight);
            // A new grid starts with 2 rows, 2 columns and black lines and border; the params are
            // attached to the view first because addElement(EBase) reads them back from the view.
            gridEBase.setLayoutParams(layoutParams);
            gridEBase.setRowNum(2);
            gridEBase.setColNum(2);
            gridEBase.setLineColor(Color.BLACK);
            gridEBase.setBorderColor(Color.BLACK);
            gridEBase.setBorderType(1);
            gridEBase.setLineType(0);
            addElement(gridEBase);
        } else {
            addElement(gridEBase, viewConfig.layoutParams);
            setSelectedElement(gridEBase);
            alterEBase(gridEBase, viewConfig, "");
            clearSelected();
        }
        return gridEBase;
    }

    public void addImg(ViewConfig viewConfig) {
        EBase eBase  = addImgP(viewConfig);
        setViewConfig(eBase, viewConfig);
        setSelectedElement(eBase);
        if (viewConfig.isOriginalImage) {
            eBase.setOriginal(true);
            eBase.setMirrorImag(viewConfig.isMirrorImage);
            childEBaseList.add(eBase);
        }
    }
    /**
     * A new image is 55.6% of the canvas width with a height of 0 in its params and loads its
     * picture from defaultValue; both branches attach params to the view and rely on addElement
     * reading them back.
     */
    public EBase addImgP(ViewConfig viewConfig) {
        ImageEBase imageEBase = new ImageEBase(getContext());
        imageEBase.setViewId(viewConfig.getViewId());
        int labelWidth = (int) (getWidth() * 0.556F);
        if (labelWidth != 0 && !isRevoke) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(labelWidth, 0);
            imageEBase.setLayoutParams(layoutParams);

            imageEBase.loadImage(viewConfig.defaultValue);
            addElement(imageEBase);
        } else {
            imageEBase.setLayoutParams(viewConfig.layoutParams);
            imageEBase.loadImage(viewConfig.defaultValue);
            addElement(imageEBase);
            setSelectedElement(imageEBase);
            // "control" reapplies the stored brightness, contrast and filter without reloading
            // the image.
            alterEBase(imageEBase, viewConfig, "control");
            clearSelected();
        }
        return imageEBase;
    }

    /**
     * Places eBase on the canvas and wires its callbacks, which link the element back to this
     * canvas for selection, removal, duplication, undo recording and mirror tracking. A null
     * layoutParams means the view's own params are used, so they must be set before the call.
     */
    public void addElement(EBase eBase, FrameLayout.LayoutParams layoutParams) {
        mIsNeedSave = true;
        final EBase element = eBase;
        eBase.setEditListener(new EBase.EditListener() {
            @Override
            public void onSelected() {
                // A tap on another element moves the selection to it; a tap on the already
                // selected element is reported as onSingleClick only when isD11 accepts the stored
                // "bltNAme" string. With no listener or no selection the tapped element is simply
                // selected.
                if (mListenerEdit != null&&getSelectedElement()!=null) {
                    //  未选中
                    if( element==null || element.getViewId() != getSelectedElement().getViewId()){
                        clearSelected();
                        setSelectedElement(element);
                    }else {
                        if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))){
                            mListenerEdit.onSingleClick(element);
                        }
                    }
                }else {
                    clearSelected();
                    setSelectedElement(element);
                }

            }

            @Override
            public void onRemove() {
                mSelectedElement = null;
                if (mListenerEdit != null) {
                    mListenerEdit.onRemove(element);
                    mListenerEdit.onChildSizeChange(getChildCount());
                }
                mIsNeedSave = true;
                ViewConfig viewConfig = getViewConfig(element);
                if (mirrorImageList != null && mirrorImageList.size() > 0) {
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (eBase != null && eBase.getViewId() == viewConfig.viewId) {
                            eBase.removeEBase();
                            mirrorImageList.remove(i);
                        }
                    }
                }
                // 移除后记录操作
                addRevoke(ViewAct.ActType.DELETE);

            }

            @Override
            public void onAdd() {
                isRevoke = true;
                ViewConfig viewConfigAdd = getViewConfig(element);
                if (viewConfigAdd != null) {


                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) element.getLayoutParams();

                    // 自适应高度
                    int viewHeigth = 0;
                    if (element instanceof TextEBase) {
                        TextEBase editTextEBase = (TextEBase) element;
                        viewHeigth = editTextEBase.getHeight();
                    } else if (element instanceof TimeEBase) {
                        TimeEBase timeEBase = (TimeEBase) element;
                        viewHeigth = timeEBase.getHeight();
                    } else if (element instanceof StickerEBase) {
                        StickerEBase stickerEBase = (StickerEBase) element;
                        viewHeigth = stickerEBase.getHeight();
                    } else {
                        viewHeigth = layoutParams.height;
                    }

                    viewConfigAdd.layoutParams.width = layoutParams.width;
                    viewConfigAdd.layoutParams.height = viewHeigth;

                    viewConfigAdd.layoutParams.leftMargin = layoutParams.leftMargin;
                    viewConfigAdd.layoutParams.topMargin = layoutParams.topMargin + viewHeigth;
                    viewConfigAdd.setViewId(new Date().getTime());
                    if (viewConfigAdd.isMirrorImage) {
                        viewConfigAdd.isMirrorImage = false;
                        viewConfigAdd.isOriginalImage = true;
                    }

                    addEBase(viewConfigAdd);
                }
                isRevoke = false;
            }

            @Override
            public void onDoubleClick() {

                if (mListenerEdit != null) {
                    mListenerEdit.onDoubleClick(element);
                }
                mIsNeedSave = true;
            }

            //移动完成
            @Override
            public void onMoveComplete() {
                mIsNeedSave = true;
                Log.e("lily------onMoveComplete=",  "");
                addRevoke(ViewAct.ActType.MOVE);
            }

            //缩放完成
            @Override
            public void onZOOMComplete() {
                Log.e("lily------onScaleComplete=",  "");
                addRevoke(ViewAct.ActType.ZOOM);
            }

            //旋转完成
            @Override
            public void onRotateComplete() {
                Log.e("lily------onRotateComplete=",  "");
                addRevoke(ViewAct.ActType.ROTATION);
            }

            @Override
            public void onActionMove(float l, float t, float w, float h) {
                ViewConfig viewConfig = getViewConfig(element);
                float x = element.getX();
                float y = element.getY();
                if (element.isOriginal) {
                    if (mirrorImageList != null && mirrorImageList.size() > 0) {
                        for (int i = 0; i < mirrorImageList.size(); i++) {
                            EBase eBase = mirrorImageList.get(i);
                            if (eBase != null && eBase.getViewId() == viewConfig.viewId) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) element.getLayoutParams();
                                int viewWidth = (int) w;
                                int viewHeigth = (int) h;
                                params.height = viewHeigth;
                                params.width = viewWidth;

                                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                                float fgHeight = getFgHeight();
                                float newX = widthPixels - x - w;
                                float newY = fgHeight - y - h;
                                eBase.setX(newX);
                                eBase.setY(newY);
                                Log.e("lily1------onActionMove=","x:" + newX +"------y:"+newY);
                                eBase.setLayoutParams(params);
                            }
                        }
                    }
                } else {
                    if (childEBaseList != null && childEBaseList.size() > 0) {
                        for (int i = 0; i < childEBaseList.size(); i++) {
                            EBase eBase = childEBaseList.get(i);
                            if (eBase != null && eBase.getViewId() == viewConfig.viewId) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) element.getLayoutParams();
                                int viewWidth = (int) w;
                                int viewHeigth = (int) h;
                                params.height = viewHeigth;
                                params.width = viewWidth;
                                Log.e("lily2------onActionMove=","width:" + w +"------height:"+h);

                                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                                float fgHeight = getFgHeight();
                                float newX = widthPixels - x - w;
                                float newY = fgHeight - y - h;
                                eBase.setX(newX);
                                eBase.setY(newY);
                                Log.e("lily2------onActionMove=","x:" + newX +"------y:"+newY);
                                eBase.setLayoutParams(params);
                            }
                        }
                    }
                }
                // Keeps the dragged element drawn above its partner and the other children.
                bringChildToFront(element);
            }
        });
        // Zero margins count as unset: a left of 0 centers the element, so 1000 px canvas and 336
        // px width give (500 - 168) = 332, and a top of 0 either goes 15 dp below the content when
        // heightAuto is on or steps down 10 dp per existing child. A stored margin of exactly 0 is
        // therefore replaced, which is why revertViews turns a computed left of 0 into -1.
        if (layoutParams == null) {
            layoutParams = (LayoutParams) eBase.getLayoutParams();
        }
        if (layoutParams.leftMargin == 0) {
            layoutParams.leftMargin = (getWidth() >> 1) - (layoutParams.width >> 1);
        }
        if (layoutParams.topMargin == 0) {
            if (isHeightAuto()) {
                layoutParams.topMargin = getContentHeight() + ScreenUtil.dp2px(15);
            } else {
                layoutParams.topMargin = getChildCount() * ScreenUtil.dp2px(10);
            }
        }

        addView(eBase, layoutParams);
        if (mListenerEdit != null) {
            mListenerEdit.onChildSizeChange(getChildCount());
        }
    }

    /**
     * An empty canvas never asks to be saved, whatever the flag says.
     */
    public boolean isNeedSave() {
        if (getChildCount() == 0) return false;
        return mIsNeedSave;
    }

    public void clearSaveFlag() {
        mIsNeedSave = false;
    }

    public void addElement(EBase eBase) {
        addElement(eBase, null);
    }


    /**
     * Selecting the element that is already selected returns at once and sends no onSelected.
     * Otherwise the old selection is cleared, the new one is flagged and reported, and a
     * mirror-paired element also highlights its partner. The partner is brought forward first and
     * the element last, so the element is drawn on top.
     */
    public void setSelectedElement(EBase eBase) {
        if (mSelectedElement == eBase) return;
        clearSelected();
        if (eBase != null) {
            eBase.setSelected(true);
            if (mListenerEdit != null) {
                mListenerEdit.onSelected(eBase);
            }
        }
        mSelectedElement = eBase;
        if (mSelectedElement.isMirrorImag){

            if (mSelectedElement.isOriginal){
                if (mirrorImageList != null && mirrorImageList.size() > 0){
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBases = mirrorImageList.get(i);
                        if (eBases != null && eBases.getViewId() == eBase.viewId) {
                            bringChildToFront(eBases);
                            eBases.changeDraw(true);
                            eBases.setSelected(true);
                            break;
                        }
                    }
                }
            }else {
                if (childEBaseList != null && childEBaseList.size() > 0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBases = childEBaseList.get(i);
                        if (eBases != null && eBases.getViewId() == eBase.viewId) {
                            bringChildToFront(eBases);
                            eBases.changeDraw(true);
                            eBases.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
        bringChildToFront(eBase);
    }

    public void setEditListener(EditListener listener) {
        mListenerEdit = listener;
    }

    /**
     * Returns the lowest child bottom in canvas coordinates, minus the bottom padding of the last
     * child in child order; with heightAuto on, a rotated child counts by the bottom of its
     * rotated bounding box. An empty canvas gives 0.
     */
    public int getContentHeight() {
        int count = getChildCount();
        int maxBottom = 0;
        View lastChild = null;
        for (int i = 0; i < count; i++) {
            lastChild = getChildAt(i);
            int bottom = lastChild.getBottom();
            // 检查是否有旋转
            if (isHeightAuto() && lastChild.getRotation() != 0) {
                bottom = (int) getRotateContentHeight(lastChild);
            }
            Log.e("lily----bottom: ", bottom+"");
            if (bottom > maxBottom) maxBottom = bottom;
        }
        return lastChild != null ? maxBottom - lastChild.getPaddingBottom() : 0;
    }
    /**
     * Rotates the child's layout rectangle about its center and returns the bottom of the bounding
     * box: a 100 by 40 box at the origin rotated 90 degrees becomes 40 wide and 100 tall around
     * center (50, 20), so its bottom is 70 rather than 40.
     */
    public float getRotateContentHeight(View lastChild) {
        // 视图边界
        Rect rectClip = new Rect(lastChild.getLeft(), lastChild.getTop(), lastChild.getRight(), lastChild.getBottom());
        RectF rectCopy = new RectF(rectClip);
        // 旋转中心
        float xCenter = rectCopy.centerX();
        float yCenter = rectCopy.centerY();
        // 旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(lastChild.getRotation(), xCenter, yCenter);
        // 求旋转之后最底部的坐标。
        matrix.mapRect(rectCopy);
        Log.e("lily----Rotated Bottom: ", rectCopy.bottom+"");
        return rectCopy.bottom;
    }

    /**
     * Casts each child to EBase, so the canvas must only hold EBase views; the final invalidate
     * redraws the canvas itself.
     */
    public void setPrintMode(boolean printMode) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            EBase eBase = (EBase) getChildAt(i);
            eBase.setPrintMode(printMode);
        }
        invalidate();
    }

    /**
     * After the static print width changes, each TextEBase gets its own current size passed back
     * through setTextSize, so its size handling runs again under the new width.
     */
    public void setPrintWidth(int widthPx) {
        TextEBase.setPrintWidth(widthPx);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof TextEBase) {
                TextEBase eBase = (TextEBase) getChildAt(i);
                eBase.setTextSize(eBase.getTextSize());
            }
        }
    }

    /**
     * Applies the config to the element kind named by viewTag, then sets the view rotation and
     * stores the config in the tag. For mirrored text and time that rotation is 0, because the
     * flip lives in textRotation. The type string matters only for images. Ends with an ALTER
     * snapshot unless isRevoke is raised.
     */
    public void alterEBase(EBase viewGroup, ViewConfig viewConfig, String type) {
        if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
            alterText(viewGroup, viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.BR_CODE) {
            alterBarcode(viewGroup, viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.QR_CODE) {
            alterQrcode(viewGroup, viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.IMAGE) {
            alterImg(viewGroup, viewConfig, type);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE) {
            alterShape(viewGroup, viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.MATERIAL) {
            alterSticker(viewGroup, viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.TABLE) {
            alterGrid(viewGroup, viewConfig);
        } else if (viewConfig.viewTag == ViewConfig.ViewTag.TIME) {
            alterTime(viewGroup, viewConfig);
        }
        viewGroup.setRotation(viewConfig.rotation);
        setViewConfig(viewGroup, viewConfig);
        // 修改后记录操作
        addRevoke(ViewAct.ActType.ALTER);
    }

    /**
     * A null viewGroup means the selected element is edited. For a mirror-paired code, the partner
     * in the other list gets the new value and format in its stored config and its displayed
     * content; its position, size and rotation are left alone.
     */
    public void alterQrcode(EBase viewGroup, ViewConfig viewConfig) {
        QrcodeEBase ebase;
        if (viewGroup == null) {
            viewGroup = mSelectedElement;
            ebase = (QrcodeEBase) mSelectedElement;
        } else {
            ebase = (QrcodeEBase) viewGroup;
        }
        ebase.setContent(viewConfig.defaultValue, viewConfig.format);
        // 处理镜像
        if (ebase.isMirrorImag){
            if (ebase.isOriginal){
                if (mirrorImageList != null && mirrorImageList.size() > 0){
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(viewConfig.defaultValue);
                            viewConfig1.setFormat(viewConfig.format);
                            setViewConfig(eBase, viewConfig1);
                            ((QrcodeEBase)eBase).setContent(viewConfig1.defaultValue, viewConfig1.format);
                            break;
                        }
                    }
                }

            }else {
                if (childEBaseList != null && childEBaseList.size() > 0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBase = childEBaseList.get(i);
                        long viewId = viewGroup.getViewId();
                        long viewId1 = eBase.viewId;
                        // On this side a partner is only matched when the edited element's viewId
                        // is above 0.
                        if (eBase != null && viewGroup.getViewId() > 0 && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(viewConfig.defaultValue);
                            viewConfig1.setFormat(viewConfig.format);
                            setViewConfig(eBase, viewConfig1);
                            ((QrcodeEBase)eBase).setContent(viewConfig1.defaultValue, viewConfig1.format);
                            break;
                        }
                    }
                }
            }
        }
        setViewConfig(viewGroup, viewConfig);
    }

    /**
     * Same pattern as alterQrcode; the partner receives the value, the format and the barcode text
     * tag, then redraws from its own updated config.
     */
    public void alterBarcode(EBase viewGroup, ViewConfig config) {
        BarcodeEBase ebase;
        if (viewGroup == null) {
            viewGroup = mSelectedElement;
            ebase = (BarcodeEBase) mSelectedElement;
        } else {
            ebase = (BarcodeEBase) viewGroup;
        }
        ebase.setContent(config);

        // 处理镜像
        if (ebase.isMirrorImag){
            if (ebase.isOriginal){
                if (mirrorImageList != null && mirrorImageList.size() >0){
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId ){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(config.defaultValue);
                            viewConfig1.setFormat(config.getFormat());
                            viewConfig1.setBarCodeTextTag(config.getBarCodeTextTag());
                            setViewConfig(eBase, viewConfig1);
                            ((BarcodeEBase)eBase).setContent(viewConfig1);
                            break;
                        }
                    }
                }
            }else {
                if (childEBaseList != null && childEBaseList.size() >0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBase = childEBaseList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(config.defaultValue);
                            viewConfig1.setFormat(config.getFormat());
                            viewConfig1.setBarCodeTextTag(config.getBarCodeTextTag());
                            setViewConfig(eBase, viewConfig1);
                            ((BarcodeEBase)eBase).setContent(viewConfig1);
                            break;
                        }
                    }
                }
            }
        }
        setViewConfig(viewGroup, config);
    }

    /**
     * The sticker is reloaded with index 0 from defaultValue; the partner receives only the new
     * defaultValue and is reloaded the same way.
     */
    public void alterSticker(EBase viewGroup, ViewConfig viewConfig) {
        StickerEBase ebase;
        if (viewGroup == null) {
            viewGroup = mSelectedElement;
            ebase = (StickerEBase) mSelectedElement;
        } else {
            ebase = (StickerEBase) viewGroup;
        }
        ebase.loadUrl(0L, viewConfig.defaultValue);
        if (ebase.isMirrorImag){
            if (ebase.isOriginal){
                if (mirrorImageList != null && mirrorImageList.size() >0){
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(viewConfig.defaultValue);
                            setViewConfig(eBase, viewConfig1);
                            ((StickerEBase)eBase).loadUrl(0L, viewConfig1.defaultValue);
                            break;
                        }
                    }
                }
            }else {
                if (childEBaseList != null && childEBaseList.size() >0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBase = childEBaseList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(viewConfig.defaultValue);
                            setViewConfig(eBase, viewConfig1);
                            ((StickerEBase)eBase).loadUrl(0L, viewConfig1.defaultValue);
                            break;
                        }
                    }
                }
            }
        }
        setViewConfig(viewGroup, viewConfig);
    }

    /**
     * Grid settings come from viewConfig.table, which must be present; grids are not propagated to
     * a mirror partner here.
     */
    public void alterGrid(EBase viewGroup, ViewConfig viewConfig) {
        GridEBase ebase;
        if (viewGroup == null) {
            ebase = (GridEBase) mSelectedElement;
        } else {
            ebase = (GridEBase) viewGroup;
        }
        ebase.setRowNum(viewConfig.table.getRow());
        ebase.setColNum(viewConfig.table.getCol());
        ebase.setLineColor(viewConfig.table.getLineColor());
        ebase.setBorderColor(viewConfig.table.getBorderColor());
        ebase.setBorderType(viewConfig.table.getBorderStyle());
        ebase.setLineType(viewConfig.table.getLineStye());
        setViewConfig(ebase, viewConfig);
    }

    /**
     * The partner receives every text property, but its textRotation is forced to 180 when it is
     * the mirrored copy and to 0 when it is the original, so the copy stays upside down whatever
     * the incoming config holds.
     */
    public void alterText(EBase viewGroup, ViewConfig viewConfig) {
        TextEBase ebase;
        if (viewGroup == null) {
            viewGroup = mSelectedElement;
            ebase = (TextEBase) mSelectedElement;
        } else {
            ebase = (TextEBase) viewGroup;
        }
        setTextConfig(ebase, viewConfig);

        // 处理镜像
        if (ebase.isMirrorImag){
            if (ebase.isOriginal){
                if (mirrorImageList != null && mirrorImageList.size() >0){
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){

                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(viewConfig.defaultValue);
                            viewConfig1.setTextSize(viewConfig.textSize);
                            viewConfig1.setBold(viewConfig.isBold);
                            viewConfig1.setItalic(viewConfig.isItalic);
                            viewConfig1.setUnderline(viewConfig.isUnderline);
                            viewConfig1.setWrap(viewConfig.isWrap);
                            viewConfig1.setLeading(viewConfig.leading);
                            viewConfig1.setKerning(viewConfig.kerning);
                            viewConfig1.setAlignTag(viewConfig.alignTag);
                            viewConfig1.setRotation(viewConfig.rotation);
                            viewConfig1.setTextRotation(180);// 倒立
                            viewConfig1.setTypeFace(viewConfig.getTypeFace());
                            setViewConfig(eBase, viewConfig1);
                            setTextConfig(((TextEBase)eBase), viewConfig1);

                            break;
                        }
                    }
                }
            }else {
                if (childEBaseList != null && childEBaseList.size() >0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBase = childEBaseList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(viewConfig.defaultValue);
                            viewConfig1.setTextSize(viewConfig.textSize);
                            viewConfig1.setBold(viewConfig.isBold);
                            viewConfig1.setItalic(viewConfig.isItalic);
                            viewConfig1.setUnderline(viewConfig.isUnderline);
                            viewConfig1.setWrap(viewConfig.isWrap);
                            viewConfig1.setLeading(viewConfig.leading);
                            viewConfig1.setKerning(viewConfig.kerning);
                            viewConfig1.setAlignTag(viewConfig.alignTag);
                            viewConfig1.setRotation(viewConfig.rotation);
                            viewConfig1.setTextRotation(0);
                            viewConfig1.setTypeFace(viewConfig.getTypeFace());
                            setViewConfig(eBase, viewConfig1);
                            setTextConfig(((TextEBase)eBase), viewConfig1);
                            break;
                        }
                    }
                }
            }
        }
        setViewConfig(viewGroup, viewConfig);

    }

    /**
     * The size is truncated to whole points before conversion: 12.7 becomes 12 pt, which on a
     * screen with 320 px per inch is 12 / 72 × 320 ≈ 53.3 px. Alignment tags other than LIFT,
     * RIGHT and CENTER leave the current alignment unchanged.
     */
    private void setTextConfig(TextEBase ebase, ViewConfig viewConfig) {
        int fontSize = (int) (viewConfig.textSize);
        float fastText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, fontSize, getResources().getDisplayMetrics());
        ebase.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, fastText);
        ebase.setBold(viewConfig.isBold);
        ebase.setItalic(viewConfig.isItalic);
        ebase.setUnderLine(viewConfig.isUnderline);
        ebase.setInputType(viewConfig.isWrap);
        ebase.setLineSpacing(viewConfig.getLeading());
        ebase.setTextScaleX(viewConfig.getKerning());
        ebase.rotate((int) viewConfig.rotation);
        ebase.rotateEdit((int) viewConfig.textRotation);


        if (ViewConfig.TextAlignTag.LIFT == viewConfig.alignTag) {
            ebase.getEditText().setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        } else if (ViewConfig.TextAlignTag.RIGHT == viewConfig.alignTag) {
            ebase.getEditText().setTextAlignment(TEXT_ALIGNMENT_VIEW_END);
        } else if (ViewConfig.TextAlignTag.CENTER == viewConfig.alignTag) {
            ebase.getEditText().setTextAlignment(TEXT_ALIGNMENT_CENTER);
        }
        Typeface face = TypeFaceUtils.findTypefaces(getContext(), viewConfig.typeFace);
        ebase.getEditText().setTypeface(face);
        // An empty value shows a click-to-edit hint, the single-click wording when isD11 accepts
        // the stored "bltNAme" string; otherwise the hint repeats the value, so the box keeps its
        // text height even when cleared.
        if (TextUtils.isEmpty(viewConfig.defaultValue)) {
            if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                ebase.getEditText().setHint(R.string.single_click_to_edit);
            } else {
                ebase.getEditText().setHint(R.string.double_click_to_edit);
            }
        } else {
            ebase.getEditText().setHint(viewConfig.defaultValue);
        }
        ebase.getEditText().setText(viewConfig.defaultValue);
    }
    /**
     * Same pattern as alterText, but the partner copies textRotation from the incoming config,
     * along with the date and time patterns and the show flags.
     */
    public void alterTime(EBase viewGroup, ViewConfig viewConfig) {
        TimeEBase ebase;
        if (viewGroup == null) {
            viewGroup = mSelectedElement;
            ebase = (TimeEBase) mSelectedElement;
        } else {
            ebase = (TimeEBase) viewGroup;
        }
        setTimeConfig(ebase, viewConfig);

        // 处理镜像
        if (ebase.isMirrorImag){
            if (ebase.isOriginal){
                if (mirrorImageList != null && mirrorImageList.size() >0){
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){

                            ViewConfig viewConfigTest = getViewConfig(eBase);

                            viewConfigTest.setDefaultValue(viewConfig.defaultValue);
                            viewConfigTest.setTextSize(viewConfig.textSize);
                            viewConfigTest.setBold(viewConfig.isBold);
                            viewConfigTest.setItalic(viewConfig.isItalic);
                            viewConfigTest.setUnderline(viewConfig.isUnderline);
                            viewConfigTest.setWrap(viewConfig.isWrap);
                            viewConfigTest.setLeading(viewConfig.leading);
                            viewConfigTest.setKerning(viewConfig.kerning);
                            viewConfigTest.setAlignTag(viewConfig.alignTag);
                            viewConfigTest.setRotation(viewConfig.rotation);
                            viewConfigTest.setTextRotation(viewConfig.textRotation);
                            viewConfigTest.setTypeFace(viewConfig.getTypeFace());
                            viewConfigTest.setSdfDay(viewConfig.sdfDay);
                            viewConfigTest.setSdfTime(viewConfig.sdfTime);
                            viewConfigTest.setShowTime(viewConfig.isShowTime);
                            viewConfigTest.setShowDay(viewConfig.isShowDay);
                            setViewConfig(eBase, viewConfigTest);
                            setTimeConfig(((TimeEBase)eBase), viewConfigTest);

                            break;
                        }
                    }
                }
            }else {
                if (childEBaseList != null && childEBaseList.size() >0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBase = childEBaseList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfigTest = getViewConfig(eBase);
                            viewConfigTest.setDefaultValue(viewConfig.defaultValue);
                            viewConfigTest.setTextSize(viewConfig.textSize);
                            viewConfigTest.setBold(viewConfig.isBold);
                            viewConfigTest.setItalic(viewConfig.isItalic);
                            viewConfigTest.setUnderline(viewConfig.isUnderline);
                            viewConfigTest.setWrap(viewConfig.isWrap);
                            viewConfigTest.setLeading(viewConfig.leading);
                            viewConfigTest.setKerning(viewConfig.kerning);
                            viewConfigTest.setAlignTag(viewConfig.alignTag);
                            viewConfigTest.setRotation(viewConfig.rotation);
                            viewConfigTest.setTextRotation(viewConfig.textRotation);
                            viewConfigTest.setTypeFace(viewConfig.getTypeFace());
                            viewConfigTest.setSdfDay(viewConfig.sdfDay);
                            viewConfigTest.setSdfTime(viewConfig.sdfTime);
                            viewConfigTest.setShowTime(viewConfig.isShowTime);
                            viewConfigTest.setShowDay(viewConfig.isShowDay);
                            setViewConfig(eBase, viewConfigTest);
                            setTimeConfig(((TimeEBase)eBase), viewConfigTest);
                            break;
                        }
                    }
                }
            }
        }
        setViewConfig(viewGroup, viewConfig);
    }
    /**
     * The point size is scaled by 1.3 before truncation, so 10 becomes 13 pt. defaultValue is
     * formatted through TimeUtil.simpleDateFormat with "sdfDay sdfTime" when both parts are shown
     * and with the single pattern when one is; with neither shown the text is a single space.
     */
    private void setTimeConfig(TimeEBase ebase, ViewConfig viewConfig) {
        int fontSize = (int) (viewConfig.textSize*1.3);
        float fastText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, fontSize, getResources().getDisplayMetrics());
        ebase.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, fastText);
        ebase.setBold(viewConfig.isBold);
        ebase.setItalic(viewConfig.isItalic);
        ebase.setUnderLine(viewConfig.isUnderline);
        ebase.setInputType(viewConfig.isWrap);
        ebase.setLineSpacing(viewConfig.getLeading());
        ebase.setTextScaleX(viewConfig.getKerning());
        ebase.rotate((int) viewConfig.rotation);
        ebase.rotateEdit((int) viewConfig.textRotation);

        if (ViewConfig.TextAlignTag.LIFT == viewConfig.alignTag) {
            ebase.getEditText().setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        } else if (ViewConfig.TextAlignTag.RIGHT == viewConfig.alignTag) {
            ebase.getEditText().setTextAlignment(TEXT_ALIGNMENT_VIEW_END);
        } else if (ViewConfig.TextAlignTag.CENTER == viewConfig.alignTag) {
            ebase.getEditText().setTextAlignment(TEXT_ALIGNMENT_CENTER);
        }
        Typeface face = TypeFaceUtils.findTypefaces(getContext(), viewConfig.typeFace);
        ebase.getEditText().setTypeface(face);
        if (viewConfig.isShowDay() && viewConfig.isShowTime()){
            ebase.getEditText().setText(TimeUtil.simpleDateFormat(viewConfig.sdfDay+" "+viewConfig.sdfTime,viewConfig.defaultValue));
            Log.e("lily====","2true");
        }else {
            if (viewConfig.isShowDay()){
                ebase.getEditText().setText(TimeUtil.simpleDateFormat(viewConfig.sdfDay,viewConfig.defaultValue));
                Log.e("lily====","1true");
            }
            if (viewConfig.isShowTime()){
                ebase.getEditText().setText(TimeUtil.simpleDateFormat(viewConfig.sdfTime,viewConfig.defaultValue));
                Log.e("lily====","1true");
            }
            if (!viewConfig.isShowTime() && !viewConfig.isShowDay()){
                ebase.getEditText().setText(" ");
            }
        }
        if (viewConfig.isShowDay() && viewConfig.isShowTime()){
            ebase.getEditText().setText(TimeUtil.simpleDateFormat(viewConfig.sdfDay+" "+viewConfig.sdfTime,viewConfig.defaultValue));
        }else {
            if (viewConfig.isShowDay()){
                ebase.getEditText().setText(TimeUtil.simpleDateFormat(viewConfig.sdfDay,viewConfig.defaultValue));
            }
            if (viewConfig.isShowTime()){
                ebase.getEditText().setText(TimeUtil.simpleDateFormat(viewConfig.sdfTime,viewConfig.defaultValue));
            }
        }
    }

    /**
     * type picks one change. "path" reloads the picture. "brightness", "constrast" and "filter"
     * set one adjustment, with brightness and contrast stored offset by 100, so a stored 130
     * applies +30 and 100 applies 0. "control" reapplies all three and swallows failures. The flip
     * types set direction 1 or 0. Any other string reloads and reapplies everything. type must not
     * be null.
     */
    public void alterImg(EBase viewGroup, ViewConfig viewConfig, String type) {
        ImageEBase ebase;
        if (viewGroup == null) {
            viewGroup = mSelectedElement;
            ebase = (ImageEBase) mSelectedElement;
        } else {
            ebase = (ImageEBase) viewGroup;
        }
        if (type.equals("path")) {
            ebase.loadImage(viewConfig.defaultValue);
        } else if (type.equals("brightness")) {
            ebase.getImageView().setBrightness(viewConfig.brightness - 100);
        } else if (type.equals("constrast")) {
            ebase.getImageView().setConstrast(viewConfig.constrast - 100);
        } else if (type.equals("filter")) {
            ebase.getImageView().setFilter(viewConfig.intFilter);
        } else if (type.equals("control")) {
            try {
                ebase.getImageView().setBrightness(viewConfig.brightness - 100);
                ebase.getImageView().setConstrast(viewConfig.constrast - 100);
                ebase.getImageView().setFilter(viewConfig.intFilter);
            } catch (Exception e) {
            }

        } else if (type.equals("flipped_ver")) {
            ebase.getImageView().setFlipped(1);
        } else if (type.equals("flipped_hor")) {
            ebase.getImageView().setFlipped(0);
        } else {
            ebase.loadImage(viewConfig.defaultValue);
            ebase.getImageView().setBrightness(viewConfig.brightness - 100);
            ebase.getImageView().setConstrast(viewConfig.constrast - 100);
            ebase.getImageView().setFilter(viewConfig.intFilter);
        }

        // 处理镜像
        if (ebase.isMirrorImag){
            if (ebase.isOriginal){
                if (mirrorImageList != null && mirrorImageList.size() > 0){
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId ){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(viewConfig.defaultValue);
                            viewConfig1.setBrightness(viewConfig.brightness);
                            viewConfig1.setConstrast(viewConfig.constrast);
                            viewConfig1.setIntFilter(viewConfig.intFilter);

                            setViewConfig(eBase, viewConfig1);
                            ((ImageEBase)eBase).loadImage( viewConfig1.defaultValue);
                            ((ImageEBase)eBase).getImageView().setBrightness(viewConfig1.brightness - 100);
                            ((ImageEBase)eBase).getImageView().setConstrast(viewConfig1.constrast - 100);
                            ((ImageEBase)eBase).getImageView().setFilter(viewConfig1.intFilter);
                            break;
                        }
                    }
                }
            }else {
                if (childEBaseList != null && childEBaseList.size() > 0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBase = childEBaseList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setDefaultValue(viewConfig.defaultValue);
                            viewConfig1.setBrightness(viewConfig.brightness);
                            viewConfig1.setConstrast(viewConfig.constrast);
                            viewConfig1.setIntFilter(viewConfig.intFilter);

                            setViewConfig(eBase, viewConfig1);
                            ((ImageEBase)eBase).loadImage( viewConfig1.defaultValue);
                            ((ImageEBase)eBase).getImageView().setBrightness(viewConfig1.brightness - 100);
                            ((ImageEBase)eBase).getImageView().setConstrast(viewConfig1.constrast - 100);
                            ((ImageEBase)eBase).getImageView().setFilter(viewConfig1.intFilter);
                            break;
                        }
                    }
                }
            }
        }
        setViewConfig(viewGroup, viewConfig);
    }

    /**
     * The partner receives the shape tag and line type and runs the same shape setup on its own
     * stored config.
     */
    public void alterShape(EBase viewGroup, ViewConfig viewConfig) {
        ShapeEBase ebase;
        if (viewGroup == null) {
            viewGroup = mSelectedElement;
            ebase = (ShapeEBase) mSelectedElement;
        } else {
            ebase = (ShapeEBase) viewGroup;
        }
        setShapeCofig(ebase, viewConfig);
        // 处理镜像
        if (ebase.isMirrorImag){
            if (ebase.isOriginal){
                if (mirrorImageList != null && mirrorImageList.size() > 0){
                    for (int i = 0; i < mirrorImageList.size(); i++) {
                        EBase eBase = mirrorImageList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId ){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setShapeTag(viewConfig.shapeTag);
                            viewConfig1.setLineType(viewConfig.getLineType());

                            setViewConfig(eBase, viewConfig1);
                            setShapeCofig(((ShapeEBase)eBase), viewConfig1);
                            break;
                        }
                    }
                }

            }else {
                if (childEBaseList != null && childEBaseList.size() >0){
                    for (int i = 0; i < childEBaseList.size(); i++) {
                        EBase eBase = childEBaseList.get(i);
                        if (eBase != null && viewGroup.getViewId() == eBase.viewId){
                            ViewConfig viewConfig1 = getViewConfig(eBase);
                            viewConfig1.setShapeTag(viewConfig.shapeTag);
                            viewConfig1.setLineType(viewConfig.getLineType());
                            setViewConfig(eBase, viewConfig1);
                            setShapeCofig(((ShapeEBase)eBase), viewConfig1);
                            break;
                        }
                    }
                }
            }

        }
        setViewConfig(viewGroup, viewConfig);
    }

    /**
     * Maps each shape enum to the integer ShapeEBase expects; ROUND also sets height equal to
     * width, so a circle always has a square box. Line types other than 1 and 2 leave the dash
     * setting unchanged.
     */
    private void setShapeCofig(ShapeEBase ebase, ViewConfig viewConfig) {
        if (ViewConfig.ShapeTag.RECTANGLE == viewConfig.shapeTag) {
            ebase.setShapeTag(0);
        } else if (ViewConfig.ShapeTag.ROUND == viewConfig.shapeTag){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ebase.getLayoutParams();
            layoutParams.height = layoutParams.width;
            ebase.setLayoutParams(layoutParams);
            ebase.setShapeTag(1);
        } else if (ViewConfig.ShapeTag.ROUNDRECTANGLE == viewConfig.shapeTag) {
            ebase.setShapeTag(2);
        } else if (ViewConfig.ShapeTag.OVAL == viewConfig.shapeTag) {
            ebase.setShapeTag(3);
        } else if (ViewConfig.ShapeTag.LINE == viewConfig.shapeTag) {
            ebase.setShapeTag(4);
        }
        if (viewConfig.getLineType() == 1) {
            ebase.setDashPath(1);
        } else if (viewConfig.getLineType() == 2) {
            ebase.setDashPath(2);
        }
    }

    /**
     * 左对齐
     */
    public void alignLeft() {
        // The align and move methods all act on mSelectedElement, which must be non-null, and each
        // records a MOVE snapshot; only the selected view's params change, and its mirror partner
        // is not moved here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
        params.leftMargin = 0;
        updateViewLayout(mSelectedElement, params);
        addRevoke(ViewAct.ActType.MOVE);
    }

    /**
     * 上对齐
     */
    public void alignTop(int ctverTop) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
        // ctverTop is the top of the visible label area in canvas pixels, so the element's top
        // edge goes there.
        params.topMargin = ctverTop;
        updateViewLayout(mSelectedElement, params);
        addRevoke(ViewAct.ActType.MOVE);
    }

    /**
     * Bottom对齐
     */
    public void alignBottom(int showHeight, int ctverTop) {
        // Runs only when the element is shorter than the visible height: showHeight 500, height
        // 120 and ctverTop 40 give a top of 420.
        if (showHeight > mSelectedElement.getHeight()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
            params.topMargin = showHeight - mSelectedElement.getHeight() + ctverTop;
            updateViewLayout(mSelectedElement, params);
            addRevoke(ViewAct.ActType.MOVE);
        }
    }

    /**
     * 右对齐
     */
    public void alignRight() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
        // Puts the right edge on the canvas edge: canvas 1000 and element 336 give a left of 664.
        params.leftMargin = getWidth() - mSelectedElement.getWidth();
        updateViewLayout(mSelectedElement, params);
        addRevoke(ViewAct.ActType.MOVE);
    }

    /**
     * 横向居中
     */
    public void alignOriCenter() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
        // Canvas 1000 and element 336 give a left of 332.
        params.leftMargin = (getWidth() - mSelectedElement.getWidth()) / 2;
        updateViewLayout(mSelectedElement, params);
        addRevoke(ViewAct.ActType.MOVE);
    }

    /**
     * 竖向居中
     */
    public void alignVerCenter(int showHeight, int ctverTop) {
        // Runs only when the element fits: showHeight 500, height 120 and ctverTop 40 give (380 /
        // 2) + 40 = 230.
        if (showHeight > mSelectedElement.getHeight()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
            params.topMargin = (showHeight - mSelectedElement.getHeight()) / 2 + ctverTop;
            updateViewLayout(mSelectedElement, params);
            addRevoke(ViewAct.ActType.MOVE);
        }
    }

    /**
     * 左移动
     */
    public void moveLeft() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
        // The move methods nudge by a fixed 10 px per call in the given direction, with no bound
        // at the canvas edge.
        params.leftMargin -= 10;
        updateViewLayout(mSelectedElement, params);
        addRevoke(ViewAct.ActType.MOVE);
    }

    /**
     * 上移动
     */
    public void moveTop() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
        params.topMargin -= 10;
        updateViewLayout(mSelectedElement, params);
        addRevoke(ViewAct.ActType.MOVE);
    }

    /**
     * 右移动
     */
    public void moveRight() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
        params.leftMargin += 10;
        updateViewLayout(mSelectedElement, params);
        addRevoke(ViewAct.ActType.MOVE);
    }

    /**
     * 下移动
     */
    public void moveBottom() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSelectedElement.getLayoutParams();
        params.topMargin += 10;
        updateViewLayout(mSelectedElement, params);
        addRevoke(ViewAct.ActType.MOVE);
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public float getFgHeight() {
        return fgHeight;
    }

    public void setFgHeight(float fgHeight) {
        this.fgHeight = fgHeight;
    }

    public boolean isHeightAuto() {
        return heightAuto;
    }

    public void setHeightAuto(boolean heightAuto) {
        this.heightAuto = heightAuto;
    }

    /**
     * Stores the current canvas in history under typeName and returns the name used, label name
     * plus "_" plus the current time in milliseconds, for example "shelf_12345". The layout comes
     * from getViewConfigs, the group is the save day as yyyy-MM-dd, and the string stored under
     * "bltAddress" is kept with it.
     */
    public String saveViewsConfigsAsList(String typeName) {
        Long time = System.currentTimeMillis();
        HistoryBean labelData = new HistoryBean();
        if (TextUtils.isEmpty(labelName)) {
            labelName = "new_label";
        }
        String name = getLabelName() + "_" + time;
        labelData.setName(name);
        labelData.setLabelW(getLabelWidth());
        labelData.setLabelH(getLabelHeight());
        labelData.setHeightAuto(isHeightAuto());
        labelData.setType("Label");
        labelData.setLastUpdateTime(time);
        labelData.setLabelConfig(getViewConfigs());
        labelData.setPath(getPath());
        labelData.setFileSize("");
        labelData.setBleAddress(SPUtils.get().getString("bltAddress"));

        labelData.setGroup(TimeUtil.getSimpleTimeFormatS(time, "yyyy-MM-dd"));
        HistoryBeanUtils.addData(typeName, labelData);
        return name;
    }

    /**
     * Builds the snapshot used for saving and undo. Each child's stored config is updated with its
     * params size, its drawn position from getX and getY, and its rotation, then encoded. The
     * result is a JSON array of those JSON strings, which is why revoke and goBack decode it as a
     * list of strings. Each child must be an EBase with a config tag, and child order follows
     * drawing order, which bringChildToFront changes.
     */
    public String getViewConfigs() {
        curviewConfigs.clear();
        List<String> jsonStrings = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View eBase = getChildAt(i);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) eBase.getLayoutParams();
            float x = ((EBase) eBase).getX();
            float y = ((EBase) eBase).getY();

            ViewConfig viewConfig = getViewConfig((EBase) eBase);
            viewConfig.layoutParams.width = params.width;
            viewConfig.layoutParams.height = params.height;

            viewConfig.layoutParams.leftMargin = (int) x;
            viewConfig.layoutParams.topMargin = (int) y;
            viewConfig.setRotation(eBase.getRotation());
            jsonStrings.add(GSON.toJson(viewConfig));
            curviewConfigs.add(viewConfig);
        }
        return GSON.toJson(jsonStrings);
    }

    /**
     * Decodes a new ViewConfig on each call, so edits to the result do not reach the view until
     * setViewConfig writes it back; returns null for a null element or an empty tag.
     */
    public ViewConfig getViewConfig(EBase eBase) {
        ViewConfig viewConfig = null;
        if (eBase != null) {

            String tag = (String) eBase.getTag();
            if (!TextUtils.isEmpty(tag)) {
                viewConfig = GSON.fromJson(tag, ViewConfig.class);
            }
        }
        return viewConfig;
    }

    /**
     * Keeps the tag and the element's viewId in step, which the mirror lookups rely on.
     */
    public void setViewConfig(EBase eBase, ViewConfig viewConfig) {
        eBase.setTag(GSON.toJson(viewConfig));
        eBase.setViewId(viewConfig.getViewId());
    }

    /*
        模板预览恢复
     */
    public void revertViews(List<String> allString, float bh, FrameLayout.LayoutParams bBitmap) {
        removeAllViewsInLayout();
        List<TextEBase> editTextEBases = new ArrayList<>();
        isRevoke = true;
        for (String json : allString) {
            ViewConfig viewConfig = GSON.fromJson(json, ViewConfig.class);
            if (viewConfig != null) {
                viewConfig.layoutParams.width = (int) (viewConfig.textViewWidth * bh)+ScreenUtil.dp2px(23);
                viewConfig.layoutParams.height = (int) (viewConfig.textViewHeight * bh)+ScreenUtil.dp2px(21);
                viewConfig.layoutParams.leftMargin = (int) (viewConfig.x * bh + bBitmap.leftMargin-ScreenUtil.dp2px(23)/2);
                viewConfig.layoutParams.topMargin = (int) (viewConfig.y * bh + bBitmap.topMargin-ScreenUtil.dp2px(21)/2);
                // A computed left of exactly 0 would be re-centered by addElement, so it is nudged
                // to -1.
                if (viewConfig.layoutParams.leftMargin == 0) viewConfig.layoutParams.leftMargin = -1;
                if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
                    // Text sizes are scaled by 1.52; three named fonts are shifted down by a fixed
                    // dp amount, and text taller than 25 is lifted by 11 dp.
                    viewConfig.textSize = viewConfig.textSize*1.52f;
                    String typeFace = viewConfig.typeFace;
                    if ("Algerian".equals(typeFace)) {
                        viewConfig.layoutParams.topMargin = viewConfig.layoutParams.topMargin + ScreenUtil.dp2px(10);
                    } else if ("Bahnschrift".equals(typeFace)) {
                        viewConfig.layoutParams.topMargin = viewConfig.layoutParams.topMargin + ScreenUtil.dp2px(8);
                    } else if ("Berlin Sans FB".equals(typeFace)) {
                        viewConfig.layoutParams.topMargin = viewConfig.layoutParams.topMargin + ScreenUtil.dp2px(8);
                    }
                    if (viewConfig.textViewHeight > 25) {
                        viewConfig.layoutParams.topMargin = viewConfig.layoutParams.topMargin - ScreenUtil.dp2px(11);
                    }
                }
                if (viewConfig.viewTag == ViewConfig.ViewTag.SHAPE && ViewConfig.ShapeTag.LINE == viewConfig.shapeTag) {
                    viewConfig.layoutParams.height = viewConfig.layoutParams.height + 50;
                }
                addEBase(viewConfig);

                if (viewConfig.viewTag == ViewConfig.ViewTag.TEXT) {
                    // addText leaves the new text element selected, so the selection is the
                    // element just added and is collected for the baseline fix below.
                    editTextEBases.add(((TextEBase) mSelectedElement));

                }
            }
        }
        isRevoke = false;
        // 页面渲染中，布局信息需要一些时间才能获取，故延迟处理
        new Handler().postDelayed(() -> {
            for (int i = 0; i < editTextEBases.size(); i++) {
                 TextEBase eBase = editTextEBases.get(i);
                Layout editTextEBaseLayout = eBase.getEditText().getLayout();
                int heigth = 0;
                if (editTextEBaseLayout!=null){
                    editTextEBaseLayout.getLineTop(0);
                    int baseline = editTextEBaseLayout.getLineBaseline(0);
                    int ascent = -editTextEBaseLayout.getPaint().getFontMetricsInt().ascent;
                    heigth = baseline - ascent + ScreenUtil.dp2px(2);
                    FrameLayout.LayoutParams paramsETB = (FrameLayout.LayoutParams) eBase.getLayoutParams();
                    paramsETB.topMargin = paramsETB.topMargin - heigth ;
                    updateViewLayout((editTextEBases.get(i)), paramsETB);
                }
            }
        }, 200);
    }

    /*
        模板恢复
     */
    public void revertViews(List<String> allString) {
        // Clears the selection and every child. A null list stops there with the canvas empty,
        // which revoke uses when the undo stack runs out. Otherwise the mirror lists are reset and
        // each config is added with isRevoke raised, so no snapshots are recorded. Originals
        // register themselves in childEBaseList inside their add method; mirrored copies are
        // flagged and put into mirrorImageList here through the selection the add left behind.
        clearSelected();
        removeAllViewsInLayout();
        if (allString == null) return;
        isRevoke = true;
        childEBaseList.clear();
        mirrorImageList.clear();
        for (String json : allString) {
            ViewConfig viewConfig = GSON.fromJson(json, ViewConfig.class);
            if (viewConfig != null) {
                addEBase(viewConfig);
                if (viewConfig.isMirrorImage && !viewConfig.isOriginalImage){
                    getSelectedElement().setMirrorImag(true);
                    getSelectedElement().setOriginal(false);
                    mirrorImageList.add(getSelectedElement());
                }
            }
        }
        isRevoke = false;
    }

    /**
     * Grids get the first color and text elements the second; other kinds are left unchanged.
     */
    public void setHintColor(int pixel, int pixel2) {
        for (int i = 0; i < getChildCount(); i++) {
            View eBase = getChildAt(i);
            EBase ebase = (EBase) eBase;
            if (ebase instanceof GridEBase) {
                GridEBase gridEBase = (GridEBase) eBase;
                gridEBase.setHintColor(pixel);
            } else if (ebase instanceof TextEBase) {
                TextEBase textEBase = (TextEBase) eBase;
                textEBase.setHintColor(pixel2);
            }
        }
    }
    /**
     * 添加操作记录
     * @param actType 操作类型
     */
    public void addRevoke(ViewAct.ActType actType){
        // Does nothing while isRevoke is raised. A snapshot equal to the top entry is dropped, so
        // repeated calls with no change, such as ALTER followed by ADD for the same new element,
        // leave one entry. A new entry clears the redo stack, so goBack only works right after
        // undos.
        if (isRevoke) return;
        String viewJsons = getViewConfigs();
        Log.e("lily------addRevoke=", viewJsons);
        if (!viewActs.empty() && viewJsons.equals(viewActs.peek().configs)) return;
        viewActs.push(new ViewAct(actType,viewJsons));
        cachViewActs.clear();

    }

    /**
     * 撤销
     */
    public void revoke(){
        // The top entry is the current state, so it is moved to the redo stack and the canvas is
        // rebuilt from the entry below. With [A, B, C], C goes to redo and B is shown; if nothing
        // remains, the canvas is emptied.
        if (viewActs.empty()){
            return;
        }
        ViewAct pop = viewActs.pop();
        cachViewActs.push(pop);

        if (viewActs.empty()){
            revertViews(null);
            return;
        }
        ViewAct viewAct = viewActs.lastElement();
        Gson gson=new Gson();
        List<String> jsonStrings = gson.fromJson(viewAct.configs, new TypeToken<List<String>>() {}.getType());
        Log.e("lily------revoke=", jsonStrings.isEmpty() ? "" : jsonStrings.get(0));

        revertViews(jsonStrings);

    }

    /**
     * 恢复上一次撤销的操作
     */
    public void goBack(){
        // Moves the last undone snapshot back onto the undo stack and rebuilds from it. With undo
        // [A, B] and redo [C], the stacks become [A, B, C] and [] and C is shown.
        if (cachViewActs.empty()){
            return;
        }
        ViewAct pop = cachViewActs.pop();
        viewActs.push(pop);

        Gson gson=new Gson();
        List<String> jsonStrings = gson.fromJson(pop.configs, new TypeToken<List<String>>() {}.getType());
        Log.e("lily------goBack=", jsonStrings.isEmpty() ? "" : jsonStrings.get(0));

        revertViews(jsonStrings);

    }

    /**
     * Callbacks through which the canvas reports selection, removal, child count changes, double
     * and single taps, and taps on empty canvas to the host screen.
     */
    public interface EditListener {
        void onSelected(EBase eBase);

        void onRemove(EBase eBase);

        void onChildSizeChange(int count);

        void onDoubleClick(EBase eBase);

        void onTabEditor();

        void onSingleClick(EBase eBase);

    }

    /**
     * One undo entry: the action type and the JSON produced by getViewConfigs after that action.
     * revoke and goBack rebuild from configs alone; actType is only recorded.
     */
    public static class ViewAct{
        public ActType actType;
        public String configs;

        /**
         * 操作类型
         */
        public enum ActType{
            //添加，删除，移动，旋转，属性更改,缩放
            ADD, DELETE,MOVE,ROTATION,ALTER,ZOOM

        }

        public ViewAct(ActType actType, String configs) {
            this.actType = actType;
            this.configs = configs;
        }
    }

}
