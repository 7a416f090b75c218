/*
 * A dialog using the base module's Custom_Progress style that shows the create-after-sale layout,
 * lets the caller hook its cancel button, then shows itself centred over a heavily dimmed
 * background. showCustom sets the layout first, because the cancel view can only be found after
 * setContentView, and then hands off to setCancelableBtnAndShow. That helper applies the cancel
 * behaviour and window attributes and calls show last.
 */
package com.quanoza.module_shopping.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordefen.module_base.R;

public class AfterSellCustomProgress extends Dialog {

    /**
     * Set only by the one-argument constructor; it stays null when the theme constructor is called
     * directly.
     */
    private Context mContext;
    private int clickPosition = -1;


    public AfterSellCustomProgress(Context context, int theme) {
        super(context, theme);
    }

    public AfterSellCustomProgress(Context context) {
        this(context, R.style.Custom_Progress);
        mContext = context;
    }

    private void setCustomClick(View.OnClickListener click, OnEditGetClickListener textgetlistener, boolean cancelable, DialogInterface.OnCancelListener listener, TextView okBtn, TextView cancleBtn) {
        if (click != null) okBtn.setOnClickListener(click);
        if (textgetlistener != null) cancleBtn.setOnClickListener((View.OnClickListener) textgetlistener);
        setCancelableBtnAndShow(cancelable, listener);
    }

    public void showCustom(View.OnClickListener cancleClick, boolean cancelable, DialogInterface.OnCancelListener listener) {
        setContentView(com.welvovio.module_shopping.R.layout.dialog_create_after_sell_layout);
        TextView cancleBtn = (TextView) findViewById(com.welvovio.module_shopping.R.id.tv_custom_cancel);
        if (cancleClick != null) cancleBtn.setOnClickListener(cancleClick);
        setCancelableBtnAndShow(cancelable, listener);
    }

    private String getLableUnit(float count) {
        // Divides by 25.4 and floors to one decimal place; for example 30 gives 30 / 25.4 = 1.181,
        // times 10 is 11.81, floored to 11, divided by 10 gives "1.1".
        double num = Math.floor(count / 25.4
                * 10) * 1 / 10;
        return String.valueOf(num);

    }

    /**
     * Must run after the content view is set, since it ends by calling show.
     */
    private void setCancelableBtnAndShow(boolean cancelable, final DialogInterface.OnCancelListener listener) {
        setCancelable(cancelable);
        setOnCancelListener(listener);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.8 darkens the screen behind the dialog strongly; setAttributes is what pushes the
        // changed params back onto the window.
        lp.dimAmount = 0.8f;
        getWindow().setAttributes(lp);
        show();
    }

    public interface OnEditGetClickListener {
        void onTextGetClickListener(View view, String sss, String sss2);
    }
}
