/*
 * Region picker. initViews builds the country list, marking the country saved under
 * "country_bean", and shows it in a vertical list. Tapping a row saves that country, posts
 * "change_tab" and closes the screen, so a choice always takes effect and dismisses the picker in
 * one step.
 */
package com.welvovio.module_setting.setting.region;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.CountryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityRegionBinding;

import java.util.List;

/**
 * Chooses the region. It is saved under "country_bean", as the login screens save it, and
 * "change_tab" is posted because the home tabs depend on the country.
 */
public class RegionActivity extends BaseMvvmActivity<ActivityRegionBinding, RegionViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_region;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The saved value picks which entry is ticked; if it matches no entry, no row is ticked.
        List<CountryBean> countryList = viewModel.getCountryList(this, SPUtils.get().getString("country_bean"));
        RxAdapterRegion adapter = new RxAdapterRegion(R.layout.item_region_country_item_layout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewInstance(countryList);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Saves the country name itself, not the bean, because that is the form getCountryList
            // compares against.
            SPUtils.get().putString("country_bean", countryList.get(position).getCountry());
            // The empty string carries no meaning; only the event on "change_tab" matters to its
            // observers.
            LiveDataBus.get().with("change_tab").setValue("");
            // Finishes right away, so no tick update is drawn in this list.
            finish();
        });
    }
}
