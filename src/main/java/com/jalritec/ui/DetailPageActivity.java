/*
 * Shows a read-only detail page for the printer: the device name stored under "bltNAme", the paper
 * type from Config, and fields from a DeviceDetailBean passed as the serializable extra
 * "detailDevice".
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.jalritec.R;
import com.jalritec.databinding.ActivityDetailPageBinding;
import com.lordefen.device.ui.device.DeviceDetailBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.utils.SPUtils;

@Route(path = "/app/DetailPageActivity")
public class DetailPageActivity extends BaseActivity {

    private ActivityDetailPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailPageBinding.inflate(getLayoutInflater());
        binding.mainToolbar.setTitleText("Detail");
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setLeftTitleClickListener(v -> finish());
        setContentView(binding.getRoot());
        // setSupportActionBar requires mainToolbar to be a Toolbar; the title and back button are
        // set through its own methods above.
        setSupportActionBar(binding.mainToolbar);

        binding.detailDeviceName.setText(SPUtils.get().getString("bltNAme"));
        // Any paper type other than ROLL is shown as "FOLD".
        binding.detailPaperType.setText((Config.get().getPaperType() == PaperType.ROLL ? "ROLL" : "FOLD"));

        // A missing extra gives null, which selects the placeholder branch.
        DeviceDetailBean detailBean = (DeviceDetailBean) getIntent().getSerializableExtra("detailDevice");
        if (detailBean != null) {
            // The shutdown text is fixed: "30min" when a bean is present, "20min" otherwise.
            binding.tvDetailShutdown.setText("30min");
            binding.tvDetailId.setText(detailBean.getSerialNumber());
            binding.tvDetailMac.setText(detailBean.getMac());
            binding.tvDetailPower.setText("" + detailBean.getBattery());
            binding.tvDetailModel.setText(detailBean.getSharpness());
            binding.tvDetailVersion.setText(detailBean.getFirmware());
        } else {
            binding.tvDetailShutdown.setText("" + 20 + "min");
            binding.tvDetailId.setText("");
            binding.tvDetailMac.setText("");
            binding.tvDetailPower.setText("");
            binding.tvDetailModel.setText("" + "");
            binding.tvDetailVersion.setText("");
        }


    }


    /**
     * Only delegates to the superclass; the binding needs no release here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
