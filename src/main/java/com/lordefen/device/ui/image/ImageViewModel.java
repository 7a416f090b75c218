/*
 * Supplies the short image history shown on ImageActivity. It reads the same "HistoryBeanUtils"
 * list as ImageHistoryViewModel but sets no edit or selection flags.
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

public class ImageViewModel extends BaseTopBarViewModel<BaseModel> {
    public MutableLiveData<List<HistoryBean>> scanHistoryTypeBeans = new MutableLiveData<>();
    public ImageViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_choose_image));
    }

    /**
     * Matches entries the same way as ImageHistoryViewModel but caps the count. The size check
     * runs before each add, so adds happen at sizes 0 through 8; the tenth match finds size 9,
     * posts nine entries and returns. With nine or fewer matches the full list is posted below,
     * and an empty store posts an empty list, which hides the history block.
     */
    public void getPrintHistoryType(String address){
        List<HistoryBean> historyBeanList = new ArrayList<HistoryBean>();
        List<HistoryBean> beanList = HistoryBeanUtils.getDataList("HistoryBeanUtils");
        if (beanList.size() > 0){
            for (HistoryBean historyBean : beanList){
                if (!TextUtils.isEmpty(historyBean.getBleAddress()) && historyBean.getBleAddress().equals(address)&& historyBean.getType().equals("Image")){
                    if (historyBeanList.size() > 8){
                        scanHistoryTypeBeans.postValue(historyBeanList);
                        return;
                    }
                    historyBeanList.add(historyBean);
                }
            }
        }
        scanHistoryTypeBeans.postValue(historyBeanList);

    }
}
