/*
 * Shows the order passed in the intent extra shoppingOrderBean as a one-row product list, with a
 * footer of three after-sale choices below it. initViews fills the list and decides from the order
 * status which choices appear. onClick opens the next after-sale step with the chosen type code
 * and closes this screen. The codes 0, 1 and 2 it passes match the ones
 * AfterSellNextViewModel.getAfterSellList uses to mark the selected type.
 */
package com.quanoza.module_shopping.aftersell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_util.ClickUtils;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityAfterSellOptionsBinding;
import com.quanoza.module_shopping.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

//售后申请项
public class AfterSellOptionsActivity extends BaseMvvmActivity<ActivityAfterSellOptionsBinding, AfterSellOptionsViewModel> implements View.OnClickListener {
    private List<ShoppingOrderBean> afterSellProductList;
    private RxAdapterAfterSellProduct rxAdapterAfterSellProduct;
    private ConstraintLayout clRetrunforRefund;
    private ConstraintLayout clRefundOnly;
    private ConstraintLayout clReplaceItem;
    /**
     * Set once in initViews from the intent and reused by onClick. It must be non-null, because
     * the status checks in initViews dereference it.
     */
    private ShoppingOrderBean shoppingOrderBean;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_after_sell_options;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        shoppingOrderBean = getIntent().getParcelableExtra("shoppingOrderBean");
        rxAdapterAfterSellProduct = new RxAdapterAfterSellProduct(R.layout.item_after_sell_select_product_layout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rxAdapterAfterSellProduct);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so the adapter can attach it as a footer. The three choice
        // rows live inside it, so they are looked up from it rather than from the activity
        // binding.
        @SuppressLint("InflateParams") View footerView = inflater.inflate(R.layout.layout_footer_after_sell_options, null);
        rxAdapterAfterSellProduct.addFooterView(footerView);
        clRetrunforRefund = footerView.findViewById(R.id.cl_return_for_refund);
        clRefundOnly = footerView.findViewById(R.id.cl_refund_only);
        clReplaceItem = footerView.findViewById(R.id.cl_replace_item);
        clRetrunforRefund.setOnClickListener(this);
        clRefundOnly.setOnClickListener(this);
        clReplaceItem.setOnClickListener(this);
        if (shoppingOrderBean != null) {
            afterSellProductList = new ArrayList<>();
            afterSellProductList.add(shoppingOrderBean);
            rxAdapterAfterSellProduct.setNewInstance(afterSellProductList);
        }
        // Status 2 or 3 shows return-for-refund and replace-item. These two rows are only ever
        // made visible here, so for other statuses they keep the visibility the footer layout
        // gives them.
        if (shoppingOrderBean.getStatus() == 2 || shoppingOrderBean.getStatus() == 3) {
            clRetrunforRefund.setVisibility(View.VISIBLE);
            clReplaceItem.setVisibility(View.VISIBLE);

        }
        // Refund-only is shown for status 1 and hidden for every other status; for example, status
        // 3 shows the other two rows and hides this one.
        if (shoppingOrderBean.getStatus() == 1) {
            clRefundOnly.setVisibility(View.VISIBLE);

        }else clRefundOnly.setVisibility(View.GONE);

    }


    @Override
    public void onClick(View view) {
        // Ignores a click that ClickUtils reports as a rapid repeat, so one tap does not open the
        // next screen twice.
        if (ClickUtils.isFastDoubleClick())
            return;
        if (view.getId() == R.id.cl_return_for_refund) {
            IntentUtils.afterSellNext(this, 1, shoppingOrderBean);
            // Finishing removes this screen from the back stack, so leaving the next step goes
            // back past it.
            finish();
        } else if (view.getId() == R.id.cl_refund_only) {
            IntentUtils.afterSellNext(this, 0, shoppingOrderBean);
            finish();

        } else if (view.getId() == R.id.cl_replace_item) {
            IntentUtils.afterSellNext(this, 2, shoppingOrderBean);
            finish();
        }
    }

}
