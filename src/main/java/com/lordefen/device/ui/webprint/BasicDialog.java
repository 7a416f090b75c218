/*
 * Dialog whose window background is transparent, so only the content layout shows its shape.
 */
package com.lordefen.device.ui.webprint;

import android.app.Dialog;
import android.content.Context;

public class BasicDialog extends Dialog {


    public BasicDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
