/*
 * Supplies the paper-size list for the size-setting screen. getPagerSize uses the list stored for
 * the address when it is non-empty; otherwise it picks defaults by device name: a name starting
 * with "JD-328" gets the 3-inch set, a name DeviceParameterUtils.isA4 accepts gets the A4 set, and
 * any other name gets the 4-inch set. The defaults are saved under the address so later loads find
 * them, and the result is posted to paperSizeLiveData for the activity.
 */
package com.lordefen.device.ui.papersizelist;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.UnitSizeBean;

import java.util.ArrayList;
import java.util.List;

public class PaperSizeListViewModel extends BaseTopBarViewModel<BaseModel> {


    public MutableLiveData<List<UnitSizeBean>> paperSizeLiveData = new MutableLiveData<>();

    public PaperSizeListViewModel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_size_arrange));
    }

    /**
     * 获取尺寸
     */
    public void getPagerSize(String bltAddress,String bleName){
        List<UnitSizeBean> unitSizeBeans = new ArrayList<>();
        // A stored, non-empty list always wins over the defaults for the device name.
        if(PaperSizeUtils.getPaperSizeList(bltAddress).size()>0){
            unitSizeBeans = PaperSizeUtils.getPaperSizeList(bltAddress);
        }else {
            if(bleName.startsWith("JD-328")){
                unitSizeBeans = UnitSizeModel.get3inch();
            }else {
                if( DeviceParameterUtils.isA4(bleName)){
                    unitSizeBeans = UnitSizeModel.getA4();
                }else {
                    unitSizeBeans = UnitSizeModel.get4inch();
                }
            }

            // Saving the chosen defaults makes the next load take the stored branch above.
            PaperSizeUtils.upPaperSizeList(bltAddress,unitSizeBeans);
        }

        // postValue hands the list to observers on the main thread.
        paperSizeLiveData.postValue(unitSizeBeans);
    }

}
