/*
 * Shows the barcode history saved for the Bluetooth address kept in preferences under
 * "bltAddress", as a three-column grid with an edit mode for selecting and deleting entries. Every
 * refresh goes through viewModel.getImagePrintHistory, which rebuilds the whole list and posts it,
 * and the observer then caches it in ScanQRCodeBeans and hands it to the adapter. The edit and
 * select-all state lives in this activity and is passed into each rebuild, because each bean
 * carries its own copy of those flags. Outside edit mode, tapping an item turns it into a
 * HistoryBean and opens the scan screen with it.
 */
package com.lordefen.device.ui.scan;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityScanHistoryBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.util.List;

//扫描生成历史界面
public class ScanHistoryActivity  extends BaseMvvmActivity<ActivityScanHistoryBinding, ScanHistoryViewModel>
        implements View.OnClickListener {
    /**
     * Grid adapter whose data is replaced wholesale each time the view model posts a new list.
     */
    private RvAdapterScanHistory rvAdapterScan;
    /**
     * Delete confirmation dialog, non-null only while it is showing, so a second delete tap cannot
     * stack another dialog.
     */
    private CustomProgress customProgress;
    /**
     * Whether the grid is in selection mode; it decides both the title icon and whether item taps
     * open the scan screen.
     */
    private boolean isEdit = false;
    /**
     * Select-all toggle state, flipped by the check-all button and passed to each rebuild as the
     * select flag for every entry.
     */
    private boolean isAllSelect = false;
    /**
     * The list most recently posted by the view model; the delete button and goDelHistory read
     * each bean's isSelect from these same objects.
     */
    private List<ScanQRCodeBean> ScanQRCodeBeans;
    @Override
    public void initViews() {
        super.initViews();
        setRightImg(R.mipmap.ic_title_edit);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode hides the operation bar, and entering shows it; both paths
                // reload with select false, so every entry comes back unselected.
                if(isEdit){
                    isEdit =false;
                    setRightImg(R.mipmap.ic_title_edit);
                    binding.llOperation.setVisibility(View.GONE);
                    // The edit flag is fixed into each bean when it is built, so the list has to
                    // be rebuilt for the adapter to see the new mode.
                    viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),isEdit,false);
                }else{
                    isEdit = true;
                    setRightImg(R.mipmap.ic_title_close);
                    binding.llOperation.setVisibility(View.VISIBLE);
                    viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),isEdit,false);
                }
            }
        });
        rvAdapterScan = new RvAdapterScanHistory(R.layout.rx_item_scan_history_layout);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        binding.recyclerView.setAdapter(rvAdapterScan);
        // setNewInstance makes the posted list the adapter's data, which keeps ScanQRCodeBeans and
        // the adapter pointing at the same beans.
        viewModel.scanHistoryTypeBeans.observe(this, new Observer<List<ScanQRCodeBean>>() {
            @Override
            public void onChanged(List<ScanQRCodeBean> printHistoryTypeBeanList) {
                ScanQRCodeBeans = printHistoryTypeBeanList;
                rvAdapterScan.setNewInstance(printHistoryTypeBeanList);
            }
        });
        initLiseener();
        // Initial load, with edit mode off and nothing selected.
        viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),false,false);
    }

    private void initLiseener() {
        binding.ivCheckAll.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        rvAdapterScan.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener receives a wildcard adapter, so the item is cast back to the bean
                // type this grid holds.
                ScanQRCodeBean appInfo = (ScanQRCodeBean) adapter.getData().get(position);
                // In edit mode a tap does nothing here.
                if(!isEdit){
                    HistoryBean bean = new HistoryBean();
                    // The bean is tagged as a barcode with an empty file size, and the scan screen
                    // receives it under the key "from_barcode_list".
                    bean.setType("Barcode");
                    bean.setName(appInfo.getQrCodeHint());
                    bean.setBrType(appInfo.getBrType());
                    bean.setBarValue(appInfo.getQrCode());
                    bean.setDesc(appInfo.getDesc());
                    bean.setLastUpdateTime(appInfo.getLastUpdateTime());
                    bean.setRotate(appInfo.getRotate());
                    bean.setFileSize("");
                    bean.setBleAddress(SPUtils.get().getString("bltAddress"));
                    bean.setGroup(appInfo.getGroup());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("from_barcode_list", bean);
                    IntentUtils.goScan(ScanHistoryActivity.this,bundle);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each check-all tap flips isAllSelect and rebuilds in edit mode with every entry set to
        // the new value; the first tap selects all, and the second clears all.
        if(v.getId() == R.id.iv_check_all){
            if(isAllSelect){
                isAllSelect = false;
            }else{
                isAllSelect =true;
            }
            viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),true,isAllSelect);
        }else if (v.getId() == R.id.iv_del){
            // A single pass looks for at least one selected bean; with none, only a toast is shown
            // and no dialog opens.
            Boolean b = false;
            for (ScanQRCodeBean s :ScanQRCodeBeans){
                if(s.isSelect()){
                    b= true;
                }
            }
            if(b){
                if (customProgress == null) {
                    customProgress = new CustomProgress(this);
                    customProgress.show(getResources().getString(R.string.string_delete_all_print_content)
                            , getResources().getString(R.string.string_no),
                            getResources().getString(R.string.string_yes), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel clears the field so a later delete tap can build a
                                    // fresh dialog.
                                    customProgress.dismiss();
                                    customProgress = null;
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm deletes first, then dismisses and clears the field,
                                    // as cancel does.
                                    goDelHistory();
                                    customProgress.dismiss();
                                    customProgress = null;
                                }
                            }, true, null);
                }
            }else{
                ToastUtils.showLong(getString(R.string.string_not_select));
            }
        }
    }

    private void goDelHistory() {
        // Entries are removed by their name, which is qrCodeHint, one call per selected bean.
        for (ScanQRCodeBean s :ScanQRCodeBeans){
            if(s.isSelect()){
                HistoryBeanUtils.removeBarCodeDataByName(s.getQrCodeHint());
            }
        }
        // The reload keeps the current edit and select-all flags, so while select-all is on, the
        // remaining entries come back selected.
        viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),isEdit,isAllSelect);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_history;
    }

    @Override
    protected int initVariableId() {
        // Binding variable id through which the layout gets this view model.
        return BR.viewModel;
    }

}
