/*
 * Base screen for the app's activities: onCreate runs a fixed sequence of subclass hooks, theme
 * and layout setup, header-view binding, status-bar styling, swipe-back and event subscriptions,
 * and subclasses override the protected switches to change it. Loading, empty and success pages
 * come from one LoadSir service created on first use. Printer events arrive over EventBus.
 * onPrintStatus turns the status byte into PrintService state and into device-state dialogs. Each
 * dialog is held in its own field so only one copy shows at a time. Closing a dialog posts on a
 * LiveDataBus key, and the observers registered in initBus dismiss their own copy when a post
 * arrives.
 */
package com.lordefen.module_base.base_ac;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.DoubleClickExitDetector;
import com.lordefen.module_base.base_util.InputTools;
import com.lordefen.module_base.base_util.LanguageUtil;
import com.lordefen.module_base.base_util.LogUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.impl.IAcView;
import com.lordefen.module_base.impl.INetView;
import com.lordefen.module_base.loadsir.EmptyCallback;
import com.lordefen.module_base.loadsir.LoadingCallback;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.SystemBarTintManager;
import com.lordefen.module_base.widget.slideback.SlideBack;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements INetView, IAcView {

    /**
     * Built in the field initializer, while the activity is being constructed, so it exists before
     * any lifecycle callback can call requestPermissions.
     */
    final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Stays null until the first showLoading, showEmpty or showSuccess call registers a target.
     * After that every later call reuses this one service.
     */
    private LoadService loadService;
    /**
     * Created in onCreate with a 2000 ms window. It is only consulted from onBackPressed when
     * isDoubleClickExit returns true.
     */
    private DoubleClickExitDetector doubleClickExitDetector;

    /**
     * The header views below are looked up by id in initEvents. Any of them is null when the
     * layout has no view with that id, which is why every setter checks for null first.
     */
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected TextView tvRight;
    protected ImageView ivRight2;
    protected TextView tvTitle;

    /**
     * Zero means no layout. onCreate then skips setContentView, and the subclass must set its
     * content some other way.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Only builds the path, for example <filesDir>/Cache_Files. It does not create the directory.
     */
    protected String getAppFilePath() {
        return getFilesDir().getAbsolutePath() + "/Cache_Files";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so this hook sees no restored state and has no content view.
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        afterOnCreate(savedInstanceState);
        // Every screen is locked to portrait unless a subclass changes the orientation again after
        // this method returns.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTheme(getMTheme());
        //设置全局悬浮
        setSuspension();
        // getLayoutId is called twice, so an override should return the same value each time.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        //添加了状态栏判断 可选择性开启沉浸式
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        } else {
            initSystemBarTint();
        }
        //根据子类赋值 初始化相关控件监听事件
        initEvents();
        //根据子类赋值 初始化相关数据
        initViews();

        //双击退出app的实现方法
        doubleClickExitDetector = new DoubleClickExitDetector(this, "再按一次退出", 2000);

        // Attached after the content view exists. Returning false from canSwipeBack skips this.
        if (canSwipeBack()) {
            SlideBack.create().attachToActivity(this);
        }

        //注册了EventBus
        EventBus.getDefault().register(this);

        // Observers are bound to this activity's lifecycle, so they stop receiving posts once the
        // activity is destroyed.
        initBus();
    }

    /**
     * Each dialog field below is non-null exactly while its dialog is on screen. dialogDeviceState
     * checks for null before creating one, so a repeated status report does not stack a second
     * copy.
     */
    private CustomProgress openCustomProgress;

    private CustomProgress disconnectCustomProgress;

    private CustomProgress powerCustomProgress;

    private CustomProgress paperCustomProgress;

    private CustomProgress d11PaperCustomProgress;

    /**
     * Four observers, one per bus key that dialogDeviceState posts on when a dialog is closed.
     * When a post arrives, each observer dismisses and clears only its matching field. Nothing
     * observes a key for the disconnect dialog.
     */
    private void initBus() {
        LiveDataBus.get().with("101", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (null != openCustomProgress) {
                    if (openCustomProgress.isShowing()) {
                        openCustomProgress.dismiss();
                    }
                    openCustomProgress = null;
                }
            }
        });
        LiveDataBus.get().with("103", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (null != powerCustomProgress) {
                    if (powerCustomProgress.isShowing()) {
                        powerCustomProgress.dismiss();
                    }
                    powerCustomProgress = null;
                }
            }
        });
        LiveDataBus.get().with("104", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (null != paperCustomProgress) {
                    if (paperCustomProgress.isShowing()) {
                        paperCustomProgress.dismiss();
                    }
                    paperCustomProgress = null;
                }
            }
        });
        LiveDataBus.get().with("105", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (null != d11PaperCustomProgress) {
                    if (d11PaperCustomProgress.isShowing()) {
                        d11PaperCustomProgress.dismiss();
                    }
                    d11PaperCustomProgress = null;
                }
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the header fields stay null and the back
     * arrow does nothing.
     */
    @Override
    public void initEvents() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivLeft = (ImageView) findViewById(R.id.ivLeft);
        ivRight = (ImageView) findViewById(R.id.ivRight);
        tvRight = (TextView) findViewById(R.id.tvRight);
        ivRight2 = (ImageView) findViewById(R.id.ivRight2);
        // Default back action. setOnLeftImgClickListener replaces it because a view holds only one
        // click listener.
        if (ivLeft != null) ivLeft.setOnClickListener(v -> finish());//左上角返回按钮关闭当前页面
    }

    protected void setOnTitleClickListener(View.OnClickListener listener) {
        if (tvTitle != null) {
            tvTitle.setOnClickListener(listener);
        }
    }

    protected void setOnLeftImgClickListener(View.OnClickListener listener) {
        if (ivLeft != null) {
            ivLeft.setOnClickListener(listener);
        }
    }

    protected void setOnRightImgClickListener(View.OnClickListener listener) {
        if (ivRight != null) {
            ivRight.setOnClickListener(listener);
        }
    }

    protected void setOnRightImgClickListener2(View.OnClickListener listener) {
        if (ivRight2 != null) {
            ivRight2.setOnClickListener(listener);
        }
    }

    protected void setOnRightTvClickListener(View.OnClickListener listener) {
        if (tvRight != null) {
            tvRight.setOnClickListener(listener);
        }
    }

    /**
     * Does the same as setOnRightTvClickListener. Whichever of the two runs last decides the
     * listener.
     */
    protected void setOnRightTextClickListener(View.OnClickListener listener) {
        if (tvRight != null) {
            tvRight.setOnClickListener(listener);
        }
    }

    /**
     * If loadService already exists, for instance because it was registered on a view, this reuses
     * it and does not re-register on the whole activity.
     */
    @Override
    public void showLoading() {
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(this, v -> onRetryBtnClick());
        }
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showLoading(View view) {
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
        }
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showEmpty() {
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(this, v -> onRetryBtnClick());
        }
        loadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void showSuccess() {
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(this, v -> onRetryBtnClick());
        }
        // Removes the loading or empty page and shows the registered content. Because loadService
        // is created lazily, the first call also registers the activity.
        loadService.showSuccess();
    }

    //多语言：用切换语言后的配置覆盖主题包装的配置
    @Override
    protected void attachBaseContext(Context newBase) {
        // The language context is wrapped so that when AppCompat later applies an override
        // configuration, the wrapper copies the language configuration into it. Without the
        // wrapper the override could bring the system locale back.
        if (shouldSupportMultiLanguage()) {
            Context languageContext = LanguageUtil.attachBaseContext(newBase);
            Configuration languageConfiguration = languageContext.getResources().getConfiguration();
            super.attachBaseContext(new ContextThemeWrapper(languageContext, R.style.Theme_AppCompat_Empty) {
                @Override
                public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                    if (overrideConfiguration != null) {
                        // Modifies the caller's Configuration object in place before handing it
                        // on.
                        overrideConfiguration.setTo(languageConfiguration);
                    }
                    super.applyOverrideConfiguration(overrideConfiguration);
                }
            });
        } else {
            super.attachBaseContext(newBase);
        }
    }

    //保留系统的uiMode（深色模式），其余沿用基础上下文的配置
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // Saved first because setTo replaces every field. For example, a night-mode uiMode and
            // a base locale of English come out as English with night mode, and all other fields
            // follow the base context.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    //是否支持多语言切换
    protected boolean shouldSupportMultiLanguage() {
        return true;
    }

    protected void setRightImg2(int resId) {
        if (ivRight2 != null) {
            // Any non-positive id hides the icon instead of loading it. setRightImg, setRightTvBg
            // and setLeftImg use the same rule.
            if (resId <= 0) {
                ivRight2.setVisibility(View.GONE);
            } else {
                ivRight2.setVisibility(View.VISIBLE);
                ivRight2.setImageResource(resId);
            }
        }
    }

    protected void setRightImg(int resId) {
        if (ivRight != null) {
            if (resId <= 0) {
                ivRight.setVisibility(View.GONE);
            } else {
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(resId);
            }
        }
    }

    protected void setRightImgPadding(int padding) {
        if (ivRight != null) {
            ivRight.setPadding(padding, padding, padding, padding);
        }
    }

    protected void setRightImgPadding2(int padding) {
        if (ivRight2 != null) {
            ivRight2.setPadding(padding, padding, padding, padding);
        }
    }

    protected void setRightTvBg(int resId) {
        if (tvRight != null) {
            if (resId <= 0) {
                tvRight.setVisibility(View.GONE);
            } else {
                tvRight.setVisibility(View.VISIBLE);
                // The deprecated single-argument getDrawable resolves against the activity's
                // current theme.
                tvRight.setBackground(getResources().getDrawable(resId));
            }
        }
    }

    protected void setRightText(String text) {
        if (tvRight != null) {
            // Both null and "" hide the right-hand text.
            if (TextUtils.isEmpty(text)) {
                tvRight.setVisibility(View.GONE);
            } else {
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(text);
            }
        }
    }

    protected void setLeftImg(int resId) {
        if (ivLeft != null) {
            if (resId <= 0) {
                ivLeft.setVisibility(View.GONE);
            } else {
                ivLeft.setVisibility(View.VISIBLE);
                ivLeft.setImageResource(resId);
            }
        }
    }

    @Override
    public void initViews() {
    }

    //是否进行双击退出app的实现方法
    public boolean isDoubleClickExit() {
        return false;
    }

    // 重试按钮的点击事件 一般是网络状态设置界面
    @Override
    public void onRetryBtnClick() {
    }

    //点击输入框以外区域时是否隐藏软键盘
    protected boolean touchHideSoft() {
        return true;
    }

    //简单封装的权限获取方法
    public void requestPermissions(String... permissions) {
        // The callback runs once with a single result for the whole group. One denied permission
        // gives false, and getPermissionFailured runs.
        rxPermissions.request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        getPermissionSuccess();
                    } else {
                        // Oups permission denied
                        getPermissionFailured();
                    }
                });
    }

    public void getPermissionSuccess() {
        LogUtils.i("Base--->getPermissionSuccess");
    }

    public void getPermissionFailured() {
        LogUtils.i("Base--->getPermissionFail");
    }

    //获取沉浸式状态栏开关状态 默认关闭 若开启则通过ImmersionBar第三方库进行状态栏设置
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    //初始化状态栏
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(
                R.color.white
        ).statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .init();
    }

    //初始化状态栏
    protected void initSystemBarTint() {
        Window window = getWindow();
        // The translucent branch lays the content out under a transparent status bar and returns
        // early, so no bar color is set in this case.
        if (translucentStatusBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);//设置透明
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            return;
        }

        // Opaque status bar in the color returned by setStatusBarColor. The light-status-bar flag,
        // which draws dark icons, only takes effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(setStatusBarColor());
            //白色背景
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below Lollipop there is no setStatusBarColor, so the tint manager draws the color on
            // KitKat. Older versions get no styling.
            SystemBarTintManager systemBarTintManager = new SystemBarTintManager(this);
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintColor(setStatusBarColor());
        }

    }

    //设置状态栏底色颜色
    protected int setStatusBarColor() {
        // Reads colorPrimary through the deprecated theme-less getColor. Subclasses override this
        // to change the bar color in the opaque branch.
        return getResources().getColor(
                R.color.colorPrimary
        );
    }

    //动态设置活动标题栏
    protected void setAcTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    //重写事件分发 实现点击EditText以外区域隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchHideSoft()) {
            // Only ACTION_DOWN is checked, so one tap hides the keyboard once. Both branches still
            // pass the event on, so views receive it either way.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, ev)) {
                    // v is non-null here because isShouldHideKeyboard returns false for null.
                    hideKeyboard(v.getWindowToken());
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    //返回是否需要隐藏键盘 若检测到用户触屏点不在EditText的矩形内则返回true
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // If focus is not on an EditText, nothing is hidden, even when a keyboard is showing.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: an EditText at left 100 with width 200 has right 300. A touch at x = 300
            // makes !(300 < 300) true, and the keyboard is hidden.
            return (!(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom));

        }
        return false;
    }

    //隐藏键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS keeps a keyboard that the user opened explicitly, and hides one that
            // opened implicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //悬浮窗设置
    private void setSuspension() {
        WindowManager.LayoutParams params =
                this.getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    @Override
    public void beforeOnCreate() {
    }

    @Override
    public void afterOnCreate(Bundle savedInstanceState) {

    }

    protected int getMTheme() {
        return R.style.AppTheme;
    }

    //透明状态栏 -- 子类重写用于切换
    protected boolean translucentStatusBar() {
        return false;
    }

    //滑动返回 -- 子类重写以取消滑动效果
    protected boolean canSwipeBack() {
        return true;
    }

    @Override
    public void onBackPressed() {

        //若该子类activity启用了双击退出app的功能则执行
        if (isDoubleClickExit()) {
            // The first press only arms the detector. super.onBackPressed runs only when click()
            // returns true.
            if (doubleClickExitDetector.click()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any open keyboard whenever the screen leaves the foreground.
        InputTools.hideInputMethod(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of onCreate. Without it the event bus would keep
        // a reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent msgEvent) {
        Log.d("nora------>", "PRINT_RECI2");
        switch (msgEvent.getMsgType()) {
            case PRINT_CONNECT:
                // The connect result may come without data. In that case no dialog is shown at
                // all.
                MsgEvent.MsgData data = msgEvent.getData();
                if (data != null) {
                    if (MsgEvent.MsgCode.SUCCESS == data.getCode()) {
                        //连接成功
                        if (!SPUtils.get().getBooleanValue("auto_connect")) {
                            CustomProgress customProgress = new CustomProgress(this);
                            customProgress.showConnect(getResources().getString(R.string.string_dialog_connected),
                                    ResourceUtil.getResourceConnect(), true, null);

                            // Closes the dialog after 3 seconds, but only if it is still showing,
                            // so a dialog the user already closed is left alone.
                            Observable.timer(3, TimeUnit.SECONDS).subscribe(aLong -> {
                                if (null != customProgress && customProgress.isShowing()) {
                                    customProgress.dismiss();
                                }
                            });
                        }
                    } else {
                        //连接失败
                        if (!SPUtils.get().getBooleanValue("auto_connect")) {
                            CustomProgress customProgress = new CustomProgress(this);
                            customProgress.showConnect(getResources().getString(R.string.string_dialog_connect_fail),
                                    R.mipmap.ic_dialog_device_disconnect,
                                    true, null);
                            Observable.timer(3, TimeUnit.SECONDS).subscribe(aLong -> {
                                if (null != customProgress && customProgress.isShowing()) {
                                    customProgress.dismiss();
                                }
                            });
                        }
                    }
                }
                break;
            case PRINT_RECI:
                // This branch reads getData() with no null check, so it requires data carrying an
                // android.os.Message.
                Message msg = (Message) msgEvent.getData().getMsg();
                switch (msg.what) {
                    case 16:
                    case 18:
                    case 19:
                        //连接状态变化 此处无需处理
                        break;
                    case 17:
                        //打印状态
                        onPrintStatus((byte[]) msg.obj);
                        break;
                    default:
                        // Any code other than the four listed throws from the event handler. A new
                        // printer message code must be added here first.
                        throw new IllegalStateException("Unexpected value: " + msg.what);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requires at least two bytes, and only bytes[1] is read, as a set of bit flags. The checks
     * are separate ifs, so several can fire in one call, and the last one decides printState.
     * Example: 0x0A sets bits 1 and 3, so printState becomes 2 and then 8, and both the
     * DEVICE_STATE_OPEN and low-battery dialogs open.
     */
    public void onPrintStatus(byte[] bytes) {
        // Only an all-zero byte marks the printer as fine. Any set bit leaves isOk false.
        if (bytes[1] == 0x00) {
            PrintService.getInstance().setPrintStateIsOk(true);
            PrintService.getInstance().setPrintState(0);
            Log.e("nora------>", "1正常");
        }
        if ((bytes[1] & 1) == 1) {
            PrintService.getInstance().setPrintStateIsOk(false);
            PrintService.getInstance().setPrintState(1);
            Log.e("nora------>", "过热");
        }
        if (((bytes[1]) & (1 << 1)) == (1 << 1)) {
            PrintService.getInstance().setPrintStateIsOk(false);
            PrintService.getInstance().setPrintState(2);
            Log.e("nora------>", "开盖");
            dialogDeviceState(C.DEVICE_STATE_OPEN);
        }
        if (((bytes[1]) & (1 << 2)) == (1 << 2)) {
            PrintService.getInstance().setPrintStateIsOk(false);
            PrintService.getInstance().setPrintState(4);
            Log.e("nora------>", "缺纸base");

            // The D11 handling applies only when the saved bltNAme is non-empty and
            // DeviceParameterUtils.isD11 accepts it. Every other printer gets the plain paper
            // dialog.
            if (!TextUtils.isEmpty(SPUtils.get().getString("bltNAme")) && DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                // Posted on every paper-out report from a D11 before the dialog choice below.
                LiveDataBus.get().with("d11_104").postValue("");
                //判断是否已经提醒过了，提醒过了的话就不需要再提醒了
                if (SPUtils.get().getBooleanValue("d11lowpower", false) && SPUtils.get().getBooleanValue("d11lowpowerpaper", false)) {
                    //低压状态已经报警过了，提示缺纸报警
                    SPUtils.get().putBoolean("d11lowpowerpaper", false);
                    // The flag is cleared before the dialog opens, so this dialog shows once per
                    // setting of d11lowpowerpaper, not on every report.
                    dialogDeviceState(C.D11_DEVICE_STATE_PAPER);
                } else {
                    dialogDeviceState(C.DEVICE_STATE_OPEN);
                }
            } else {
                dialogDeviceState(C.DEVICE_STATE_PAPER);
            }
        }
        if (((bytes[1]) & (1 << 3)) == (1 << 3)) {
            PrintService.getInstance().setPrintStateIsOk(false);
            PrintService.getInstance().setPrintState(8);
            Log.e("nora------>", "低压");
            dialogDeviceState(C.DEVICE_STATE_LOWBATTERY);
        }
    }

    /**
     * Unknown state codes fall through every branch and do nothing. For a known code, a second
     * call while that dialog is still up is ignored, because its field is non-null.
     */
    public void dialogDeviceState(int phoneState) {


        if (C.DEVICE_STATE_OPEN == phoneState) {
            if (null == openCustomProgress) {
                openCustomProgress = new CustomProgress(this);
                openCustomProgress.showIconTitleDialog(getResources().getString(R.string.string_device_state_open),
                        R.mipmap.ic_hint_print_open,
                        getResources().getString(R.string.string_device_state_got_it),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Posting on key 101 lets observers of that key, such as the one
                                // initBus registers, clear their own copy. This activity's
                                // observer then finds its field already null.
                                LiveDataBus.get().with("101").postValue(C.DEVICE_STATE_OPEN);
                                openCustomProgress.dismiss();
                                openCustomProgress = null;
                            }
                        }, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LiveDataBus.get().with("101").postValue(C.DEVICE_STATE_OPEN);
                                openCustomProgress.dismiss();
                                openCustomProgress = null;
                            }
                        });
            }
        } else if (C.DEVICE_STATE_DISCONNECT == phoneState) {
            if (null == disconnectCustomProgress) {
                disconnectCustomProgress = new CustomProgress(this);
                disconnectCustomProgress.showIconTitleDialog(getResources().getString(R.string.string_device_state_connected),
                        R.mipmap.ic_hint_disconnected,
                        getResources().getString(R.string.string_device_state_go_get_connected),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This dialog posts nothing, so it is never closed from another
                                // observer. Only its own click or cancel clears it.
                                disconnectCustomProgress.dismiss();
                                disconnectCustomProgress = null;

                            }
                        }, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                disconnectCustomProgress.dismiss();
                                disconnectCustomProgress = null;
                            }
                        });
            }
        } else if (C.DEVICE_STATE_LOWBATTERY == phoneState) {
            if (null == powerCustomProgress) {
                powerCustomProgress = new CustomProgress(this);
                powerCustomProgress.showIconTitleDialog(getResources().getString(R.string.string_device_state_low_battery),
                        R.mipmap.ic_hint_low_battery,
                        getResources().getString(R.string.string_device_state_got_it),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveDataBus.get().with("103").postValue(C.DEVICE_STATE_LOWBATTERY);
                                powerCustomProgress.dismiss();
                                powerCustomProgress = null;
                            }
                        }, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LiveDataBus.get().with("103").postValue(C.DEVICE_STATE_LOWBATTERY);
                                powerCustomProgress.dismiss();
                                powerCustomProgress = null;
                            }
                        });
            }
        } else if (C.DEVICE_STATE_PAPER == phoneState) {

            if (null == paperCustomProgress) {
                paperCustomProgress = new CustomProgress(this);
                paperCustomProgress.showIconTitleDialog(getResources().getString(R.string.string_device_state_paper),
                        R.mipmap.ic_hint_lacks_paper,
                        getResources().getString(R.string.string_device_state_got_it),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveDataBus.get().with("104").postValue(C.DEVICE_STATE_PAPER);
                                paperCustomProgress.dismiss();
                                paperCustomProgress = null;
                            }
                        }, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LiveDataBus.get().with("104").postValue(C.DEVICE_STATE_PAPER);
                                paperCustomProgress.dismiss();
                                paperCustomProgress = null;
                            }
                        });
            }
        } else if (C.D11_DEVICE_STATE_PAPER == phoneState) {
            if (null == d11PaperCustomProgress) {
                d11PaperCustomProgress = new CustomProgress(this);
                d11PaperCustomProgress.showIconTitleDialog(getResources().getString(R.string.string_d11_device_state_paper),
                        R.mipmap.ic_hint_lacks_paper,
                        getResources().getString(R.string.string_device_state_got_it),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveDataBus.get().with("105").postValue(C.D11_DEVICE_STATE_PAPER);
                                // Unlike the other dialogs, this one checks null and isShowing
                                // first, because the key 105 post just above can reach initBus's
                                // observer, which may already have cleared the field.
                                if (d11PaperCustomProgress != null && d11PaperCustomProgress.isShowing()) {
                                    d11PaperCustomProgress.dismiss();
                                    d11PaperCustomProgress = null;
                                }
                            }
                        }, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LiveDataBus.get().with("105").postValue(C.D11_DEVICE_STATE_PAPER);
                                if (d11PaperCustomProgress != null && d11PaperCustomProgress.isShowing()) {
                                    d11PaperCustomProgress.dismiss();
                                    d11PaperCustomProgress = null;
                                }
                            }
                        });
            }
        }
    }
}
