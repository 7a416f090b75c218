/*
 * Builds the print-history list for one device. It reads every stored HistoryBean, keeps those
 * whose Bluetooth address matches, groups them by their group field, and flattens the groups into
 * header rows (type 1), each followed by its entry rows (type 2). The result replaces the whole
 * list through printHistoryTypeBeans, which the activity observes.
 */
package com.lordefen.device.ui.printhistory;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PrintHistoryViewModel extends BaseTopBarViewModel<BaseModel> {
    public MutableLiveData<List<PrintHistoryTypeBean>> printHistoryTypeBeans = new MutableLiveData<>();

    public PrintHistoryViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_device_history));
    }

    /**
     * Entries A1, B1 and A2 in groups A, B and A give [header A, A1, A2, header B, B1], because
     * groups keep first-seen order. Every entry row gets the same edit and select flags, so each
     * call resets individual selections.
     */
    public void getPrintHistoryType(String deviceAddress, boolean isEdit, boolean isAllSelect) {
        List<PrintHistoryTypeBean> printHistoryTypeBeanList=new ArrayList<>();
        List<HistoryBean> historyBeanList= HistoryBeanUtils.getDataList("HistoryBeanUtils");
        Map<String, List<HistoryBean>> historyBeanMap = groupByMap(historyBeanList, deviceAddress);
        // An empty store still posts an empty list, so the screen clears rather than keeping old
        // rows.
        if (historyBeanList.size() > 0) {
            //1、分组标识 2、分组内容
            for (String key : historyBeanMap.keySet()) {
                List<HistoryBean> historyBeans = historyBeanMap.get(key);
                if (historyBeans.size() > 0) {
                    PrintHistoryTypeBean printHistoryTypeBean1 = new PrintHistoryTypeBean();
                    printHistoryTypeBean1.setType(1);
                    printHistoryTypeBean1.setGroup(key);
                    printHistoryTypeBeanList.add(printHistoryTypeBean1);
                    for (HistoryBean historyBean : historyBeans) {
                        PrintHistoryTypeBean printHistoryTypeBean2 = new PrintHistoryTypeBean();
                        printHistoryTypeBean2.setType(2);
                        printHistoryTypeBean2.setEdit(isEdit);
                        printHistoryTypeBean2.setSelect(isAllSelect);
                        printHistoryTypeBean2.setHistoryBean(historyBean);
                        printHistoryTypeBeanList.add(printHistoryTypeBean2);
                    }
                }
            }
        }
        // postValue lets this be called from any thread; the observer receives the list later on
        // the main thread.
        printHistoryTypeBeans.postValue(printHistoryTypeBeanList);
    }





    /**取出里面的指定device的数据
     */
    public  Map<String,List<HistoryBean>> groupByMap(List<HistoryBean> historyBeans,String device) {
        // LinkedHashMap keeps groups in the order their first entry appears in the stored list,
        // and entries inside a group keep their stored order.
        Map<String,List<HistoryBean>> historyBeanMap=new LinkedHashMap<>();
        for (HistoryBean historyBean:historyBeans){
            // Entries with no address are skipped. The device argument must be non-null, since
            // equals is called on it.
            if(!TextUtils.isEmpty(historyBean.getBleAddress())){
                if(device.equals(historyBean.getBleAddress())){
                    if(!historyBeanMap.containsKey(historyBean.getGroup())){
                        List<HistoryBean> arr=new ArrayList<>();
                        arr.add(historyBean);
                        historyBeanMap.put(historyBean.getGroup(),arr);
                    }else{
                        historyBeanMap.get(historyBean.getGroup()).add(historyBean);
                    }
                }
            }
        }
        return historyBeanMap;
    }
}
