/*
 * Supplies the paper setting screen with its title, choice lists for paper shape and unit, and the
 * paper size list for the connected printer. Shape and unit lists are rebuilt on each call, with
 * one entry marked from the current value. Sizes come from PaperSizeUtils keyed by the Bluetooth
 * address and are seeded with model defaults when none are found.
 */
package com.lordefen.device.ui.diy;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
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

public class PaperSettingViewModel extends BaseTopBarViewModel<BaseModel> {
    public MutableLiveData<List<UnitSizeBean>> paperSizeLiveData = new MutableLiveData<>();
    public PaperSettingViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_paper_setting));
    }
    public void setTitle(String title){
        setTitleText(title);
    }
    /**
     * mType is compared with the localized labels, so it must be the label text in the current
     * language rather than a fixed key; a value matching neither selects nothing.
     */
    public  List<PaperTypeBean> getPaperTypeList(Context mContext , String mType){
        List<PaperTypeBean> typeList = new ArrayList<>();
        if (mType.equals(mContext.getString(R.string.string_paper_type_rectangle))){
            typeList.add(new PaperTypeBean(mContext.getString(R.string.string_paper_type_rectangle), R.mipmap.iv_paper_square,true));
        }else {
            typeList.add(new PaperTypeBean(mContext.getString(R.string.string_paper_type_rectangle), R.mipmap.iv_paper_square,false));
        }
        if (mType.equals(mContext.getString(R.string.string_paper_type_round))){
            typeList.add(new PaperTypeBean(mContext.getString(R.string.string_paper_type_round), R.mipmap.iv_paper_round,true));
        }else {
            typeList.add(new PaperTypeBean(mContext.getString(R.string.string_paper_type_round), R.mipmap.iv_paper_round,false));
        }
        return  typeList;
    }
    public  List<PaperUnitBean> getPaperUnitList(Context mContext , String mType){
        List<PaperUnitBean> typeList = new ArrayList<>();
        // Only the exact string "mm" selects millimetres; any other value, including an empty one,
        // selects inch. The list order is inch then mm either way.
        if (!mType.equals("mm")){
            typeList.add(new PaperUnitBean(mContext.getString(R.string.string_inch),true));
            typeList.add(new PaperUnitBean(mContext.getString(R.string.string_mm),false));
        }else {
            typeList.add(new PaperUnitBean(mContext.getString(R.string.string_inch),false));
            typeList.add(new PaperUnitBean(mContext.getString(R.string.string_mm),true));
        }
        return  typeList;
    }
    /**
     * For an address with no stored sizes, defaults are chosen by name: the prefix tested first
     * gets the 3-inch set, an A4 device the A4 set, and anything else the 4-inch set. The choice
     * is passed to upPaperSizeList under that address. Once getPaperSizeList returns entries for
     * it, the name is no longer consulted.
     */
    public  List<UnitSizeBean> getPagerSize( String connectBluetoothAddress , String connectBluetoothName) {
        List<UnitSizeBean> unitSizeList = new ArrayList<>();

        if (PaperSizeUtils.getPaperSizeList(connectBluetoothAddress).size() > 0) {
            unitSizeList = PaperSizeUtils.getPaperSizeList(connectBluetoothAddress);
        } else {
            if (connectBluetoothName.startsWith("JD-328")){
                unitSizeList=  UnitSizeModel.get3inch();
            }
            else   if (DeviceParameterUtils.isA4(connectBluetoothName)){
                unitSizeList= UnitSizeModel.getA4();
            }else {
                unitSizeList=  UnitSizeModel.get4inch();
            }
            PaperSizeUtils.upPaperSizeList(connectBluetoothAddress, unitSizeList);
        }
        return unitSizeList;
    }
}
