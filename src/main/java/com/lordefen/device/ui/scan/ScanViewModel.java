/*
 * Builds the short recent-barcodes list for the scan screen from the history saved for the address
 * in "bltAddress", posting it on qrCodeLiveData. It applies the same type-to-format mapping and
 * rendering as the history view model, but always clears the edit and select flags.
 */
package com.lordefen.device.ui.scan;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.lordefen.device.R;
import com.lordefen.device.utils.QRUtils;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_common.history.BarCodeHistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanViewModel extends BaseTopBarViewModel<BaseModel> {
    public MutableLiveData<List<ScanQRCodeBean>> qrCodeLiveData = new MutableLiveData<>();
    public ScanViewModel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_scan));
    }

    /**
     * Reads the Bluetooth address itself instead of taking it as an argument, so it always follows
     * the currently stored address.
     */
    public void getData(boolean isEdit) {
        List<BarCodeHistoryBean> barCodeHistoryList = HistoryBeanUtils.getBarCodeHistoryList(SPUtils.get().getString("bltAddress"));
        // The loop bound is min(size, 3); for example, 5 saved entries give indexes 0 to 2, and 2
        // entries give 0 and 1.
        List<ScanQRCodeBean> scanQRCodeBeanList = new ArrayList<>();
        // only the three most recent entries are shown
        for (int i = 0; i < (barCodeHistoryList.size()> 3?3:barCodeHistoryList.size()); i++) {
            // A type outside the four listed names falls back to Code 128.
            BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
            if ("QR Code".equals(barCodeHistoryList.get(i).getBrType())) {
                barcodeFormat = BarcodeFormat.QR_CODE;
            }
            if ("Code 128".equals(barCodeHistoryList.get(i).getBrType())) {
                barcodeFormat = BarcodeFormat.CODE_128;
            }
            if ("Code 93".equals(barCodeHistoryList.get(i).getBrType())) {
                barcodeFormat = BarcodeFormat.CODE_93;
            }
            if ("Code 39".equals(barCodeHistoryList.get(i).getBrType())) {
                barcodeFormat = BarcodeFormat.CODE_39;
            }
            Bitmap bitmap;
            // QR codes render square at size 100, and linear formats at 100 by 100 with the same
            // options the history screen uses.
            if(barcodeFormat == BarcodeFormat.QR_CODE){
               bitmap = QRUtils.createQRCode(barCodeHistoryList.get(i).getBarValue(),100);
            }else{
                bitmap = QRUtils.createBarCode(barCodeHistoryList.get(i).getBarValue(),barcodeFormat,100,100,null,false,40,Color.BLACK);
            }
            scanQRCodeBeanList.add(new ScanQRCodeBean(barCodeHistoryList.get(i).getName(),
                    barCodeHistoryList.get(i).getBarValue(),bitmap,barCodeHistoryList.get(i).getBrType(),barCodeHistoryList.get(i).getRotate(),barCodeHistoryList.get(i).getDesc(),
                    barCodeHistoryList.get(i).getLastUpdateTime(),barCodeHistoryList.get(i).getGroup(),false,false));
        }
        // Posted rather than set, so this may be called from a background thread.
        qrCodeLiveData.postValue(scanQRCodeBeanList);
    }
}
