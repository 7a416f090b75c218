/*
 * Drives the account tab. It shows the signed-in user's name, email and avatar from local storage,
 * order and coupon counts fetched through SettingViewModel, and a marker when the server's app
 * version differs from the installed one. initViews wires each row to onClick, which opens a
 * screen through IntentUtils, or login when no user is stored. Being signed in means a stored
 * UserInfo plus a non-empty "Token" preference, and only then is the account summary requested. An
 * "AppState" bus event or a configuration change detaches and re-attaches the fragment so its
 * views are rebuilt.
 */
package com.welvovio.module_setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.CountryUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_setting.databinding.FragmentNewSettingBinding;
import com.welvovio.module_setting.utlis.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Registered with ARouter under the setting-fragment path so other modules can load it by route.
 * The fragment is also the click listener for every row and the pull-to-refresh listener.
 */
@Route(path = RouterActivityPath.Setting.PAGER_SETTING_FRAGMENT)
public class NewSettingFragment extends BaseMvvmFragment<FragmentNewSettingBinding, SettingViewModel> implements View.OnClickListener, OnRefreshListener {

    /**
     * Set to true when the server reports a version different from the installed one; nothing in
     * this class sets it back to false.
     */
    private boolean isVersionUpdate=false;

    /**
     * Makes the "AppState" subscription happen once per fragment instance. That observer is tied
     * to the fragment's lifecycle, not the view's, so it outlives view rebuilds, and a repeated
     * initViews would otherwise add a second copy.
     */
    private boolean appStateObserved=false;

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_setting;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; load-more is turned off.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // The view model keeps the host activity only through a weak reference.
        viewModel.register(requireActivity());
        binding.rlUserInfo.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlMyBucks.setOnClickListener(this);
        binding.rlVersion.setOnClickListener(this);
        binding.rlWallet.setOnClickListener(this);
        binding.rlHelp.setOnClickListener(this);
        binding.rlVideoTutorial.setOnClickListener(this);
        binding.rlMyCoupon.setOnClickListener(this);
        binding.clOrderAllorder.setOnClickListener(this);
        binding.clOrderUnpaid.setOnClickListener(this);
        binding.clOrderShipped.setOnClickListener(this);
        binding.clOrderReturns.setOnClickListener(this);
        binding.ivUserSetting.setOnClickListener(this);
        // Sizes the placeholder view to the status bar height so the content starts below the bar.
        ImmersionBar.setStatusBarView(this, binding.statusBarView);

