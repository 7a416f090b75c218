/*
 * Supplies the roll-height list shown by the height-setting screen. getPagerSizeHight loads the
 * list stored for the given address; when that is empty it takes the default heights from
 * UnitSizeModel.getA4Hight and saves them under the address so the next load finds them. Either
 * way the list is posted to paperSizeHeightLiveData, which the activity observes.
 */
package com.lordefen.device.ui.papersizelist;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.UnitScaleBean;

import java.util.ArrayList;
import java.util.List;

public class PaperSizeHeightSettingModel extends BaseTopBarViewModel<BaseModel> {


    public MutableLiveData<List<UnitScaleBean>> paperSizeHeightLiveData = new MutableLiveData<>();

    public PaperSizeHeightSettingModel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_size_arrange));
    }

    /**
     * 获取连续纸尺寸
     */
    public void getPagerSizeHight(String bltAddress, Context context) {
        List<UnitScaleBean> unitScaleBeanList = new ArrayList<>();
        // A non-empty stored list wins; only an empty one falls back to the defaults.
        if (RollPaperSizeUtils.getRollHeightList(bltAddress).size() > 0) {
            unitScaleBeanList = RollPaperSizeUtils.getRollHeightList(bltAddress);
        } else {
            unitScaleBeanList = UnitSizeModel.getA4Hight(context);
            RollPaperSizeUtils.upRollHeightList(bltAddress, unitScaleBeanList);
        }
        // postValue delivers the list to observers on the main thread, so this method can run on
        // any thread.
        paperSizeHeightLiveData.postValue(unitScaleBeanList);
    }

}
