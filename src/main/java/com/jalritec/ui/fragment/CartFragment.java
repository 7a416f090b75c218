/*
 * Hosts the shop page for the user's country in a WebView under a status-bar spacer. onCreateView
 * picks one of four regional URLs from CountryUtils and keeps every followed link inside the same
 * WebView. It also turns the Back key into WebView history navigation: the key listener posts
 * message 1 to the fragment's Handler, whose handleMessage calls goBack. The binding is valid from
 * onCreateView until onDestroyView sets it to null.
 */
package com.jalritec.ui.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jalritec.databinding.FragmentDashboardBinding;
import com.lordefen.module_base.base_util.CountryUtils;

public class CartFragment extends Fragment {

    private FragmentDashboardBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);


        initWebViewSettings();
        // Only Japan, the UK, Germany and France have a page; for any other country no URL is
        // loaded and the WebView stays blank.
        if (CountryUtils.isJapan()) {
            binding.webview.loadUrl("https://shop.example/jp");
        } else if (CountryUtils.isUK()) {
            binding.webview.loadUrl("https://shop.example/uk");
        }
        else if (CountryUtils.isGermany()){
            binding.webview.loadUrl("https://shop.example/de");
        }
       else if (CountryUtils.isFrance()){
            binding.webview.loadUrl("https://shop.example/fr");
        }
        // Loading the URL in this same view and returning true keeps every link, including ones
        // meant for other apps, inside the fragment.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Back presses reach this listener only while the WebView has focus; when there is no page
        // history it returns false and the host handles Back as usual.
        binding.webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {   //是否是返回键
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {  //按下
                        Log.d("cart,web key back===","ok");
                        // Going back is handed to the Handler rather than done inline, and only on
                        // key-down, so one press moves back a single page even though both the
                        // down and up events are consumed.
                        handler.sendEmptyMessage(1);
                    }
                    return true; //返回true屏蔽系统默认事件
                }
                return false;
            }
        });

        return root;
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment; message 1 is the only one it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    binding.webview.goBack();
                    break;
            }
        }
    };

    /**
     * Called before any loadUrl so the first page already runs with these settings; caching is
     * off, so every visit fetches the shop page from the network.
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
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
