/*
 * Backs the favourites screen by filtering the stored favourites to one device and publishing them
 * through scanHistoryTypeBeans, which the activity observes.
 */
package com.lordefen.device.ui.note;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class LongNoteFavoriteViewModel extends BaseTopBarViewModel<BaseModel> {

    public MutableLiveData<List<HistoryBean>> scanHistoryTypeBeans = new MutableLiveData<>();

    public LongNoteFavoriteViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_favorites));
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Builds a fresh list on each call. It keeps only entries whose BLE address is non-empty and
     * equals deviceId, and overwrites each kept bean's edit and select flags with the arguments.
     * For example, a call with true and false puts every matching row in edit mode, unticked. The
     * stored list is fetched using the address saved in SPUtils, not deviceId. Empty storage still
     * posts an empty list.
     */
    public void getImagePrintHistory(String deviceId, boolean isEdit, boolean isSelect) {
        List<HistoryBean> printHistoryTypeBeanList = new ArrayList<>();
        List<HistoryBean> historyList = HistoryBeanUtils.getHistoryList("FavoriteBeanUtils", SPUtils.get().getString("bltAddress"));
        if (historyList.size() > 0) {
            for (HistoryBean printHistoryTypeBean : historyList) {
                if ( ! TextUtils.isEmpty(printHistoryTypeBean.getBleAddress())){
                    if(printHistoryTypeBean.getBleAddress().equals(deviceId)){
                        printHistoryTypeBean.setEdit(isEdit);
                        printHistoryTypeBean.setSelect(isSelect);
                        printHistoryTypeBeanList.add(printHistoryTypeBean);
                    }
                }
            }
        }
        // postValue allows this to run off the main thread; the observer gets the list later, and
        // only the newest one if several are posted before delivery.
        scanHistoryTypeBeans.postValue(printHistoryTypeBeanList);

    }
}
