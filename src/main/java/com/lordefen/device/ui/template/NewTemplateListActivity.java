/*
 * Shows template categories as swipeable pages with a tab strip above them. Loading starts only
 * when the connectivity receiver reports a connected network: it shows a progress dialog and asks
 * the view model for the device's template modules. When typeListLiveData delivers a non-empty
 * list, initData collects the label of each module except the one named "Business card", and
 * initFragment adds one TemplateListFragment per kept module, so titles and pages share indices. A
 * "template_loading" event on LiveDataBus dismisses the dialog 2.5 seconds later.
 */
package com.lordefen.device.ui.template;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityNewTemplateListBinding;
import com.lordefen.device.utils.NetworkManager;
import com.lordefen.device.utils.ToastUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.TemplateModuleRes;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;
import com.lordefen.module_base.widget.CustomProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 模板页面
 */
public class NewTemplateListActivity extends BaseMvvmActivity<ActivityNewTemplateListBinding, NewTemplateListViewModel> {

    /**
     * 模板分类名称
     */
    private List<String> mDataList;
    /**
     * Recreated on each data delivery and used only inside initFragment.
     */
    private BaseFragmentPagerAdapter.Buider buider;
    /**
     * Kept so onDestroy can unregister the same instance that registerNetworkReceiver registered.
     */
    private BroadcastReceiver mNetBroadcastReceiver;
    /**
     * Dialog for the current load; replaced on each connected broadcast and read by the timer
     * task, which runs on the Timer's own thread.
     */
    CustomProgress loadProgress;

    @Override
    protected int initVariableId() {
        // Id of the data-binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_template_list;
    }


    @Override
    public void initViews() {
        super.initViews();
        // Each posted module list rebuilds titles and pages; an empty list is ignored, leaving the
        // tabs as they were.
        viewModel.typeListLiveData.observe(this, new Observer<List<TemplateModuleRes>>() {
            @Override
            public void onChanged(List<TemplateModuleRes> templateModuleRes) {
                if (templateModuleRes.size() > 0) {
                    initData(templateModuleRes);
                }
            }
        });
        // No other code in this activity requests the template modules, so loading begins with
        // this receiver.
        registerNetworkReceiver();
        // Any payload triggers the same delayed dismissal; the string itself is not read.
        LiveDataBus.get().with("template_loading", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //延迟2.5秒后隐藏加载框
                Timer timer = new Timer();
                // The task checks the field when it fires, so it dismisses whichever dialog is
                // current then, e.g. one created by a broadcast 1 second after the event.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (loadProgress != null && loadProgress.isShowing()) {
                            loadProgress.dismiss();
                        }
                    }
                }, 2500);
            }
        });
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only connectivity changes reach the network check.
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    // Connection state is read fresh on every broadcast rather than cached.
                    NetworkManager manager = new NetworkManager(context);
                    if (manager.isConnectedNetwork()) {
                        // A new dialog replaces the field on every connected broadcast, so the
                        // earlier one is dismissed first; the timer in initViews dismisses the
                        // one the field holds when it fires.
                        if (loadProgress != null && loadProgress.isShowing()) {
                            loadProgress.dismiss();
                        }
                        loadProgress = new CustomProgress(NewTemplateListActivity.this);
                        loadProgress.show("", true, null);
                        // The reply arrives through typeListLiveData, which the observer in
                        // initViews turns into tabs.
                        viewModel.getDeviceTemplate(1, "pd-q2");
                    } else {
                        // When offline, no dialog is shown and no request is made.
                        ToastUtil.toastCenter(R.string.please_connect_to_the_network_first);
                    }
                }
            }
        };
        registerReceiver(mNetBroadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if a receiver was created and the package manager lists at least one
        // receiver for the connectivity action.
        if (mNetBroadcastReceiver != null) {
            Intent intent = new Intent();
            intent.setAction(ConnectivityManager.CONNECTIVITY_ACTION);
            List<ResolveInfo> resolveInfos = getPackageManager().queryBroadcastReceivers(intent, 0);
            if (!resolveInfos.isEmpty()) {
                unregisterReceiver(mNetBroadcastReceiver);
            }
        }
    }

    /**
     * Titles come from each module's label but filtering is by its name, so a module is dropped
     * only when its name is exactly "Business card", case included.
     */
    private void initData(List<TemplateModuleRes> list) {
        mDataList = new ArrayList<>();
        for (TemplateModuleRes res : list) {
            //过滤Business card 的数据
            if ("Business card".equals(res.getName())) {
                continue;
            }
            mDataList.add(res.getLabel());
        }
        // The unfiltered list is passed on; initFragment applies the same name filter so the nth
        // title matches the nth page, and changing one filter without the other would misalign
        // them.
        initFragment(list);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment(List<TemplateModuleRes> templateModules) {
        // The navigator reads its count and titles from mDataList, which initData has already
        // filled.
        initMagicIndicator();
        buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);

        // Skipped entries leave no gap: modules A, Business card, B give pages A and B at
        // positions 0 and 1.
        for (int i = 0; i < templateModules.size(); i++) {
            //过滤Business card 的数据
            if ("Business card".equals(templateModules.get(i).getName())) {
                continue;
            }
            buider.add(TemplateListFragment.newInstance(templateModules.get(i)));
        }
        BaseFragmentPagerAdapter adapter = buider.build(mDataList);
        //保留全部页面
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * 初始化标题Indicator
     */
    private void initMagicIndicator() {
        // A fresh navigator replaces any previous one each time data arrives.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read on demand, so the tab count follows the current mDataList.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_template_head_tab_layout, null);
                TextView titleText = inflate.findViewById(R.id.tv);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(inflate);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab is black at 17sp and unselected tabs grey at 15sp, so the
                        // selected title stands 2sp larger.
                        titleText.setTextColor(getResources().getColor(R.color.black));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_949494));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }

                    // Scroll-progress callbacks are empty, so colour and size switch at once
                    // rather than blending.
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
                        // Tapping a tab moves the pager; the binding below then moves the
                        // indicator with it.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws the underline at the width set below rather than the title's
                // width; 30dp becomes 90px on a density-3.0 screen.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.black));
                indicator.setRoundRadius(1.0f);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }


}
