/*
 * Keeps a grid of website shortcuts in a local database, opens a shortcut, a typed address or a
 * scanned code in an embedded WebView, and sends a capture of the page to the print settings
 * screen. The screen switches between a list mode and a browser mode: showWebView and hideWebView
 * flip the toolbar, the navigation buttons and the containers as a pair. Database reads and writes
 * run on the io scheduler, and their results reach mWebsiteIconList and the adapter on the main
 * thread. The WebView client is built lazily on the first openWebsite call. A popup captures
 * either the visible area or the whole document, scaled to 576 pixels wide and trimmed of trailing
 * white rows, and saves it as a JPEG file.
 */
package com.lordefen.device.ui.webprint;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityWebprintBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.NetworkManager;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.pop.EasyPopup;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds ActivityWebprintBinding to WebPrintViewModel through the base MVVM activity; all the
 * screen logic lives here in view callbacks.
 */
public class WebPrintActivity extends BaseMvvmActivity<ActivityWebprintBinding, WebPrintViewModel> {

    private EasyPopup mAddDevicePop;

    /**
     * The same list instance is handed to the adapter's constructor, and initData refills it in
     * place before calling notifyDataSetChanged.
     */
    private List<WebIconDo> mWebsiteIconList = new ArrayList<>();
    private WebsiteIconAdapter mWebsiteAdapter;

    /**
     * Stays null until the first openWebsite call, so the WebView is only configured once a page
     * is actually opened.
     */
    private WebViewClient mWebViewClient;
    /**
     * Text zoom in percent, with 125 as the default; the stepper maps its value onto this, and
     * initWebView applies it to the settings.
     */
    private int textSizePercent = 125;

