/*
 * Shows the user's coupons as three swipeable tabs, each a MyCouponFragment that gets its tab
 * index as a type string, with a custom title strip bound to the pager. A top-right icon opens a
 * drop-down menu that offers either redeeming a coupon code or reading the exchange rules. The
 * code dialog sends the entered text to the view model. Two observers on the view model then
 * either close the dialog with a success toast or show the server's error inside it. initViews
 * must fill the titles before the pager and indicator read them.
 */
package com.welvovio.module_setting.coupon;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.ClipboardUtils;
import com.lordefen.module_base.base_util.PixelUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_base.widget.pop.EasyPopup;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityMyCouponBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyCouponActivity extends BaseMvvmActivity<ActivityMyCouponBinding, MyCouponViewModel> {

    /**
     * Collects one fragment per tab title in initFragment, then builds the pager adapter.
     */
    private BaseFragmentPagerAdapter.Buider buider;
    /**
     * Tab titles in display order; their positions become the fragment types "0", "1" and "2" and
     * set the tab count.
     */
    private List<String> mDataList;

    //操作
    private EasyPopup mOperatePop;

    //兑换规则
    private CustomProgress mExchangeCp;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Order matters: initData must fill mDataList before initFragment, because the indicator and
     * the pager both read it. The popup is built here, before the right icon can be tapped.
     */
    @Override
    public void initViews() {
        super.initViews();
        initData();
        initFragment();
        initOperatePop();
        viewModel.setTitle(getResources().getString(R.string.string_my_coupon));

        // This is the success path of the redemption request sent from the code dialog.
        viewModel.exchangeCoupon.observe(this, new Observer<BaseModel>() {
            @Override
            public void onChanged(BaseModel baseModel) {
                // Only showExchangeDialog submits a code, so the dialog and tvHint exist here.
                exchangeCouponDialog.dismiss();
                tvHint.setVisibility(View.GONE);
                ToastUtils.showLong(getString(R.string.string_exchange_success));
            }
        });

        viewModel.exchangeErrorMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The server's reason shows in the latest dialog, which stays open.
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(s);
            }
        });
    }

    /**
     * Fills the three tab titles shared by the indicator and the pager.
     */
    private void initData() {
        mDataList = new ArrayList<>();
        mDataList.add(getString(R.string.string_lmmediate_use));
        mDataList.add(getString(R.string.string_expiring_soon));
        mDataList.add(getString(R.string.string_history_records));
        // The right icon opens the operate popup, so it is made visible here, with its art.
        setRightImg(R.mipmap.setting_ic_coupon_more);
    }

    @Override
    public void initEvents() {
        super.initEvents();
        // Opens the operate menu directly under the view line, with no offset.
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOperatePop.showAsDropDown(binding.viewLine, 0, 0);
            }
        });
    }

    /**
     * Builds the drop-down menu once and reuses it. It takes focus, closes on an outside touch and
     * dims what is behind it to 0.4.
     */
    private void initOperatePop() {
        mOperatePop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_coupon_center_operate_pop)
                .setAnimationStyle(R.style.dialog_style)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        // Each menu entry drops taps that come too fast, opens its dialog and then
                        // closes the menu.
                        view.findViewById(R.id.tv_redeem_voucher).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastDoubleClick()) {
                                    return;
                                }
                                showExchangeDialog();
                                popup.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_rules_explanation).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastDoubleClick()) {
                                    return;
                                }
                                showExchangeRuleDialog();
                                popup.dismiss();
                            }
                        });
                    }
                })
                .apply();
    }

    //兑换码
    private AlertDialog exchangeCouponDialog;
    private TextView tvHint;

    /**
     * Creates a fresh dialog on every call and points exchangeCouponDialog and tvHint at it, so
     * the view model observers always act on the newest dialog.
     */
    public void showExchangeDialog() {

        exchangeCouponDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window dialogWindow = exchangeCouponDialog.getWindow();
        // A transparent window background lets the inflated layout supply its own shape.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.dialog_style);
        dialogWindow.setGravity(Gravity.CENTER);
        exchangeCouponDialog.setCanceledOnTouchOutside(true);
        exchangeCouponDialog.setCancelable(true);
        // The dialog is shown before its content is set. AlertDialog installs its own layout when
        // first shown, so window content set afterwards replaces that layout instead of being
        // overwritten by it.
        exchangeCouponDialog.show();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the window takes it directly as its content further
        // down.
        View dialogView = inflater.inflate(R.layout.dialog_exchange_coupon_layout, null);
        TextView tvEnsure = dialogView.findViewById(R.id.tv_custom_alert_dialog_ensure);
        TextView tvCancel = dialogView.findViewById(R.id.tv_custom_alert_dialog_cancel);
        tvHint = dialogView.findViewById(R.id.tv_hint_code);
        TextView tvPaste = dialogView.findViewById(R.id.tv_paste_coupon_code);
        InputViewNull tvEdit = dialogView.findViewById(R.id.ed_dialog_code);
        tvPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // String.valueOf turns a null reference into the text "null", so the check below
                // rejects that case as well as empty text.
                String clipboard = String.valueOf(ClipboardUtils.getText(MyCouponActivity.this));
                clipboard = clipboard.trim();
                // Any text that contains "null" anywhere is refused with a toast instead of being
                // pasted.
                if (TextUtils.isEmpty(clipboard) || clipboard.contains("null")) {
                    ToastUtils.showLong("null");
                } else {
                    tvEdit.setInputString(clipboard);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; no request is sent.
                exchangeCouponDialog.dismiss();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // An empty field stops here with a prompt, and the dialog stays open.
                if (TextUtils.isEmpty(tvEdit.getInputString())) {
                    ToastUtils.showLong(getResources().getString(R.string.string_please_input));
                    return;
                }
                // The result comes back through the exchangeCoupon or exchangeErrorMsg observers
                // registered in initViews.
                viewModel.exchangeCoupon(MyCouponActivity.this, tvEdit.getInputString());
            }
        });
        // Clearing these flags lets the window take focus and raise the soft keyboard for the code
        // field. AlertDialog blocks the keyboard when it finds no input view in its own content.
        if (exchangeCouponDialog.getWindow() != null) {
            exchangeCouponDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // The width is three quarters of the screen, truncated: a 1080 px screen gives 810 px. The
        // height follows the content.
        int screenWidth = PixelUtils.getScreenWidth(this);
        exchangeCouponDialog.getWindow().setLayout((int) (screenWidth * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);

        exchangeCouponDialog.getWindow().setContentView(dialogView);
        exchangeCouponDialog.show();
    }


    /**
     * Builds a new rules dialog on each call; its single button closes it.
     */
    public void showExchangeRuleDialog() {
        mExchangeCp = new CustomProgress(this);
        mExchangeCp.show(getString(com.lordefen.module_base.R.string.string_exchange_rule_hint), getString(com.lordefen.module_base.R.string.string_rules_explanation), getString(R.string.string_device_state_got_it), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExchangeCp.dismiss();
            }
        }, true, null);
    }

    /**
     * Adds one fragment per title, typed by its index as a string, so the tabs map to types "0",
     * "1" and "2".
     */
    private void initFragment() {
        initMagicIndicator();
        buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
        for (int i = 0; i < mDataList.size(); i++) {
            buider.add(MyCouponFragment.newInstance(i + ""));
        }
        BaseFragmentPagerAdapter adapter = buider.build(mDataList);
        // An offscreen limit equal to the page count keeps every tab's fragment alive, so
        // switching tabs does not rebuild their lists or restart their loads.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * Builds the title strip from mDataList with custom tab views, then links it to the pager so
     * swipes and taps stay in step.
     */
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
                // Each tab inflates its own layout. titleText is captured so the listener below
                // can restyle that tab.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_coupon_head_tab_layout, null);
                final TextView titleText = customLayout.findViewById(R.id.tv);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {

                        // The selected tab uses the ResourceUtil color at 17sp; deselected tabs
                        // fall back to grey at 15sp.
                        titleText.setTextColor(ResourceUtil.getResourceColor(MyCouponActivity.this));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_949494));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                    }

                    // Scroll progress is ignored; the style changes only when a tab is selected or
                    // deselected.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to that tab.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles, so the selection shows only
                // through the title styling.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's page events to the indicator, so the title styles
        // follow swipes as well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
