/*
 * Lists coupons page by page, filters them by type from a drop-down under the title, lets the user
 * claim a listed coupon, and lets them redeem a typed or pasted code. initViews builds the list,
 * both popups and the click handlers. It then asks CouponCenterViewModel for the first page and
 * observes its LiveData: list pages replace or extend the adapter, a moreLiveData post turns
 * load-more off, and claim and redeem results update a row or the redeem dialog. The type field is
 * shared by the filter popup, pull-to-refresh and load-more, so every later page request uses the
 * last chosen filter.
 */
package com.quanoza.module_shopping.coupon;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.ShopCouponBean;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.ClipboardUtils;
import com.lordefen.module_base.base_util.PixelUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_base.widget.PopupWindowManager;
import com.lordefen.module_base.widget.pop.EasyPopup;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityCouponCenterBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券中心
 */
public class CouponCenterActivity extends BaseMvvmActivity<ActivityCouponCenterBinding, CouponCenterViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Coupon type filter sent with each list request: empty asks for all coupons, otherwise "1",
     * "2" or "3" as set by the type popup; refresh and load-more reuse whatever value it holds.
     */
    private String type = "";
        /**
         * Drop-down that shows mTypeView below the title divider; built once in initTypePop and
         * reused on every title click.
         */
        private PopupWindowManager mTypePop;
        private View mTypeView;
        private EasyPopup mOperatePop;
        /**
         * Progress widget reused here as a message dialog for the redeem rules text, recreated on
         * each showExchangeRuleDialog call.
         */
        private CustomProgress mExchangeCp;
        /**
         * Both are repointed on every showExchangeDialog call; the exchange observers dismiss this
         * dialog and write into this hint view, so they always act on the most recently opened
         * dialog.
         */
        private AlertDialog exchangeCouponDialog;
        private TextView tvHint;

        private View emptyNcltView;
        /**
         * Adapter row of the last coupon whose claim was sent; the claim-success observer redraws
         * only this row.
         */
        private RxAdapterCouponItem rxAdapterCouponItem;
    private int clickPosition;
    private ShopCouponBean selectShopCouponBean;

        @Override
        public void initViews() {
        super.initViews();
        // The right icon opens the operate popup, and the arrow drawn at the right of the title,
        // with 10 px padding, marks the title as the trigger for the type filter.
        setRightImg(R.mipmap.shop_ic_more);
        Drawable drawable = getResources().getDrawable(R.mipmap.iv_coupon_pull_down);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tvTitle.setCompoundDrawablePadding(10);

        // The adapter must exist before the observers below deliver data, and both popups must
        // exist before initEvents wires the title and right-icon clicks to them.
        initCouponList();
        initTypePop();
        initOperatePop();
        initEvents();

        // First page with reQuery true, no type filter and an empty shop id; load-more is
        // re-enabled in case an earlier request had turned it off.
        viewModel.getCouponList(this, true, type, "");
        binding.smartRefreshLayout.setNoMoreData(false);
        viewModel.moreLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the arrival matters, not the string: the last request reached the final
                // page or failed, so load-more stays off until a refresh or filter change calls
                // setNoMoreData(false).
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });

        viewModel.shopCouponLiveData.observe(this, simpleEntry -> {
            if (simpleEntry != null) {
                List<ShopCouponBean> simpleList = simpleEntry.getValue();
                // Key true marks a first page (initial load, refresh or new filter) and replaces
                // the rows; false marks a load-more page and appends it. Example: picking the
                // category filter posts key true, so rows of other types vanish.
                if (simpleEntry.getKey()) {
                    rxAdapterCouponItem.setNewInstance(simpleList);
                } else {
                    rxAdapterCouponItem.addData(simpleList);
                }
            }
            // Both spinners are stopped on every delivery because the entry carries no record of
            // which gesture started the request.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });

        viewModel.exchangeCoupon.observe(this, new Observer<BaseModel>() {
            @Override
            public void onChanged(BaseModel baseModel) {
                // Success closes the current redeem dialog and hides any error left from an
                // earlier attempt.
                exchangeCouponDialog.dismiss();
                tvHint.setVisibility(View.GONE);
                ToastUtils.showLong(getString(R.string.string_exchange_success));
            }
        });

        viewModel.exchangeErrorMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The server's message is shown inside the dialog, which stays open so the user
                // can correct the code and try again.
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(s);
            }
        });

        viewModel.canTaskLiveData.observe(this, new Observer<BaseModel>() {
            @Override
            public void onChanged(BaseModel baseModel) {

                // The bean was already flagged selected at click time; redrawing the row at
                // clickPosition shows that state once the server accepts the claim.
                rxAdapterCouponItem.notifyItemChanged(clickPosition);
            }
        });

        }

    private void initCouponList() {
                binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
                rxAdapterCouponItem = new RxAdapterCouponItem(R.layout.rx_item_shop_coupon_list_layout);
                binding.couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.couponRecyclerView.setAdapter(rxAdapterCouponItem);
                // Starting from an empty list lets the empty view set below show until the first
                // page arrives.
                rxAdapterCouponItem.setNewInstance(new ArrayList<>());
                emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
                rxAdapterCouponItem.setEmptyView(emptyNcltView);
                rxAdapterCouponItem.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Only the claim button reacts, and a coupon whose select flag is already
                        // true is ignored, so repeated taps send no second request.
                        if (view.getId() == R.id.tv_claim_now) {
                            selectShopCouponBean = (ShopCouponBean) adapter.getData().get(position);
                            if (!selectShopCouponBean.isSelect()) {
                                clickPosition = position;
                                // The flag is set before the request is sent, which blocks repeat
                                // taps on the same coupon while the request is pending.
                                selectShopCouponBean.setSelect(true);
                                viewModel.canTaskLiveData(CouponCenterActivity.this, selectShopCouponBean.getId());
                            }
                        }
                    }
                });

        }


        @Override
        protected int initContentView(Bundle savedInstanceState) {
                return R.layout.activity_coupon_center;
            }

    @Override
    public void initEvents() {
        super.initEvents();
        // Opens the type filter under binding.viewLine, resetting its height to wrap content each
        // time.
        setOnTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTypePop != null) {
                    mTypePop.setPopupWindowHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    mTypePop.showPopupWindow(mTypeView, binding.viewLine);
                }
            }
        });
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the redeem-or-rules menu directly below the title divider.
                mOperatePop.showAsDropDown(binding.viewLine, 0, 0);
            }
        });
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


        private void initOperatePop() {
            // Background is dimmed to 0.4 and an outside touch closes the popup; each of its two
            // entries ignores a fast double tap, opens its dialog, then dismisses the popup.
            mOperatePop = EasyPopup.create()
                    .setContentView(this, R.layout.dialog_coupon_center_operate_pop)
                    .setAnimationStyle(R.style.dialog_style)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setOnViewListener(new EasyPopup.OnViewListener() {
                        @Override
                        public void initViews(View view, EasyPopup popup) {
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


        private void initTypePop() {
                // The popup content is inflated once, and its four entries all follow one order:
                // ignore a fast double tap, update the title and type, request page one with
                // reQuery true, re-enable load-more, then close the popup.
                mTypePop = new PopupWindowManager(R.style.popup_deploy_animStyle, PopupWindowManager.ShowStyle.UP, CouponCenterActivity.this, null);
                mTypeView = View.inflate(this, R.layout.dialog_coupon_center_type_pop, null);
                TextView tvCouponCenter = mTypeView.findViewById(R.id.tv_coupon_center);
                TextView tvGeneralVoucher = mTypeView.findViewById(R.id.tv_general_voucher);
                TextView tvCategoryVoucher = mTypeView.findViewById(R.id.tv_category_voucher);
                TextView tvProductVoucher = mTypeView.findViewById(R.id.tv_product_voucher);
                tvCouponCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        setAcTitle(getResources().getString(R.string.string_coupon_center));
                        // Empty type asks for coupons of every type and restores the default
                        // title.
                        type = "";
                        viewModel.getCouponList(CouponCenterActivity.this, true, type, "");
                        binding.smartRefreshLayout.setNoMoreData(false);
                        mTypePop.dismissPopupWindow();
                    }
                });
                tvGeneralVoucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Same steps as above with filter "1"; only the type value and the title
                        // differ among the three voucher entries.
                        type = "1";
                        viewModel.getCouponList(CouponCenterActivity.this, true, type, "");
                        binding.smartRefreshLayout.setNoMoreData(false);
                        setAcTitle(getResources().getString(R.string.string_general_voucher));
                        mTypePop.dismissPopupWindow();
                    }
                });
                tvCategoryVoucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        type = "2";
                        viewModel.getCouponList(CouponCenterActivity.this, true, type, "");
                        binding.smartRefreshLayout.setNoMoreData(false);
                        setAcTitle(getResources().getString(R.string.string_category_voucher));
                        mTypePop.dismissPopupWindow();
                    }
                });
                tvProductVoucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        type = "3";
                        viewModel.getCouponList(CouponCenterActivity.this, true, type, "");
                        binding.smartRefreshLayout.setNoMoreData(false);
                        setAcTitle(getResources().getString(R.string.string_product_voucher));
                        mTypePop.dismissPopupWindow();
                    }
                });


        }

        public void showExchangeRuleDialog() {
                // Shows the rules text with one button that simply closes the dialog.
                mExchangeCp = new CustomProgress(this);
                mExchangeCp.show(getString(com.lordefen.module_base.R.string.string_exchange_rule_hint),
                        getString(com.lordefen.module_base.R.string.string_rules_explanation),
                        getString(R.string.string_device_state_got_it), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mExchangeCp.dismiss();
                            }
                        }, true, null);


            }

        public void showExchangeDialog() {
                // A fresh dialog on each call; the previous one is no longer referenced, so the
                // exchange observers only reach this one.
                exchangeCouponDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
                Window window = exchangeCouponDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.dialog_style);
                window.setGravity(Gravity.CENTER);
                exchangeCouponDialog.setCanceledOnTouchOutside(true);
                exchangeCouponDialog.setCancelable(true);
                // Shown before the custom view is set: AlertDialog installs its own layout when
                // first shown, so replacing the window content afterwards keeps the custom layout.
                exchangeCouponDialog.show();
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
                View dialogExchangeView = inflater.inflate(R.layout.dialog_exchange_coupon_layout, null);
                TextView tvSure = (TextView) dialogExchangeView.findViewById(R.id.tv_custom_alert_dialog_ensure);/*确定*/
                TextView tv_custom_alert_dialog_cancel = (TextView) dialogExchangeView.findViewById(R.id.tv_custom_alert_dialog_cancel);/*取消*/
                tvHint = dialogExchangeView.findViewById(R.id.tv_hint_code);
                TextView tvPasteCode = (TextView) dialogExchangeView.findViewById(R.id.tv_paste_coupon_code);/*粘贴优惠卷code*/
                InputViewNull tvEdit = (InputViewNull) dialogExchangeView.findViewById(R.id.ed_dialog_code);
                tvPasteCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // String.valueOf turns a missing clipboard value into the text "null",
                        // which the check below rejects, along with any clip that contains those
                        // letters; surrounding spaces are trimmed before the code fills the input.
                        String code = String.valueOf(ClipboardUtils.getText(CouponCenterActivity.this)).trim();
                        if (TextUtils.isEmpty(code) || code.contains("null")) {
                            ToastUtils.showLong("null");
                        } else {
                            tvEdit.setInputString(code);
                        }
                    }
                });
                /*点击取消*/
                tv_custom_alert_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exchangeCouponDialog.dismiss();
                    }
                });
                /*点击确定，提交code*/
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Empty input only shows a prompt; otherwise the code is sent and the
                        // outcome returns through the exchangeCoupon or exchangeErrorMsg
                        // observers.
                        if (TextUtils.isEmpty(tvEdit.getInputString())) {
                            ToastUtils.showLong(getResources().getString(R.string.string_please_input));
                        } else {
                            viewModel.exchangeCoupon(CouponCenterActivity.this, tvEdit.getInputString());
                        }
                    }
                });
                // AlertDialog blocks the soft keyboard when its own layout has no text field;
                // clearing these flags lets the custom input take focus and raise the keyboard.
                if (exchangeCouponDialog.getWindow() != null) {
                    exchangeCouponDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
                // Dialog width is 75% of the screen: on a 1080 px wide screen, (int)(1080 * 0.75)
                // gives 810 px, and the height wraps the content.
                int widthOfScreen = PixelUtils.getScreenWidth(this);
                exchangeCouponDialog.getWindow().setLayout((int) (widthOfScreen * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
                exchangeCouponDialog.getWindow().setContentView(dialogExchangeView);
                exchangeCouponDialog.show();
            }
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page one with the current filter and re-enables
                // load-more.
                viewModel.getCouponList(this, true, type, "");
                binding.smartRefreshLayout.setNoMoreData(false);
            }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // reQuery false makes the repository advance its page counter by one, and the
                // observer appends the returned rows.
                viewModel.getCouponList(this, false, type, "");
            }
    }
