/*
 * Screen model of the region picker; it sets the title and turns the country resource array into
 * selectable beans.
 */
package com.welvovio.module_setting.setting.region;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.CountryBean;
import com.welvovio.module_setting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the country list of the region screen from R.array.country, the same list the login
 * screens offer, with the current country marked.
 */
public class RegionViewModel extends BaseTopBarViewModel<BaseModel> {

    public RegionViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.setting_region));
    }

    /**
     * Keeps the order of R.array.country. For example, with entries A, B and C and country B, only
     * the second bean is selected. Matching is exact and case-sensitive, and a null country
     * selects nothing.
     */
    public List<CountryBean> getCountryList(Context context, String country) {
        List<CountryBean> countryBeanList = new ArrayList<>();
        for (String name : context.getResources().getStringArray(R.array.country)) {
            CountryBean countryBean = new CountryBean();
            countryBean.setCountry(name);
            countryBean.setSelect(name.equals(country));
            countryBeanList.add(countryBean);
        }
        return countryBeanList;
    }
}
