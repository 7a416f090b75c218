/*
 * Displays one image fitted and centred in the view, with 90° rotation and, in CLIP mode, a
 * draggable crop frame. The frame mClip is kept in pixel coordinates of the rotated image, so
 * rotate turns it along with the image, and toView maps it to the screen using the scale and
 * offsets that updateShowMatrix computes. Those values depend on the current size and rotation, so
 * both onDraw and onTouchEvent recompute them first. doClip bakes the rotation and frame into a
 * new bitmap and resets both, whereas getBitmap applies the rotation but not the frame.
 */
package com.lordefen.module_base.widget.pictureedit.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lordefen.module_base.widget.pictureedit.EditMode;

/**
 * 图片编辑控件：显示一张图片，可左右旋转 90°，裁切模式下拖动裁切框的边和角，doClip 后 getBitmap 得到裁切结果
 */
public class PictureEditView extends View {

    /**
     * 拖动裁切框的开始与结束
     */
    public interface IOnPathListener {
        void onPathEnd();

        void onPathStart();
    }

    /**
     * These are bit flags, so a corner touch can hold two edges at once, for example LEFT | TOP =
     * 5.
     */
    private static final int EDGE_LEFT = 1;
    private static final int EDGE_TOP = 2;
    private static final int EDGE_RIGHT = 4;
    private static final int EDGE_BOTTOM = 8;

    /**
     * Holds the unrotated source. mRotation is applied when drawing and in rotatedImage, and
     * doClip folds it into a new source and resets it to 0.
     */
    private Bitmap mImage;
    /** 旋转角度，0/90/180/270，顺时针 */
    private int mRotation;
    /** 裁切框，旋转后图片的像素坐标 */
    private final RectF mClip = new RectF();
    private EditMode mMode = EditMode.NONE;
    private IOnPathListener mOnPathListener;

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Matrix mShowMatrix = new Matrix();
    /**
     * mScale, mOffsetX and mOffsetY map rotated-image pixels to view pixels. They are only current
     * after updateShowMatrix.
     */
    private float mScale = 1f;
    private float mOffsetX;
    private float mOffsetY;
    /**
     * Holds the edge flags grabbed at ACTION_DOWN, or 0 when the touch missed the frame.
     */
    private int mDragEdges;
    private float mLastX;
    private float mLastY;

    public PictureEditView(Context context) {
        this(context, null);
    }

