/*
 * Records finger strokes as paths and replays them in order, each with either a brush paint or an
 * eraser paint that clears pixels. Every touch gesture becomes one stroke, so undo and redo move
 * whole strokes between two lists, and any new stroke empties the redo list. A listener hears when
 * drawing starts and stops and when a stroke is added or removed.
 */
package com.lordefen.device.ui.template.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand drawing layer of the sticker editor: strokes in the brush size, or erasing strokes,
 * with undo and redo of whole strokes.
 */
public class BrushDrawingView extends View {

    /**
     * Strokes in drawing order; the last one is the first to be undone.
     */
    private final List<Stroke> mStrokes = new ArrayList<>();
    /**
     * Undone strokes, with the most recently undone at the end, so redo restores them in reverse
     * order of undoing.
     */
    private final List<Stroke> mRedoStrokes = new ArrayList<>();
    /**
     * Stroke of the gesture in progress, null between gestures.
     */
    private Stroke mCurrent;
    private boolean mDrawingMode;
    private boolean mEraser;
    private float mBrushSize = 12;
    private float mEraserSize = 40;
    private BrushViewChangeListener mListener;

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    public BrushDrawingView(Context context) {
        this(context, null);
    }

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer gives the view its own bitmap, so CLEAR eraser strokes remove pixels of
        // earlier strokes within this view.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setBrushViewChangeListener(BrushViewChangeListener listener) {
        mListener = listener;
    }

    /**
     * Turns drawing on (back to the brush after erasing) or off.
     */
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        mDrawingMode = brushDrawingMode;
        mEraser = false;
    }

    public void setBrushSize(float size) {
        mBrushSize = size;
    }

    public void setBrushEraserSize(float size) {
        mEraserSize = size;
    }

    /**
     * The eraser stays on until setBrushDrawingMode is called, which also switches it off.
     */
    public void brushEraser() {
        mDrawingMode = true;
        mEraser = true;
    }

    /**
     * Returns whether another undo is still possible; with nothing to undo it changes nothing and
     * returns false.
     */
    public boolean undo() {
        if (!mStrokes.isEmpty()) {
            mRedoStrokes.add(mStrokes.remove(mStrokes.size() - 1));
            invalidate();
            if (mListener != null) {
                mListener.onViewRemoved(this);
            }
        }
        return !mStrokes.isEmpty();
    }

    /**
     * Returns whether another redo remains. For example, with two undone strokes the first redo
     * returns true and the second returns false.
     */
    public boolean redo() {
        if (!mRedoStrokes.isEmpty()) {
            mStrokes.add(mRedoStrokes.remove(mRedoStrokes.size() - 1));
            invalidate();
            if (mListener != null) {
                mListener.onViewAdd(this);
            }
        }
        return !mRedoStrokes.isEmpty();
    }

    private Paint newPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        // Size and eraser state are read once per stroke, so changing them later leaves existing
        // strokes as they were drawn.
        paint.setStrokeWidth(mEraser ? mEraserSize : mBrushSize);
        if (mEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDrawingMode) {
            // Returning false while drawing is off lets touches reach the views below.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Stroke(newPaint());
                mCurrent.path.moveTo(x, y);
                // The stroke joins the list at touch down, so it is drawn while the finger moves.
                mStrokes.add(mCurrent);
                mRedoStrokes.clear();
                if (mListener != null) {
                    mListener.onStartDrawing();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a gesture that began with a down event notifies the listener; an up or
                // cancel without one is ignored.
                if (mCurrent != null) {
                    mCurrent.path.lineTo(x, y);
                    mCurrent = null;
                    if (mListener != null) {
                        mListener.onStopDrawing();
                        mListener.onViewAdd(this);
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }
}
