/*
 * Holds the order list for the all-orders screen and sets the screen title from a string resource
 * when constructed. getOrderData builds a fixed list of four orders and publishes it through
 * ordersLiveData.
 */
package com.quanoza.module_shipping.shipping;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.quanoza.module_shipping.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 所有订单
 */
public class OrderAllViewModel extends BaseTopBarViewModel<OrderAllRepository> {
    public MutableLiveData<List<OrdersBean>> ordersLiveData = new MutableLiveData<>();

    public OrderAllViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_shipping_shipping_orders));
    }

    /**
     * Covers types 0 to 3 once each; postValue hands the list to the main thread, so observers see
     * it after this method returns, not during the call.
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
