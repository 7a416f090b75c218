/*
 * Draws a table element whose cells are CellText child views placed over grid lines drawn on the
 * canvas. onMeasure sizes every cell to one grid slot, onLayout places each cell by its row and
 * column index, and onDraw paints the white base, the border, the inner lines and the highlight of
 * the selected cell. When mOrientation is 1 the table is turned 90 degrees: rows become vertical
 * bands ordered right to left, and each cell is rotated about its centre. A double click maps the
 * touch point to a row and column and selects or creates the matching cell, which setText then
 * fills.
 */
package com.lordefen.device.widget.postit.ebase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lordefen.device.R;
import com.lordefen.device.widget.postit.common.Line;

public class GridEBase extends EBase {

  /**
   * Value returned by getType to mark grid elements.
   */
  public static final int TYPE = 1;
  /**
   * Opaque object kept only so it can be handed back by getConfig; nothing in this class reads it.
   */
  private Object mConfig;
  /**
   * Default table is 3 rows by 4 columns; the setters request a new layout so cells are
   * re-measured.
   */
  private int mRow = 3, mCol = 4;
  private Paint mPaint;
  private int mBorderColor, mLineColor;
  /**
   * Placeholder cell made by the constructor that shows the hint; its indexes default to 0, so it
   * sits at row 0, column 0 until the first setText drops it.
   */
  private CellText mDefalutCell;
  /**
   * Line types handed to Line for the stroke style and width of the outer border and the inner
   * lines.
   */
  protected int mBorderLineType, mLineLineType;
  // 0 为正常放置，非 0 时表格旋转 90 度
  private int mOrientation;
  /**
   * Cell picked by the last double click; null means no highlight is drawn and getText returns
   * null.
   */
  private CellText mSelectedCell;
  /**
   * When true, drawLine snaps grid lines to whole pixels.
   */
  private boolean mIsPrintMode;

  public GridEBase(Context context) {
    super(context);
    mBorderColor = Color.BLACK;
    mLineColor = Color.BLACK;

    // Border uses line type 1 and inner lines type 0 by default.
    mBorderLineType = 1;

    mLineLineType = 0;

    mIsRotatable = true;
    mZoomType = 1;

    mPaint = new Paint();
    mPaint.setAntiAlias(true);

    setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    // Only this first cell gets the hint; cells made later by getCellText have none.
    mDefalutCell = new CellText(getContext());
    mDefalutCell.setHint(R.string.double_click_to_edit);
    addView(mDefalutCell);
  }

  /**
   * 设置放置的方式
   * 
   * @param horizontal
   */
  public void setOrientation(int horizontal) {
    mOrientation = horizontal;
  }

  public int getOrientation() {
    return mOrientation;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The border width feeds every later offset, so border, inner lines and highlight all shift
    // together when the border type changes.
    float borderWidth = Line.getLineWidth(mBorderLineType);

    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(Color.WHITE);// 防止底板透明
    canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight()
        - getPaddingBottom(), mPaint);

    Line.setType(mPaint, mBorderLineType);

    float left, top, right, bottom;
    // The stroke is centred on the path, so inset by half its width its outer edge lies exactly at
    // VIEW_PADDING.
    left = top = VIEW_PADDING + borderWidth / 2;
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setColor(mBorderColor);
    canvas.drawRect(left, top, getWidth() - left, getHeight() - top, mPaint);

    Line.setType(mPaint, mLineLineType);
    mPaint.setColor(mLineColor);

    // line counts horizontal bands and cell counts vertical bands; the two swap when the table is
    // rotated.
    int line = mRow;
    int cell = mCol;

    if (mOrientation != 0) {
      line = mCol;
      cell = mRow;
    }

    if (line > 1) {
      // Band height is the inner height divided by the band count, with line-1 separators; e.g.
      // 270 px inside with 3 bands gives h=90 and lines at 90 and 180 below the inner top.
      float h = (getHeight() - VIEW_PADDING * 2 - borderWidth * 2) / line;
      left = VIEW_PADDING + borderWidth;
      right = getWidth() - left;
      top = left;
      for (int i = 0; i < line - 1; i++) {
        top += h;
        drawLine(canvas, left, top, right, top, mPaint);
      }
    }

