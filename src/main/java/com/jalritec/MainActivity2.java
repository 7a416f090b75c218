/*
 * Hosts the main screen: a tab bar built with MagicIndicator over fragments fetched through
 * ARouter, plus the Bluetooth permission flow and the handling of printer events. initTab and
 * initFragments build tabList and mFragments under the same conditions, so tab index i selects
 * fragment i through switchPages. LiveDataBus keys let other screens rebuild the tabs, jump to a
 * tab or rerun the permission request. onCreate requests permissions, and the Bluetooth receivers
 * are registered once that request completes and unregistered in onDestroy. EventBus MsgEvent
 * callbacks turn printer replies into PrintService state and dialogs, and pass them on through
 * further LiveDataBus keys.
 */
package com.jalritec;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.jalritec.databinding.ActivityMain2Binding;
import com.jalritec.ui.fragment.CartFragment;
import com.jalritec.utils.FileUtils;
import com.jalritec.utils.IntentUtils;
import com.lordefen.device.utils.FileManager;
import com.lordefen.device.utils.FileUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.CountryUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ServiceChecker;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.pictureedit.PictureEditor;
import com.printer.psdk.device.bluetooth.Bluetooth;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this activity under the ARouter path "/app/Main", so other modules can open it by path
 * rather than by class.
 */
@Route(path = "/app/Main")
public class MainActivity2 extends BaseMvvmActivity<ActivityMain2Binding, MainViewModel> {
    private static final String TAG = "MainActivity2";

