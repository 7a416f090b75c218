/*
 * Turns the stored barcode history for one Bluetooth address into display beans, each holding an
 * image rendered from its value, and posts the full list on scanHistoryTypeBeans. The caller's
 * edit and select flags are copied into every bean, so a change of mode or of select-all means
 * calling this again.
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

import java.util.ArrayList;
import java.util.List;

public class ScanHistoryViewModel  extends BaseTopBarViewModel<BaseModel> {

    public MutableLiveData<List<ScanQRCodeBean>> scanHistoryTypeBeans = new MutableLiveData<>();
    public ScanHistoryViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_scan_barcode_history));
    }

    /**
     * Reads the history for bleAddr synchronously and renders one image per entry, so its cost
     * grows with the number of saved codes; an empty history posts an empty list.
     */
    public void getImagePrintHistory(String bleAddr,boolean isEdit,boolean isSelect) {
        List<BarCodeHistoryBean> barCodeHistoryList = HistoryBeanUtils.getBarCodeHistoryList(bleAddr);
        List<ScanQRCodeBean> scanQRCodeBeanList = new ArrayList<>();
        for (int i = 0; i < barCodeHistoryList.size(); i++) {
            // Default format; a type that matches none of the four names, including null, is drawn
            // as Code 128, because each equals call is made on the literal.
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
            // QR entries are rendered square at size 100, and every other format goes through
            // createBarCode at 100 by 100 with the remaining rendering options.
            if(barcodeFormat == BarcodeFormat.QR_CODE){
                bitmap = QRUtils.createQRCode(barCodeHistoryList.get(i).getBarValue(),100);
            }else{
                bitmap = QRUtils.createBarCode(barCodeHistoryList.get(i).getBarValue(),barcodeFormat,100,100,null,false,40,Color.BLACK);
            }

            scanQRCodeBeanList.add(new ScanQRCodeBean(barCodeHistoryList.get(i).getName(),
                    barCodeHistoryList.get(i).getBarValue(),bitmap,barCodeHistoryList.get(i).getBrType(),barCodeHistoryList.get(i).getRotate()
                    ,barCodeHistoryList.get(i).getDesc(),barCodeHistoryList.get(i).getLastUpdateTime(),barCodeHistoryList.get(i).getGroup(),isEdit,isSelect));
        }
        // postValue lets this run off the main thread; observers get the list on the main thread,
        // and only the latest list is delivered if several are posted before dispatch.
        scanHistoryTypeBeans.postValue(scanQRCodeBeanList);
    }
}
