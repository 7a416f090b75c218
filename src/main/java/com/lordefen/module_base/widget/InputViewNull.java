package com.lordefen.module_base.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A plain one-line input field (email, code, password, coupon code) that the screens read and
 * fill as text.
 */
public class InputViewNull extends LinearLayout {

    private final EditText editText;

    public InputViewNull(Context context) {
        this(context, null);
    }

    public InputViewNull(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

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
        editText.setEnabled(editable);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
    }
}
