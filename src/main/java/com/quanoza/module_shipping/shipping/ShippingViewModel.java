/*
 * Supplies the shipping home screen's order list through ordersLiveData. Unlike the all-orders
 * view model, it sets no title and extends BaseViewModel directly.
 */
package com.quanoza.module_shipping.shipping;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.viewmodel.BaseViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 货运
 */
public class ShippingViewModel extends BaseViewModel<ShippingRepository> {
    public MutableLiveData<List<OrdersBean>> ordersLiveData = new MutableLiveData<>();

    public ShippingViewModel(Application application) {
        super(application);
    }

    /**
     * Builds four orders with types 0 to 3 and amounts 18.00 to 30.00, then posts them. The list
     * arrives on the main thread after this call returns.
     */
    public void getOrderData(Context context) {
        List<OrdersBean> ordersBeanList = new ArrayList<>();
        ordersBeanList.add(new OrdersBean("Gregory", "2023/01/05 11:28", 0, new BigDecimal("18.00")));
        ordersBeanList.add(new OrdersBean("Bernard", "2023/01/05 11:28", 1, new BigDecimal("20.00")));
        ordersBeanList.add(new OrdersBean("Gregory", "2023/01/05 11:28", 2, new BigDecimal("25.00")));
        ordersBeanList.add(new OrdersBean("Bernard", "2023/01/05 11:28", 3, new BigDecimal("30.00")));
        ordersLiveData.postValue(ordersBeanList);

    }
}
