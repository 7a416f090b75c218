/*
 * Scans QR codes with the camera in one of two modes, chosen by the type intent extra. In mode 0,
 * a code of the form name?mac is checked against known printer name patterns and the Bluetooth
 * address format, then BlueToothUtils starts a connection. The outcome arrives later on the
 * LiveDataBus channel update_device, whose observer either re-enables scanning or closes the
 * screen with RESULT_OK. In any other mode, the raw text is handed back in the webscan extra.
 */
package com.lordefen.device.ui.adddevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.AspectRatioCameraConfig;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;

public class QRAddDeviceActivity extends CaptureActivity {

    /**
     * True from the moment a connection is started until update_device reports connect Fail; while
     * true, mode 0 ignores new scan results.
     */
    private boolean isfail = false;
    /**
     * Set from the intent in initCameraScan; until then it holds 0.
     */
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_add_device;
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        Intent intent =  getIntent();
         type = intent.getIntExtra("type",0);
        // Decoding is limited to QR codes over the full frame, allowing several codes and vertical
        // codes per frame.
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setHints(DecodeFormatManager.createDecodeHints(BarcodeFormat.QR_CODE))
                .setFullAreaScan(true)
                //设置是否识别多个码
                .setMultiDecode(true)
                .setSupportVerticalCode(true)
                .setSupportVerticalCodeMultiDecode(true)
                .setAreaRectRatio(0.9f);
        getCameraScan()
                .bindFlashlightView(null)
                .setAnalyzeImage(true)
                .setPlayBeep(false)
                .setCameraConfig(new AspectRatioCameraConfig(QRAddDeviceActivity.this))
                .setVibrate(false)
                .setNeedAutoZoom(false)
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig));

        // Only mode 0 waits for connection results, and the observer is tied to this activity's
        // lifecycle.
        if(type  == 0) {
            LiveDataBus.get().with("update_device", String.class).observe(QRAddDeviceActivity.this, new Observer<String>() {
                @Override
                public void onChanged(String data) {
                    Log.d("lily=====","data=" + data);
                    // Only the exact text connect Fail counts as failure; any other message is
                    // taken as a successful connection and closes the screen.
                    if (data.equals("connect Fail")) {
                        ToastUtils.showLong("scan connect fail !");
                        isfail = false;
                        getCameraScan().setAnalyzeImage(true);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }

                }
            });

        }
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        if(type == 0){
            if (isfail) return false;

            String val = result.getText();
            // Everything before the first ? is the device name and everything after it is the MAC,
            // e.g. Label_01?00:11:22:33:44:55 gives name Label_01 and MAC 00:11:22:33:44:55.
            // checkBluetoothAddress accepts only uppercase colon-separated hex, so a lowercase MAC
            // is rejected.
            int index = val.indexOf("?");
            if(index<0){
                ToastUtils.showShort("The QR code is incorrect");
                return false;
            }
            String name = "";
            name += val.substring(0, index);
            // The empty branch is the accepted case; a name matching none of these patterns is
            // rejected.
            if(name.startsWith("Label_") || name.startsWith("JD-")
                    || DeviceParameterUtils.isA4(name) || DeviceParameterUtils.isD11(name)
                    || DeviceParameterUtils.isBY_C10(name) || DeviceParameterUtils.isJD_568(name)
                    || DeviceParameterUtils.isPD_Q2(name)
                    || DeviceParameterUtils.isJD_116(name) || DeviceParameterUtils.isJD_24(name)){
            }else {
                ToastUtils.showShort("The QR code is incorrect");
                return false;
            }

            String macAddress = "";
            macAddress += val.substring(index + 1);
            if(!BluetoothAdapter.checkBluetoothAddress(macAddress)){
                ToastUtils.showShort("The QR code is incorrect");
                return false;
            }
            PrintService.getInstance().bleOn = true;
            BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
            // Set before connecting, so frames decoded during the attempt are ignored until a
            // failure clears it.
            isfail = true;
            PrintService.getInstance().bleBond = true;
            Log.e("lily=============","connectESC3");
            BlueToothUtils.getInstance().connectESC(bluetoothDevice, name);
            getCameraScan().setAnalyzeImage(true);
            try {
                // Blocks the thread delivering this callback for one second after the connection
                // is started.
                Thread.sleep(1000); // 延迟一秒再执行
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }else {
            // Other modes return the raw text with result code 1 without finishing, so each later
            // scan replaces the result.
            String val = result.getText();
            Intent intent = new Intent();
            intent.putExtra("webscan",val);
            setResult(1,intent);

        }
        return false;
    }
}
