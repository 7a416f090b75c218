/*
 * Scans barcodes and QR codes with the camera and forwards each decoded result. A "type" intent
 * extra, read in initCameraScan, decides the route in onScanResultCallback. Zero posts the raw
 * result on EventBus, and any other value opens the barcode screen with the decoded text.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalritec.R;
import com.jalritec.utils.IntentUtils;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.AspectRatioCameraConfig;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/QRActivity")
public class QRActivity extends CaptureActivity {
    private int type = 0;

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // A missing extra gives 0, which selects the EventBus route.
        type = getIntent().getIntExtra("type", 0);

        // 如果自带的解码不能满足您的需求可以自定义解码配置
        DecodeConfig config = new DecodeConfig();
        // Decoding is limited to the listed linear and 2D formats. The whole frame is searched,
        // several codes per frame are allowed, vertical codes are supported, and setAreaRectRatio
        // is given 0.9.
        config.setHints(DecodeFormatManager.createDecodeHints(
                BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.QR_CODE,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.AZTEC,

                BarcodeFormat.EAN_8,
                BarcodeFormat.EAN_13,
                BarcodeFormat.UPC_E,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_EAN_EXTENSION,
                BarcodeFormat.CODABAR
        )).setFullAreaScan(true)//设置是否全区域识别
                .setMultiDecode(true)
                .setSupportVerticalCode(true)
                .setSupportVerticalCodeMultiDecode(true)
                .setAreaRectRatio(0.9f);

        // 设置相机配置
        getCameraScan().bindFlashlightView(null)
                .setAnalyzeImage(true)//设置是否解析图片
                .setPlayBeep(false)//设置是否播放音效
                .setCameraConfig(new AspectRatioCameraConfig(this))//设置相机配置(可选)
                .setVibrate(true)//设置连续扫码是否震动
                .setNeedAutoZoom(true)//智能识别过远自动缩放
                .setAnalyzer(new MultiFormatAnalyzer(config));//设置分析器
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // A nonzero type sends the decoded text under "result" to the barcode screen; otherwise
        // the whole Result object is posted for subscribers.
        if (type != 0) {
            Bundle bundle = new Bundle();
            bundle.putString("result", result.getText());
            IntentUtils.goBarCode(this, bundle);
        } else {
            EventBus.getDefault().post(result);
        }
        return false; // 返回false .不关闭
    }

    /**
     * Layout used for this scan screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_add_device;
    }

}
