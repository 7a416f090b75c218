/*
 * Shows a device's graphics as tabs with one page each. initViews subscribes to the view model's
 * category LiveData and then requests the categories. When a non-empty list arrives, initFragment
 * flattens every category's children into parallel lists of tab titles (mDataList) and
 * GraphicPageFragment pages. initMagicIndicator then builds the title strip from mDataList, and
 * both are bound to the same ViewPager so taps and swipes stay in step. A later non-empty delivery
 * rebuilds the titles, pages and strip from scratch.
 */
package com.lordefen.device.ui.graphic;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityGraphicListBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.GraphicModuleChildren;
import com.lordefen.module_base.base_api.res_data.GraphicModuleRes;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图形页面: one tab per graphic category of the device, each a grid of graphics to edit, save or
 * print (GraphicPageFragment).
 */
public class GraphicListActivity extends BaseMvvmActivity<ActivityGraphicListBinding, GraphicListViewModel> {

    /**
     * 图形分类名称
     */
    private List<String> mDataList;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_graphic_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Subscribing before the request means the response is seen, and tied to this activity's
        // lifecycle. A null or empty list leaves the screen without tabs.
        viewModel.moduleLiveData.observe(this, graphicModules -> {
            if (graphicModules != null && graphicModules.size() > 0) {
                initFragment(graphicModules);
            }
        });
        // Type 3 is the graphic templates ("模板 文本 图型 儿童启蒙").
        viewModel.getDeviceGraphic(3, "pd-q2");
    }

    /**
     * One page per sub-category, in the order of the categories and their children.
     */
    private void initFragment(List<GraphicModuleRes> graphicModules) {
        // A fresh list each time. Entry i is the title of the page at index i, so titles and pages
        // must be added together.
        mDataList = new ArrayList<>();
        BaseFragmentPagerAdapter.Buider buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
        for (GraphicModuleRes module : graphicModules) {
            // A category without children adds no tab, so the number of tabs counts
            // sub-categories, not categories.
            if (module.getChildren() == null) {
                continue;
            }
            for (GraphicModuleChildren child : module.getChildren()) {
                mDataList.add(child.getLabel());
                buider.add(GraphicPageFragment.newInstance(child));
            }
        }
        // Must run after the loop, because the navigator's getCount and titles read mDataList.
        initMagicIndicator();
        BaseFragmentPagerAdapter adapter = buider.build(mDataList);
        // Keeps every page alive so switching tabs does not rebuild them. Math.max keeps the limit
        // at least 1 when no category had children.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount()));
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * 初始化标题Indicator
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the list built in initFragment, so the strip has exactly one title per
                // page.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title is inflated from its own layout, and its text view is captured so the
                // listener below can restyle it.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_template_head_tab_layout, null);
                TextView titleText = inflate.findViewById(R.id.tv);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(inflate);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab turns black at 17sp, and unselected tabs go back to
                        // grey at 15sp.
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
                // A tap only switches the pager; the strip follows because of the bind in
                // initMagicIndicator.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.black));
                indicator.setRoundRadius(1.0f);
                // MODE_EXACTLY draws the underline at exactly the 30dp set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Passes the pager's scroll and selection events to the strip, which drives the
        // indicator's movement and the title restyling.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