    private BroadcastReceiver mNetBroadcastReceiver;
    /**
     * Set just before a shortcut or address is opened, so that the next onPageFinished clears
     * history once and the opened page becomes the root of the back stack.
     */
    private boolean mFirstLoadUrl = false;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        // Called before the layout and its WebView are inflated, as the platform requires; it lets
        // draw() render the whole document, which the full-page capture relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //只有api>=21才需要设置
            //enableSlowWholeDocumentDraw()可以解决部分截屏区域不呈现的问题
            WebView.enableSlowWholeDocumentDraw();
        }
        return R.layout.activity_webprint;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Order matters: initView creates mWebsiteAdapter, which initData's main-thread callback
        // and the network receiver then use.
        initView();
        initEvent();
        initData();
        registerNetworkReceiver();
    }

    private void initView() {

        //titleText
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.string_web_print));
        //return
        binding.toolbar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.ivLeftSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back first walks the WebView history; once at the first page, where
                // onPageFinished has cleared earlier entries, it leaves manage mode and returns to
                // the list.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    mWebsiteAdapter.setManageMode(false);
                    //返回列表界面
                    hideWebView();
                }
            }
        });
        binding.toolbar.topbar.setVisibility(View.VISIBLE);
        binding.toolbar.ivLeftSearch.setVisibility(View.GONE);
        binding.toolbar.ivRightSearch.setVisibility(View.GONE);
        findViewById(R.id.tvRight_search).setVisibility(View.GONE);

        // 地址栏搜索框
        binding.toolbar.includeSearch.cetSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only editor action id 3 is consumed; any other action returns false, so the default
            // editor handling still runs.
            if (actionId == 3) {
                String address = binding.toolbar.includeSearch.cetSearch.getText().toString();

                // In browser mode the normalized address loads straight into the current WebView;
                // in list mode openWebsite first builds the WebView and switches modes.
                if(binding.webView.getVisibility() == View.VISIBLE) {
                    binding.webView.loadUrl(checkUrlProtocol(address)); // 加载输入的网址
                } else {
                    openWebsite(address);
                }
                return true;
            }
            return false;
        });
        binding.toolbar.includeSearch.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trailing icon is the clear icon while there is text and the scan icon when
                // the field is empty, which matches the branches in onDeleteIconClick.
                if(s.length() > 0) {
                    binding.toolbar.includeSearch.iconDelete.setImageResource(R.mipmap.ic_theme_icon_web_clear);
                } else {
                    binding.toolbar.includeSearch.iconDelete.setImageResource(R.mipmap.ic_theme_icon_web_scan);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initPrintPop();
        binding.toolbar.ivRightSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAddDevicePop.showAsDropDown(binding.toolbar.ivRightSearch, 0, 0);
            }
        });

        //manager mode
        binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving manage mode also calls hideWebView, so the list is shown again and the
                // search field is reset.
                if (mWebsiteAdapter.isManageMode()) {
                    mWebsiteAdapter.setManageMode(false);
                    hideWebView();
                    binding.ivEdit.setImageResource(R.mipmap.ic_web_edit);
                } else {
                    mWebsiteAdapter.setManageMode(true);
                    binding.ivEdit.setImageResource(R.mipmap.ic_web_edit_ok);
                }
            }
        });


        //RecyclerView
        final GridLayoutManager manager = new GridLayoutManager(binding.rvWeb.getContext(), 4);
        //设置纵向
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rvWeb.setLayoutManager(manager);

        mWebsiteAdapter = new WebsiteIconAdapter(mWebsiteIconList);
        mWebsiteAdapter.setOperatorListener(new WebsiteIconAdapter.OperatorListener() {
            @Override
            public void onAddWebsite() {
                // 添加
                showAddWebsiteDialog();
            }

            @Override
            public void onRemoveWebsite(final WebIconDo website) {
                // 删除
                final CustomProgress customProgress = new CustomProgress(WebPrintActivity.this);
                // A confirmation dialog; the item is removed only on the second button, which also
                // dismisses the dialog.
                customProgress.show(getResources().getString(R.string.string_dialog_web_del_hint),
                        getString(R.string.string_no), getString(R.string.string_yes),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customProgress.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteWebItem(website);
                                customProgress.dismiss();
                            }
                        }, true, null);
            }

            @Override
            public void onClickWebsite(final WebIconDo website) {
                // 打开网页
                openWebsite(website.url);
            }
        });
        binding.rvWeb.setAdapter(mWebsiteAdapter);
        //drag and drop
        WebsiteItemDragCallback callback = new WebsiteItemDragCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvWeb);
    }

    /**
     * With an empty field the icon opens the QR scanner with type 1; otherwise it only clears the
     * text, and the TextWatcher then switches the icon back to scan.
     */
    public void onDeleteIconClick(View v) {
        if (TextUtils.isEmpty(binding.toolbar.includeSearch.cetSearch.getText())) {//scan
            Bundle b = new Bundle();
            b.putInt("type", 1);
            IntentUtils.goQRAddDevice(this, 1, b);
        } else {//clear
            binding.toolbar.includeSearch.cetSearch.setText("");

        }

    }

    //callback
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //二维码返回
        try {
            // A null result intent or missing extras throws here and is caught below, so a
            // cancelled scan does nothing.
            String scanResult = data.getExtras().getString("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                // The scanned text is shown in the field and then opened the same way as a typed
                // address.
                binding.toolbar.includeSearch.cetSearch.setText(scanResult); // 将扫描结果显示到输入框

                if(binding.webView.getVisibility() == View.VISIBLE) {
                    binding.webView.loadUrl(checkUrlProtocol(scanResult)); // 加载输入的网址
                } else {
                    openWebsite(scanResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        // antiFastClick runs before each navigation so rapid taps are throttled.
        binding.ivGoBack.setOnClickListener((v) -> {
            WidgetUtil.antiFastClick(v);
            binding.webView.goBack();
        });
        binding.ivGoForward.setOnClickListener((v) -> {
            WidgetUtil.antiFastClick(v);
            binding.webView.goForward();
        });

        // The text-size panel and vBg are always shown in opposite states.
        binding.cbTextSize.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.flTextSize.setVisibility(View.VISIBLE);
                binding.vBg.setVisibility(View.GONE);
            } else {
                binding.flTextSize.setVisibility(View.GONE);
                binding.vBg.setVisibility(View.VISIBLE);
            }
        });
        // Stepper positions 0 to 8 map to zoom percents 50, 80, 100, 125, 150, 175, 200, 250 and
        // 300; position 3 and any unexpected value fall back to 125. For example, value 6 sets a
        // zoom of 200 on the live WebView.
        binding.numadjPrintCount.setValueChangeListener(curValue -> {
            switch (curValue) {
                case 2: {
                    textSizePercent = 100;
                } break;

                case 1: {
                    textSizePercent = 80;
                } break;

                case 0: {
                    textSizePercent = 50;
                } break;

                case 4: {
                    textSizePercent = 150;
                } break;

                case 5: {
                    textSizePercent = 175;
                } break;

                case 6: {
                    textSizePercent = 200;
                } break;

                case 7: {
                    textSizePercent = 250;
                } break;

                case 8: {
                    textSizePercent = 300;
                } break;

                case 3:
                default: {
                    textSizePercent = 125;
                } break;
            }
            binding.webView.getSettings().setTextZoom(textSizePercent);

        });

        // The controls start hidden because the screen opens in list mode; showWebView reveals
        // them.
        binding.flTextSize.setVisibility(View.GONE);
        binding.ivGoBack.setVisibility(View.GONE);
        binding.ivGoForward.setVisibility(View.GONE);
        binding.cbTextSize.setVisibility(View.GONE);

    }

    private void initData() {
        // The emitter runs on an io thread, and the list is delivered to the main thread, where
        // the adapter is updated.
        Observable.create((ObservableOnSubscribe<List<WebIconDo>>) emitter -> {
            boolean isFirstEnter = SPUtils.get().getBooleanValue("webprint_first_enter", true);
            WebIconDao dao = AppDatabase.getInstance(getApplicationContext()).webIconDao();
            List<WebIconDo> list;
            // The first visit inserts the eight defaults, then reads them back so that the items
            // carry their database-assigned ids. The flag is cleared only after that, and later
            // visits just read the table.
            if (isFirstEnter) {
                // 8个默认网站
                list = new ArrayList<>(getDefaultWebsites());
                // 入库
                dao.insertAll(list);
                list = dao.queryAll();
                SPUtils.get().putBoolean("webprint_first_enter", false);
            } else {
                // 从数据库中获取数据
                list = dao.queryAll();
            }
            emitter.onNext(list);
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(result -> {
                mWebsiteIconList.clear();
                mWebsiteIconList.addAll(result);
                mWebsiteAdapter.notifyDataSetChanged();
            })
            .subscribe();
    }

    private void registerNetworkReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // When connectivity returns, every grid item is rebound, so icons that failed to load
        // while offline get another chance.
        mNetBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 监听网络变化
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    NetworkManager networkManager = new NetworkManager(context);
                    if (networkManager.isConnectedNetwork()) {
                        // The receiver can fire before initView has created the adapter.
                        if (mWebsiteAdapter == null) {
                            return;
                        }
                        mWebsiteAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        registerReceiver(mNetBroadcastReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mNetBroadcastReceiver != null) {
            Intent intent = new Intent();
            intent.setAction(ConnectivityManager.CONNECTIVITY_ACTION);
            if (!getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
                unregisterReceiver(mNetBroadcastReceiver);
            }
        }

    }

    private void showAddWebsiteDialog() {
        final MultiInputDialog dialog = new MultiInputDialog(this);
        dialog.setFirstHint(R.string.string_web_type_link);
        dialog.setSecondHint(R.string.string_web_type_name);
        dialog.setInputListener((link, tag) -> {
            String url = checkUrlProtocol(link);
            if (Patterns.WEB_URL.matcher(url).matches()) {
                String iconUrl = "";
                try {
                    // If the URL cannot be parsed, the icon URL stays empty and the shortcut is
                    // still added.
                    iconUrl = getIconUrl(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                addWebItem(WebIconDo.newInstance(iconUrl, tag, url));
                dialog.dismiss();
            } else {
                ToastUtils.showShort(getResources().getString(R.string.webprint_please_enter_the_correct_url));
            }
        });
        dialog.show();
    }

    private void addWebItem(final WebIconDo item) {
        Observable.create((ObservableOnSubscribe<WebIconDo>) emitter -> {
            // 入库
            item.id = (int) AppDatabase.getInstance(getApplicationContext()).webIconDao().insert(item);
            emitter.onNext(item);
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(wid -> mWebsiteAdapter.addItem(wid))
            .subscribe();
    }

    private void deleteWebItem(final WebIconDo item) {
        Observable.create((ObservableOnSubscribe<WebIconDo>) emitter -> {
            // 从数据库删除
            AppDatabase.getInstance(getApplicationContext()).webIconDao().delete(item);
            emitter.onNext(item);
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(wid -> mWebsiteAdapter.removeItem(wid))
            .subscribe();
    }

    private void openWebsite(String url) {
        if (mWebViewClient == null) {
            initWebView();
        }
        // Set before loading, so that the first onPageFinished clears history.
        mFirstLoadUrl = true;
        showWebView();

        final String address = checkUrlProtocol(url);
        binding.toolbar.includeSearch.cetSearch.setText(address); // 加载输入的网址域名
        binding.toolbar.includeSearch.cetSearch.setSelection(address.length());
        binding.toolbar.includeSearch.cetSearch.clearFocus();

        // Loading about:blank first wipes the previous site. clearHistory here runs before the
        // asynchronous load commits, so onPageFinished clears history again through mFirstLoadUrl.
        binding.webView.clearView();
        binding.webView.loadUrl("about:blank");
        binding.webView.loadUrl(address);
        binding.webView.clearHistory();
    }

    private void initWebView() {
        mWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The callback receives the requested URL; a null URL is left to the WebView by
                // returning false.
                if (url == null) {
                    return false;
                }
                try {
                    // Non-http schemes are handed to another app with an ACTION_VIEW intent marked
                    // browsable, with component and selector cleared. The WebView never loads
                    // them, and the method returns true even when no app can open the link.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        //处理非http和非https协议
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    return true;
                }
                // Below API 26 the client loads http and https URLs into the same view itself and
                // consumes the event; on newer versions returning false lets the WebView load
                // them.
                if (Build.VERSION.SDK_INT < 26) {
                    if (view != null) {
                        view.loadUrl(url);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs once per openWebsite: it drops the about:blank and earlier entries, so
                // canGoBack is false on the opened page.
                if (mFirstLoadUrl) {
                    mFirstLoadUrl = false;
                    binding.webView.clearHistory();
                }
                //判断webview不为空
                if (binding.webView != null) {
                    // Back and forward are enabled according to the history after every finished
                    // page.
                    binding.ivGoBack.setEnabled(binding.webView.canGoBack());
                    binding.ivGoForward.setEnabled(binding.webView.canGoForward());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                //证书不可信任时
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("SSL Certificate Error");
                builder.setMessage("The security certificate for this site is not trusted. Do you want to proceed?");
                builder.setPositiveButton("Yes", (dialog, which) -> handler.proceed());
                builder.setNegativeButton("No", (dialog, which) -> handler.cancel());
                builder.show();
            }
        };
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(mWebViewClient);

        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);                            //设置js功能可用
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportZoom(true);                                  //设置支持缩放
        mWebSettings.setDisplayZoomControls(false);                         //是否显示缩放按钮
        mWebSettings.setBuiltInZoomControls(true);                          //设置内置的缩放控件
        mWebSettings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE each load goes to the network rather than using the HTTP cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSavePassword(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Applies the zoom the user may have chosen before the WebView was first set up.
        mWebSettings.setTextZoom(textSizePercent);

        binding.webView.requestFocus();
        binding.webView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        binding.webView.setHorizontalScrollBarEnabled(false);             //是否显示水平滚动条
        binding.webView.setVerticalScrollBarEnabled(false);               //是否显示竖直滚动条

        mWebSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Switches to browser mode: it hides the list and reveals the address toolbar and the back,
     * forward and text-size controls, leaving the text-size panel closed.
     */
    private void showWebView() {
        binding.toolbar.topbar.setVisibility(View.GONE);
        binding.toolbar.ivLeftSearch.setVisibility(View.VISIBLE);
        binding.toolbar.ivRightSearch.setVisibility(View.VISIBLE);
        findViewById(R.id.tvRight_search).setVisibility(View.VISIBLE);
        binding.cbTextSize.setEnabled(true);

        binding.llList.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.requestFocus();
        binding.flTextSize.setVisibility(View.GONE);
        binding.ivGoBack.setVisibility(View.VISIBLE);
        binding.ivGoForward.setVisibility(View.VISIBLE);
        binding.cbTextSize.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to list mode. It also unchecks the text-size box, empties the address field, and
     * clears the WebView's form data and cache, so the next openWebsite starts from a blank field.
     */
    private void hideWebView() {
        binding.toolbar.topbar.setVisibility(View.VISIBLE);
        binding.toolbar.ivLeftSearch.setVisibility(View.GONE);
        binding.toolbar.ivRightSearch.setVisibility(View.GONE);
        findViewById(R.id.tvRight_search).setVisibility(View.GONE);
        binding.cbTextSize.setChecked(false);

        binding.toolbar.includeSearch.cetSearch.setText("");
        binding.toolbar.includeSearch.cetSearch.clearFocus();
        binding.webView.setVisibility(View.GONE);
        binding.webView.clearFocus();
        binding.llList.setVisibility(View.VISIBLE);
        binding.webView.clearFormData();
        binding.webView.clearCache(true);
        binding.ivGoBack.setVisibility(View.GONE);
        binding.ivGoForward.setVisibility(View.GONE);
        binding.cbTextSize.setVisibility(View.GONE);
    }

    private String checkUrlProtocol(String urlString) {
        urlString = urlString.trim();
        return urlString.startsWith("http://") || urlString.startsWith("https://") ? urlString : ("http://" + urlString);
    }

    private String getIconUrl(String urlString) throws MalformedURLException {
        URL url = new URL(urlString);
        return url.getProtocol() + "://" + url.getHost() + "/favicon.ico";
    }

    /**
     * These are the eight shortcuts inserted on the first visit, each with a bundled icon resource
     * instead of a favicon URL.
     */
    private List<WebIconDo> getDefaultWebsites() {
        List<WebIconDo> list = new ArrayList<>();
        list.add(WebIconDo.newInstance(R.mipmap.ic_web_google, "Google", "https://www.google.com"));
        list.add(WebIconDo.newInstance(R.mipmap.ic_web_reddit, "Reddit", "https://www.reddit.com"));
        list.add(WebIconDo.newInstance(R.mipmap.ic_web_wiki, "Wiki", "https://www.wiki.com"));
        list.add(WebIconDo.newInstance(R.mipmap.ic_web_instagram, "Instagram", "https://www.instagram.com"));
        list.add(WebIconDo.newInstance(R.mipmap.ic_web_facebook, "Facebook", "https://www.facebook.com"));
        list.add(WebIconDo.newInstance(R.mipmap.ic_web_twitter, "Twitter", "https://www.twitter.com"));
        list.add(WebIconDo.newInstance(R.mipmap.ic_web_quora, "Quora", "https://www.quora.com"));
        list.add(WebIconDo.newInstance(R.mipmap.ic_web_tumblr, "Tumblr", "https://www.tumblr.com"));
        return list;
    }

    private void initPrintPop() {
        mAddDevicePop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_web_print_pop)
                .setAnimationStyle(R.style.dialog_style)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup easyPopup) {
                        view.findViewById(R.id.tv_cur_page).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // This option captures only what flWebContainer currently shows on
                                // screen.
                                Bitmap bitmap = WidgetUtil.getBitmap(binding.flWebContainer);
                                // Each capture gets a timestamped file name, so earlier captures
                                // are not overwritten.
                                String savePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_web.jpg";
                                BitmapUtils.saveBitmap(bitmap, savePath);

                                //转filebean
                                ChooseFileBean fileBean = FileUtils.convertChooseFileBean(new File(savePath));

                                Bundle args = new Bundle();
                                args.putString("from", "Web");
                                // When the saved file cannot be turned into a bean, a toast is
                                // shown and the popup stays open.
                                if (fileBean == null) {
                                    ToastUtils.showLong(getString(R.string.string_not_file));
                                    return;
                                }
                                fileBean.setFileType("Web");
                                args.putParcelable("file_bean", fileBean);

                                IntentUtils.goPrintSetting(WebPrintActivity.this, args);
                                easyPopup.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_all_page).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The capture is scaled to 576 pixels wide. With a 1080-pixel-wide
                                // view, the scale is 0.5333; content 3000 CSS pixels tall at
                                // density 2.75 gives 3000 × 2.75 × 0.5333 + 0.5, about 4400 rows.
                                // getContentHeight is in CSS pixels, hence the density factor.
                                float scaleValur = 576f / binding.webView.getWidth();
                                int captureHeiht = (int) (binding.webView.getContentHeight() * getResources().getDisplayMetrics().density * scaleValur + 0.5);

                                Bitmap bitmap = null;
                                try {
                                    // The height is capped at 10100 rows. If that allocation or
                                    // the draw fails, a single retry caps it at 4000 rows;
                                    // anything below the cap is cut off.
                                    bitmap = getFullWebViewSnapshot(binding.webView, 576, Math.min(captureHeiht, 10100), scaleValur);
                                } catch (Exception | OutOfMemoryError e) {
                                    //保底尺寸
                                    bitmap = getFullWebViewSnapshot(binding.webView, 576, Math.min(captureHeiht, 4000), scaleValur);
                                }

                                // Trailing white rows are trimmed before saving, so short pages do
                                // not print long blank tails.
                                bitmap = slicing(bitmap);

                                String savePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_web.jpg";
                                BitmapUtils.saveBitmap(bitmap, savePath);

                                //转filebean
                                ChooseFileBean fileBean = FileUtils.convertChooseFileBean(new File(savePath));

                                Bundle args = new Bundle();
                                args.putString("from", "Web");
                                if (fileBean == null) {
                                    ToastUtils.showLong(getString(R.string.string_not_file));
                                    return;
                                }
                                fileBean.setFileType("Web");
                                args.putParcelable("file_bean", fileBean);

                                IntentUtils.goPrintSetting(WebPrintActivity.this, args);
                                easyPopup.dismiss();
                            }
                        });
                    }
                })
                .apply();
    }

    //扫描底部非空白，截取偏差值10
    public static Bitmap slicing(Bitmap bitmap) {
        int buttom = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (int k = height - 1; k >= 0; k--) {
            boolean blank = true;
            for (int i = 0; i < width; i++) {
                int pel = bitmap.getPixel(width - 1 - i, k);
                if (pel != -1) {//非纯空白
                    blank = false;
                    break;
                }
            }
            if (!blank) {
                buttom = k + 10;
                break;
            }
        }
        if (buttom > bitmap.getHeight()) {
            buttom = bitmap.getHeight();
        }
        return Bitmap.createBitmap(bitmap, 0, 0, width, buttom);
    }

    private Bitmap getFullWebViewSnapshot(WebView webView, int w, int h, float scaleValur) {
        // The canvas is scaled, so the WebView draws its whole document shrunk by scaleValur into
        // a w by h bitmap; anything past h rows is clipped.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scaleValur, scaleValur);
        webView.draw(canvas);
        return bitmap;

    }

}
