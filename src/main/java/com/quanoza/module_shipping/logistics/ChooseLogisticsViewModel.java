/*
 * Supplies the carrier list for the choose-logistics screen through companyLiveData.
 * getLogisticsData builds a fixed list of four entries, each with an icon, a name and a price, and
 * posts it. postValue may be called from any thread, and observers receive the value on the main
 * thread.
 */
package com.quanoza.module_shipping.logistics;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.orderDetails.OrderDetailRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChooseLogisticsViewModel extends BaseTopBarViewModel<OrderDetailRepository> {

    /**
     * Each post replaces the whole list that the activity's observer hands to the adapter.
     */
    public MutableLiveData<List<LogisticsCompanyBean>> companyLiveData = new MutableLiveData<>();

    public ChooseLogisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getLogisticsData(Context context) {
        List<LogisticsCompanyBean> list = new ArrayList<>();
        // Prices are built from strings so each BigDecimal keeps an exact value and a scale of 2,
        // e.g. "18.00" rather than 18.
        list.add(new LogisticsCompanyBean(R.mipmap.iv_logistics_comp1, "UPS Next Day Air Saver", new BigDecimal("18.00")));
        list.add(new LogisticsCompanyBean(R.mipmap.iv_logistics_conmp2, "Priority Mail@", new BigDecimal("20.00")));
        list.add(new LogisticsCompanyBean(R.mipmap.iv_logistics_comp1, "UPS Next Day Air Early", new BigDecimal("19.00")));
        list.add(new LogisticsCompanyBean(R.mipmap.iv_logistics_conmp2, "USPS Ground Advantage", new BigDecimal("22.00")));
        companyLiveData.postValue(list);
    }
}
