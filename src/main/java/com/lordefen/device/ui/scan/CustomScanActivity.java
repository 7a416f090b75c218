/*
 * Opens a scanner page as soon as its views are initialised and reports the outcome through
 * toasts. The scan page is configured through a builder with the library's own vibrate, beep,
 * album and torch controls turned off. A custom overlay layout supplies back, album and torch
 * buttons, bound in a callback that drives the scan manager directly. Results come back to a
 * callback that branches on the result code; the activity's own layout and click handler take no
 * part.
 */
package com.lordefen.device.ui.scan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.BR;
import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.callback.MNCustomViewBindCallback;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityCustomScanBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.ToastUtils;

import java.util.ArrayList;

public class CustomScanActivity extends BaseMvvmActivity<ActivityCustomScanBinding, ScanViewModel> implements View.OnClickListener {

    //自定义扫描界面
    private String colorLine = "#22CE6B";
    /**
     * These colour strings, together with colorLine above, go unchanged into the scan config:
     * colorLine for the frame corners, then the page background, the status bar colour, and the
     * two result point colours.
     */
    private String colorBackground = "#22FF0000";
    private String colorStatusBar = "#00000000";
    private String colorResultPoint = "#CC22CE6B";
    private String colorResultPointStroke = "#FFFFFFFF";

    @Override
    public void initViews() {
        super.initViews();
        // The scan page is started here rather than on a click, so it opens each time this
        // activity initialises its views.
        showScan();
    }


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_custom_scan;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 自定义扫码界面
     */
    private void showScan() {
        // The built-in album and torch buttons are switched off; the custom overlay below provides
        // both.
        MNScanManager.startScan(this, new MNScanConfig.Builder()
                //蜂鸣震动等提示
                //开/关 Vibrate
                .isShowVibrate(false)
                //开/关 Beep
                .isShowBeep(false)
                //显示一个打开相册的按钮
                .isShowPhotoAlbum(false)
                //显示一个打开灯的按钮
                .isShowLightController(false)
                //activity 打开的动画
                .setActivityOpenAnime(R.anim.activity_anmie_in)
                //activity 退出的动画
                .setActivityExitAnime(R.anim.activity_anmie_out)
                //扫码边框下面描述的文字
                .setScanHintText("Scan")
                //扫码边框下面描述的文字大小
                .setScanHintTextSize(14)
                //扫码框周围四角颜色
                .setScanColor(colorLine)
                //支持双指放大/缩小画面
                .setSupportZoom(false)
                //扫码效果的样式
                .setLaserStyle(MNScanConfig.LaserStyle.Line)
                //整个页面背景颜色
                .setBgColor(colorBackground)
                //背景为网格时候有效：设置行数
                .setGridScanLineColumn(30)
                //背景为网格时候有效：设置高度
                .setGridScanLineHeight(0)
                //是否全屏扫码
                .setFullScreenScan(true)
                //设置ResultPoint的效果
                .setResultPointConfigs(36, 12, 3, colorResultPointStroke, colorResultPoint)
                //状态栏配置
                //setStatusBarColor：背景颜色
                //statusBarIsBlack：状态栏的文字是否是黑色
                .setStatusBarConfigs(colorStatusBar, true)
                //竖屏扫描框占据的比例：0--1
                .setScanFrameSizeScale(0.9f)
                //自定义界面
                .setCustomShadeViewLayoutID(R.layout.layout_scan_custom_view, new MNCustomViewBindCallback() {
                    @Override
                    public void onBindView(View customView) {
                        // The callback may hand over a null view; binding then stops and the
                        // overlay gets no listeners.
                        if (customView == null) {
                            return;
                        }
                        ImageView iv_back = customView.findViewById(R.id.iv_back);
                        ImageView iv_photo = customView.findViewById(R.id.iv_photo);
                        LinearLayout btn_scan_light = customView.findViewById(R.id.btn_scan_light);
                        TextView tv_scan_light = customView.findViewById(R.id.tv_scan_light);
                        iv_back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Back closes the scan page through the manager rather than
                                // finishing this activity.
                                MNScanManager.closeScanPage();
                            }
                        });
                        btn_scan_light.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The torch state is read from the manager on each tap rather than
                                // kept locally, and after each change the label switches to the
                                // opposite action.
                                if (MNScanManager.isLightOn()) {
                                    MNScanManager.closeScanLight();
                                    tv_scan_light.setText("开启手电筒");
                                } else {
                                    MNScanManager.openScanLight();
                                    tv_scan_light.setText("关闭手电筒");
                                }
                            }
                        });
                        iv_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MNScanManager.openAlbumPage();
                            }
                        });
                    }
                }).builder(), new MNScanCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // Code 0 carries the scanned values as a string list under the success key, which
                // is logged and shown as a long toast. Code 2 shows a cancel toast. Code 1 reads
                // the error extra. Other codes fall through with no action.
                switch (resultCode) {
                    case 0:
                        // Code 0 expects both data and the list to be present; toString renders
                        // the list in square brackets, separated by commas.
                        ArrayList<String> list = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                        Log.e("Tag", list.toString());
                        ToastUtils.showLong(list.toString());
                        break;
                    case 2:
                        ToastUtils.showLong("取消扫码");
                        break;
                    case 1:
                        data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
