/*
 * Entry screen for image scanning. It shows a four-column grid of past scan entries, which the
 * view model fetches for the address stored in shared preferences, and buttons that open the
 * camera or the full history. The view model's LiveData sets both the grid content and whether the
 * history block is visible. The fetch runs in initViews and again in every onResume, so the list
 * is refreshed each time the user returns here.
 */
package com.lordefen.device.ui.scanimage;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityScanImageBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.util.List;

public class ScanImageActivity extends BaseMvvmActivity<ActivityScanImageBinding,ScanImageViewModel> implements View.OnClickListener {

    private RxAdapterScanImageHistory rxAdapterScanImageHistory;

    @Override
    public void initViews() {
        super.initViews();
        binding.ivGoScanimage.setOnClickListener(this);
        binding.tvScanimageAll.setOnClickListener(this);
        rxAdapterScanImageHistory = new RxAdapterScanImageHistory(R.layout.rx_item_scan_image_history_layout);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        binding.recyclerView.setAdapter(rxAdapterScanImageHistory);
        viewModel.scanHistoryTypeBeans.observe(this, new Observer<List<HistoryBean>>() {
            @Override
            public void onChanged(List<HistoryBean> printHistoryTypeBeanList) {
                // A null or empty list hides the history block; the adapter receives the same list
                // in both cases.
                if(printHistoryTypeBeanList!=null&&printHistoryTypeBeanList.size()>0){
                    binding.rlHisotry.setVisibility(View.VISIBLE);
                }else{
                    binding.rlHisotry.setVisibility(View.GONE);
                }
                rxAdapterScanImageHistory.setNewInstance(printHistoryTypeBeanList);
            }
        });
        // The value stored under bltAddress decides which history is loaded.
        viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"));
        initList();
    }
    public void initList(){
        rxAdapterScanImageHistory.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the last list the
                // observer delivered.
                HistoryBean bean = (HistoryBean)adapter.getData().get(position);
                // The stored path is checked on disk first; if the file is missing, a toast is
                // shown and nothing opens.
                if(new File(bean.getPath()).exists()){
                    Bundle b = new Bundle();
                    ChooseFileBean f = new ChooseFileBean();
                    f.setFilePath(bean.getPath());
                    f.setFileType(bean.getType());
                    f.setFileName(bean.getName());
                    f.setFileSize(bean.getFileSize());
                    // The same keys, file_bean and from with the value Scan, are used when the
                    // editor sends a saved scan to print settings.
                    b.putParcelable("file_bean",f);
                    b.putString("from","Scan");
                    IntentUtils.goPrintSetting(ScanImageActivity.this,b);
                }else{
                    ToastUtils.showLong("file not exists");
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_image;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_go_scanimage){
            IntentUtils.goCamera(this,2);
        }else if(v.getId() == R.id.tv_scanimage_all){
            IntentUtils.goScanImageHistory(this);
        }
    }
}
