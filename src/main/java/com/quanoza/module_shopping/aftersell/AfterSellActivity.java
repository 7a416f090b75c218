/*
 * Builds a three-tab after-sale screen: a ViewPager holding the all, completed and in-progress
 * list fragments, with a MagicIndicator tab strip bound to it. initViews fills the tab titles
 * first, then initFragment creates the indicator and the pager adapter, and both of them read
 * mDataList, so that order must stay. Title index i and the i-th fragment added to the builder
 * describe the same page. The completed and in-progress fragments receive the status strings "3"
 * and "2", and the all fragment receives an empty string.
 */
package com.quanoza.module_shopping.aftersell;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityAfterSellBinding;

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

@Route(path = RouterActivityPath.Shopping.PAGER_AFTERSELL)
public class AfterSellActivity extends BaseMvvmActivity<ActivityAfterSellBinding, AfterSellViewModel> {


    /**
     * Builder that collects the page fragments in add order and turns them, together with the
     * titles, into the pager adapter.
     */
    private BaseFragmentPagerAdapter.Buider buider;

    /**
     * Tab titles, one per page, in the same order as the fragments added in initFragment; the tab
     * strip also takes its count from this list.
     */
    private List<String> mDataList;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_after_sell;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before initFragment, because the indicator adapter and the pager adapter both
        // read mDataList.
        initData();
        initFragment();
    }

    private void initData() {
        mDataList = new ArrayList<>();
        mDataList.add(getString(R.string.string_after_sell_all));
        mDataList.add(getString(R.string.string_after_sell_completed));
        mDataList.add(getString(R.string.string_after_sell_in_progress));
    }

    private void initFragment() {
        initMagicIndicator();
        buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
        // Add order fixes page positions 0, 1 and 2, which must line up with the title order from
        // initData.
        buider.add(AfterSellAllFragment.newInstance(""));
        buider.add(AfterSellCompletedFragment.newInstance("3"));
        buider.add(AfterSellInprogressFragment.newInstance("2"));
        BaseFragmentPagerAdapter adapter = buider.build(mDataList);
        // The limit equals the page count (3), so every page stays attached and each fragment
        // keeps its loaded list rather than having its view rebuilt when the user swipes away and
        // back.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Supplies one custom title view per entry of mDataList and a single underline indicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated without a parent; CommonPagerTitleView takes the view as its content.
                View view = LayoutInflater.from(context).inflate(R.layout.item_order_head_tab_layout, null);
                TextView titleText = (TextView) view.findViewById(R.id.tv);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(view);
                // Selection styling: the selected tab is black at 17sp and the others are
                // color_949494 at 15sp. The enter and leave callbacks are empty, so the style
                // switches at once rather than blending while the user scrolls.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.black));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_949494));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // The captured index is the getTitleView argument, not the shadowing parameter of
                // the listener methods, so a tap moves the pager to this tab's own page.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.black));
                linePagerIndicator.setRoundRadius(1);
                // MODE_EXACTLY draws the line at the fixed width set below, 30dp converted to
                // pixels, instead of sizing it from the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                return linePagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, which then calls
        // onSelected or onDeselected on the titles and moves the underline.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }


}
