/*
 * Builds the full image history for one address and posts it to scanHistoryTypeBeans, which
 * ImageHistoryActivity observes.
 */
package com.lordefen.device.ui.image;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageHistoryViewModel extends BaseTopBarViewModel<BaseModel> {
    public MutableLiveData<List<HistoryBean>> scanHistoryTypeBeans = new MutableLiveData<>();


    public ImageHistoryViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_scan_image_history));
    }

    /**
     * Keeps entries whose address is non-empty and equal to address and whose type is exactly
     * "Image", in stored order, and stamps each with isEdit and isAll. The flags are set on the
     * bean objects themselves, which the check boxes in RxAdapterImageHistoryHandle then read.
     * postValue delivers on the main thread later, so observers see the list only after this call
     * returns.
     */
    public void getImagePrintHistory(String address , boolean isEdit , boolean isAll){
        List<HistoryBean> historyBeanList = new ArrayList<HistoryBean>();
        List<HistoryBean> beanList = HistoryBeanUtils.getDataList("HistoryBeanUtils");
        if (beanList.size() > 0){
            for (HistoryBean historyBean : beanList){
                if (!TextUtils.isEmpty(historyBean.getBleAddress()) && historyBean.getBleAddress().equals(address) && historyBean.getType().equals("Image")){
                    historyBean.setEdit(isEdit);
                    historyBean.setSelect(isAll);
                    historyBeanList.add(historyBean);
                }
            }
        }
        scanHistoryTypeBeans.postValue(historyBeanList);
    }
}
