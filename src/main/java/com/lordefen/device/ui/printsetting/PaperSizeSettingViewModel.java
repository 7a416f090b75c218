/*
 * Provides paper size lists for the paper size settings screen, each kept per printer address.
 * When a stored list exists it is returned; otherwise a default chosen from the device name or
 * type is returned and also saved under that address, so later calls read it back. It also builds
 * the auto power-off choices from R.array.power and sets the top-bar title, while the scale list
 * methods return empty lists.
 */
package com.lordefen.device.ui.printsetting;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.ui.papersizelist.RollPaperSizeUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.UnitScaleBean;
import com.lordefen.module_base.base_common.UnitSizeBean;

import java.util.ArrayList;
import java.util.List;

public class PaperSizeSettingViewModel extends BaseTopBarViewModel<BaseModel> {
    public MutableLiveData<List<AutoPowerBean>> autoLiveData = new MutableLiveData<>();
    private Context context;


    public PaperSizeSettingViewModel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_more_setting));
        context = application;

    }


    /**
     * Both overloads ignore their arguments and return a new empty list, so callers get no scale
     * choices from here.
     */
    public List<UnitScaleBean> getPageScaleList(UnitSizeBean selectUnitSizeBean){
        return new ArrayList<>();
    }


    public List<UnitScaleBean> getPageScaleList(UnitSizeBean selectUnitSizeBean, UnitScaleBean selectUnitScaleBean){
        return new ArrayList<>();
    }

    /**
     * The default is taken from the first check that passes, in this order: "JD-328" prefix, isA4,
     * isPD_Q2, isJD_116, otherwise get4inch. Because it is saved at once, an address that already
     * has a stored list keeps it whatever the name.
     */
    public List<UnitSizeBean> getPagerWidth(String address, String name){
        List<UnitSizeBean> unitSizeBeanList = new ArrayList<>();
        if (PaperSizeUtils.getPaperSizeList(address).size() > 0){
           unitSizeBeanList = PaperSizeUtils.getPaperSizeList(address);
        }else {
            if (name.startsWith("JD-328")){
                unitSizeBeanList = UnitSizeModel.get3inch();
            }else if (DeviceParameterUtils.isA4(name)){
                unitSizeBeanList = UnitSizeModel.getA4();
            }else if (DeviceParameterUtils.isPD_Q2(name)){
                unitSizeBeanList = UnitSizeModel.getPDQ2();
            }else if (DeviceParameterUtils.isJD_116(name)){
                unitSizeBeanList = UnitSizeModel.getJD116();
            }else {
                unitSizeBeanList = UnitSizeModel.get4inch();
            }

            PaperSizeUtils.upPaperSizeList(address, unitSizeBeanList);
        }

        return unitSizeBeanList;
    }



    /**
     * Roll widths use the same read-or-default-and-save scheme, with getA4With as the only default
     * whatever the device.
     */
    public List<UnitSizeBean> getRollPagerWidth(String address ){
        List<UnitSizeBean> unitSizeBeanList = new ArrayList<>();
        if (RollPaperSizeUtils.getRollWithList(address).size() > 0){
           unitSizeBeanList = RollPaperSizeUtils.getRollWithList(address);
        }else {

            unitSizeBeanList = UnitSizeModel.getA4With();
            RollPaperSizeUtils.upRollWithList(address, unitSizeBeanList);
        }

        return unitSizeBeanList;
    }

    /**
     * Builds the default heights with the context argument, not the stored application context.
     */
    public List<UnitScaleBean> getRollPagerHeight(Context context, String address ){
        List<UnitScaleBean> unitSizeBeanList = new ArrayList<>();
        if (RollPaperSizeUtils.getRollHeightList(address).size() > 0){
            unitSizeBeanList = RollPaperSizeUtils.getRollHeightList(address);
        }else {

            unitSizeBeanList = UnitSizeModel.getA4Hight(context);
            RollPaperSizeUtils.upRollHeightList(address, unitSizeBeanList);
        }

        return unitSizeBeanList;
    }


    /**
     * Works like the JD24 screen's version: one bean per R.array.power entry, selected when its
     * text equals hint.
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
