/*
 * Wraps one EditText in a LinearLayout and passes text, enabled state and filters straight through
 * to it. The constructor copies android:hint and android:inputType from the layout tag onto the
 * inner field. Callers never reach the EditText itself, only these methods.
 */
package com.lordefen.module_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input field used in layouts as a plain text box: one EditText filling the view, read and
 * written as a string.
 */
public class InputViewNull extends LinearLayout {

    private final EditText editText;

    public InputViewNull(Context context) {
        this(context, null);
    }

    public InputViewNull(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // the layout's android:hint and android:inputType are the text box's
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        // getText gives null when the layout sets no hint, which leaves the field without a hint.
        editText.setHint(a.getText(0));
        // Falls back to the EditText's own input type, so a layout without android:inputType keeps
        // the default.
        editText.setInputType(a.getInt(1, editText.getInputType()));
        // Returns the TypedArray to the pool; it must not be used after this.
        a.recycle();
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
     * Whether the field takes input: the code fields pass false until a code was sent, then true.
     */
    public void setInputNoEditable(boolean editable) {
        // All three are toggled, so a field set to false can neither take touch focus nor open the
        // keyboard, and true restores all three.
        editText.setEnabled(editable);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
    }

    /**
     * Limits what can be typed, e.g. the length of a phone number.
     */
    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }
}
