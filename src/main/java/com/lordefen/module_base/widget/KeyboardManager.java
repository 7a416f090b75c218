/*
 * Static helpers over InputMethodManager: isShowing asks through the context LibraryKit keeps, and
 * hideKeyboard asks through the given field's own context and window.
 */
package com.lordefen.module_base.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lordefen.module_base.widget.edit.loader.LibraryKit;

/**
 * Asks the input method whether the soft keyboard is up and hides it for the editor's text
 * fields.
 */
public class KeyboardManager {

    /**
     * True while the input method is taking text from a field of this app.
     */
    public static boolean isShowing() {
        Context context = LibraryKit.getContext();
        // Before LibraryKit.init there is no context, and the answer is false.
        if (context == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isAcceptingText();
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A field not attached to a window has a null token, and then nothing is hidden.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
