/*
 * Shows the user's orders as four tabbed pages: all orders, awaiting payment, awaiting shipment
 * and awaiting receipt. initViews reads the starting tab from the intent, builds the tab titles,
 * then the tab strip and the pager. initData must run before initFragment because both the
 * indicator adapter and the pager adapter read mDataList. The MagicIndicator tab strip and the
 * ViewPager are bound, so swiping and tapping keep them in step.
 */
package com.quanoza.module_shopping.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityMyOrdersBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Registers the screen with ARouter under the shopping order path, so other modules open it by
 * route.
 */
@Route(path = RouterActivityPath.Shopping.PAGER_ORDER)
public class MyOrdersActivity extends BaseMvvmActivity<ActivityMyOrdersBinding, MyOrdersViewModel> {
    private BaseFragmentPagerAdapter.Buider buider;
    private List<String> mDataList;
    /**
     * Index of the tab to open first; 0 is the all-orders page and the default when no extra is
     * passed.
     */
    private int startIntent = 0;
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_orders;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Read before the pager is built, because setCurrentItem in initFragment uses it.
        startIntent = getIntent().getIntExtra("startIntent",0);
        initData();
        initFragment();
    }

    private void initFragment() {
        initMagicIndicator();
        buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
        // Fragments are added in the same order as the titles in mDataList, so page index and tab
        // title match; each receives its own argument string through newInstance.
        buider.add(OrderAllFragment.newInstance(""));
        buider.add(OrderPaymentFragment.newInstance("0"));
        buider.add(OrderShipmentFragment.newInstance("1"));
        buider.add(OrderReceiptFragment.newInstance("2"));
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = buider.build(mDataList);
        // With the limit set to the page count, 4, every page stays alive and tab switches do not
        // rebuild the other fragments.
        binding.viewPager.setOffscreenPageLimit(baseFragmentPagerAdapter.getCount());
        binding.viewPager.setAdapter(baseFragmentPagerAdapter);
        // Set after the adapter so the pager has pages; ViewPager clamps an out-of-range index to
        // the first or last page.
        binding.viewPager.setCurrentItem(startIntent);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the title list, so titles and pages stay in step only
                // while both lists have four entries.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated without a parent; the CommonPagerTitleView hosts the view as its
                // content.
                View view = LayoutInflater.from(context).inflate(R.layout.item_order_head_tab_layout, null);
                TextView titleText = view.findViewById(R.id.tv);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(view);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.black));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_949494));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                    }

                    // No per-frame effect while swiping, so titles switch style only on selection
                    // changes.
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
                        // Tapping a title moves the pager, and the indicator follows through the
                        // ViewPagerHelper binding.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.black));
                indicator.setRoundRadius(1.0f);
                // MODE_EXACTLY with a 30dp line width draws a fixed-width underline whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Order here sets both tab order and fragment order.
     */
    private void initData() {
        mDataList = new ArrayList<>();
        mDataList.add(getString(R.string.string_orders_all));
        mDataList.add(getString(R.string.string_awaiting_payment));
        mDataList.add(getString(R.string.string_awaiting_shipment));
        mDataList.add(getString(R.string.string_awaiting_receipt));
    }

}
