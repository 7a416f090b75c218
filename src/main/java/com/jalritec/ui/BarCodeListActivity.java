/*
 * Shows the saved barcode history for the printer whose address is stored under "bltAddress". When
 * a row is tapped, the entry is converted from BarCodeHistoryBean to HistoryBean and put in the
 * result intent. The screen then finishes with RESULT_OK, so the caller must have started it for a
 * result.
 */
package com.jalritec.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritec.R;
import com.jalritec.adapter.BarCodeListAdapter;
import com.jalritec.databinding.ActivityBarcodeListBinding;
import com.lordefen.module_base.base_common.history.BarCodeHistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;

/**
 * 条码历史记录：the barcodes saved for the connected printer; a tap hands the entry back to the
 * barcode screen as "from_barcode_list".
 */
public class BarCodeListActivity extends BaseActivity {

    private ActivityBarcodeListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBarcodeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_barcode));
        binding.mainToolbar.setLeftTitleClickListener(v -> finish());

        // The list is read once here; the screen does not reload it if history changes while it is
        // open.
        BarCodeListAdapter adapter = new BarCodeListAdapter(HistoryBeanUtils.getBarCodeHistoryList(SPUtils.get().getString("bltAddress")));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        // Pressing back returns no result; only a row tap sets RESULT_OK.
        adapter.setOnItemClickListener((view, item) -> {
            Intent intent = new Intent();
            intent.putExtra("from_barcode_list", toHistoryBean(item));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Copies ten fields one by one; a field added to BarCodeHistoryBean is lost on return unless
     * it is also copied here.
     */
    private static HistoryBean toHistoryBean(BarCodeHistoryBean item) {
        HistoryBean bean = new HistoryBean();
        bean.setName(item.getName());
        bean.setType(item.getType());
        bean.setGroup(item.getGroup());
        bean.setFileSize(item.getFileSize());
        bean.setBleAddress(item.getBleAddress());
        bean.setLastUpdateTime(item.getLastUpdateTime());
        bean.setBarValue(item.getBarValue());
        bean.setBrType(item.getBrType());
        bean.setDesc(item.getDesc());
        bean.setRotate(item.getRotate());
        return bean;
    }
}
