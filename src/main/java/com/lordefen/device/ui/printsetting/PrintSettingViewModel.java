/*
 * Backs the print settings screen: it sets the top-bar title, lists the print hint images, serves
 * paper width and roll size lists per printer address, and sends a device operation log through
 * PrintSettingRepository. The size lists return a stored per-address list when there is one, and
 * otherwise fall back to a device-based default that is saved on first use. They share the same
 * PaperSizeUtils and RollPaperSizeUtils storage as the paper size settings screen.
 */
package com.lordefen.device.ui.printsetting;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.ui.papersizelist.RollPaperSizeUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.DeviceOperLogBean;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.UnitScaleBean;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class PrintSettingViewModel extends BaseTopBarViewModel<PrintSettingRepository>
{

    public PrintSettingViewModel(Application application)
    {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_print_setting));
    }


    /**
     * Returns the three hint image resource ids in display order.
     */
    public List<Integer> getPrintHint(){
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.gif_print_hint01);
        list.add(R.mipmap.gif_print_hint02);
        list.add(R.mipmap.gif_print_hint03);


        return list;
    }

    /**
     * Unlike the paper size settings version there is no isJD_116 check here, so a name that
     * passes none of the three checks gets get4inch. Both versions write the same per-address
     * storage, so whichever runs first for an address fixes its stored list.
     */
    public List<UnitSizeBean> getPagerWidth(String address, String name){
        List<UnitSizeBean> unitSizeBeanList = new ArrayList<>();
        if (PaperSizeUtils.getPaperSizeList(address).size() > 0){
            return PaperSizeUtils.getPaperSizeList(address);
        }else {
            if (name.startsWith("JD-328")){
                unitSizeBeanList = UnitSizeModel.get3inch();
            }else if (DeviceParameterUtils.isA4(name)){
                unitSizeBeanList = UnitSizeModel.getA4();
            }else if (DeviceParameterUtils.isPD_Q2(name)){
                unitSizeBeanList = UnitSizeModel.getPDQ2();
            }else {
                unitSizeBeanList = UnitSizeModel.get4inch();
            }

            PaperSizeUtils.upPaperSizeList(address, unitSizeBeanList);
        }


        return unitSizeBeanList;
    }


    public List<UnitSizeBean> getRollPagerWidth(String address ){
        List<UnitSizeBean> unitSizeBeanList = new ArrayList<>();
        // Roll width and height follow the same stored-or-default scheme as the paper size
        // settings screen, with getA4With and getA4Hight as the defaults.
        if (RollPaperSizeUtils.getRollWithList(address).size() > 0){
            unitSizeBeanList = RollPaperSizeUtils.getRollWithList(address);
        }else {

            unitSizeBeanList = UnitSizeModel.getA4With();
            RollPaperSizeUtils.upRollWithList(address, unitSizeBeanList);
        }

        return unitSizeBeanList;
    }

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
     * Builds a DeviceOperLogBean from the stored "Android_id", the printer name, status, type,
     * failure reason, phone model and OS release, then submits it. The callbacks are empty, so
     * neither success nor error is reported back.
     */
    public void submitOperLog(Context context, String bleName, int status, int type, String failReason){
        DeviceOperLogBean deviceOperLogBean = new DeviceOperLogBean();
        deviceOperLogBean.setId(SPUtils.get().getString("Android_id"));
        // A null or empty bleName is replaced by a fixed placeholder name, so the log always
        // carries a printer name.
        if (TextUtils.isEmpty(bleName)){
            deviceOperLogBean.setPrintName("未知");
        }else {
            deviceOperLogBean.setPrintName(bleName);
        }
        deviceOperLogBean.setDeviceType("android");
        deviceOperLogBean.setStatus(status);
        deviceOperLogBean.setType(type);
        deviceOperLogBean.setBrowser(Build.MODEL);
        deviceOperLogBean.setOs("Android_" + android.os.Build.VERSION.RELEASE);
        deviceOperLogBean.setFailReason(failReason);
        // Keeps the "1.0.0" fallback if the package lookup throws; the error is only logged.
        String version = "1.0.0";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        deviceOperLogBean.setAppVersion(version);

        model.submitDeviceOperLog(deviceOperLogBean, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> res) {

            }

            @Override
            public void onError(Throwable e, String code) {

            }
        });
    }
}