    public PictureEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mShadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImage = bitmap;
        // A new image starts unrotated, with the frame covering all of it.
        mRotation = 0;
        resetClipRect();
        invalidate();
    }

    public void setMode(EditMode mode) {
        mMode = mode;
        invalidate();
    }

    public void setOnPathListener(IOnPathListener listener) {
        mOnPathListener = listener;
    }

    /**
     * 向左旋转 90°
     */
    public void doRotate() {
        rotate(270);
    }

    /**
     * 向右旋转 90°
     */
    public void goRotate() {
        rotate(90);
    }

    private void rotate(int degrees) {
        if (mImage == null) {
            return;
        }
        // These are the sizes before the turn, which the old frame is measured against.
        float w = rotatedWidth();
        float h = rotatedHeight();
        RectF old = new RectF(mClip);
        // 裁切框随图片一起旋转
        if (degrees == 90) {
            // A clockwise turn sends (x, y) to (h - y, x). A 400x300 image with frame (0,0,100,50)
            // gets (250,0,300,100) in the 300x400 result.
            mClip.set(h - old.bottom, old.left, h - old.top, old.right);
        } else {
            // A 270° turn sends (x, y) to (y, w - x), so the same frame becomes (0,300,50,400).
            mClip.set(old.top, w - old.right, old.bottom, w - old.left);
        }
        // The angle stays in 0..270. Three left turns from 0 go 270, 180, 90.
        mRotation = (mRotation + degrees) % 360;
        invalidate();
    }

    /**
     * 取消旋转并把裁切框恢复为整张图片
     */
    public void resetClip() {
        // This drops the rotation as well as the frame, so it also undoes doRotate and goRotate.
        mRotation = 0;
        resetClipRect();
        invalidate();
    }

    /**
     * 按当前旋转和裁切框生成新图片，之后的 getBitmap 返回它
     */
    public void doClip() {
        if (mImage == null) {
            return;
        }
        Bitmap rotated = rotatedImage();
        // Frame edges are rounded to whole pixels and clamped to the rotated bitmap's bounds.
        int left = Math.max(0, Math.round(mClip.left));
        int top = Math.max(0, Math.round(mClip.top));
        int right = Math.min(rotated.getWidth(), Math.round(mClip.right));
        int bottom = Math.min(rotated.getHeight(), Math.round(mClip.bottom));
        // A new bitmap is cut only when the frame is non-empty and smaller than the image on at
        // least one side. A full-size frame keeps the rotated bitmap as it is.
        if (right - left > 0 && bottom - top > 0
                && (left > 0 || top > 0 || right < rotated.getWidth() || bottom < rotated.getHeight())) {
            rotated = Bitmap.createBitmap(rotated, left, top, right - left, bottom - top);
        }
        // The result becomes the new unrotated source, so further turns and crops start from it.
        mImage = rotated;
        mRotation = 0;
        resetClipRect();
        invalidate();
    }

    public Bitmap getBitmap() {
        // The crop frame is not applied here; it only takes effect through doClip.
        return mImage == null ? null : rotatedImage();
    }

    private Bitmap rotatedImage() {
        // At 0 the source bitmap object itself is returned. Any other angle builds a new filtered,
        // rotated bitmap on each call.
        if (mRotation == 0) {
            return mImage;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(mRotation);
        return Bitmap.createBitmap(mImage, 0, 0, mImage.getWidth(), mImage.getHeight(), matrix, true);
    }

    private float rotatedWidth() {
        // For 90 and 270 the width and height swap.
        return mRotation % 180 == 0 ? mImage.getWidth() : mImage.getHeight();
    }

    private float rotatedHeight() {
        return mRotation % 180 == 0 ? mImage.getHeight() : mImage.getWidth();
    }

    private void resetClipRect() {
        if (mImage == null) {
            mClip.setEmpty();
        } else {
            // Every caller in this class sets mRotation to 0 first, so the frame here is the
            // image's own size.
            mClip.set(0, 0, rotatedWidth(), rotatedHeight());
        }
    }

    /**
     * 图片居中按比例缩放到控件内
     */
    private void updateShowMatrix() {
        float w = rotatedWidth();
        float h = rotatedHeight();
        // The smaller ratio keeps the whole image visible. A 400x300 image in a 1000x600 view gets
        // scale min(2.5, 2) = 2, offset X (1000 - 800) / 2 = 100 and offset Y 0.
        mScale = Math.min(getWidth() / w, getHeight() / h);
        mOffsetX = (getWidth() - w * mScale) / 2f;
        mOffsetY = (getHeight() - h * mScale) / 2f;
        mShowMatrix.reset();
        // The order is: move the source centre to the origin, rotate, move to the centre of the
        // rotated box, then scale and offset. This lands the image exactly where toView places the
        // frame.
        mShowMatrix.postTranslate(-mImage.getWidth() / 2f, -mImage.getHeight() / 2f);
        mShowMatrix.postRotate(mRotation);
        mShowMatrix.postTranslate(w / 2f, h / 2f);
        mShowMatrix.postScale(mScale, mScale);
        mShowMatrix.postTranslate(mOffsetX, mOffsetY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the scale would be 0, so nothing is drawn until the view has a size.
        if (mImage == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateShowMatrix();
        canvas.drawBitmap(mImage, mShowMatrix, null);
        if (mMode == EditMode.CLIP) {
            RectF frame = toView(mClip);
            // Four shade rectangles darken everything outside the frame: full-width bands above
            // and below, then side pieces between the frame's top and bottom.
            canvas.drawRect(0, 0, getWidth(), frame.top, mShadePaint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), mShadePaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, mShadePaint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, mShadePaint);
            canvas.drawRect(frame, mFramePaint);
        }
    }

    private RectF toView(RectF r) {
        // Only scale and offset are needed because mClip is already in rotated-image coordinates.
        return new RectF(mOffsetX + r.left * mScale, mOffsetY + r.top * mScale,
                mOffsetX + r.right * mScale, mOffsetY + r.bottom * mScale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside CLIP mode, with no image, or before layout, touches get the default View
        // handling.
        if (mMode != EditMode.CLIP || mImage == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        updateShowMatrix();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false when no edge is near declines the gesture, so this view gets no
                // MOVE or UP for it.
                mDragEdges = edgesAt(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                if (mDragEdges != 0 && mOnPathListener != null) {
                    mOnPathListener.onPathStart();
                }
                return mDragEdges != 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragEdges != 0) {
                    // Screen deltas are divided by mScale so the frame moves in image pixels. The
                    // last point is updated after every step because each delta is measured from
                    // the previous event.
                    moveEdges((event.getX() - mLastX) / mScale, (event.getY() - mLastY) / mScale);
                    mLastX = event.getX();
                    mLastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onPathEnd is sent only for gestures that also sent onPathStart.
                if (mDragEdges != 0 && mOnPathListener != null) {
                    mOnPathListener.onPathEnd();
                }
                mDragEdges = 0;
                return true;
            default:
                return true;
        }
    }

    /**
     * 触点附近的裁切框边，角上同时取两条边
     */
    private int edgesAt(float x, float y) {
        RectF frame = toView(mClip);
        // The touch tolerance is 24 dp on either side of an edge line.
        float slop = 24 * getResources().getDisplayMetrics().density;
        int edges = 0;
        // Left and right are tested only within the frame's vertical span plus slop, and top and
        // bottom only within its horizontal span. When both opposite edges are in reach, as in a
        // narrow frame, the else-if picks left or top.
        if (y > frame.top - slop && y < frame.bottom + slop) {
            if (Math.abs(x - frame.left) < slop) {
                edges |= EDGE_LEFT;
            } else if (Math.abs(x - frame.right) < slop) {
                edges |= EDGE_RIGHT;
            }
        }
        if (x > frame.left - slop && x < frame.right + slop) {
            if (Math.abs(y - frame.top) < slop) {
                edges |= EDGE_TOP;
            } else if (Math.abs(y - frame.bottom) < slop) {
                edges |= EDGE_BOTTOM;
            }
        }
        return edges;
    }

    private void moveEdges(float dx, float dy) {
        // The minimum frame side is a tenth of the image's shorter side, for example 30 px for
        // 400x300. Each edge is held between the image border and the opposite edge minus that
        // amount.
        float min = Math.min(rotatedWidth(), rotatedHeight()) / 10f;
        if ((mDragEdges & EDGE_LEFT) != 0) {
            mClip.left = clamp(mClip.left + dx, 0, mClip.right - min);
        }
        if ((mDragEdges & EDGE_RIGHT) != 0) {
            mClip.right = clamp(mClip.right + dx, mClip.left + min, rotatedWidth());
        }
        if ((mDragEdges & EDGE_TOP) != 0) {
            mClip.top = clamp(mClip.top + dy, 0, mClip.bottom - min);
        }
        if ((mDragEdges & EDGE_BOTTOM) != 0) {
            mClip.bottom = clamp(mClip.bottom + dy, mClip.top + min, rotatedHeight());
        }
    }

    private static float clamp(float v, float lo, float hi) {
        // If lo is above hi, the result is lo.
        return Math.max(lo, Math.min(hi, v));
    }
}