        if (!appStateObserved) {
        appStateObserved = true;
        LiveDataBus.get().with("AppState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
                String Token = SPUtils.get().getString("Token");
                // The summary is re-fetched only when both the stored user and the token are
                // present.
                if (userInfo != null && !TextUtils.isEmpty(Token)) {
                    viewModel.getUserInfo();
                }
                // The header is redrawn from storage either way, so after a sign-out it shows the
                // login prompt and the default avatar.
                showUserInfo();

                // Rebuilds the view so it picks up the current resources.
                updateResources();
            }
        });
        }

        viewModel.appVersion.observe(getViewLifecycleOwner(), version -> {
            // Any mismatch counts, not only a newer server version. For example, server "2.1.0"
            // against installed "2.0.5" shows the indicator, and so would the reverse.
            if (!version.equals(getAppVersionName(getContext()))) {
                binding.ivSettingVersion.setVisibility(View.VISIBLE);
                isVersionUpdate=true;
            } else {
                binding.ivSettingVersion.setVisibility(View.GONE);
            }
        });
        // The observer is attached first; the value is posted from the network callback whenever
        // it arrives.
        viewModel.getVersion();
        viewModel.userData.observe(getViewLifecycleOwner(), userDataBean -> {
            if (userDataBean != null) {
                // Points always replace the text. The coupon count only does when it is above
                // zero, so a zero leaves the earlier text in place.
                binding.tvMyBucksNumber.setText(""+userDataBean.getPoints());
                if (userDataBean.getCoupons()>0){
                    binding.tvMycouponNumber.setText(""+userDataBean.getCoupons());
                }
             //未支付
                if (userDataBean.getUnpaidOrders() > 0) {
                    binding.tvUnpaidNumber.setVisibility(View.VISIBLE);
                    // Each order badge follows the same rule: hidden at zero or below, the plain
                    // number up to 99, and "99+" above that. For example, 5 shows "5", 99 shows
                    // "99" and 150 shows "99+".
                    if (userDataBean.getUnpaidOrders() > 99) {
                        binding.tvUnpaidNumber.setText("99+");
                    } else {
                        binding.tvUnpaidNumber.setText(""+userDataBean.getUnpaidOrders());
                    }

                } else {
                    binding.tvUnpaidNumber.setVisibility(View.GONE);
                }
                if (userDataBean.getShippedOrders() > 0) {
                    binding.tvOrderShippedNumber.setVisibility(View.VISIBLE);
                    if (userDataBean.getShippedOrders() > 99) {
                        binding.tvOrderShippedNumber.setText("99+");
                    } else {
                        binding.tvOrderShippedNumber.setText(""+userDataBean.getShippedOrders());
                    }
                } else {
                    binding.tvOrderShippedNumber.setVisibility(View.GONE);
                }
                if (userDataBean.getAfterSales() > 0) {
                    binding.tvOrderReturnsNumber.setVisibility(View.VISIBLE);
                    if (userDataBean.getAfterSales() > 99) {
                        binding.tvOrderReturnsNumber.setText("99+");
                    } else {
                        binding.tvOrderReturnsNumber.setText(""+userDataBean.getAfterSales());
                    }
                } else {
                    binding.tvOrderReturnsNumber.setVisibility(View.GONE);
                }
            }
        });
        // Draws the header from stored data right away instead of waiting for the network.
        showUserInfo();

        // The order and shopping sections appear only when CountryUtils.isUs() is true; otherwise
        // GONE removes them from the layout.
        if (((CountryUtils.isUs())) ) {
            binding.llOrder.setVisibility(View.VISIBLE);
            binding.llShopping.setVisibility(View.VISIBLE);
        } else {
            binding.llOrder.setVisibility(View.GONE);
            binding.llShopping.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the header from locally stored user data. When signed in it also requests fresh
     * counts, so every call while signed in makes a network request. A signed-in user without an
     * avatar gets the same placeholder image that is shown when signed out.
     */
    private void showUserInfo() {

        UserInfo userInfo = MMkvHelper
                .getInstance()
                .getUserInfo();
        String Token = SPUtils.get().getString("Token");
        if (userInfo != null && !TextUtils.isEmpty(Token)) {
            binding.tvUserName.setText(userInfo.getUser().getNickName());
            binding.tvUserEmail.setText(userInfo.getUser().getEmail());
            if (!TextUtils.isEmpty(userInfo.getUser().getAvatar())) {
                GlideUtil.
                        getInstance().
                        loadCircleImage(binding.ivUserUrl, userInfo.getUser().getAvatar());
            } else {
                GlideUtil.
                        getInstance().
                        loadCircleImage(binding.ivUserUrl, R.mipmap.ic_user_null);

            }
            viewModel.getUserInfo();

        } else {
            binding.tvUserName.setText(getResources().getString(R.string.string_login_in));

            GlideUtil.
                    getInstance().
                    loadCircleImage(binding.ivUserUrl, R.mipmap.ic_user_null);
        }


    }


    /**
     * Dispatches by view id. Rows that need an account check only for a stored UserInfo and open
     * login when it is null; the user-info row also requires a non-empty token.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.rl_user_info) {
            UserInfo userInfo = MMkvHelper
                    .getInstance()
                    .getUserInfo();
            String Token = SPUtils.get().getString("Token");
            if (userInfo == null || TextUtils.isEmpty(Token)) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goShowUserInfo(getActivity());
            }

        } else if (view.getId() == R.id.rl_version) {
            IntentUtils.goVersion(getActivity());
        } else if (view.getId() == R.id.rl_wallet) {
            IntentUtils.goShippingBalance(getActivity());
        } else if (view.getId() == R.id.rl_help) {
            IntentUtils.goHelp(getActivity());
        } else if (view.getId() == R.id.rl_video_tutorial) {
            IntentUtils.goVideoTutoria(getActivity());
        } else if (view.getId() == R.id.rl_my_coupon) {
            if (MMkvHelper
                    .getInstance()
                    .getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goMyCoupon(getActivity());
            }

        } else if (view.getId() == R.id.rl_my_bucks) {
            IntentUtils.goMyBucks(getActivity());
        } else if (view.getId() == R.id.iv_user_setting) {
            IntentUtils.goSetting(getActivity());
        } else if (view.getId() == R.id.rl_address) {
            if (MMkvHelper
                    .getInstance()
                    .getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goAddress();
            }

        } else if (view.getId() == R.id.cl_order_unpaid) {
            if (MMkvHelper
                    .getInstance()
                    .getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                // The order list tab is chosen by the number passed: unpaid 1, all 0, shipped 3.
                // Returns open the after-sales screen instead.
                IntentUtils.goOrderList(1);
            }
        } else if (view.getId() == R.id.cl_order_allorder) {
            if (MMkvHelper
                    .getInstance()
                    .getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goOrderList(0);
            }
        } else if (view.getId() == R.id.cl_order_shipped) {
            if (MMkvHelper
                    .getInstance()
                    .getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goOrderList(3);
            }
        } else if (view.getId() == R.id.cl_order_returns) {
            if (MMkvHelper
                    .getInstance()
                    .getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goAftersell();
            }
        }
    }

    /**
     * Reads the installed versionName from the package manager and falls back to "1.0.0" if the
     * lookup throws. Concatenating with "" turns a null versionName into the string "null", so the
     * result is never a null reference.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            versionName="1.0.0";
        }
        return "" + versionName;
    }

    /**
     * Shows a two-button dialog. Cancel only dismisses it; update opens the package's store page
     * in the store app, or on the store's website when no app handles the market link.
     */
    private void showUpVersion() {
        CustomProgress customProgress = new CustomProgress(getActivity());
        customProgress.show(getResources().getString(R.string.string_update_content),
                getResources().getString(R.string.string_cancel),
                getResources().getString(R.string.string_update),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=com.quanoza"));
                        // resolveActivity returns null when no installed app handles the market
                        // scheme, so the https page is opened instead.
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        } else{
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quanoza"));
                            startActivity(intent);
                        }
                        customProgress.dismiss();
                    }
                }, true, null);

    }


    /**
     * Called when a configuration change reaches the fragment. It rebuilds the view in the same
     * way an "AppState" event does and then shows a toast.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("language",  "Setting" +newConfig.getLocales().toString());
        updateResources();
        ToastUtils.showLong("Language");
    }

    /**
     * Detaching and re-attaching in one transaction destroys and re-creates this fragment's view,
     * so its layout is inflated again with the current resources.
     */
    public void updateResources() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.detach(this);
        fragmentTransaction.attach(this);
        fragmentTransaction.commit();
    }

    /**
     * Only signed-in users trigger a request. The spinner closes after a fixed 1000 ms delay
     * whatever the request does, and new counts arrive later through userData.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        UserInfo userInfo = MMkvHelper
                .getInstance()
                .getUserInfo();
        String Token = SPUtils.get().getString("Token");
        if (userInfo != null && !TextUtils.isEmpty(Token)) {
            viewModel.getUserInfo();
        }
        refreshLayout.finishRefresh(1000);
    }
}
