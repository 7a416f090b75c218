/*
 * Builds a dialog from the dialog_print layout with a custom style, showing an optional message
 * line. Builder collects the message, whether to show it, and the cancel options. create then
 * inflates the layout, applies these settings and returns the dialog without showing it, so
 * callers must call show themselves.
 */
package com.jalritec.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalritec.R;

public class PrintDialog extends Dialog {


    public PrintDialog(Context context) {
        super(context);
    }

    public PrintDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PrintDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults are cancelable, cancel on outside touch, and message shown. The message starts
         * null, so if it is never set the text view shows empty text.
         */
        private boolean isCancelOutside = true;
        private boolean isCancelable = true;
        private boolean isShowMessage = true;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public PrintDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_print, null);
            // Each create call builds a new dialog and a new view, so one builder can produce
            // several independent dialogs.
            PrintDialog PrintDialog = new PrintDialog(context, R.style.MyDialogStyle);
            TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
            // When the message is hidden, the text view is set to GONE so it takes no space, and
            // any set message is ignored.
            if (isShowMessage) {
                tipTextView.setText(message);
            } else {
                tipTextView.setVisibility(View.GONE);
            }
            PrintDialog.setContentView(view);
            // Outside-touch cancel is set only on a cancelable dialog: setting it turns cancelable
            // back on, so cancelable false keeps the dialog in place on back and on an outside touch.
            PrintDialog.setCancelable(isCancelable);
            PrintDialog.setCanceledOnTouchOutside(isCancelOutside && isCancelable);
            return PrintDialog;

        }
    }

}
