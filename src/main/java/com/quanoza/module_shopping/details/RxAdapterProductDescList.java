/*
 * Binds product description entries to rows that show an image and a WebView rendering the entry's
 * HTML description. Each bind reapplies the WebView settings, with scripts and file access turned
 * off, and reloads the HTML that getHtmlData builds.
 */
package com.quanoza.module_shopping.details;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterProductDescList extends BaseQuickAdapter<ProductInfo.ProductDescListBean, BaseViewHolder> {

    public RxAdapterProductDescList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfo.ProductDescListBean item) {
        ImageView ivProductUrl = (ImageView) holder.getView(R.id.iv_product_url);

        GlideUtil.getInstance().loadImage(ivProductUrl, item.getDescImageUrl());

        WebView webProduct = ((WebView) holder.getView(R.id.iv_product_web));

        webProduct.removeJavascriptInterface("searchBoxJavaBridge_");
        webProduct.removeJavascriptInterface("accessibility");
        webProduct.removeJavascriptInterface("accessibilityTraversal");

        // With JavaScript off, no script in the description HTML runs.
        webProduct.getSettings().setJavaScriptEnabled(false);
        webProduct.getSettings().setSupportZoom(false);
        webProduct.getSettings().setSavePassword(false);
        //设置webview 不可访问文件
        webProduct.getSettings().setAllowFileAccess(false);
        webProduct.getSettings().setBuiltInZoomControls(true);
        // Wide viewport together with overview mode lets the page follow its viewport tag and open
        // zoomed out to the view width.
        webProduct.getSettings().setUseWideViewPort(true);
        webProduct.getSettings().setLoadWithOverviewMode(true);
        // Color 0 is fully transparent, so the row background shows through the page.
        webProduct.setBackgroundColor(0);
        // API 19 and newer use TEXT_AUTOSIZING; older versions fall back to SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= 19) {
            //自适应屏幕
            webProduct.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webProduct.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        // The HTML is passed as a string rather than a URL, so the page itself is not fetched.
        webProduct.loadDataWithBaseURL(null, getHtmlData(item.getDescription()), "text/html", "UTF-8", null);
    }

    /**
     * Wraps the body in a page whose viewport matches the device width without user scaling, and
     * whose images are capped at 100% width with auto height. The body is inserted as is, so a
     * null description becomes the text null.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }
}
