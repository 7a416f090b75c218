/*
 * Hosts one inner EditText that fills the element's width and applies styling to it: font, size,
 * bold, underline, italic, hollow outline, spacing, hyphenation, rotation and anti-aliasing for
 * print mode. Point sizes go through PrinterUtil.pt2dot and are scaled by the static ratio of
 * parent width to print width. The constructor already applies the default size, so setParentWidth
 * and setPrintWidth must be called before any instance is built. Paint-flag setters change the
 * TextPaint directly and then call refresh to force a new layout, and the inner EditText also
 * calls refresh whenever its alignment changes. Deselecting the element disables the editor, and a
 * disabled editor declines touches so that they reach the element.
 */
package com.lordefen.module_base.widget.edit.ebase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.TextPaint;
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

public class TextEBase extends EBase {
    public static final int TYPE = 0;
    private Context mContext;

    private EditText mEtContent;

    /**
     * Shared by all instances; PARENT_WIDTH / PRINT_WIDTH is the factor that turns pt2dot's dot
     * count into screen pixels in setTextSize.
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
    /**
     * Starts at the value of BUBBLE_TYPE_0.
     */
    private int mBubbleId = 0x100000;
    private long mTypefaceId;
    /**
     * Holds the size last passed to setTextSize before any conversion; getTextSize returns this
     * value, not the pixel size.
     */
    private int mTextSize = 7;

    public TextEBase(Context context) {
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
        // The width matches the element and the height follows the text, so the element's width is
        // what the text wraps against.
        addView(mEtContent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Uses whatever static widths are set at construction time.
        setTextSize(mTextSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a nine-patch background has padding that must be rescaled when the size changes.
        Drawable drawable = mEtContent.getBackground();
        if (drawable instanceof NinePatchDrawable) {
            updateEtContentPadding((NinePatchDrawable) drawable);
        }
    }

    /**
     * Records the id. getBubbleDrawable maps every id to note_bubble_0, so each call drops the
     * background, zeroes the padding and restores wrap-content heights. Both views must already
     * have layout params.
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
        // Only deselection is handled here. Once disabled, the inner onTouchEvent returns false,
        // so touches pass to the element.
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

    public void setHintColor(int color) {
        if (mEtContent != null) {
            mEtContent.setHintTextColor(color);
        }
    }

    public void setEditSelectionEnd() {
        // Puts the cursor after the last character; for text of length 5 the selection becomes 5.
        mEtContent.setSelection(mEtContent.getText().length());
    }

    /**
     * 是否把字体设置为空心
     */
    public void setHollow(boolean isHollow) {
        // onDraw reads isStroke on every draw, so invalidate is enough to switch modes.
        mEtContent.isStroke = isHollow;
        mEtContent.invalidate();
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
        // A skew of -0.25 slants glyphs to imitate italics; isItalic treats any non-zero skew as
        // italic.
        mEtContent.getPaint().setTextSkewX(isItalic ? -0.25f : 0);
        refresh();
    }

    public boolean isItalic() {
        return mEtContent.getPaint().getTextSkewX() != 0;
    }

    public void setTextSize(int size) {
        this.mTextSize = size;
        // An int divided by a float gives a float ratio, e.g. 360 / 384f = 0.9375.
        float scale = PARENT_WIDTH / PRINT_WIDTH;
        mEtContent.setSelection(0);
        // The size is given in px, so the already-scaled value is not multiplied by screen density
        // again.
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, PrinterUtil.pt2dot(size) * scale);
    }

    /**
     * Affects later setTextSize calls on every instance; sizes already applied are not recomputed.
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
        // The value becomes letter spacing in ems, so 0.1 adds a tenth of the text size between
        // letters.
        mEtContent.setLetterSpacing(textScaleX);
    }

    public void setLineSpacing(float lineSpacing) {
        // The dp value becomes extra pixels between lines; a multiplier of 1 keeps the font's own
        // line height.
        mEtContent.setLineSpacing(Utils.dip2px(mContext, lineSpacing), 1f);
    }

    public long getTypefaceId() {
        return mTypefaceId;
    }

    /**
     * Re-applies the current size so the paint flag changes above are laid out again. The size is
     * kept exactly, so 23.6 px stays 23.6 px.
     */
    private void refresh() {
        float textSize = mEtContent.getTextSize();
        // TextView lays out again only when the size actually changes, so passing through 0 makes
        // the restore a real change.
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0);
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 是否消除锯齿
     */
    @Override
    public void setPrintMode(boolean isPrintMode) {
        // Print mode turns anti-aliasing off, and leaving print mode turns it back on.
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
        // Consumes every double click and does nothing else.
        return true;
    }

    public static int getBubbleDrawable(int id) {
        return R.mipmap.note_bubble_0;
    }

    /**
     * 按控件尺寸与背景图原始尺寸的比例缩放背景内边距
     */
    private void updateEtContentPadding(NinePatchDrawable drawable) {
        // Ratio of the layout-param size to the drawable's natural size, e.g. 400 / 200 = 2. The
        // layout params must hold explicit pixel sizes.
        float scaleX = (float) getLayoutParams().width / drawable.getIntrinsicWidth();
        float scaleY = (float) getLayoutParams().height / drawable.getIntrinsicHeight();
        Rect padding = new Rect();
        drawable.getPadding(padding);
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: a left
        // padding of 12 × 2 gives 24, and 7 × 1.5 = 10.5 gives 11.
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
    public void rotateEdit(int rotate){
        mEtContent.setRotation(rotate);
    }

    public class EditText extends AppCompatEditText {
        /**
         * Outline width in pixels, used only in hollow mode.
         */
        private int strokeWidth = 10;
        //弄成空心字
        private final PorterDuffXfermode DST_OUT = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        private boolean isStroke = false;

        public EditText(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // While disabled, the event is not consumed and the parent receives it.
            if (isEnabled()) {
                return super.onTouchEvent(event);
            }
            return false;
        }

        @Override
        public void setTextAlignment(int textAlignment) {
            super.setTextAlignment(textAlignment);
            // Any change of alignment triggers a new layout through the outer refresh.
            TextEBase.this.refresh();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (!isStroke) {
                super.onDraw(canvas);
            } else {
                TextPaint textPaint = getPaint();
                // 保存画笔参数
                final Paint.Style paintStyle = textPaint.getStyle();
                // The outline takes the current text color.
                textPaint.setColor(getCurrentTextColor());
                textPaint.setXfermode(null);

                // An offscreen layer makes DST_OUT erase only this view's glyph pixels, not
                // whatever was drawn beneath the view.
                canvas.saveLayer(new RectF(0, 0, getWidth(), getHeight()), textPaint, Canvas.ALL_SAVE_FLAG);
                // setting the stroke
                textPaint.setStrokeWidth(strokeWidth);
                // The first pass draws each glyph widened by half the stroke, 5 px, on every side.
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                super.onDraw(canvas);
                //恢复画笔参数
                textPaint.setStyle(paintStyle);
                textPaint.setStrokeWidth(0);
                textPaint.setShader(null);
                // The second pass draws plain glyphs with DST_OUT, which erases the interior and
                // leaves a ring about 5 px wide.
                textPaint.setXfermode(DST_OUT);
                super.onDraw(canvas);
                // Clears the mode so later normal draws paint over the canvas as usual.
                textPaint.setXfermode(null);
            }
        }

    }
}
