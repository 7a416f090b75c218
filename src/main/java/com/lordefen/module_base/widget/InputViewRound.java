/*
 * A single-line EditText in a LinearLayout; no XML attributes are read, so the screen sets
 * everything in code through these pass-through methods. setInputMode chooses between decimal and
 * plain text, each padding setter changes one side and keeps the other three, and text watchers
 * are added to the inner field.
 */
package com.lordefen.module_base.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Rounded input field used for label sizes and names: one EditText filling the view, read and
 * written as a string, whose text size, input mode, padding, filters and watchers are set by the
 * screen.
 */
public class InputViewRound extends LinearLayout {

    /** Input mode for decimal numbers (sizes in mm or inches). */
    public static final int MODE_DECIMAL = 3;

    private final EditText editText;

    public InputViewRound(Context context) {
        this(context, null);
    }

    public InputViewRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // Single line, so Enter does not add a line break to a size or a name.
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The text typed so far; empty, never null, when nothing was typed.
     */
    public String getInputString() {
        return editText.getText().toString();
    }

    public void setInputString(String text) {
        editText.setText(text);
    }

    /**
     * Text size of the field, in sp.
     */
    public void setInputSize(int sp) {
        // The unit is fixed to sp, so 14 gives 14sp, which follows the user's font scale.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * {@link #MODE_DECIMAL} takes decimal numbers; any other mode takes plain text.
     */
    public void setInputMode(int mode) {
        if (mode == MODE_DECIMAL) {
            // The decimal flag lets a decimal point be typed, as in 25.4; there is no signed flag,
            // so no minus sign is offered.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            // Any value other than 3, 0 included, gives plain text, which also undoes an earlier
            // decimal setting.
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setPaddingLeft(int px) {
        // Reads back the current top, right and bottom padding so only the left side changes; the
        // value is in pixels, not dp.
        editText.setPadding(px, editText.getPaddingTop(), editText.getPaddingRight(), editText.getPaddingBottom());
    }

    public void setPaddingRight(int px) {
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), px, editText.getPaddingBottom());
    }

    /**
     * Whether the field takes input; a size fixed by the printer model passes false.
     */
    public void setInputEditFocusable(boolean editable) {
        // All three are toggled, so a disabled field neither takes touch focus nor opens the
        // keyboard.
        editText.setEnabled(editable);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void addTextWatch(TextWatcher watcher) {
        // Watchers add up: adding the same watcher twice makes it fire twice on each change, and
        // this class never removes one.
        editText.addTextChangedListener(watcher);
    }
}
