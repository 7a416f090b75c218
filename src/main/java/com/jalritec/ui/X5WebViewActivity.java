/*
 * Shows one web page, passed in as the "url" intent extra, in a WebView under a toolbar with a
 * back button that closes the screen. onCreate inflates the layout and applies the WebSettings
 * from initWebViewSettings before the first load. It then installs a chrome client that copies the
 * page title into the toolbar, and a view client that sends WhatsApp send links to that app
 * through chatInWhatsApp.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalritec.R;
import com.jalritec.databinding.ActivityWebviewBinding;

@Route(path = "/app/X5WebViewActivity")
public class X5WebViewActivity extends BaseActivity {
    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
        }
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        // The title starts blank and is filled in by onReceivedTitle once the page reports its own
        // title.
        binding.mainToolbar.setTitleText("");
        binding.mainToolbar.setLeftTitleClickListener(view -> {
            finish();
        });
        setContentView(binding.getRoot());
        initWebViewSettings();

        binding.webview.loadUrl(url);
        binding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                binding.mainToolbar.setTitleText(title);
            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // A navigation for which the view gives no hit-test result is consumed here and
                // never loaded.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    return true;
                }

                // Links with the WhatsApp send prefix are always consumed, so the WebView never
                // tries to load that scheme itself, whether or not the app opens.
                if (!TextUtils.isEmpty(url) && url.startsWith("whatsapp://send/?phone=")) {
                    chatInWhatsApp(url);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // default handling cancels the load on certificate errors
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });

    }

    /**
     * Targets only the com.whatsapp package; if no activity can take the intent, startActivity
     * throws, the exception is logged, and the user stays on the current page.
     */
    private void chatInWhatsApp(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs before loadUrl, so the first page already loads with JavaScript, DOM storage and the
     * no-cache mode in effect.
     */
    private void initWebViewSettings() {
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(webSettings.getMixedContentMode());
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
