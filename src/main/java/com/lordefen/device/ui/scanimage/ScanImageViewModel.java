/*
 * Supplies the choose-image screen with the stored scan history for one device. It uses the same
 * address and "Scan" type filter as the history screen, but leaves the edit and select flags alone
 * and stops after a fixed number of matches. The result is posted through scanHistoryTypeBeans.
 */
package com.lordefen.device.ui.scanimage;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanImageViewModel extends BaseTopBarViewModel<BaseModel> {
    /**
     * Result list for the screen, filled with postValue.
     */
    public MutableLiveData<List<HistoryBean>> scanHistoryTypeBeans = new MutableLiveData<>();

    public ScanImageViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_choose_image));
    }

    public void getPrintHistoryType(String blueAddress) {
        List<HistoryBean> historyBeans = new ArrayList<>();
        // Every stored history entry under the shared "HistoryBeanUtils" key.
        List<HistoryBean> scanHistoryTypeBeans = HistoryBeanUtils.getDataList("HistoryBeanUtils");
        if (scanHistoryTypeBeans.size() > 0) {

            for (HistoryBean historyBean : scanHistoryTypeBeans) {
                if(!TextUtils.isEmpty(historyBean.getBleAddress())) {
                    if (historyBean.getBleAddress().equals(blueAddress) && historyBean.getType().equals("Scan")) {
                        // An entry is added while the list size is 0 to 8, so the list holds at
                        // most 9 entries, and the tenth match hits break.
                        if (historyBeans.size() <= 8) {
                            historyBeans.add(historyBean);
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // Posted even when empty.
        this.scanHistoryTypeBeans.postValue(historyBeans);
    }
}
