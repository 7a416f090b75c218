/*
 * Editable text element: an inner EditText fills the element's width and wraps its height, and
 * this class exposes its style (bold, underline, italic, size, typeface, bubble id) to callers.
 * Size is kept in points and turned into pixels with one scale shared by all instances, the parent
 * width over the print width, so both static values must be set before any instance is built.
 * Style changes go through refresh, which nudges the pixel size to force a fresh text layout.
 */
package com.lordefen.device.widget.postit.ebase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.lordefen.device.R;
import com.lordefen.device.utils.KeyboardManager;
import com.lordefen.device.utils.PrinterUtil;
import com.lordefen.device.widget.loader.TypefaceLoader;

public class TextEBase extends EBase {

  public static final int TYPE = 0;

  private EditText mEtContent;

  /**
   * Static, so every text element shares the same scale.
   */
  private static float PRINT_WIDTH;
  private static int PARENT_WIDTH;

  /**
   * Bubble ids start at 1<<20 and count up; the chosen id is only stored and returned.
   */
  public static final int BUBBLE_TYPE_0 = (1 << 20);
  public static final int BUBBLE_TYPE_1 = (1 << 20) + 1;
  public static final int BUBBLE_TYPE_2 = (1 << 20) + 2;
  public static final int BUBBLE_TYPE_3 = (1 << 20) + 3;
  public static final int BUBBLE_TYPE_4 = (1 << 20) + 4;
  public static final int BUBBLE_TYPE_5 = (1 << 20) + 5;
  public static final int BUBBLE_TYPE_6 = (1 << 20) + 6;
  public static final int BUBBLE_TYPE_7 = (1 << 20) + 7;
  private int mBubbleId = BUBBLE_TYPE_0;

  /**
   * Size in points, 7 by default.
   */
  private int mTextSize = 7;
  /**
   * Typeface id 0 matches the default font loaded by the constructor.
   */
  private long mTypefaceId;

  public TextEBase(Context context) {
    super(context);
    mEtContent = new EditText(context);
    mEtContent.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    mEtContent.setHint(R.string.pleast_input_content);
    mEtContent.setTextColor(Color.BLACK);
    mEtContent.setHintTextColor(0xFFc3c6cc);
    // 默认字体
    mEtContent.setTypeface(TypefaceLoader.load(0L));
    mZoomType = 2;
    addView(mEtContent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT));
    // Applies the default size, which already needs the two static widths.
    setTextSize(mTextSize);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    Drawable background = mEtContent.getBackground();
    if (background instanceof NinePatchDrawable) {
      updateEtContentPadding((NinePatchDrawable) background);
    }
  }

  /**
   * Inner editor that ignores touches while disabled and re-lays its text after an alignment
   * change.
   */
  public class EditText extends AppCompatEditText {

    public EditText(Context context) {
      super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      // Returning false when disabled leaves the touch unconsumed.
      if (isEnabled()) {
        return super.onTouchEvent(event);
      }
      return false;
    }

    @Override
    public void setTextAlignment(int textAlignment) {
      super.setTextAlignment(textAlignment);
      TextEBase.this.refresh();
    }

  }

  /**
   * Clears background and padding and lets both the element and editor wrap their height again.
   */
  public void setBubble(int bId) {
    mBubbleId = bId;
    getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
    mEtContent.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
    mEtContent.setBackground(null);
    mEtContent.setPadding(0, 0, 0, 0);
    mZoomType = 2;
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    // Deselecting turns editing off; nothing here turns it back on.
    if (!selected) {
      mEtContent.setEnabled(false);
    }
  }

  public int getBubbleId() {
    return mBubbleId;
  }

  public EditText getEditText() {
    return mEtContent;
  }

  public void setEditSelectionEnd() {
    mEtContent.setSelection(mEtContent.getText().length());
  }

  public void setBold(boolean isBold) {
    mEtContent.getPaint().setFakeBoldText(isBold);
    refresh();
  }

  public boolean isBold() {
    return mEtContent.getPaint().isFakeBoldText();
  }

  public void setUnderLine(boolean isUnderLine) {
    mEtContent.getPaint().setUnderlineText(isUnderLine);
    refresh();
  }

  public boolean isUnderLine() {
    return mEtContent.getPaint().isUnderlineText();
  }

  public void setItalic(boolean isItalic) {
    // Italic is faked by skewing the text; isItalic treats any non-zero skew as italic.
    mEtContent.getPaint().setTextSkewX(isItalic ? -0.25f : 0.0f);
    refresh();
  }

  public boolean isItalic() {
    return mEtContent.getPaint().getTextSkewX() != 0.0f;
  }

  public void setTextSize(int size) {
    mTextSize = size;
    // Scale from print dots to screen pixels; e.g. parent 720 and print 384 give 1.875.
    float basic = PARENT_WIDTH / PRINT_WIDTH;
    mEtContent.setSelection(0);
    mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, PrinterUtil.pt2dot(size) * basic);
  }

  public static void setParentWidth(int width) {
    PARENT_WIDTH = width;
  }
  
  public static void setPrintWidth(int width){
    PRINT_WIDTH = width;
  }

  public int getTextSize() {
    return mTextSize;
  }

  public void setTypefaceId(long id) {
    // The id is stored and its typeface applied at once.
    mTypefaceId = id;
    Typeface face = TypefaceLoader.load(id);
    mEtContent.setTypeface(face);
  }

  public long getTypefaceId() {
    return mTypefaceId;
  }

  // 改变字号后再还原，强制文字重新排版
  private void refresh() {
    int size = (int) mEtContent.getTextSize();
    mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, size + 1);
    mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  @Override
  public void setPrintMode(boolean isPrintMode) {
    // Text is drawn without anti-aliasing while printing.
    mEtContent.getPaint().setAntiAlias(!isPrintMode);
  }

  @Override
  protected void onRemove() {
    // Hides the keyboard only when it is showing as the element is removed.
    if (KeyboardManager.isShowing()) {
      KeyboardManager.hideKeyboard(mEtContent);
    }
  }

  @Override
  public boolean onDoubleClick(float x, float y) {
    // Double clicks are consumed with no other action.
    return true;
  }

  @Override
  public int getType() {
    return TYPE;
  }

  private void updateEtContentPadding(NinePatchDrawable drawable) {

    // Nine-patch padding is scaled by layout size over intrinsic size and rounded; e.g. intrinsic
    // width 100, layout 300 and left padding 12 give 36.
    float scaleWidth = (float) getLayoutParams().width / drawable.getIntrinsicWidth();
    float scaleHeight = (float) getLayoutParams().height / drawable.getIntrinsicHeight();

    Rect padding = new Rect();
    drawable.getPadding(padding);

    mEtContent.setPadding((int) (padding.left * scaleWidth + 0.5f), (int) (padding.top
        * scaleHeight + 0.5f), (int) (padding.right * scaleWidth + 0.5f), (int) (padding.bottom
        * scaleHeight + 0.5f));
  }

}
