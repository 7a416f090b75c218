/*
 * Supplies the stored paper-width list for a device address to the activity; the first time, it
 * uses default sizes and saves them so later loads find them.
 */
package com.lordefen.device.ui.papersizelist;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.UnitSizeBean;

import java.util.ArrayList;
import java.util.List;

public class PaperSizeWithSettingModel extends BaseTopBarViewModel<BaseModel> {
    /**
     * Gets one value for each getPagerSizeWith call; the activity observes it and shows the list.
     */
    public MutableLiveData<List<UnitSizeBean>> paperSizeWithLiveData = new MutableLiveData<>();

    public PaperSizeWithSettingModel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_size_arrange));
    }


    public void getPagerSizeWith(String blueAddress) {
        List<UnitSizeBean> list = new ArrayList<>();
        // An empty stored list means the address has no saved widths yet. The defaults are saved
        // through upRollWithList, which stamps the address on each entry. postValue hands the list
        // to the main thread for the observer.
        if (RollPaperSizeUtils.getRollWithList(blueAddress).size()>0){
            list = RollPaperSizeUtils.getRollWithList(blueAddress);
        }else {
            list = UnitSizeModel.getA4With();
            RollPaperSizeUtils.upRollWithList(blueAddress,list);
        }
        paperSizeWithLiveData.postValue(list);
    }


}
