/*
 * Extends the app-compat text field with an end-side clear icon that appears only while the field
 * has text. Releasing a touch on the icon empties the field. The icon lives in the relative end
 * compound drawable slot, so both visibility and the touch test read that slot.
 */
package com.lordefen.device.ui.webprint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lordefen.device.R;

/**
 * 带清除按钮的输入框：有内容时在右侧显示清除图标，点击图标清空内容。
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_theme_icon_web_clear);
        if (mClearDrawable != null) {
            // Bounds must be set here because setCompoundDrawablesRelative draws each drawable at
            // the bounds it already has.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Start, top and bottom drawables are passed back unchanged, so only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    /**
     * The hit area is the icon's width just inside the end padding. Consuming the up event keeps
     * the field from treating that tap as its own, and an icon that failed to load leaves the slot
     * null, so the check stops before reading it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that ends on the clear icon empties the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingEnd() - mClearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
