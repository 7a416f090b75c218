/*
 * A table element that draws a bordered grid of lines and places one editable text cell per filled
 * grid position as a child view. Cells are created lazily: a double-click maps the touch point to
 * a row and column and getCellText finds or adds the CellText there, which becomes the selected,
 * highlighted cell that setText writes to. mRow and mCol are always stored in unrotated terms.
 * When mOrientation is non-zero, onDraw swaps them on screen, onMeasure swaps each cell's size,
 * and onLayout turns every cell 90 degrees with its screen column order reversed.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lordefen.module_base.R;
import com.lordefen.module_base.widget.edit.common.Line;

/**
 * Every child added to this view must be a CellText, because measure, layout and print mode cast
 * each child without checking.
 */
public class GridEBase extends EBase {
    public static final int TYPE = 1;
    /**
     * Line-type codes handed to Line.setType and Line.getLineWidth, so they control both the
     * stroke style and the space set aside for borders and grid lines in drawing, measuring and
     * layout.
     */
    protected int mBorderLineType = 1;
    protected int mLineLineType = 0;
    /**
     * Logical grid size in unrotated terms; 3 rows by 4 columns unless changed through setRowNum
     * and setColNum.
     */
    private int mRow = 3;
    private int mCol = 4;
    private int mBorderColor = Color.BLACK;
    private int mLineColor = Color.BLACK;
    private boolean mIsPrintMode;

    private Paint mPaint;

