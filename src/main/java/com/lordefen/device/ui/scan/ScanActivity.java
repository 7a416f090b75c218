/*
 * Shows the saved scan codes in a three-column grid fed by the view model's qrCodeLiveData, and
 * reloads them at start, on resume and whenever the edit checkbox changes. Tapping an entry copies
 * its fields into a HistoryBean and opens the scan screen with it; the delete icon removes the
 * entry from the adapter only. The QR button asks for camera permission first: success opens the
 * QR scanner, while failure shows a dialog that can open this app's system settings page.
 */
package com.lordefen.device.ui.scan;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityScanBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.util.ArrayList;
import java.util.List;

public class ScanActivity extends BaseMvvmActivity<ActivityScanBinding, ScanViewModel> implements View.OnClickListener {

    private RvAdapterScan rvAdapterScan;
    /**
     * Only the camera permission is requested, and only when the QR button is tapped.
     */
    private String[] androidPermission = {
            Manifest.permission.CAMERA
    };

    @Override
    public void initViews() {
        super.initViews();
        binding.ivGoQrCode.setOnClickListener(this);
        binding.tvImageAll.setOnClickListener(this);
        binding.cbSacnCompile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state is passed to getData, which reloads the list; the new list
                // reaches the adapter through the observer below.
                viewModel.getData(isChecked);
            }
        });
        rvAdapterScan = new RvAdapterScan(R.layout.rx_item_scan_qrcode_view, new ArrayList<ScanQRCodeBean>());
        binding.rvCodeList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvCodeList.setAdapter(rvAdapterScan);
        rvAdapterScan.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Indexes the LiveData list rather than the adapter, so the position relies on
                // both holding the same entries in the same order.
                ScanQRCodeBean scanQRCodeBean = viewModel.qrCodeLiveData.getValue().get(position);
                HistoryBean historyBean = new HistoryBean();
                historyBean.setType("Barcode");
                historyBean.setName(scanQRCodeBean.getQrCodeHint());
                historyBean.setBrType(scanQRCodeBean.getBrType());
                historyBean.setBarValue(scanQRCodeBean.getQrCode());
                historyBean.setDesc(scanQRCodeBean.getDesc());
                historyBean.setLastUpdateTime(scanQRCodeBean.getLastUpdateTime());
                historyBean.setRotate(scanQRCodeBean.getRotate());
                // The file size is left empty, and the BLE address comes from the saved bltAddress
                // preference rather than from the scanned entry.
                historyBean.setFileSize("");
                historyBean.setBleAddress(SPUtils.get().getString("bltAddress"));
                historyBean.setGroup(scanQRCodeBean.getGroup());
                Bundle bundle = new Bundle();
                bundle.putParcelable("from_barcode_list", historyBean);
                // The bean travels in the bundle under from_barcode_list.
                IntentUtils.goScan(ScanActivity.this, bundle);
            }
        });
        // Deletion only changes the adapter's data; the view model is not called here.
        rvAdapterScan.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_scan_del) {
                adapter.getData();
                // 调用 adapter 更新局部操作
                rvAdapterScan.cancelCollect(position);
            }
        });
        viewModel.qrCodeLiveData.observe(this, new Observer<List<ScanQRCodeBean>>() {
            @Override
            public void onChanged(List<ScanQRCodeBean> qrCodeList) {
                // A null list counts as empty and hides the history header; the adapter receives
                // the list either way.
                if (qrCodeList != null && qrCodeList.size() > 0) {
                    binding.rlHisotry.setVisibility(View.VISIBLE);
                } else {
                    binding.rlHisotry.setVisibility(View.GONE);
                }
                rvAdapterScan.setNewInstance(qrCodeList);
            }
        });
        // Loads the list with edit mode off.
        viewModel.getData(false);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_go_qr_code) {
            // 检查相机权限并跳转界面
            requestPermissions(androidPermission);
        } else if (view.getId() == R.id.tv_image_all) {
            // The all-images entry opens the barcode history screen without a permission check.
            IntentUtils.goBarcodeHistory(this);
        }
    }

    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();
        Bundle bundle = new Bundle();
        // The scanner screen receives type 1 in its bundle.
        bundle.putInt("type", 1);
        IntentUtils.goQRScan(ScanActivity.this, bundle);
    }

    @Override
    public void getPermissionFailured() {
        super.getPermissionFailured();
        showNoPermission();
    }

    /**
     * 弹出无权限提示
     */
    private void showNoPermission() {
        CustomProgress customProgress = new CustomProgress(ScanActivity.this);
        // The dialog offers two choices: cancel, which only dismisses it, and go to settings.
        customProgress.show(getResources().getString(R.string.string_no_camera_or_read), getString(R.string.string_cancel), getString(R.string.string_go_setting), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customProgress.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI naming this app makes the settings action open this app's detail
                // page, where the camera permission can be granted; the dialog is dismissed after
                // the page is started.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                customProgress.dismiss();
            }
        }, true, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list with edit mode off each time the screen resumes.
        viewModel.getData(false);
    }
}