    /**
     * Fragments in tab order: home, then an optional shopping or cart fragment, then settings. It
     * is cleared and refilled on every initFragments call, and its size must equal tabList's size,
     * because tab clicks index straight into it.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Reassigned on each rebuild; switchPages compares the shown fragment against this reference
     * to choose which refresh event to post.
     */
    private Fragment homeFragment;
    private Fragment shoppingFragment;
    private Fragment settingFragment;
    private CartFragment cartFragment;
    /**
     * Links the indicator's selected state to switchPages. It is nulled and recreated when the
     * tabs are rebuilt, and every tab click and goTabItem call goes through it.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    private FragmentTransaction fragmentTransaction;
    /**
     * Tab titles in the same order as mFragments; the navigator adapter reads its size and
     * entries.
     */
    private List<String> tabList;
    private boolean isInit = false;
    /**
     * Location-only permission set. requestPermission replaces it with android12Permission on
     * newer releases.
     */
    private String[] androidPermission = {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final String[] android12Permission = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
    };
    /**
     * Kept in a field so the two click listeners in showNoPermission can dismiss the dialog that
     * is currently shown.
     */
    private CustomProgress mCustomProgress;
    /**
     * True between onStart and onStop; the connect-success timer checks it before logging the
     * home-screen connection.
     */
    private boolean isActive = false;
    /**
     * Package id used to build both store links in showUpVersion. It is set in initViews before
     * the version observer can show that dialog.
     */
    private String packName;

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        // Layout that holds magicIndicator and the fragment_container that switchPages adds
        // fragments into.
        return R.layout.activity_main2;
    }

    @Override
    public void initViews() {
        super.initViews();
        // initTab must run before initFragments, because initFragments builds the indicator, whose
        // adapter counts and labels tabs from tabList.
        initTab();
        initFragments();
        // Clears the first-launch flag every time the main screen is built.
        SPUtils.get().putBoolean("firstlaunch", false);
        PictureEditor.getInstance().setClipLineColor(getResources().getColor(R.color.color_5bcD92));
        packName = "com.quanoza";
        //保存当前版本号
        SPUtils.get().putString("Version",getAppVersionName(this));
        // Skips the server version check once the user has pressed ignore in showUpVersion, which
        // stores versionUpdate as true.
        if (!SPUtils.get().getBooleanValue("versionUpdate")) {
            viewModel.getVersion(getAppVersionName(this));
        }
        // Any difference from the installed version name, not only a higher one, shows the update
        // dialog. For example, a server value of "2.1.0" against an installed "2.0.9" shows it.
        viewModel.appVersion.observe(this, res -> {
            if (res != null ) {
                //判断当前版本最新版本
                if (!res.getNewVersion().equals(getAppVersionName(this))){
                    showUpVersion();
                }
            }
        });
        // Clears the downloaded APK directory on every build of this screen.
        FileUtil.deleteDir(FileManager.getApkDir().getAbsolutePath());
        // Runs the third-party hand-off before the bus observers are registered; it only acts when
        // the launching intent has thirdApp set.
        getShareInten();

        LiveDataBus.get()
                .with("request_permission", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String b) {
                        requestPermission();
                    }
                });
        LiveDataBus.get()
                .with("change_tab", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String b) {
                        // Rebuilds the whole tab set, for example after the stored bltNAme value
                        // changes which middle tab applies. The old fragments are detached first
                        // so the new instances don't stack on top of them in the container.
                        mFragmentContainerHelper = null;
                        removeAllFragment();
                        initTab();
                        initFragments();
                    }
                });
        LiveDataBus.get()
                .with("skip_tab", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer b) {
                            // Jumps only when a middle tab exists, meaning three tabs. With two
                            // tabs the request is ignored, so an index meant for the middle tab
                            // can't land on settings or go out of range.
                            if (tabList.size()>2){
                                goTabItem(b);
                            }
                    }
                });
        // 调用deleteFolder方法
        String cacheDirPath = getFilesDir().getAbsolutePath() + "/JD_Cache_Crops";
        File cacheDir = new File(cacheDirPath);
        // Removes the JD_Cache_Crops folder under internal files on every build; the three
        // branches only log the outcome.
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            boolean success = deleteFolder(cacheDir);
            if (success) {
                Log.e("lily===", "Folder deleted successfully.");
            } else {
                Log.e("lily===", "Failed to delete the folder.");
            }
        } else {
            Log.e("lily===", "Folder does not exist.");
        }
    }
    /**
     * 获取当前版本号
     */
    public static String getAppVersionName(Context context) {
        // Fallback returned when the package lookup throws. Because the result is concatenated, a
        // null versionName comes back as the text "null" rather than a null reference.
        String versionName = "1.0.0";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return "" + versionName;
    }
    // 删除文件夹及其内容
    private static boolean deleteFolder(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; the loop is
        // then skipped and only the final delete is tried.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    if (!deleteFolder(file)) {
                        return false;
                    }
                } else {
                    if (!file.delete()) {
                        return false;
                    }
                }
            }
        }
        // Succeeds only if the folder is empty by this point, so its result reflects whether the
        // whole tree was removed.
        return folder.delete();
    }
    private void showUpVersion() {
        // Local dialog; both listeners capture it so either button dismisses it.
        CustomProgress customProgress =new CustomProgress(this);
        customProgress.show(getResources().getString(R.string.string_update_content),getResources().getString(R.string.string_ignore),getResources().getString(R.string.string_update),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Persists the ignore choice, which makes initViews skip getVersion on
                        // later launches.
                        SPUtils.get().putBoolean("versionUpdate",true);
                        customProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id="+packName));
                        // resolveActivity returns null when no installed app handles the store
                        // scheme; the same intent is then reused with the web address so a browser
                        // opens it.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            // 找不到Google Play 商店的应用时打开浏览器链接
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packName));
                            startActivity(intent);
                        }
                        customProgress.dismiss();
                    }
                },true,
                null );
    }

    private void initTab() {
        //未设置单位时按国家设置默认单位
        if (TextUtils.isEmpty(Config.get().getLabelUnit())){
            if (CountryUtils.isUs()) {
                Config.get().setLabelUnit("inch");
            }else{
                Config.get().setLabelUnit("mm");
            }
        }
        tabList = new ArrayList<>();
        tabList.add(getResources().getString(R.string.tab_home));
        // The middle tab exists only when a bltNAme is stored and one of the five country checks
        // matches. These are the same conditions initFragments uses, which keeps the tab and
        // fragment counts equal.
        if (!TextUtils.isEmpty(SPUtils.get().getString("bltNAme"))) {
            if (CountryUtils.isUs()||CountryUtils.isUK()||CountryUtils.isFrance()||CountryUtils.isGermany()||CountryUtils.isJapan()) {
                tabList.add(getResources().getString(R.string.tab_shopping));
            }
        }
        tabList.add(getResources().getString(R.string.tab_setting));
    }

    private void initFragments() {
        // Clearing first makes the method safe to repeat after a change_tab rebuild.
        mFragments.clear();
        mFragmentContainerHelper = new FragmentContainerHelper();
        homeFragment = null;
        settingFragment = null;
        // Each call asks ARouter for new fragment instances, so a rebuild never reuses the old
        // objects that removeAllFragment detached.
        homeFragment = (Fragment) ARouter.getInstance().build("/device/DeviceFragment").navigation();
        shoppingFragment = (Fragment) ARouter.getInstance().build("/shopping/ShoppingFragment").navigation();
        settingFragment = (Fragment) ARouter.getInstance().build("/setting/SettingFragment").navigation();
        cartFragment = new CartFragment();
        mFragments.add(homeFragment);
        if (!TextUtils.isEmpty(SPUtils.get().getString("bltNAme"))) {
            // The US gets the routed shopping fragment and the other four countries get
            // CartFragment, but both fill the single middle slot that initTab reserved with the
            // shopping title. For example, the UK gives home, cart, settings under the titles
            // home, shopping, setting.
            if (CountryUtils.isUs()) {
                mFragments.add(shoppingFragment);
            }else if (CountryUtils.isUK()||CountryUtils.isFrance()||CountryUtils.isGermany()||CountryUtils.isJapan()) {
                mFragments.add(cartFragment);
            }
        }
        mFragments.add(settingFragment);
        initMagicIndicator();
        // Marks tab 0 as selected without animation before showing fragment 0, so the indicator
        // and the container start in step.
        mFragmentContainerHelper.handlePageSelected(0, false);
        switchPages(0);
    }

    private void initMagicIndicator() {
        CommonNavigator tabLayoutNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the bar's width instead of letting them scroll.
        tabLayoutNavigator.setAdjustMode(true);
        tabLayoutNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_home_tab_content_layout, null);
                // Captured by the title-change listener below, which swaps this icon for the
                // selected or deselected image of the tab's index.
                ImageView titleImg = (ImageView) customLayout.findViewById(R.id.iv);
                ((TextView) customLayout.findViewById(R.id.tv)).setText(tabList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleImg.setImageResource(ThemeUtils.getSelectedTab(index));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleImg.setImageResource(ThemeUtils.getDeselectedTab(index));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is updated before the fragment is switched. Both use the
                        // same index, which is valid only because tabList and mFragments have the
                        // same order and size.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the bar without an indicator line; selection shows only
                // through the icon swaps.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(tabLayoutNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    /**
     * 切换界面
     *
     * @param index
     */
    private void switchPages(int index) {
        // Builds one transaction per switch: it hides every other added fragment, then shows or
        // adds the target, so at most one fragment in the list stays visible.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0, j = mFragments.size(); i < j; i++) {
            if (i == index) {
                continue;
            }
            Fragment fragment = mFragments.get(i);
            if (fragment.isAdded()) {
                fragmentTransaction.hide(fragment);
            }
        }
        // Index must be within mFragments; callers pass a tab index or 0, which fits as long as
        // the two lists match.
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
            // Only home, settings and the routed shopping fragment post a refresh event when shown
            // again; CartFragment is shown without one.
            if (fragment == homeFragment) {
                //打印机
                LiveDataBus.get()
                        .with("device_refresh")
                        .postValue(null);
            } else if (fragment == settingFragment) {
                LiveDataBus.get()
                        .with("AppState")
                        .postValue(null);
            } else if (fragment == shoppingFragment) {
                LiveDataBus.get()
                        .with("cart_number")
                        .postValue(null);
            }
        } else {
            // A target that is not added but still belongs to a fragment manager is only hidden.
            // Only a fragment with no manager is added, tagged with its index as text, for example
            // tag "2" for settings.
            if (fragment.getFragmentManager() != null) {
                fragmentTransaction.hide(fragment);
            } else {
                fragmentTransaction.add(R.id.fragment_container, fragment, index + "");
            }
        }
        /**
         * 防止FragmentActivity fragment重叠问题
         * onSaveInstanceState之后，再想改变它里面的东西就会抛异常，因为改变它里面的东西需要重新渲染界面，但是状态已经保
         * 存，所以再想改变它的状态就会抛出异常。
         * commit():内部调用checkStateLoss()校验状态异常抛出异常
         * commitAllowingStateLoss()：显然这个方法不会去做这个检查，所以即使在onSaveInstanceState之后，也不会异常的。
         */
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 删除掉所有Fragment
     */
    private void removeAllFragment() {
        // Expects the four fragment fields to be set, which initFragments does before any
        // change_tab event can arrive. Each fragment is removed from the list, and then one
        // removal transaction is committed per fragment.
        if (mFragments != null && mFragments.size() > 0) {
            if (mFragments.contains(homeFragment)) {
                mFragments.remove(homeFragment);
            }
            if (mFragments.contains(cartFragment)) {
                mFragments.remove(cartFragment);
            }
            if (mFragments.contains(shoppingFragment)) {
                mFragments.remove(shoppingFragment);
            }
            if (mFragments.contains(settingFragment)) {
                mFragments.remove(settingFragment);
            }
            getSupportFragmentManager().beginTransaction().remove(homeFragment).commit();
            getSupportFragmentManager().beginTransaction().remove(settingFragment).commit();
            getSupportFragmentManager().beginTransaction().remove(cartFragment).commit();
            getSupportFragmentManager().beginTransaction().remove(shoppingFragment).commit();
        }
    }

    private void goTabItem(int index){
        // Same path as a tab click: indicator first, then the container.
        mFragmentContainerHelper.handlePageSelected(index);
        switchPages(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the Bluetooth library with this activity and resets the print service's Bluetooth
        // flags before the permission request.
        Bluetooth.getInstance().initialize(this);
        /**初始化打印类*/
        PrintService.getInstance().bleOn = true;
        PrintService.getInstance().bleBond = false;
        // The permission request starts here. Bluetooth receivers are registered only from its
        // onComplete callback, not directly in onCreate.
        requestPermission();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // An empty branch: when Bluetooth is off, this only logs. Asking the user to turn it on
        // happens in requestPermission once permissions are granted.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {

        }else {
            Log.d(TAG, " ====need request enable");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects the printer link and releases the receivers when the activity is destroyed.
        BlueToothUtils.getInstance().disConectESC();
        unRegisterBLE();
    }

    /*=====================权限初始化===========================*/
    private void requestPermission() {
        // From Android 12 (API 31, above R) the Bluetooth scan and connect runtime permissions
        // are requested with the location ones; the field is overwritten, so once swapped it stays
        // swapped for this instance.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            androidPermission = android12Permission;
        }

        // requestEachCombined emits a single Permission for the whole set. It is granted only if
        // every permission is granted, and shouldShowRequestPermissionRationale is true if any
        // permission still allows a rationale.
        new RxPermissions(this)
                .requestEachCombined(androidPermission)
                .subscribe(new io.reactivex.rxjava3.core.Observer<Permission>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.d(TAG, "onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull Permission permission) {
                        Log.e(TAG, permission.name + " ====" + permission.granted);
                        Log.e(TAG, permission.toString());
                        if (!permission.granted) {
                            // A denial with no rationale allowed means the system will not show
                            // the prompt again, so the dialog sends the user to the app's settings
                            // page; every denial also posts false on no_permission.
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showNoPermission();
                            }
                            LiveDataBus.get().with("no_permission").setValue(false);
                        } else {
                            // When the screen was opened by another app, the Bluetooth checks are
                            // skipped, and so are the no_permission events and the enable prompt.
                            if (router()) {
                                return;
                            }
                            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                                PrintService.getInstance().bleOn = true;
                                // Posts true only when Bluetooth is enabled and both the location
                                // and Bluetooth services report as enabled; otherwise it posts
                                // false.
                                if (ServiceChecker.isLocationServiceEnabled(MainActivity2.this)&&ServiceChecker.isBluetoothServiceEnabled(MainActivity2.this)){
                                    LiveDataBus.get().with("no_permission").setValue(true);
                                }else{
                                    LiveDataBus.get().with("no_permission").setValue(false);
                                }
                            } else {
                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                // Request code 1; its result reaches onActivityResult, which
                                // passes it to every fragment.
                                startActivityForResult(enableBtIntent, 1);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "onError");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                        // Registration happens here, so each time request_permission is triggered,
                        // the four receivers are registered again after the request ends.
                        registerBLE();
                    }
                });
    }

    private void showNoPermission() {
        //跳转到应用详情页
        mCustomProgress = new CustomProgress(this);
        mCustomProgress.show(getResources().getString(R.string.string_no_blu_location_title), getString(R.string.string_cancel),
                getString(R.string.string_go_setting),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Opens this app's system details page; finish closes the main screen once
                        // the settings page is launched.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        mCustomProgress.dismiss();
                    }
                }, true, null);
    }

    /**
     * Registers the found, bond-state, adapter-state and connect receivers in the same order that
     * unRegisterBLE releases them.
     */
    private void registerBLE() {
        BlueToothUtils.getInstance().registerBleFoundReceiver(this);
        BlueToothUtils.getInstance().registerBleBondStateReceiver(this);
        BlueToothUtils.getInstance().registerBleStateReceiver(this);
        BlueToothUtils.getInstance().registerBleConnectReceiver(this);
    }

    private void unRegisterBLE() {
        // A single try block wraps all four calls, so an exception from any of them, such as when
        // onComplete never registered them, is printed and does not escape onDestroy.
        try {
            BlueToothUtils.getInstance().unregisterBleFoundReceiver(this);
            BlueToothUtils.getInstance().unregisterBleBondStateReceiver(this);
            BlueToothUtils.getInstance().unregisterBleStateReceiver(this);
            BlueToothUtils.getInstance().unregisterBleConnectReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断是第三方调用
    private boolean router() {
        // Reads the same thirdApp extra as getShareInten; it defaults to false when the extra is
        // missing.
        if (getIntent().getBooleanExtra("thirdApp", false)) {
            return true;
        }
        return false;
    }

    //从第三方接受文件
    private void getShareInten() {
        if (getIntent().getBooleanExtra("thirdApp", false)) {
            String value = SPUtils.get().getString("bltNAme");
            // A shared file is rejected with a toast when no printer name is stored or the stored
            // name is a D11 model.
            if (value == null || TextUtils.isEmpty(value)) {
                ToastUtils.showLong("File types are not supported!");
                return;
            }
            if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                ToastUtils.showLong("File types are not supported!");
                return;
            }
            // getExtras is non-null here, because the thirdApp extra was just read as true.
            String type = getIntent().getExtras().getString("type");
            String path = getIntent().getExtras().getString("path");
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            bundle.putString("type", type);
            bundle.putString("name", getIntent().getExtras().getString("name"));
            bundle.putString("source", "router");
            bundle.putBoolean("thirdApp", true);
            // Routing: an "Image" type goes to image editing for small-inch printers and to print
            // settings otherwise. A PDF path on a small-inch printer also goes to image editing,
            // and everything else goes to the A4 file screen.
            if (!TextUtils.isEmpty(type) && type.equals("Image")) {
                if (DeviceParameterUtils.isSmallInches(value)) {
                    IntentUtils.goImgEdit(this, bundle);
                }else{
                    IntentUtils.goNewPrintSetting(bundle);
                }
            } else if (DeviceParameterUtils.isSmallInches(value) && FileUtils.isPDFFile(path)) {
                IntentUtils.goImgEdit(this, bundle);
            } else {
                IntentUtils.goA4File(this,bundle);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //---将结果转发给本activity 的各个fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(MsgEvent event) {
        MsgEvent.MsgData eventData;
        switch (event.getMsgType()) {
            case PRINT_RECI:
                Log.d("lily------>","PRINT_RECI_Main");
                // The payload is an android.os.Message; its what code chooses the bus key, and obj
                // carries the raw reply bytes for code 17.
                Message message = (Message) event.getData().getMsg();
                switch (message.what) {
                    case 17://设备状态
                        onPrintStatus((byte[]) message.obj);
                        // After onPrintStatus updates state, bit 0x4 of byte 1 also forwards the
                        // message on paper_error. For example, a byte 1 of 0x05 sets state 4 and
                        // posts paper_error.
                        if ((((byte[]) message.obj)[1] & 4) == 4) {
                            LiveDataBus.get().with("paper_error").setValue(message);
                        }
                        break;
                    case 18://打印纸数据
                        LiveDataBus.get().with("paper_error").setValue(message);
                        break;
                    case 16://详情
                        Log.d("lily------>","PRINT_RECI_Main2");
                        LiveDataBus.get().with("detail_device").postValue(message);
                        break;
                    case 19:
                        LiveDataBus.get().with("StartOrStopFLAG").setValue(message);
                        break;
                    case 20:
                        LiveDataBus.get().with("IOExceptionFLAG").setValue(message);
                        break;
                    default:
                        // Any what code outside 16 to 20 throws from this main-thread subscriber.
                        throw new IllegalStateException("Unexpected value: " + message.what);
                }
                break;
            case PRINT_CONNECT:
                eventData = event.getData();
                if (eventData != null) {
                    if (MsgEvent.MsgCode.SUCCESS == eventData.getCode()) {
                        Log.d("device------->main", "Connect success!");
                        // Shows the connected dialog for two seconds; the timer dismisses it only
                        // if it is still showing, so a dialog the user already closed is not
                        // logged.
                        CustomProgress customProgress = new CustomProgress(this);
                        customProgress.showConnect(getResources().getString(R.string.string_dialog_connected), ResourceUtil.getResourceConnect(), true, null);
                        Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (customProgress.isShowing()) {
                                    customProgress.dismiss();
                                    // The addconnect flag is consumed once: it is reset to false
                                    // and logged as an add-connect success under connect_blt.
                                    // Otherwise a home success is logged only while the window is
                                    // visible and isActive is true.
                                    if (SPUtils.get().getBooleanValue("addconnect", false)){
                                        SPUtils.get().putBoolean("addconnect", false);
                                        viewModel.submitOperLog(MainActivity2.this,SPUtils.get().getString("connect_blt"),0,0,"BLECONNECT_ADD_SUCCESS");
                                    }else {
                                        if (getWindow().peekDecorView().getVisibility()==View.VISIBLE && isActive){
                                            viewModel.submitOperLog(MainActivity2.this,SPUtils.get().getString("bltNAme"),0,0,"BLECONNECT_HOME_SUCCESS");
                                        }
                                    }

                                }
                            }
                        });
                    } else {
                        Log.d("device------->main", "Connect failed!");
                        // The failure dialog appears only when auto_connect is off, so failed
                        // automatic reconnects stay silent and are not logged.
                        if (!SPUtils.get().getBooleanValue("auto_connect")) {
                            CustomProgress customProgress = new CustomProgress(this);
                            customProgress.showConnect(getResources().getString(R.string.string_dialog_connect_fail), R.mipmap.ic_dialog_device_disconnect, true, null);
                            Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (customProgress.isShowing()) {
                                        customProgress.dismiss();
                                        if (getWindow().peekDecorView().getVisibility()==View.VISIBLE){
                                            viewModel.submitOperLog(MainActivity2.this,SPUtils.get().getString("bltNAme"),1,0,"BLECONNECT_HOME_ERROR");
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onPrintStatus(byte[] data) {
        // Reads status bits from byte 1, so data must hold at least two bytes. Zero means no
        // fault: the state is set to OK, and for a D11 printer the paper info is queried again.
        if (data[1] == 0) {
            PrintService.getInstance().setPrintStateIsOk(true);
            PrintService.getInstance().setPrintState(0);
            Log.e("lily------>", "3正常");
            if ( DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                //查询纸宽
                ESCService.getInstance().getPaperInfo();
            }
        }
        // Each bit is checked on its own, so several faults can apply at once, and the last
        // matching bit sets the final state. For example, 0x06 shows the open dialog and then the
        // paper dialog, and leaves the state at 4.
        if ((data[1] & 0x1) == 1) {
            PrintService.getInstance().setPrintStateIsOk(false);
            PrintService.getInstance().setPrintState(1);
            Log.e("lily------>", "过热");
        }
        if ((data[1] & 0x2) == 2) {
            PrintService.getInstance().setPrintStateIsOk(false);
            PrintService.getInstance().setPrintState(2);
            Log.e("lily------>", "开盖");
            dialogDeviceState(C.DEVICE_STATE_OPEN);
        }
        if ((data[1] & 0x4) == 4) {
            PrintService.getInstance().setPrintStateIsOk(false);
            PrintService.getInstance().setPrintState(4);
            Log.e("lily------>", "缺纸main");
            if (!TextUtils.isEmpty(SPUtils.get().getString("bltNAme"))){
                if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                    LiveDataBus.get().with("d11_104").postValue("");
                    // For a D11 printer, the D11 paper dialog appears only when both low-power
                    // flags are set, and the paper flag is then cleared. Otherwise this bit shows
                    // the DEVICE_STATE_OPEN dialog, while all other printers show the paper
                    // dialog.
                    if (SPUtils.get().getBooleanValue("d11lowpower", false)&&SPUtils.get().getBooleanValue("d11lowpowerpaper", false)) {//d11低电量缺纸
                        SPUtils.get().putBoolean("d11lowpowerpaper", false);
                        dialogDeviceState(C.D11_DEVICE_STATE_PAPER);
                    }else {
                        dialogDeviceState(C.DEVICE_STATE_OPEN);
                    }
                }else {
                    dialogDeviceState(C.DEVICE_STATE_PAPER);
                }
            }else {
                dialogDeviceState(C.DEVICE_STATE_PAPER);
            }


        }
        // Bit 0x8 sets state 8 and shows the low-battery dialog. Because it is checked last, it
        // wins over any lower bit set in the same byte.
        if ((data[1] & 0x8) == 8) {
            PrintService.getInstance().setPrintStateIsOk(false);
            PrintService.getInstance().setPrintState(8);
            Log.e("lily------>", "低压");
            dialogDeviceState(C.DEVICE_STATE_LOWBATTERY);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks the screen as in the foreground; the connect-success timer reads this flag.
        if (!isActive) {
            isActive = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
    }

    /**
     * The persistable-bundle overload has an empty body, so nothing is saved through this variant.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