    if (cell > 1) {
      // Same split across the width: 4 bands over 300 px gives w=75 and 3 vertical lines.
      float w = (getWidth() - VIEW_PADDING * 2 - borderWidth * 2) / cell;
      top = VIEW_PADDING + borderWidth;
      bottom = getHeight() - top;
      left = top;
      for (int i = 0; i < cell - 1; i++) {
        left += w;
        drawLine(canvas, left, top, left, bottom, mPaint);
      }
    }

    // Fill the selected cell grey; an edge touching the border starts at the border's inner edge,
    // while an inner edge is pulled in by half the inner line width so the grid line stays
    // visible.
    if (mSelectedCell != null) {
      mPaint.setColor(0xffc3c6cc);
      mPaint.setStyle(Paint.Style.FILL);

      float limit = Line.getLineWidth(mLineLineType);

      left = VIEW_PADDING + Line.getLineWidth(mBorderLineType);
      top = VIEW_PADDING + Line.getLineWidth(mBorderLineType);

      float width = (getWidth() - VIEW_PADDING * 2 - Line.getLineWidth(mBorderLineType) * 2)
          / cell;
      float height = (getHeight() - VIEW_PADDING * 2 - Line.getLineWidth(mBorderLineType) * 2)
          / line;
      if (mOrientation == 0) {
        if (mSelectedCell.mColIndex == 0) {
          left = VIEW_PADDING + Line.getLineWidth(mBorderLineType);
        } else {
          left =
              VIEW_PADDING + Line.getLineWidth(mBorderLineType) + width * mSelectedCell.mColIndex
                  + limit / 2;
        }
        if (mSelectedCell.mRowIndex == 0) {
          top = VIEW_PADDING + Line.getLineWidth(mBorderLineType);
        } else {
          top =
              VIEW_PADDING + Line.getLineWidth(mBorderLineType) + height * mSelectedCell.mRowIndex
                  + limit / 2;
        }
        if (mSelectedCell.mColIndex == getColNum() - 1) {
          right = VIEW_PADDING + Line.getLineWidth(mBorderLineType) + width
              * (mSelectedCell.mColIndex + 1);
        } else {
          right =
              VIEW_PADDING + Line.getLineWidth(mBorderLineType) + width
                  * (mSelectedCell.mColIndex + 1) - limit / 2;
        }
        if (mSelectedCell.mRowIndex == getRowNum() - 1) {
          bottom =
              VIEW_PADDING + Line.getLineWidth(mBorderLineType) + height
                  * (mSelectedCell.mRowIndex + 1);
        } else {
          bottom =
              VIEW_PADDING + Line.getLineWidth(mBorderLineType) + height
                  * (mSelectedCell.mRowIndex + 1) - limit / 2;
        }
      } else {
        if (mSelectedCell.mRowIndex == getRowNum() - 1) {
          left = VIEW_PADDING + Line.getLineWidth(mBorderLineType);
        } else {
          left =
              VIEW_PADDING + Line.getLineWidth(mBorderLineType)
                  + width * (getRowNum() - mSelectedCell.mRowIndex - 1) + limit / 2;
        }
        if (mSelectedCell.mColIndex == 0) {
          top = VIEW_PADDING + Line.getLineWidth(mBorderLineType);
        } else {
          top =
              VIEW_PADDING + Line.getLineWidth(mBorderLineType) + height * mSelectedCell.mColIndex
                  + limit / 2;
        }
        right = width - limit / 2 + left;
        bottom = height - limit / 2 + top;
      }
      RectF rectF = new RectF(left, top, right, bottom);

      canvas.drawRect(rectF, mPaint);
    }
  }

  /**
   * In print mode coordinates are cast to int, which truncates them to whole pixels.
   */
  private void drawLine(Canvas canvas, float startX, float startY, float stopX, float stopY,
      Paint paint) {
    if (mIsPrintMode) {
      canvas.drawLine((int) startX, (int) startY, (int) stopX, (int) stopY, paint);
    } else {
      canvas.drawLine(startX, startY, stopX, stopY, paint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    float limit = Line.getLineWidth(mLineLineType);
    float borderWidth = Line.getLineWidth(mBorderLineType);

    // Only the value 1 counts as rotated here; onDraw and onLayout treat any non-zero value as
    // rotated.
    boolean horizontal = mOrientation == 1;

    // 行列数
    int row = horizontal ? mRow : mCol;

    int col = horizontal ? mCol : mRow;

    // Slot width is the spec width minus padding, both borders and the (row-1) inner lines,
    // divided by row; e.g. 300 px left after padding and borders, 4 slots and 2 px lines give
    // (300-6)/4=73.5.
    float width = (MeasureSpec.getSize(widthMeasureSpec) - VIEW_PADDING * 2 - borderWidth * 2 - (row - 1)
        * limit)
        / row;
    float height =
        (MeasureSpec.getSize(heightMeasureSpec) - VIEW_PADDING * 2 - borderWidth * 2 - (col - 1)
            * limit)
            / col;
    // A rotated cell is laid out unrotated, so its own width must be the on-screen slot height and
    // the other way round; the cast drops the fraction.
    if (horizontal) {
      int temp = (int) width;
      width = height;
      height = temp;
    }
    int count = getChildCount();
    // Every child is assumed to be a CellText; onLayout later reads back the sizes set here.
    for (int i = 0; i < count; i++) {
      CellText v = (CellText) getChildAt(i);
      v.getLayoutParams().width = (int) width;
      v.getLayoutParams().height = (int) height;
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    float limit = Line.getLineWidth(mLineLineType);

    // All cells share the first child's size, so at least one child must exist; the constructor
    // adds one.
    int width = getChildAt(0).getLayoutParams().width;
    int height = getChildAt(0).getLayoutParams().height;
    int count = getChildCount();

    if (mOrientation == 0) {
      int mPadding = (int) (VIEW_PADDING + Line.getLineWidth(mBorderLineType));
      // 布局
      for (int i = 0; i < count; i++) {
        CellText v = (CellText) getChildAt(i);

        int startLeft = Math.round(mPadding + v.mColIndex * width + v.mColIndex * limit);
        int startTop = Math.round(mPadding + v.mRowIndex * height + v.mRowIndex * limit);

        // Clears any rotation left over from an earlier rotated layout.
        v.setRotation(0);
        v.layout(startLeft, startTop, startLeft + width, startTop + height);
      }
    } else {
      float mPadding = VIEW_PADDING + Math.round(Line.getLineWidth(mBorderLineType));
      int halfWidth = width >> 1;
      int halfHeight = height >> 1;

      for (int i = 0; i < count; i++) {
        CellText v = (CellText) getChildAt(i);
        // Rows are counted from the right in the rotated table, so row 0 lands in the rightmost
        // band.
        int currentRow = mRow - v.mRowIndex - 1;

        // Computes the cell's centre; height here is the unrotated cell height, which becomes its
        // on-screen width after rotation.
        int startLeft =
            Math.round(mPadding + currentRow * limit + currentRow * height + halfHeight);

        int startTop = Math.round(mPadding + v.mColIndex * limit + v.mColIndex * width + halfWidth);

        // The cell is laid out at its own size around that centre, then turned 90 degrees about
        // its middle so its footprint becomes height by width at the same centre.
        v.layout(startLeft - halfWidth, startTop - halfHeight, startLeft + halfWidth, startTop + halfHeight);

        v.setPivotX(halfWidth);
        v.setPivotY(halfHeight);
        v.setRotation(90);
      }
    }
  }

  public void setLineColor(int lineColor) {
    mLineColor = lineColor;
    invalidate();
  }

  public int getLineColor() {
    return mLineColor;
  }

  public void setBorderColor(int borderColor) {
    mBorderColor = borderColor;
    invalidate();
  }

  public int getBorderColor() {
    return mBorderColor;
  }

  public void setLineType(int lineType) {
    mLineLineType = lineType;
    invalidate();
  }

  public void setBorderType(int borderType) {
    mBorderLineType = borderType;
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

  public void setRowNum(int rowNum) {
    mRow = rowNum;
    requestLayout();
  }

  public void setConfig(Object config) {
    mConfig = config;
  }

  public Object getConfig() {
    return mConfig;
  }

  /**
   * 设置放置的列数
   * 
   * @param colNum
   */
  public void setColNum(int colNum) {
    mCol = colNum;
    requestLayout();
  }

  public void setText(String text) {
    // A cell must be selected first; the text goes into that cell.
    mSelectedCell.setText(text);
    // 移除默认的单元格
    if (mDefalutCell != null && mDefalutCell != mSelectedCell) {
      removeView(mDefalutCell);
      mDefalutCell = null;
    } else {
      mDefalutCell = null;
    }
  }

  public String getText() {
    return mSelectedCell == null ? null : mSelectedCell.getText().toString();
  }

  /**
   * Returns the cell at (row, col), searching the newest children first; if none matches, an empty
   * cell is created and added, so repeated selects of one slot reuse the same view.
   */
  private CellText getCellText(int row, int col) {
    int count = getChildCount();
    for (int i = count - 1; i >= 0; i--) {
      CellText v = (CellText) getChildAt(i);
      if (v.mColIndex == col && v.mRowIndex == row) {
        return v;
      }
    }
    CellText text = new CellText(getContext());
    text.mRowIndex = row;
    text.mColIndex = col;
    addView(text);
    return text;
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    // Losing selection clears the cell highlight and redraws.
    if (!selected && mSelectedCell != null) {
      mSelectedCell = null;
      invalidate();
    }
  }

  @Override
  public boolean onDoubleClick(float x, float y) {
    Log.e("====gridElement", "onDoubleClick" + x + "=" + y);
    // 当前列
    int col;
    int row;
    boolean isHorizontal = mOrientation == 1;

    // Slot size uses the full view size and integer division; e.g. 400 px wide with 4 columns
    // gives w=100, so x=250 selects column 2.
    int w = getWidth() / (isHorizontal ? mRow : mCol);
    int h = getHeight() / (isHorizontal ? mCol : mRow);

    col = (int) (x / w);
    row = (int) (y / h);

    // Turns the on-screen slot back into grid indexes: screen column c is row mRow-c-1, screen row
    // is the column; e.g. mRow 3, screen column 0, screen row 1 gives row 2, column 1.
    if (isHorizontal) {
      int temp = mRow - col - 1;
      col = row;
      row = temp;
    }
    mSelectedCell = getCellText(row, col);
    invalidate();
    return true;
  }

  @Override
  public void setPrintMode(boolean isPrintMode) {
    // The flag affects grid lines on the next draw; each cell's text anti-aliasing is switched off
    // while printing.
    mIsPrintMode = isPrintMode;
    int count = getChildCount();
    for (int i = count - 1; i >= 0; i--) {
      CellText v = (CellText) getChildAt(i);
      v.getPaint().setAntiAlias(!isPrintMode);
    }
  }

  @Override
  public int getType() {
    return TYPE;
  }

  /**
   * Centred text view for one cell; its indexes give its place in the unrotated grid and are read
   * by layout, drawing and lookup.
   */
  public static class CellText extends AppCompatTextView {
    // 所在行
    private int mRowIndex;
    // 所在列
    private int mColIndex;

    public CellText(Context context) {
      super(context);
      setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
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

    public void setRowIndex(int index) {
      mRowIndex = index;
    }

    public void setColIndex(int index) {
      mColIndex = index;
    }

  }
}