    /**
     * onDraw and onLayout treat any non-zero value as rotated, while onMeasure treats only 1 as
     * rotated.
     */
    private int mOrientation;
    private CellText mSelectedCell;
    /**
     * Placeholder cell at row 0, column 0 that carries the hint; it is dropped by the first
     * setText call.
     */
    private CellText mDefalutCell;
    private Object config;


    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public GridEBase(Context context) {
        super(context);
        mIsRotatable = true;
        mZoomType = 1;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Its indices keep their default of 0, so it occupies the top-left cell, or the top-right
        // cell when rotated.
        mDefalutCell = new CellText(getContext());
        mDefalutCell.setHint(R.string.double_click_to_edit);

        // Converts 10 pt to pixels for the current display; setText applies the same size to the
        // cell it writes.
        mDefalutCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 10, getResources().getDisplayMetrics()));

        addView(mDefalutCell);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float borderWidth = Line.getLineWidth(mBorderLineType);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), mPaint);

        // 边框
        Line.setType(mPaint, mBorderLineType);
        // A stroke is centred on its path, so insetting by half the border width keeps the
        // border's outer edge exactly at VIEW_PADDING.
        float margin = VIEW_PADDING + borderWidth / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mBorderColor);
        canvas.drawRect(margin, margin, getWidth() - margin, getHeight() - margin, mPaint);

        // 网格
        Line.setType(mPaint, mLineLineType);
        mPaint.setColor(mLineColor);

        int row, col;
        // Rotation only swaps how many divisions run in each direction; the stored mRow and mCol
        // stay unchanged.
        if (mOrientation == 0) {
            row = mRow;
            col = mCol;
        } else {
            row = mCol;
            col = mRow;
        }

        // 画横线
        if (row > 1) {
            float disY = (getHeight() - VIEW_PADDING * 2 - borderWidth * 2) / row;
            float startX = VIEW_PADDING + borderWidth;
            float endY = getWidth() - startX;
            float startY = startX;
            for (int i = 0; i < row - 1; i++) {
                startY += disY;
                drawLine(canvas, startX, startY, endY, startY, mPaint);
            }
        }

        // 画竖线
        if (col > 1) {
            float disX = (getWidth() - VIEW_PADDING * 2 - borderWidth * 2) / col;
            float startY = VIEW_PADDING + borderWidth;
            float endY = getHeight() - startY;
            float startX = startY;
            for (int i = 0; i < col - 1; i++) {
                startX += disX;
                drawLine(canvas, startX, startY, startX, endY, mPaint);
            }
        }

        // The highlight fills the selected cell's area between the grid lines. Each grid line is
        // centred on a cell boundary, so inner edges are pulled in by half a line width, while an
        // edge that meets the border starts at the border's inner edge.
        if (mSelectedCell != null) {
            mPaint.setColor(0xffc3c6cc);
            mPaint.setStyle(Paint.Style.FILL);

            float lineHeight = Line.getLineWidth(mLineLineType);

            float top, left, bottom, right;
            float startX = VIEW_PADDING + borderWidth;
            float width = getWidth() - VIEW_PADDING * 2;
            float cellWidth = (width - borderWidth * 2) / col;
            float cellHeight = (getHeight() - VIEW_PADDING * 2 - borderWidth * 2) / row;

            if (mOrientation == 0) {
                if (mSelectedCell.mColIndex == 0) {
                    left = startX;
                } else {
                    left = startX + mSelectedCell.mColIndex * cellWidth + lineHeight / 2;
                }

                if (mSelectedCell.mRowIndex == 0) {
                    top = startX;
                } else {
                    top = startX + mSelectedCell.mRowIndex * cellHeight + lineHeight / 2;
                }

                if (mSelectedCell.mColIndex == mCol - 1) {
                    right = startX + cellWidth * (mSelectedCell.mColIndex + 1);
                } else {
                    right = startX + cellWidth * (mSelectedCell.mColIndex + 1) - lineHeight / 2;
                }

                if (mSelectedCell.mRowIndex == mRow - 1) {
                    bottom = startX + cellHeight * (mSelectedCell.mRowIndex + 1);
                } else {
                    bottom = startX + cellHeight * (mSelectedCell.mRowIndex + 1) - lineHeight / 2;
                }
            } else {
                // vertical

                if (mSelectedCell.mRowIndex == mRow - 1) {
                    left = startX;
                } else {
                    left = startX + (mRow - mSelectedCell.mRowIndex - 1) * cellWidth + lineHeight / 2;
                }

                if (mSelectedCell.mColIndex == 0) {
                    top = startX;
                } else {
                    top = startX + mSelectedCell.mColIndex * cellHeight + lineHeight / 2;
                }

                // Both sides are trimmed here by half a line width whether or not the cell touches
                // the border.
                right = left + cellWidth - lineHeight / 2;
                bottom = top + cellHeight - lineHeight / 2;
            }

            RectF rect = new RectF(left, top, right, bottom);
            canvas.drawRect(rect, mPaint);
        }
    }

    /**
     * In print mode the coordinates are truncated to whole pixels so that lines land on pixel
     * boundaries instead of being spread across two.
     */
    private void drawLine(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        if (mIsPrintMode) {
            canvas.drawLine((int) startX, (int) startY, (int) endX, (int) endY, paint);
        } else {
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float lineHeight = Line.getLineWidth(mLineLineType);
        float borderWidth = Line.getLineWidth(mBorderLineType);

        int row, col;
        // Here row counts the cells across the width and col the cells down the height, which is
        // why mCol goes into row when not rotated.
        boolean rotate = mOrientation == 1;
        if (rotate) {
            row = mRow;
        } else {
            row = mCol;
        }

        if (rotate) {
            col = mCol;
        } else {
            col = mRow;
        }

        // Each cell gets an equal share after padding, border and the interior lines. For example,
        // if the width minus padding and border is 400 and there are 4 cells with 2 px lines, each
        // cell is (400 - 6) / 4, truncated to 98.
        int width = (int) ((MeasureSpec.getSize(widthMeasureSpec) - VIEW_PADDING * 2 - borderWidth * 2 - (row - 1) * lineHeight) / row);

        int height = (int) ((MeasureSpec.getSize(heightMeasureSpec) - VIEW_PADDING * 2 - borderWidth * 2 - (col - 1) * lineHeight) / col);

        // XOR swap of width and height: a rotated cell is laid out in its own unrotated frame and
        // then turned 90 degrees, so its height must fill the screen cell's width.
        if (rotate) {
            width = width ^ height;
            height = width ^ height;
            width = width ^ height;
        }

        // Only the layout params are written here; onLayout reads them back from child 0 and
        // positions every cell itself.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            CellText item = (CellText) getChildAt(i);
            item.getLayoutParams().width = width;
            item.getLayoutParams().height = height;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float lineWidth = Line.getLineWidth(mLineLineType);
        // Every cell shares the size set in onMeasure, so reading it from the first child requires
        // at least one cell to exist.
        int width = getChildAt(0).getLayoutParams().width;
        int height = getChildAt(0).getLayoutParams().height;

        int count = getChildCount();
        if (mOrientation == 0) {
            float borderWidth = Line.getLineWidth(mBorderLineType);
            int offset = (int) (VIEW_PADDING + borderWidth);
            for (int i = 0; i < count; i++) {
                CellText item = (CellText) getChildAt(i);
                // Each index step moves one cell size plus one line width. For example, with 98 px
                // cells and 2 px lines, column 2 starts 200 px past the offset.
                int viewLeft = Math.round(offset + width * item.mColIndex + lineWidth * item.mColIndex);
                int viewTop = Math.round(offset + height * item.mRowIndex + lineWidth * item.mRowIndex);
                item.layout(viewLeft, viewTop, viewLeft + width, viewTop + height);
            }
        } else {
            float borderWidth = Line.getLineWidth(mBorderLineType);
            int x = Math.round(borderWidth);
            int offset = VIEW_PADDING + x;
            int offsetTop = VIEW_PADDING + x;
            int hWidth = width >> 1;
            int hHeight = height >> 1;
            for (int i = 0; i < count; i++) {
                CellText item = (CellText) getChildAt(i);
                // Screen column index, reversed so that the last logical row ends up leftmost.
                int row = mRow - item.mRowIndex - 1;
                int col = item.mColIndex;
                // The cell's centre on screen. Half of height is used along x and half of width
                // along y because the cell is about to be turned 90 degrees.
                int viewPivotX = Math.round(offset + hHeight + row * height + lineWidth * row);
                int viewPivotY = Math.round(offsetTop + hWidth + col * width + lineWidth * col);

                // The cell is laid out centred on that point at its unrotated size. Because the
                // halves come from a shift, an odd width or height loses one pixel.
                int viewLeft = viewPivotX - hWidth;
                int viewTop = viewPivotY - hHeight;
                int viewRight = viewPivotX + hWidth;
                int viewBottom = viewPivotY + hHeight;
                item.layout(viewLeft, viewTop, viewRight, viewBottom);

                // The rotation pivot is the cell's centre, so turning it 90 degrees keeps it
                // inside its screen cell.
                item.setPivotX(hWidth);
                item.setPivotY(hHeight);
                item.setRotation(90);
            }
        }
    }

    public void setLineColor(int color) {
        mLineColor = color;
        invalidate();
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    /**
     * Changing a line type also changes the widths that measure and layout subtract, yet only a
     * redraw is requested here.
     */
    public void setLineType(int type) {
        mLineLineType = type;
        invalidate();
    }

    public void setBorderType(int type) {
        mBorderLineType = type;
        invalidate();
    }

    public int getLineType() {
        return mLineLineType;
    }

    public int getBorderType() {
        return mBorderLineType;
    }

    public int getRowNum() {
        return mRow;
    }

    public int getColNum() {
        return mCol;
    }

    /**
     * requestLayout makes onMeasure and onLayout run again, which recomputes the cell sizes for
     * the new count.
     */
    public void setRowNum(int rowNum) {
        mRow = rowNum;
        requestLayout();
    }

    public void setConfig(Object config) {
        this.config = config;
    }

    public Object getConfig() {
        return config;
    }

    public void setColNum(int colNum) {
        mCol = colNum;
        requestLayout();
    }

    /**
     * Requires a selected cell, since it is dereferenced directly; callers must call it only after
     * a double-click has selected one.
     */
    public void setText(String text) {
        mSelectedCell.setText(text);
        mSelectedCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 10, getResources().getDisplayMetrics()));
        // If the placeholder is a different cell it is removed from the view. If it is the cell
        // being written, it stays in place as an ordinary cell and only the reference is cleared,
        // so the hint logic ends either way.
        if (null != mDefalutCell && mDefalutCell != mSelectedCell) {
            removeView(mDefalutCell);
            mDefalutCell = null;
        } else {
            mDefalutCell = null;
        }
    }

    /**
     * Only one cell receives the colour: the placeholder while it exists, otherwise the selected
     * cell. With neither, nothing changes.
     */
    public void setHintColor(int color) {
        if (null != mDefalutCell) {
            mDefalutCell.setHintTextColor(color);
        } else if (null != mSelectedCell) {
            mSelectedCell.setHintTextColor(color);
        }
    }

    public String getText() {
        return mSelectedCell == null ? null : mSelectedCell.getText().toString();
    }

    /**
     * Searches the children from last to first for a matching row and column. When none is found,
     * a new cell is added; it has no hint and the default text size until setText runs on it.
     */
    private CellText getCellText(int row, int col) {
        Object object = null;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            CellText item = (CellText) getChildAt(i);
            if (item.mColIndex == col && item.mRowIndex == row) {
                object = item;
                break;
            }
        }

        if (object == null) {
            object = new CellText(getContext());
            ((CellText) object).mRowIndex = row;
            ((CellText) object).mColIndex = col;
            addView((View) object);
        }

        return (CellText) object;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Losing selection clears the selected cell and redraws, which removes the grey highlight.
        if (!selected && mSelectedCell != null) {
            mSelectedCell = null;
            invalidate();
        }
    }

    @Override
    public boolean onDoubleClick(float x, float y) {
        Log.e("====gridElement", "onDoubleClick" + x + "=" + y);
        boolean rotate = mOrientation == 1;

        // Cell size is estimated from the full view size, including padding and border, using
        // integer division.
        int cellWidth = getWidth() / (rotate ? mRow : mCol);
        int cellHeight = getHeight() / (rotate ? mCol : mRow);
        int col = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);

        // Maps the screen cell back to logical indices. For example, with 3 rows rotated, a tap in
        // screen column 0 and screen row 2 selects row 2, column 2, the same cell onLayout placed
        // there.
        if (rotate) {
            int m = row;
            row = mRow - col - 1;
            col = m;
        }

        mSelectedCell = getCellText(row, col);
        invalidate();
        return true;
    }

    @Override
    public void setPrintMode(boolean isPrintMode) {
        mIsPrintMode = isPrintMode;
        // Print mode turns off anti-aliasing for each cell's text and, through mIsPrintMode, makes
        // drawLine snap grid lines to whole pixels.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            CellText cell = (CellText) getChildAt(i);
            Paint paint = cell.getPaint();
            paint.setAntiAlias(!isPrintMode);
        }
    }

    @Override
    public int getType() {
        return TYPE;
    }

    /**
     * One grid cell as centred text with a grey hint. Its indices are set when getCellText creates
     * it and are read by measure, layout, drawing and lookup.
     */
    public static class CellText extends AppCompatTextView {
        private int mRowIndex;
        private int mColIndex;

        public CellText(Context context) {
            super(context);
            setTextAlignment(TEXT_ALIGNMENT_CENTER);
            setGravity(Gravity.CENTER);
            setHintTextColor(0xff878d99);
            setTextColor(Color.BLACK);
        }

        public int getRowIndex() {
            return mRowIndex;
        }

        public int getColIndex() {
            return mColIndex;
        }

        public void setRowIndex(int rowIndex) {
            mRowIndex = rowIndex;
        }

        public void setColIndex(int colIndex) {
            mColIndex = colIndex;
        }
    }
}
