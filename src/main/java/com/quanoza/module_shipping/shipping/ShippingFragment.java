/*
 * Shipping home screen registered with ARouter: it handles clicks on the balance, recharge,
 * create-label and view-all controls and shows recent orders from ShippingViewModel in a list.
 * initViews builds the order adapter, observes ordersLiveData, requests the data and then attaches
 * the row click handler. Every navigation goes through IntentUtils.
 */
package com.quanoza.module_shipping.shipping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.databinding.FragmentShippingBinding;
import com.quanoza.module_shipping.utils.IntentUtils;

import java.util.List;

/**
 * @Description: 货运界面
 */
@Route(path = RouterActivityPath.Shipping.PAGER_SHIPPING_FRAGMENT)
public class ShippingFragment extends BaseMvvmFragment<FragmentShippingBinding, ShippingViewModel> implements View.OnClickListener {
    private RxAdapterShipOrder rxAdapterShipOrder;

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shipping;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();


        // All four controls share this fragment as their listener; onClick tells them apart by
        // view id.
        binding.clBalance.setOnClickListener(this);
        binding.tvGoRecharge.setOnClickListener(this);
        binding.llCreateShippingLabel.setOnClickListener(this);
        binding.tvViewAll.setOnClickListener(this);

        rxAdapterShipOrder = new RxAdapterShipOrder(R.layout.rx_item_shipping_order);
        binding.orderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.orderRv.setAdapter(rxAdapterShipOrder);

        viewModel.ordersLiveData.observe(this, new Observer<List<OrdersBean>>() {
            @Override
            public void onChanged(List<OrdersBean> ordersBeans) {
                // Replaces the list with the posted one each time the LiveData changes, tied to
                // this fragment's lifecycle.
                rxAdapterShipOrder.setNewInstance(ordersBeans);
            }
        });
        viewModel.getOrderData(getActivity());

        // Every row leads to the same order details call; the tapped position is not passed on.
        rxAdapterShipOrder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                IntentUtils.goOrdersDetail(getActivity());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ids are checked in turn, and an id matching none of the four does nothing. Balance and
        // recharge pass null, while the other two pass the context or the activity.
        if (view.getId() == R.id.cl_balance) {//货运钱包余额
            IntentUtils.goBalance(null);
        } else if (view.getId() == R.id.tv_go_recharge) {//充值
            IntentUtils.goRecharge(null);
        } else if (view.getId() == R.id.ll_create_shipping_label) {//创建物流标签
            IntentUtils.goCreateLabe(getContext());
        } else if (view.getId() == R.id.tv_view_all) {//查看全部订单
            IntentUtils.goOrdersAll(getActivity());
        }
    }
}
