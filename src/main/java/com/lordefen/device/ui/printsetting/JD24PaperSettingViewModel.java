/*
 * Supplies the top-bar title and the auto power-off choices for the JD24 paper settings screen,
 * building the choice list from the R.array.power string array.
 */
package com.lordefen.device.ui.printsetting;

import android.app.Application;
import android.content.Context;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class JD24PaperSettingViewModel extends BaseTopBarViewModel<BaseModel> {
    private Context context;


    public JD24PaperSettingViewModel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_more_setting));
        context = application;

    }

    /**
     * Makes one bean per array entry, in array order, and selects each entry whose text equals
     * hint; for entries A, B, C and hint "B" the flags are false, true, false, and a hint that
     * matches no entry leaves all of them unselected.
     */
    public List<AutoPowerBean> getAutoPower(String hint){
        List<AutoPowerBean> list = new ArrayList<>();
        String[] power = context.getResources().getStringArray(R.array.power);
        for (String s : power) {
            AutoPowerBean powerBean = new AutoPowerBean();
            if (hint.equals(s)){
                powerBean.setSelect(true);
            }else {
                powerBean.setSelect(false);
            }
            powerBean.setTime(s);
            list.add(powerBean);
        }

        return list;
    }






}
