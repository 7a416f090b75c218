/*
 * Hosts two tabs of label-paper choices, each a SelectLabelPaperFragment, under a custom tab strip
 * tied to a ViewPager. The tab listener records the current page in position, and the confirm
 * button in the title bar reads that page's chosen entry through getSelect. Depending on the
 * "type" extra, the choice is either posted on the "change_jd24" LiveDataBus channel or handed
 * back as the activity result under "paperLabel". In every case a gap-paper command then goes
 * through ESCService and the screen closes. initData must run before initFragment because the tab
 * adapter counts and titles tabs from mDataList.
 */
package com.lordefen.device.ui.labelpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivitySelectLabelPaperBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;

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

public class SelectLabelPaperActivity extends BaseMvvmActivity<ActivitySelectLabelPaperBinding, SelectLabelPaperViewModel> {

    private BaseFragmentPagerAdapter.Buider buider;
    /**
     * Index of the selected tab: 0 for the color list, 1 for the other list. Only the tab
     * listener's onSelected changes it.
     */
    private int position = 0;
    private List<String> mDataList;
    private SelectLabelPaperFragment colorLabelPaperFragment;
    private SelectLabelPaperFragment otherLabelPaperFragment;
    private static final int LABEL_CODE = 1001;
    /**
     * Read from the launching intent's "type" extra. When it is null or empty, the confirm button
     * neither posts nor returns the choice, but it still sends the gap command and closes.
     */
    private String type;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_label_paper;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        setLeftImg(R.mipmap.ic_title_close);
        setRightImg(R.mipmap.iv_select_green);
        type = getIntent().getStringExtra("type");
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLabelPaperBean selectLabelPaperBean;
                // Position 0 maps to the first page added in initFragment, so this check depends
                // on the order of the buider.add calls.
                if (position == 0) {
                    selectLabelPaperBean = colorLabelPaperFragment.getSelect();
                } else {
                    selectLabelPaperBean = otherLabelPaperFragment.getSelect();
                }
                if (!TextUtils.isEmpty(type)) {
                    // Types "0" and "2" post the same bean on the same bus channel. Type "1"
                    // instead returns it to the caller, reusing the launching intent as the result
                    // data.
                    if (type.equals("0")) {
                        LiveDataBus.get().with("change_jd24").setValue(selectLabelPaperBean);
                    } else if (type.equals("1")) {
                        Intent intent = getIntent();
                        intent.putExtra("paperLabel", selectLabelPaperBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (type.equals("2")) {
                        LiveDataBus.get().with("change_jd24").setValue(selectLabelPaperBean);
                    }
                }
                // Runs for every type, including when no type was given, before the screen closes.
                ESCService.getInstance().gapPaperESC();
                finish();
            }
        });
        initData();
        initFragment();
    }

    private void initData() {
        mDataList = new ArrayList<>();
        mDataList.add(getString(R.string.string_select_label_paper_color));
        mDataList.add(getString(R.string.string_select_label_paper_other));
    }

    private void initFragment() {
        // The arguments "1" and "2" choose which entry list each fragment's view model builds.
        colorLabelPaperFragment = SelectLabelPaperFragment.newInstance("1");
        otherLabelPaperFragment = SelectLabelPaperFragment.newInstance("2");
        initMagicIndicator();
        buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
        //Fragment需自己定义，增加只需重复调用buider.add()方法
        buider.add(colorLabelPaperFragment);
        buider.add(otherLabelPaperFragment);
        BaseFragmentPagerAdapter fpa = buider.build(mDataList);
        // Setting the offscreen limit to the page count keeps both pages loaded at once, rather
        // than creating one only when it is reached.
        binding.viewPager.setOffscreenPageLimit(fpa.getCount());
        binding.viewPager.setAdapter(fpa);
    }

    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout. titleText is captured by the listener below,
                // so only this tab's text changes on select or deselect.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_select_label_tab_layout, null);
                final TextView titleText = (TextView) customLayout.findViewById(R.id.tv);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // This is the only place position changes, so tab clicks and swipes both
                        // reach it through the bound pager.
                        position = index;
                        titleText.setTextColor(getResources().getColor(R.color.color_5bcD92));
                        // The selected title switches to the highlight color at 17sp; onDeselected
                        // returns it to the other color at 15sp.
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
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title only moves the pager; the title styling and position
                        // follow from the pager's selection callback.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_5bcD92));
                indicator.setRoundRadius(1);
                // MODE_EXACTLY with a fixed line width draws a 30dp underline whatever the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, which is what drives
        // onSelected and onDeselected above.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
