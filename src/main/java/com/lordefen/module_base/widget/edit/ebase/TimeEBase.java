/*
 * Same element structure as TextEBase, with getType reporting 7 and with no hollow-outline mode or
 * hint-color setter. One inner EditText carries all styling, and sizes are converted from points
 * through PrinterUtil.pt2dot and then scaled by this class's own static parent-to-print width
 * ratio. Paint-flag setters and alignment changes call refresh to force a relayout. Deselection
 * disables the editor, after which its touches fall through to the element.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.lordefen.module_base.R;
import com.lordefen.module_base.widget.KeyboardManager;
import com.lordefen.module_base.widget.edit.PrinterUtil;
import com.lordefen.module_base.widget.edit.loader.TypefaceLoader;
import com.lordefen.module_base.widget.pictureedit.util.Utils;

public class TimeEBase extends EBase {
    public static final int TYPE = 7;
    private Context mContext;

    private EditText mEtContent;

    /**
     * These statics are separate from TextEBase's, so each class needs its own widths set before
     * any instance is built.
     */
    private static float PRINT_WIDTH;
    private static int PARENT_WIDTH;

    public static final int BUBBLE_TYPE_0 = 0x100000;//不设置
    public static final int BUBBLE_TYPE_1 = 0x100001;
    public static final int BUBBLE_TYPE_2 = 0x100002;
    public static final int BUBBLE_TYPE_3 = 0x100003;
    public static final int BUBBLE_TYPE_4 = 0x100004;
    public static final int BUBBLE_TYPE_5 = 0x100005;
    public static final int BUBBLE_TYPE_6 = 0x100006;
    public static final int BUBBLE_TYPE_7 = 0x100007;
    private int mBubbleId = 0x100000;
    private long mTypefaceId;
    /**
     * Holds the last value given to setTextSize; the pixel size is derived from it.
     */
    private int mTextSize = 7;

    public TimeEBase(Context context) {
        super(context);
        mContext = context;
        mEtContent = new EditText(context);
        mEtContent.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        mEtContent.setTextColor(Color.BLACK);
        mEtContent.setHintTextColor(0xffc3c6cc);
        mEtContent.setGravity(Gravity.CENTER);
        mEtContent.setTypeface(TypefaceLoader.load(0L));
        mEtContent.setBackground(null);
        mZoomType = 2;
        // The width matches the element and the height follows the text.
        addView(mEtContent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Converts the default size with the static widths current at construction time.
        setTextSize(mTextSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is rescaled only for a nine-patch background.
        Drawable drawable = mEtContent.getBackground();
        if (drawable instanceof NinePatchDrawable) {
            updateEtContentPadding((NinePatchDrawable) drawable);
        }
    }

    /**
     * Every id maps to note_bubble_0, so each call clears the background and padding and resets
     * both heights to wrap-content. Both views must already have layout params.
     */
    public void setBubble(int bubbleId) {
        mBubbleId = bubbleId;
        int resId = getBubbleDrawable(bubbleId);
        //移出NinePatchDrawable需要做的特殊处理
        if (resId == R.mipmap.note_bubble_0) {
            getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            mEtContent.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            mEtContent.setBackground(null);
            mEtContent.setPadding(0, 0, 0, 0);
            mZoomType = 2;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Disabling makes the inner onTouchEvent return false, and nothing here re-enables the
        // editor.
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
        // Places the cursor after the last character.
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
        // Any non-zero skew counts as italic in isItalic.
        mEtContent.getPaint().setTextSkewX(isItalic ? -0.25f : 0);
        refresh();
    }

    public boolean isItalic() {
        return mEtContent.getPaint().getTextSkewX() != 0;
    }

    public void setTextSize(int size) {
        this.mTextSize = size;
        // For example, a parent width of 360 and a print width of 384f give a scale of 0.9375.
        float scale = PARENT_WIDTH / PRINT_WIDTH;
        mEtContent.setSelection(0);
        // The size is in px, so screen density is not applied on top of the scale.
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, PrinterUtil.pt2dot(size) * scale);
    }

    /**
     * Affects every later setTextSize call on any TimeEBase.
     */
    public static void setParentWidth(int width) {
        PARENT_WIDTH = width;
    }

    public static void setPrintWidth(int width) {
        PRINT_WIDTH = width;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public void setTypefaceId(long typefaceId) {
        mTypefaceId = typefaceId;
        Typeface typeface = TypefaceLoader.load(typefaceId);
        mEtContent.setTypeface(typeface);
    }

    /**
     * 设置断字频率：true为完整断字，否则为普通断字
     */
    public void setInputType(boolean autoTypesetting) {
        if (autoTypesetting) {
            mEtContent.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL);
        } else {
            mEtContent.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL);
        }
    }

    public void setTextScaleX(float textScaleX) {
        // Sets letter spacing in ems, not a horizontal glyph scale.
        mEtContent.setLetterSpacing(textScaleX);
    }

    public void setLineSpacing(float lineSpacing) {
        // Adds the converted pixels between lines and keeps the line-height multiplier at 1.
        mEtContent.setLineSpacing(Utils.dip2px(mContext, lineSpacing), 1f);
    }

    public long getTypefaceId() {
        return mTypefaceId;
    }

    private void refresh() {
        int textSize = (int) mEtContent.getTextSize();
        // 先改变再还原字号，强制重新排版
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize + 1);
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 是否消除锯齿
     */
    @Override
    public void setPrintMode(boolean isPrintMode) {
        // Anti-aliasing is off while printing and on otherwise.
        mEtContent.getPaint().setAntiAlias(!isPrintMode);
    }

    @Override
    protected void onRemove() {
        // Hides the keyboard only when it is showing.
        if (KeyboardManager.isShowing()) {
            KeyboardManager.hideKeyboard(mEtContent);
        }
    }

    @Override
    public boolean onDoubleClick(float x, float y) {
        // Every double click is consumed with no further action.
        return true;
    }

    public static int getBubbleDrawable(int id) {
        return R.mipmap.note_bubble_0;
    }

    /**
     * 按控件尺寸与背景图原始尺寸的比例缩放背景内边距
     */
    private void updateEtContentPadding(NinePatchDrawable drawable) {
        // Scale is the layout-param size over the drawable's natural size, e.g. 300 / 150 = 2. The
        // layout params must hold pixel values.
        float scaleX = (float) getLayoutParams().width / drawable.getIntrinsicWidth();
        float scaleY = (float) getLayoutParams().height / drawable.getIntrinsicHeight();
        Rect padding = new Rect();
        drawable.getPadding(padding);
        // Adding 0.5 before the cast rounds to the nearest pixel, so 5 × 1.5 = 7.5 becomes 8.
        mEtContent.setPadding((int) (padding.left * scaleX + 0.5f), (int) (padding.top * scaleY + 0.5f), (int) (padding.right * scaleX + 0.5f), (int) (padding.bottom * scaleY + 0.5f));
    }

    @Override
    public int getType() {
        return TYPE;
    }

    /**
     * 旋转整个控件
     */
    public void rotate(int rotate) {
        setRotation(rotate);
    }

    /**
     * 只旋转编辑框
     */
    public void rotateEdit(int rotate) {
        mEtContent.setRotation(rotate);
    }

    public class EditText extends AppCompatEditText {

        public EditText(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A disabled editor returns false, so the event goes on to the parent.
            if (isEnabled()) {
                return super.onTouchEvent(event);
            }
            return false;
        }

        @Override
        public void setTextAlignment(int textAlignment) {
            super.setTextAlignment(textAlignment);
            // Changing the alignment forces a new layout through the outer refresh.
            TimeEBase.this.refresh();
        }
    }
}
