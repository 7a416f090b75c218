/*
 * Supplies the device screen with data through LiveData. Saved devices come from
 * FixDeviceBeanUtils into deviceLiveData. The operation tiles for a device are chosen by its name
 * and go into currentDeviceLiveData. Paper-size lists are cached per device address. Promotion
 * banners are fetched through DeviceRepository into bannerLiveData. postValue delivers each result
 * on the main thread, so these methods can be called from any thread.
 */
package com.lordefen.device.ui.device;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_api.res_data.PromotionBannerBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.viewmodel.BaseViewModel;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceViewModel extends BaseViewModel<DeviceRepository> {

    public MutableLiveData<List<FixDeviceBean>> deviceLiveData = new MutableLiveData<>();
    public MutableLiveData<List<OperationBean>> currentDeviceLiveData = new MutableLiveData<>();

    public MutableLiveData<List<PromotionBannerBean>> bannerLiveData = new MutableLiveData<>();

    public DeviceViewModel(Application application) {
        super(application);
    }

    public void getIsEditData(boolean isEdit) {
        // Posts whatever list FixDeviceBeanUtils returns for the given edit mode.
        deviceLiveData.postValue(FixDeviceBeanUtils.getIsEditData(isEdit));
    }

    public void updateIsLoading(int connectStatus, boolean isLoading) {
        deviceLiveData.postValue(FixDeviceBeanUtils.updateIsLoading(connectStatus, isLoading));
    }

    public void addData(FixDeviceBean data) {
        deviceLiveData.postValue(FixDeviceBeanUtils.upData(data));
    }

    public void disConncetData() {
        deviceLiveData.postValue(FixDeviceBeanUtils.updateDisconnectData());
    }

    public void unCollect(int pos) {
        // Removes the stored entry but posts nothing, so deviceLiveData keeps its old list until
        // another method posts.
        FixDeviceBeanUtils.removeData(pos);
    }




    //当前设备需要显示的操作
    public void showCurrentDevice(FixDeviceBean fixDeviceBean) {
        // A null device posts nothing, and observers keep the previous tiles.
        if (fixDeviceBean == null) {
            return;
        }
        List<OperationBean> dataList = new ArrayList<>();
        // The name checks run in order and the first match wins: A4, D11, PD_Q2, JD_116, JD_24.
        // Any other name gets the four default tiles: file, scan, diy and ai.
        if (DeviceParameterUtils.isA4(fixDeviceBean.getDeviceName())) {
            OperationBean newA4Operation = new OperationBean();
            newA4Operation.setOperation(C.DEVICE_ITEM_NEW_A4);
            dataList.add(newA4Operation);
        } else if (DeviceParameterUtils.isD11(fixDeviceBean.getDeviceName())) {
            OperationBean printOperationForD11 = new OperationBean();
            printOperationForD11.setOperation(C.DEVICE_ITEM_PRINT);
            dataList.add(printOperationForD11);

            OperationBean onlineOperation = new OperationBean();
            onlineOperation.setOperation(C.DEVICE_ITEM_ONLIE);
            dataList.add(onlineOperation);

            OperationBean diyOperation = new OperationBean();
            diyOperation.setOperation(C.DEVICE_ITEM_DIY);
            dataList.add(diyOperation);


            OperationBean saveOperation = new OperationBean();
            saveOperation.setOperation(C.DEVICE_ITEM_SAVE);
            dataList.add(saveOperation);
        } else if(DeviceParameterUtils.isPD_Q2(fixDeviceBean.getDeviceName())){
            OperationBean paperOperationForPDQ2 = new OperationBean();
            paperOperationForPDQ2.setOperation(C.DEVICE_ITEM_PDQ2);
            dataList.add(paperOperationForPDQ2);
        }else if(DeviceParameterUtils.isJD_116(fixDeviceBean.getDeviceName())){
            OperationBean jd116ImageOperation = new OperationBean();
            jd116ImageOperation.setOperation(C.DEVICE_ITEM_JD116_IMAGE);
            dataList.add(jd116ImageOperation);
        }else if(DeviceParameterUtils.isJD_24(fixDeviceBean.getDeviceName())){
            OperationBean printLabel = new OperationBean();
            // The first time with no saved paper type, the roll type is stored and the black tile
            // is used. This path does not call setLabelWidth.
            if(TextUtils.isEmpty(SPUtils.get().getString("jd24_paper_type"))){
                SPUtils.get().putString("jd24_paper_type", "jd24_paper_roll");
                printLabel.setOperation(C.DEVICE_ITEM_JD24_BLACK);
            }else{
                // A saved roll type gives the black tile and a label width of 48. A fold type
                // gives the colour tile carrying the device's paper width, height and remark. Any
                // other value adds a tile with no operation set.
                if(SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_roll")){
                    printLabel.setOperation(C.DEVICE_ITEM_JD24_BLACK);
                    Config.get().setLabelWidth(48);
                }else if(SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")){
                    printLabel.setOperation(C.DEVICE_ITEM_JD24_COLOR);
                    // If reading the unit size throws, for example when getUnitSizeBean returns
                    // null, the paper fields stay unset and the tile is still added.
                    try {
                        printLabel.setPaperWith("" + fixDeviceBean.getUnitSizeBean().getWidth());
                        printLabel.setPaperHeight("" + fixDeviceBean.getUnitSizeBean().getHeight());
                        printLabel.setPaperType("" + fixDeviceBean.getUnitSizeBean().getRemark());
                    }catch(Exception e){
                    }
                }
            }
            dataList.add(printLabel);
        } else {
            OperationBean fileOperation = new OperationBean();
            fileOperation.setOperation(C.DEVICE_ITEM_FILE);
            dataList.add(fileOperation);
            OperationBean scanOperation = new OperationBean();
            scanOperation.setOperation(C.DEVICE_ITEM_SCAN);
            dataList.add(scanOperation);
            OperationBean diyOperation = new OperationBean();
            diyOperation.setOperation(C.DEVICE_ITEM_DIY);
            dataList.add(diyOperation);
            OperationBean aiOperation = new OperationBean();
            aiOperation.setOperation(C.DEVICE_ITEM_AI);
            dataList.add(aiOperation);
        }
        currentDeviceLiveData.postValue(dataList);
    }

    public void getPaperInfo(){
        // This only sends the request to ESCService; no result is returned here.
        ESCService.getInstance().getPaperInfo();
    }

    /**
     * 返回纸张列表，有缓存的取缓存，没有就按设备名取默认预设值并缓存。
     */
    public List<UnitSizeBean> getPagerWidth(String address, String deviceName) {
        List<UnitSizeBean> sizeList = new ArrayList<>();
        // A cached list for the address wins. Otherwise a name starting with JD-328 gets the
        // 3-inch sizes, an A4 device gets the A4 sizes and any other device the 4-inch sizes. The
        // chosen defaults are cached, so later calls for that address take the first branch.
        if (PaperSizeUtils.getPaperSizeList(address).size() > 0) {
            sizeList = PaperSizeUtils.getPaperSizeList(address);
        } else if(deviceName.startsWith("JD-328")){
            sizeList = UnitSizeModel.get3inch();
            PaperSizeUtils.upPaperSizeList(address, sizeList);
        }else {
            if(DeviceParameterUtils.isA4(deviceName)){
                sizeList = UnitSizeModel.getA4();
            }else {
                sizeList = UnitSizeModel.get4inch();
            }

            PaperSizeUtils.upPaperSizeList(address, sizeList);
        }

        return sizeList;
    }

    public void getBannerList(Context context, String category, String tag) {
        // Without a network connection a toast is shown and no request is made, so bannerLiveData
        // keeps its value.
        if(!NetworkUtils.checkNetworkConnect(context)){
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.getBannerList(category, tag, new ApiCallback<List<PromotionBannerBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<PromotionBannerBean>> response) {
                // Either the success flag or code 200 is accepted, and the data is posted as
                // received. Otherwise the server's message is shown.
                if (response.isSuccess() || response.getCode() == 200) {
                        bannerLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMessage) {
                // Transport failures show the error message, and nothing is posted.
                ToastUtils.showLong(errorMessage);
            }
        });
    }
}
