/*
 * Screen for picking a shipping carrier. initViews wires the click listeners, sets the default
 * selections and attaches the adapter. It then observes the view model's carrier LiveData and asks
 * the view model to load data, so each posted list replaces the adapter contents. onClick handles
 * back plus two pairs of toggles, recommend/all and price/time. In each pair, tapping one selects
 * it and clears the other. The toggles only change selected state; they do not filter or reorder
 * the list.
 */
package com.quanoza.module_shipping.logistics;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.quanoza.module_shipping.BR;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.databinding.ActivityChooseLogisticsBinding;
import com.quanoza.module_shipping.utils.IntentUtils;

import java.util.List;

/**
 * describe: 选择物流
 */
public class ChooseLogisticsActivity extends BaseMvvmActivity<ActivityChooseLogisticsBinding, ChooseLogisticsViewModel> implements View.OnClickListener {

    /**
     * 物流公司适配器
     */
    private RxAdapterChooseLogistics rxAdapterChooseLogistics;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_logistics;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(this);
        binding.tvRecommend.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.llPrice.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);

        // Starting state before any tap is price and recommend selected, one member of each pair
        // handled in onClick.
        binding.llPrice.setSelected(true);
        binding.tvRecommend.setSelected(true);

        rxAdapterChooseLogistics = new RxAdapterChooseLogistics(R.layout.rx_item_choose_logistics);
        binding.logisticsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.logisticsRv.setAdapter(rxAdapterChooseLogistics);

        // The observer is tied to this activity's lifecycle and gets a list posted through
        // postValue. setNewInstance swaps in that whole list rather than appending to it.
        viewModel.companyLiveData.observe(this, new Observer<List<LogisticsCompanyBean>>() {
            @Override
            public void onChanged(List<LogisticsCompanyBean> list) {
                rxAdapterChooseLogistics.setNewInstance(list);
            }
        });
        viewModel.getLogisticsData(this);

        // Only taps on tv_buy_lable arrive here, because that is the one child id the adapter
        // registers; the position argument is not read.
        rxAdapterChooseLogistics.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_buy_lable) {
                    IntentUtils.goRecharge(null);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Each branch sets the tapped view as selected and clears its partner, like a two-option
        // radio group, then returns so later ids are not checked.
        if (view.getId() == R.id.tv_recommend) {
            view.setSelected(true);
            binding.tvAll.setSelected(false);
            return;
        }
        if (view.getId() == R.id.tv_all) {
            view.setSelected(true);
            binding.tvRecommend.setSelected(false);
            return;
        }
        if (view.getId() == R.id.ll_price) {
            view.setSelected(true);
            binding.llTime.setSelected(false);
            return;
        }
        if (view.getId() == R.id.ll_time) {
            view.setSelected(true);
            binding.llPrice.setSelected(false);
            return;
        }
    }
}
