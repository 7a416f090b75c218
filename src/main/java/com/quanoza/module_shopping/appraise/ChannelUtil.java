/*
 * Offers the same mapping from business code to localized label as the view model, as a static
 * method so that list adapters can call it with only a context.
 */
package com.quanoza.module_shopping.appraise;

import android.content.Context;

import com.welvovio.module_shopping.R;

public class ChannelUtil {

    /**
     * Codes 0 to 4 each map to their own label, and any other value falls back to the label for
     * code 0.
     */
    public static String getChangeBiz(Context context, int bizType) {
        if (bizType == 0) {
            return context.getResources().getString(R.string.string_amazon);
        } else if (bizType == 1) {
            return context.getResources().getString(R.string.string_shopify);
        } else if (bizType == 2) {
            return context.getResources().getString(R.string.string_tiktok);
        } else if (bizType == 3) {
            return context.getResources().getString(R.string.string_shein);
        } else if (bizType == 4) {
            return context.getResources().getString(R.string.string_walmart);
        } else {
            return context.getResources().getString(R.string.string_amazon);
        }
    }

}
