/*
 * Builds the list for the scan history screen. It reads every stored HistoryBean under
 * "HistoryBeanUtils" and keeps those whose bleAddress equals the given address and whose type is
 * "Scan". It sets the edit and select flags on each kept bean, then posts the list through
 * scanHistoryTypeBeans.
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

public class ScanImageHistoryViewModel extends BaseTopBarViewModel<BaseModel> {

    /**
     * Observed by the activity. It is filled with postValue, so the loader can run on any thread.
     */
    public MutableLiveData<List<HistoryBean>> scanHistoryTypeBeans = new MutableLiveData<>();

    public ScanImageHistoryViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_scan_image_history));
    }

    public void getScanPrintHistory(String blueAddress, boolean isEdit, boolean isSelect) {
        List<HistoryBean> scanHistoryBeans = new ArrayList<>();
        List<HistoryBean> historyBeans = HistoryBeanUtils.getDataList("HistoryBeanUtils");
        if (historyBeans.size() > 0) {
                for (HistoryBean typeBean : historyBeans) {
                    // Entries with an empty address are skipped before equals is called on it.
                    if(!TextUtils.isEmpty(typeBean.getBleAddress())) {
                        if (typeBean.getBleAddress().equals(blueAddress) && typeBean.getType().equals("Scan")) {
                            // Each call overwrites both flags on every kept bean, which is how the
                            // screen switches edit mode and applies select-all.
                            typeBean.setEdit(isEdit);
                            typeBean.setSelect(isSelect);
                            scanHistoryBeans.add(typeBean);
                        }
                    }

            }
        }
        // An empty list is posted too, so the grid clears when no entries match.
        scanHistoryTypeBeans.postValue(scanHistoryBeans);
    }
}
