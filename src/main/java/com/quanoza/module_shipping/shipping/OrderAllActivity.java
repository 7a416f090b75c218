/*
 * Screen that lists all orders: it fills a row of four status labels and an order list, then asks
 * OrderAllViewModel for orders. initViews wires both RecyclerViews to BaseQuickAdapter subclasses
 * and subscribes the order adapter to ordersLiveData. Only then does it call getOrderData, whose
 * posted list reaches the adapter on the main thread.
 */
package com.quanoza.module_shipping.shipping;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.quanoza.module_shipping.BR;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.databinding.ActivityOrderAllBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 所有订单
 */
public class OrderAllActivity extends BaseMvvmActivity<ActivityOrderAllBinding, OrderAllViewModel> {
    private RxAdaterOrderAllBar rxAdaterOrderDetailsBar;
    private RxAdapterShipOrder rxAdapterShipOrder;
    /**
     * String resource ids for the status labels, in the same order as the order types 0 to 3
     * handled by RxAdapterShipOrder.
     */
    private int[] ibarName = {
            R.string.string_shipping_order_awaiting,
            R.string.string_shipping_order_shipped,
            R.string.string_shipping_order_transit,
            R.string.string_shipping_order_delivered
    };

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_all;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();

        setRightImg(R.mipmap.iv_shipping_orderall_search);
        setOnRightImgClickListener(view -> {

        });

        // The bar adapter receives the resolved label strings directly, so it has all four rows
        // from the start.
        rxAdaterOrderDetailsBar = new RxAdaterOrderAllBar(defaultBarData());
        binding.orderTopRv.setLayoutManager(new LinearLayoutManager(this));
        binding.orderTopRv.setAdapter(rxAdaterOrderDetailsBar);

        rxAdapterShipOrder = new RxAdapterShipOrder(R.layout.rx_item_shipping_order);
        binding.orderRv.setLayoutManager(new LinearLayoutManager(this));
        binding.orderRv.setAdapter(rxAdapterShipOrder);

        viewModel.ordersLiveData.observe(this, new Observer<List<OrdersBean>>() {
            @Override
            public void onChanged(List<OrdersBean> ordersBeans) {
                // setNewInstance replaces the adapter's whole list with the posted one rather than
                // appending to it.
                rxAdapterShipOrder.setNewInstance(ordersBeans);
            }
        });
        viewModel.getOrderData(this);
    }

    /**
     * Resolves each id in ibarName against the current resources and keeps their order; it needs
     * the activity's resources, which initViews already has.
     */
    public List<String> defaultBarData() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < ibarName.length; i++) {
            data.add(getResources().getString(ibarName[i]));
        }
        return data;
    }
}
