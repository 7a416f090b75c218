/*
 * Shows a paged list of bucks records in three tabs (all, available, failure) and lets the user
 * filter the current tab by a day range. initViews builds the year-month-day picker, fills the tab
 * titles, then wires a tab strip to a ViewPager that holds one BucksDetailsFragment per tab, each
 * created with its own type key. The selected tab index is kept in fragmentIndex. Picker changes
 * write that tab's start or end bound, and the confirm button passes both bounds to the matching
 * fragment's showDate, which reloads its list from page 1.
 */
package com.welvovio.module_setting.bucks;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;
import com.welvovio.module_setting.BR;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityBucksDetailsBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BucksDetailsActivity extends BaseMvvmActivity<ActivityBucksDetailsBinding, BucksDetailsViewModel> {

    /**
     * Built once in initViews by initDayPickerview and shown from the top bar's right image; the
     * same dialog serves all three tabs.
     */
    private TimePickerView pvDayTime;
    private BaseFragmentPagerAdapter.Buider buider;
    /**
     * Kept so the picker's confirm button can call showDate on the fragment that matches
     * fragmentIndex: index 0 is allFragment, 1 is availableFragment and 2 is failureFragment.
     */
    BucksDetailsFragment allFragment, availableFragment, failureFragment;
    private List<String> mDataList;
    /**
     * Assigned in the picker's custom layout callback, so they can only be used after
     * initDayPickerview has built the picker.
     */
    private TextView tvStart, tvDueDate;  //  开始时间  结束时间
    /**
     * Which bound the wheel is editing: 1 for the start date (the default) or 2 for the due date;
     * set by tapping the two labels in the dialog.
     */
    private int select = 1;
    /**
     * Each tab has its own start and end pair, so a range picked on one tab does not carry over to
     * another. An empty string means that bound has not been picked yet, and the confirm button
     * then does nothing.
     */
    private String allStart = "", allEnd = "", availableStart = "", availableEnd = "", failureStart = "", failureEnd = "";
    private int fragmentIndex = 0;  // 记录每一个tab值 筛选时使用

    @Override
    public void initViews() {
        super.initViews();
        viewModel.setTitle(getResources().getString(R.string.string_buy_bucks_details_title));
        // The picker opens on today's date, and it must exist before the right image can show it.
        initDayPickerview(new Date());
        setRightImg(R.mipmap.iv_bucks_screen);
        setRightImgPadding(10);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvDayTime.show();
            }
        });
        // initData must run first because the tab navigator and the pager adapter built in
        // initFragment both read mDataList.
        initData();
        initFragment();
    }

    private void initData() {
        mDataList = new ArrayList<>();
        mDataList.add(getString(R.string.string_buy_bucks_details_all));
        mDataList.add(getString(R.string.string_buy_bucks_details_available));
        mDataList.add(getString(R.string.string_buy_bucks_details_failure));
    }

    private void initFragment() {
        initMagicIndicator();
        buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
        // The string key passed to each fragment is its type filter for the points request: empty
        // for all, "0" for available and "1" for failure. The fragments are added in the same
        // order as the titles in mDataList.
        allFragment = BucksDetailsFragment.newInstance("");
        availableFragment = BucksDetailsFragment.newInstance("0");
        failureFragment = BucksDetailsFragment.newInstance("1");
        buider.add(allFragment);
        buider.add(availableFragment);
        buider.add(failureFragment);
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = buider.build(mDataList);
        // With the limit equal to the page count of three, every page stays created while another
        // is shown, so showDate can reach any fragment's binding.
        binding.viewPager.setOffscreenPageLimit(baseFragmentPagerAdapter.getCount());
        binding.viewPager.setAdapter(baseFragmentPagerAdapter);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own title layout, and the listener below keeps a reference
                // to that tab's TextView so it can restyle it.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_coupon_head_tab_layout, null);
                TextView titleText = inflate.findViewById(R.id.tv);
                String title = mDataList.get(index);//tab名字
                titleText.setText(title);
                commonPagerTitleView.setContentView(inflate);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The tab strip reports selection here, so fragmentIndex follows both taps
                        // and swipes. The picker reads it to decide which tab's bounds to edit and
                        // which fragment to refresh.
                        fragmentIndex = index;
                        titleText.setTextColor(ResourceUtil.getResourceColor(BucksDetailsActivity.this));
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
                        // Tapping a title moves the pager; ViewPagerHelper then feeds the page
                        // change back to the navigator, which calls onSelected.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected tab is marked only by the colour and size
                // change in onSelected.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding makes the tab strip follow the ViewPager's page scrolls and selections.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bucks_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    // 时间选择器
    private void initDayPickerview(Date date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        // The selection callback is empty because values are captured live in onTimeSelectChanged.
        // The wheels show only year, month and day, with empty unit labels, and open on the given
        // date.
        pvDayTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Each wheel change overwrites one bound of the current tab, so the position where
                // the wheel last rests is the value used. If fragmentIndex were outside 0 to 2,
                // only the label would change.
                if (select == 1) {
                    if (fragmentIndex == 0) {
                        // Appending midnight makes the start bound cover the whole day, in the
                        // yyyy-MM-dd 00:00:00 form sent with the request. The end bound below
                        // appends 23:59:59, so the chosen end day is included.
                        allStart = TimeUtil.simpleDateFormat("yyyy-MM-dd", date.getTime() + "") + " 00:00:00";
                    } else if (fragmentIndex == 1) {
                        availableStart = TimeUtil.simpleDateFormat("yyyy-MM-dd", date.getTime() + "") + " 00:00:00";
                    } else if (fragmentIndex == 2) {
                        failureStart = TimeUtil.simpleDateFormat("yyyy-MM-dd", date.getTime() + "") + " 00:00:00";
                    }
                    // The label uses a month-name display format that is separate from the value
                    // stored for the request.
                    tvStart.setText(TimeUtil.simpleDateFormat("MMM-dd-yyyy", date.getTime() + ""));
                } else {
                    if (fragmentIndex == 0) {
                        allEnd = TimeUtil.simpleDateFormat("yyyy-MM-dd", date.getTime() + "") + " 23:59:59";
                    } else if (fragmentIndex == 1) {
                        availableEnd = TimeUtil.simpleDateFormat("yyyy-MM-dd", date.getTime() + "") + " 23:59:59";
                    } else if (fragmentIndex == 2) {
                        failureEnd = TimeUtil.simpleDateFormat("yyyy-MM-dd", date.getTime() + "") + " 23:59:59";
                    }
                    tvDueDate.setText(TimeUtil.simpleDateFormat("MMM-dd-yyyy", date.getTime() + ""));
                }

            }
        }).setLayoutRes(R.layout.dialog_select_bucks_time_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ImageView mIvCancel = v.findViewById(R.id.iv_cancel);
                ImageView mIvSure = v.findViewById(R.id.iv_confirm);
                LinearLayout mLlContent = v.findViewById(R.id.ll_conetnt);
                tvStart = v.findViewById(R.id.tv_start_date);
                tvDueDate = v.findViewById(R.id.tv_due_date);
                // Setting a click listener makes the content area clickable, so taps inside it are
                // consumed there.
                mLlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                tvStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The highlighted border marks which label the wheel now edits.
                        tvStart.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_5bcd92));
                        tvDueDate.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
                        select = 1;
                    }
                });
                tvDueDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvStart.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
                        tvDueDate.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_5bcd92));
                        select = 2;
                    }
                });

                mIvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvDayTime.dismiss();
                    }
                });
                mIvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm only acts when both bounds of the current tab are set. Otherwise
                        // it returns and leaves the dialog open so the user can pick the missing
                        // date.
                        if (fragmentIndex == 0) {
                            if (TextUtils.isEmpty(allStart) || TextUtils.isEmpty(allEnd)) {
                                return;
                            }
                            allFragment.showDate(allStart,allEnd);
                        } else if (fragmentIndex == 1) {
                            if (TextUtils.isEmpty(availableStart) || TextUtils.isEmpty(availableEnd)) {
                                return;
                            }
                            availableFragment.showDate(availableStart,availableEnd);
                        } else if (fragmentIndex == 2) {
                            if (TextUtils.isEmpty(failureStart) || TextUtils.isEmpty(failureEnd)) {
                                return;
                            }
                            failureFragment.showDate(failureStart,failureEnd);
                        }
                        // The dialog is dismissed only after a fragment has been asked to reload
                        // with the range.
                        pvDayTime.dismiss();
                    }
                });
            }
        }).setDate(mCalendar).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "").build();
    }

}
