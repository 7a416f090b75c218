/*
 * Shows one after-sale request, loaded by the id passed in the intent. It builds a status timeline
 * in a RecyclerView whose header holds the order summary, the product row, the return address and
 * the return-shipment form. Three view-model LiveData streams drive the screen. The details stream
 * builds everything, the tracking-number stream switches the form to its read-only state, and the
 * cancel stream broadcasts a refresh and closes the activity. The submit observer and the click
 * handler use header views that exist only after a details emission has run showDatails. The
 * chosen carrier code in expressageCode is shared by the picker dialog, the submit check and the
 * read-only display.
 */
package com.quanoza.module_shopping.aftersell;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.ClipboardUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.InputViewNull;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityAfterSellDetailsBinding;
import com.quanoza.module_shopping.utils.CoinUtils;
import com.quanoza.module_shopping.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the single click listener for every tappable header view, dispatching on view id.
 */
public class AfterSellDetailsActivity extends BaseMvvmActivity<ActivityAfterSellDetailsBinding, AfterSellDetailsViewModel> implements View.OnClickListener {

    /**
     * Read once from the intent and passed unchanged to getAfterSaleDetails; getStringExtra yields
     * null when the extra is absent.
     */
    private String afterSellInfoId;
    /**
     * Null until the first non-null details emission; the service-chat and edit branches of
     * onClick check it before use.
     */
    private AfterSellDetailsInfo afterSellInfo;
    private RxAdapterAfterSellTimer rxAdapterAfterSellTimer;
    private RxAdapterAfterSellDetailsProduct rxAdapterAfterSellListProduct;
    /**
     * References into the inflated header view, reassigned every time a details emission rebuilds
     * the header.
     */
    private TextView tvOrderNum;
    private TextView tvLogisticsNo;
    private InputViewNull inputLogisticsNo;
    private LinearLayout llSubmitContent;
    private ImageView ivEdit;
    private TextView tvSubmit;
    private LinearLayout llSubmit;
    /**
     * Carrier chosen for the return shipment; an empty string means none has been picked, and
     * submit refuses to send in that case.
     */
    private String expressageCode = "";
    /**
     * Icon inside the header's form; only showExpressage updates it, the picker dialog does not.
     */
    private ImageView ivSelectExpressage;
    private LinearLayout llExpressage;
    private ImageView ivExpressage;
    private TextView tvExpressage;
    private RelativeLayout rlReturnAddress;
    private TextView tvReturnAddress;
    private ImageView ivReturnAddress;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_after_sell_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The loading state is cleared in the details observer through showSuccess.
        showLoading(binding.root);
        afterSellInfoId = getIntent().getStringExtra("afterSellInfoId");
        viewModel.getAfterSaleDetails(afterSellInfoId);
        viewModel.afterSaleInfoLiveData.observe(this, new Observer<AfterSellDetailsInfo>() {
            @Override
            public void onChanged(AfterSellDetailsInfo afterSellDetailsInfo) {
                // showSuccess runs even when null arrives, so the loading state always ends; a
                // null value leaves the list empty.
                showSuccess();
                if (afterSellDetailsInfo != null) {
                    showDatails(afterSellDetailsInfo);
                }
            }
        });
        viewModel.submitNoLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Switches the form from input mode to read-only mode once the view model reports
                // the submitted tracking number.
                llSubmit.setVisibility(View.GONE);
                llSubmitContent.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.GONE);
                tvLogisticsNo.setText(s);
                // The submit branch of onClick only sends a request when expressageCode is
                // non-empty; a code outside the five known ones leaves both icons unchanged.
                showExpressage(expressageCode);
                tvExpressage.setVisibility(View.GONE);
                ivExpressage.setVisibility(View.VISIBLE);

            }
        });
        viewModel.cancelLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Posts null on the "aftersale_refresh" key so observers of that key can reload;
                // the value itself carries nothing.
                LiveDataBus.get().with("aftersale_refresh").postValue(null);
                finish();
            }
        });
    }

    /**
     * Maps five exact, case-sensitive codes to bundled icons for both carrier image views; for
     * example "UPS" matches no branch, so both icons keep their previous image.
     */
    public void showExpressage(String carrierCode) {
        if (carrierCode.equals("ups")) {
            GlideUtil.getInstance().loadImage(ivSelectExpressage, R.mipmap.iv_shipping_ups);
            GlideUtil.getInstance().loadImage(ivExpressage, R.mipmap.iv_shipping_ups);
        } else if (carrierCode.equals("usps")) {
            GlideUtil.getInstance().loadImage(ivSelectExpressage, R.mipmap.iv_shipping_usps);
            GlideUtil.getInstance().loadImage(ivExpressage, R.mipmap.iv_shipping_usps);
        } else if (carrierCode.equals("fedex")) {
            GlideUtil.getInstance().loadImage(ivSelectExpressage, R.mipmap.iv_shipping_fedex);
            GlideUtil.getInstance().loadImage(ivExpressage, R.mipmap.iv_shipping_fedex);
        } else if (carrierCode.equals("dhl")) {
            GlideUtil.getInstance().loadImage(ivSelectExpressage, R.mipmap.iv_shipping_dhl);
            GlideUtil.getInstance().loadImage(ivExpressage, R.mipmap.iv_shipping_dhl);
        } else if (carrierCode.equals("other")) {
            GlideUtil.getInstance().loadImage(ivSelectExpressage, R.mipmap.iv_shipping_other);
            GlideUtil.getInstance().loadImage(ivExpressage, R.mipmap.iv_shipping_other);
        }
    }

    /**
     * Every emission builds a fresh adapter and header, so repeated emissions replace the screen
     * rather than append to it.
     */
    private void showDatails(AfterSellDetailsInfo afterSellDetailsInfo) {
        this.afterSellInfo = afterSellDetailsInfo;
        // The adapter must exist before addFooterView, which attaches its header to it and fills
        // its data.
        rxAdapterAfterSellTimer = new RxAdapterAfterSellTimer(R.layout.item_after_sell_timer_layout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rxAdapterAfterSellTimer);
        addFooterView();
    }

    private void addFooterView() {
        LayoutInflater inflaterHeader = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewFooter = inflaterHeader.inflate(R.layout.layout_footer_after_sell_timer_datails_view, null);
        // Added as the adapter's header, so this view is drawn above the timeline rows rather than
        // below them.
        rxAdapterAfterSellTimer.addHeaderView(viewFooter);
        LinearLayout llSalesReturn = viewFooter.findViewById(R.id.ll_sales_return);
        LinearLayout llOrderDetails = viewFooter.findViewById(R.id.ll_order_details);
        llSubmit = viewFooter.findViewById(R.id.ll_submit);
        llSubmitContent = viewFooter.findViewById(R.id.ll_submit_content);
        TextView tvTotal = viewFooter.findViewById(R.id.tv_total);
        tvTotal.setTextColor(ResourceUtil.getResourceColor(this));
        tvOrderNum = viewFooter.findViewById(R.id.tv_order_number);
        ImageView ivOrderCopy = viewFooter.findViewById(R.id.iv_order_number_copy);
        TextView tvApplicationDate = viewFooter.findViewById(R.id.tv_application_date);
        tvLogisticsNo = viewFooter.findViewById(R.id.tv_logisticsNo);
        inputLogisticsNo = viewFooter.findViewById(R.id.input_logisticsNo);
        ImageView ivService = viewFooter.findViewById(R.id.iv_service);
        tvSubmit = viewFooter.findViewById(R.id.tv_submit);
        ivEdit = viewFooter.findViewById(R.id.iv_edit);
        llExpressage = viewFooter.findViewById(R.id.ll_expressage);
        ivExpressage = viewFooter.findViewById(R.id.iv_expressage);
        tvExpressage = viewFooter.findViewById(R.id.tv_expressage);
        ivSelectExpressage = viewFooter.findViewById(R.id.iv_select_expressage);
        llExpressage.setOnClickListener(this);
        ivOrderCopy.setOnClickListener(this);
        ivService.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlReturnAddress = viewFooter.findViewById(R.id.rl_return_address);
        tvReturnAddress = viewFooter.findViewById(R.id.tv_return_address);
        ivReturnAddress = viewFooter.findViewById(R.id.iv_return_address_copy);
        ivReturnAddress.setOnClickListener(this);
        RecyclerView recyclerView = viewFooter.findViewById(R.id.recyclerView);
        // The product list is a single-item list holding the details object itself.
        List<AfterSellDetailsInfo> list = new ArrayList<>();
        list.add(afterSellInfo);
        rxAdapterAfterSellListProduct = new RxAdapterAfterSellDetailsProduct(R.layout.item_after_sell_details_product_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(AfterSellDetailsActivity.this));
        recyclerView.setAdapter(rxAdapterAfterSellListProduct);
        rxAdapterAfterSellListProduct.setNewInstance(list);
        if (afterSellInfo != null) {
            // Undo is offered only while status is 0 or 1; for example status 2 or 3 adds no
            // right-hand button.
            if (afterSellInfo.getStatus() == 0 || afterSellInfo.getStatus() == 1) {
                //添加取消按钮
                setRightText("" + getString(R.string.string_undo));
                setOnRightTvClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelOrder(afterSellInfo.getId());
                    }
                });
            }
            // payPrice is turned into its decimal string before formatting; for example 1999 is
            // passed as "1999".
            tvTotal.setText(CoinUtils.CentsToDollars(afterSellInfo.getPayPrice() + ""));
            tvOrderNum.setText(afterSellInfo.getOrderNo());
            tvApplicationDate.setText(afterSellInfo.getApplyTime());
            // The return-address row is hidden when the address is null or empty.
            if (TextUtils.isEmpty(afterSellInfo.getWarehouseAddress())) {
                rlReturnAddress.setVisibility(View.GONE);
            } else {
                rlReturnAddress.setVisibility(View.VISIBLE);
                tvReturnAddress.setText(afterSellInfo.getWarehouseAddress());
            }
            // The title depends on type 0, 1 or 2; any other type leaves the title unchanged.
            if (afterSellInfo.getType() == 1) {
                setAcTitle("“" + getString(R.string.string_after_return_for_refund) + "”" + " " + getString(R.string.string_after_sell_type_details));
            } else if (afterSellInfo.getType() == 0) {
                setAcTitle("“" + getString(R.string.string_after_refund_only) + "”" + " " + getString(R.string.string_after_sell_type_details));
            } else if (afterSellInfo.getType() == 2) {
                setAcTitle("“" + getString(R.string.string_after_replace_item) + "”" + " " + getString(R.string.string_after_sell_type_details));
            }
            // Timeline rows in display order; the log-based rows come from AfterTimerUtils, and
            // the final completion row is built directly.
            List<AfterTimerBean> mData = new ArrayList<>();
            if (afterSellInfo.getType() == 0) {
                // A type-0 request with an empty log list gets no timeline rows at all, so only
                // the header shows.
                if (afterSellInfo.getShopAfterSaleLogVoList().size() > 0) {
                    mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_application_submitted), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                    mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_merchant_reviewing), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                    // The completion row differs between the two branches only in its first flag,
                    // which is true only when status is 3.
                    if (afterSellInfo.getStatus() == 3) {
                        //退款完成
                        mData.add(new AfterTimerBean(true, false, true, getString(R.string.string_refund_completed), afterSellInfo.getFinishTime(), false, afterSellInfo.getStatus()));
                    } else {
                        //退款完成
                        mData.add(new AfterTimerBean(false, false, true, getString(R.string.string_refund_completed), afterSellInfo.getFinishTime(), false, afterSellInfo.getStatus()));

                    }
                }
                // Refund-only requests never show the return-shipment section.
                llSalesReturn.setVisibility(View.GONE);
            } else if (afterSellInfo.getType() == 1) {
                // Type 1 gives four log-based steps plus the completion row, five rows in all.
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_application_submitted), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_merchant_reviewing), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_item_returned), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_return_received), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                if (afterSellInfo.getStatus() == 3) {
                    //退款完成
                    mData.add(new AfterTimerBean(true, false, true, getString(R.string.string_refund_completed), afterSellInfo.getFinishTime(), false, afterSellInfo.getStatus()));
                } else {
                    //退款完成
                    mData.add(new AfterTimerBean(false, false, true, getString(R.string.string_refund_completed), afterSellInfo.getFinishTime(), false, afterSellInfo.getStatus()));

                }
                // The return section is shown only at status 2; for other statuses it keeps the
                // visibility set in the layout.
                if (afterSellInfo.getStatus() == 2) {
                    llSalesReturn.setVisibility(View.VISIBLE);
                    // With no stored tracking number the form opens in input mode; otherwise it
                    // opens in read-only mode.
                    if (TextUtils.isEmpty(afterSellInfo.getReturnLogisticsNo())) {
                        llSubmitContent.setVisibility(View.GONE);
                        llSubmit.setVisibility(View.VISIBLE);
                        ivEdit.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.VISIBLE);
                    } else {
                        llSubmitContent.setVisibility(View.VISIBLE);
                        llSubmit.setVisibility(View.GONE);
                        ivEdit.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.GONE);
                        // When returnLogistics is null, the read-only row keeps the layout's
                        // default number text and carrier views.
                        if (afterSellInfo.getReturnLogistics() != null) {
                            if (!TextUtils.isEmpty(afterSellInfo.getReturnLogistics().getCarrierCode())) {
                                showExpressage(afterSellInfo.getReturnLogistics().getCarrierCode());
                                // Storing the code lets a later edit and resubmit keep this
                                // carrier unless another is picked.
                                expressageCode = afterSellInfo.getReturnLogistics().getCarrierCode();
                                tvExpressage.setVisibility(View.GONE);
                                ivExpressage.setVisibility(View.VISIBLE);
                            } else {
                                // An empty code shows the text placeholder instead of an icon and
                                // forces a pick before the next submit.
                                expressageCode = "";
                                tvExpressage.setVisibility(View.VISIBLE);
                                ivExpressage.setVisibility(View.GONE);
                            }
                            tvLogisticsNo.setText(afterSellInfo.getReturnLogistics().getTrackingNumber());
                        }
                    }
                }
            } else if (afterSellInfo.getType() == 2) {
                //换新商品-新商品发货
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_application_submitted), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                // Type 2 adds a new-item shipping step, giving five log-based steps plus the
                // completion row, six rows in all.
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_merchant_reviewing), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_item_returned), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_return_received), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                mData.add(AfterTimerUtils.creationAfterItem(this, getString(R.string.string_new_item_shipping), afterSellInfo, afterSellInfo.getShopAfterSaleLogVoList()));
                if (afterSellInfo.getStatus() == 3) {
                    //退款完成
                    mData.add(new AfterTimerBean(true, false, true, getString(R.string.string_refund_completed), afterSellInfo.getFinishTime(), false, afterSellInfo.getStatus()));
                } else {
                    //退款完成
                    mData.add(new AfterTimerBean(false, false, true, getString(R.string.string_refund_completed), afterSellInfo.getFinishTime(), false, afterSellInfo.getStatus()));

                }
                // Same return-section handling as type 1.
                if (afterSellInfo.getStatus() == 2) {
                    llSalesReturn.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(afterSellInfo.getReturnLogisticsNo())) {
                        llSubmitContent.setVisibility(View.GONE);
                        llSubmit.setVisibility(View.VISIBLE);
                        ivEdit.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.VISIBLE);
                    } else {
                        llSubmitContent.setVisibility(View.VISIBLE);
                        llSubmit.setVisibility(View.GONE);
                        ivEdit.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.GONE);
                        if (afterSellInfo.getReturnLogistics() != null) {
                            if (!TextUtils.isEmpty(afterSellInfo.getReturnLogistics().getCarrierCode())) {
                                showExpressage(afterSellInfo.getReturnLogistics().getCarrierCode());
                                expressageCode = afterSellInfo.getReturnLogistics().getCarrierCode();
                                tvExpressage.setVisibility(View.GONE);
                                ivExpressage.setVisibility(View.VISIBLE);
                            } else {
                                expressageCode = "";
                                tvExpressage.setVisibility(View.VISIBLE);
                                ivExpressage.setVisibility(View.GONE);
                            }
                            tvLogisticsNo.setText(afterSellInfo.getReturnLogistics().getTrackingNumber());
                        }
                    }
                }
            }
            // The timeline data is set in one call after every row has been built.
            rxAdapterAfterSellTimer.setNewInstance(mData);
        }
    }

    /**
     * Asks for confirmation first; either button dismisses the dialog, and the activity closes
     * only when cancelLiveData emits in initViews.
     */
    private void cancelOrder(String id) {
        CustomProgress cancelOrder = new CustomProgress(this);
        cancelOrder.show(getString(R.string.string_cancel_aftersell_dialig_hint), getString(R.string.cancel), getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel request is started before the dialog is dismissed.
                viewModel.cancelOrder(AfterSellDetailsActivity.this, id);
                cancelOrder.dismiss();
            }
        }, true, null);
    }

    @Override
    public void onClick(View view) {
        // The double-tap guard applies to every tappable view handled here.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.iv_order_number_copy) {
            ClipboardUtils.copyText(tvOrderNum.getText().toString(), this);
        } else if (view.getId() == R.id.iv_service) {
            //联系客服
            if (afterSellInfo != null) {
                IntentUtils.goSeviceChat(this, 4, null, null, null, afterSellInfo);
            }

        } else if (view.getId() == R.id.tv_submit) {
            // The tracking number is checked before the carrier, so when both are missing only the
            // input prompt appears.
            if (TextUtils.isEmpty(inputLogisticsNo.getInputString())) {
                ToastUtils.showLong(getString(R.string.string_please_input));
                return;
            }
            if (TextUtils.isEmpty(expressageCode)) {
                ToastUtils.showLong(getString(R.string.string_carrier_null_hint));
                // After the hint, the picker opens at once with an empty code.
                showExpressageType("");
                return;
            }
            // Sends the id, tracking number and carrier; the result comes back through
            // submitNoLiveData.
            viewModel.returnLogisticsNo(this, afterSellInfo.getId(), inputLogisticsNo.getInputString(), expressageCode);
        } else if (view.getId() == R.id.iv_edit) {
            // Editing returns the form to input mode with the submit button.
            llSubmit.setVisibility(View.VISIBLE);
            llSubmitContent.setVisibility(View.GONE);
            ivEdit.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
            // Prefers the displayed number, which the submit observer may have updated, over the
            // tracking number stored in the loaded details.
            if (!TextUtils.isEmpty(tvLogisticsNo.getText().toString())) {
                inputLogisticsNo.setInputString(tvLogisticsNo.getText().toString());
            } else {
                if (afterSellInfo != null && afterSellInfo.getReturnLogistics() != null) {
                    if (!TextUtils.isEmpty(afterSellInfo.getReturnLogistics().getTrackingNumber())) {
                        inputLogisticsNo.setInputString(afterSellInfo.getReturnLogistics().getTrackingNumber());
                    }
                }
            }
        } else if (view.getId() == R.id.iv_return_address_copy) {
            ClipboardUtils.copyText(tvReturnAddress.getText().toString(), this);
        } else if (view.getId() == R.id.ll_expressage) {
            showExpressageType(expressageCode);
        }
    }

    /**
     * Bottom-sheet carrier picker; the parameter shadows the field and seeds the list built by
     * getExpressage.
     */
    private void showExpressageType(String expressageCode) {
        AlertDialog selectDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = selectDialog.getWindow();
        // A transparent background with bottom gravity makes the dialog look like a sheet rising
        // from the screen edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setCancelable(true);
        // The dialog is shown before its content is set; setContentView on the window later
        // replaces what AlertDialog created.
        selectDialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_show_select_expressage_layout, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RxAdapterExpressage rxAdapterExpressage = new RxAdapterExpressage(R.layout.item_select_expressage_layout);
        recyclerView.setAdapter(rxAdapterExpressage);
        // The list comes from the view model, built from the code passed in.
        rxAdapterExpressage.setNewInstance(viewModel.getExpressage(expressageCode));
        rxAdapterExpressage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ExpressageBean expressageBean = (ExpressageBean) baseQuickAdapter.getData().get(i);
                // Qualifying with the outer instance is needed because the method parameter of the
                // same name shadows the field.
                AfterSellDetailsActivity.this.expressageCode = expressageBean.getCode();
                // Only the read-only icon gets the picked carrier's image; ivSelectExpressage is
                // updated only by showExpressage.
                GlideUtil.getInstance().loadImage(ivExpressage, expressageBean.getExpressageUrl());
                ivExpressage.setVisibility(View.VISIBLE);
                tvExpressage.setVisibility(View.GONE);
                selectDialog.dismiss();
            }
        });
        if (selectDialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and the input method.
            selectDialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Width matches the screen and height wraps the carrier list.
        selectDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//宽度持平
        selectDialog.getWindow().setContentView(dialogView);
        // Shown again after the content view is replaced.
        selectDialog.show();
    }
}
