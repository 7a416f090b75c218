/*
 * Hosts two AI image tools, text-to-image and image-to-image, as pages of a ViewPager with a
 * MagicIndicator tab strip. initViews reads the user's points from the launching intent and builds
 * the tab titles. It then creates the two fragments and hands them points. The tab listener
 * records the selected page in indexPosition. The toolbar's load and print buttons use that index
 * to forward the action to the matching fragment, but only after a logged-in user is found.
 */
package com.lordefen.device.ui.bucks;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPicturesBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.database.MMkvHelper;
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

@Route(path = RouterActivityPath.Device.PAGER_AI_PICTURES)
public class AIPicturesActivity extends BaseMvvmActivity<ActivityPicturesBinding, AIPicturesViewModel> implements View.OnClickListener {
    /**
     * Builder for the pager adapter; fragments must be added in the same order as the titles in
     * mDataList.
     */
    private BaseFragmentPagerAdapter.Buider buider;
    private List<String> mDataList;
    /**
     * Index of the selected tab, written by onSelected and read by onClick: 0 is text-to-image, 1
     * is image-to-image.
     */
    private int indexPosition;
    private ImageToImageFragment imageToImageFragment;
    private TextToImageFragment textToImageFragment;
    //点数
    private String points = "";

    @Override
    public void initViews() {
        super.initViews();
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.ivload.setOnClickListener(this);
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.string_AI));

        // The launching intent must carry extras with a "point" string; the value is passed on to
        // both fragments.
        points = getIntent().getExtras().getString("point");

        initData();
        initFragment();
    }

    /**
     * Tab titles: index 0 is text-to-image and index 1 is image-to-image, matching the order the
     * fragments are added in initFragment.
     */
    private void initData() {
        mDataList = new ArrayList<>();
        mDataList.add(getString(R.string.string_text_to_image));
        mDataList.add(getString(R.string.string_image_to_image));
    }

    private void initFragment() {
        // The navigator's getCount reads mDataList, so initData must have run before this.
        initMagicIndicator();
        imageToImageFragment = ImageToImageFragment.newInstance(points, "");
        textToImageFragment = TextToImageFragment.newInstance(points, "");
        buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
        buider.add(textToImageFragment);
        buider.add(imageToImageFragment);
        BaseFragmentPagerAdapter adapter = buider.build(mDataList);
        // The limit equals the page count (2 here), so both fragments stay alive offscreen and
        // onClick never calls into a destroyed page when the tab changes.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        CommonNavigator mNavigator = new CommonNavigator(this);
        mNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated without a parent because CommonPagerTitleView takes the view as its
                // content below.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_ai_head_tab_layout, null);
                final TextView titleText = customLayout.findViewById(R.id.tv);
                titleText.setText(mDataList.get(index));
                //自定义标题布局
                commonPagerTitleView.setContentView(customLayout);

                //切换逻辑
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // This field is the only record of the current page that onClick consults.
                        indexPosition = index;
                        // The selected tab uses the theme colour at 17sp; onDeselected returns it
                        // to grey at 15sp.
                        titleText.setTextColor(ResourceUtil.getResourceColor(AIPicturesActivity.this));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_949494));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager is enough, because ViewPagerHelper.bind feeds page
                        // changes back to the navigator, which fires onSelected and updates
                        // indexPosition.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline has an exact 30dp width (MODE_EXACTLY) instead of spanning the
                // whole tab.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ResourceUtil.getResourceColor(AIPicturesActivity.this));
                indicator.setRoundRadius(1);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(mNavigator);
        // Links indicator and pager both ways: swipes move the tab highlight, and tab taps move
        // the pager through the click listener above.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pictures;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both toolbar buttons send a logged-out user to login; otherwise index 0 goes to the text
        // fragment and 1 to the image fragment. Any other index does nothing.
        if (id == R.id.ivload) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                if (indexPosition == 0) {
                    textToImageFragment.loadImage();
                } else if (indexPosition == 1) {
                    imageToImageFragment.loadImage();
                }
            }
        } else if (id == R.id.ivRight) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                if (indexPosition == 0) {
                    textToImageFragment.goPrint();
                } else if (indexPosition == 1) {
                    imageToImageFragment.goPrint();
                }
            }
        }
    }
}
