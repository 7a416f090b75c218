/*
 * Shows the saved scan print history for the device address stored under "bltAddress" in a
 * four-column grid, and lets the user switch into edit mode to select and delete entries. Every
 * refresh goes through the view model's getScanPrintHistory, which posts a new list. The observer
 * keeps that list in scanHistoryBeans and gives it to the adapter, so selection state lives in the
 * HistoryBean objects on screen. Outside edit mode, tapping an image entry copies the file into
 * the app file directory and opens print settings with the copy. In edit mode the check-all and
 * delete buttons act on the beans' select flags.
 */
package com.lordefen.device.ui.scanimage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityScanImageHistoryBinding;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

public class ScanImageHistoryActivity extends BaseMvvmActivity<ActivityScanImageHistoryBinding, ScanImageHistoryViewModel> implements View.OnClickListener {

    /**
     * True while the operation bar is shown. It is passed to every reload so each bean carries the
     * edit flag, and it decides whether an item tap starts printing.
     */
    private boolean isEdit = false;
    /**
     * Toggled by the check-all button and passed as the select flag on reload. It is reset to
     * false after a delete.
     */
    private boolean isAllSelect = false;
    /**
     * Confirmation dialog for delete. It stays non-null while shown, so another delete tap does
     * not open a second dialog.
     */
    private CustomProgress customProgress;

    private RxAdapterScanHistoryHandle rxAdapterScanImageHistory;
    /**
     * Latest list posted by the view model, set only in the observer. Delete reads the select
     * flags from these beans.
     */
    private List<HistoryBean> scanHistoryBeans;
    @Override
    public void initViews() {
        super.initViews();
        setRightImg(R.mipmap.ic_title_edit);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches reload with select false, so switching edit mode on or off clears
                // any per-item selection.
                if (isEdit) {
                    isEdit = false;
                    setRightImg(R.mipmap.ic_title_edit);
                    binding.llOperation.setVisibility(View.GONE);
                    viewModel.getScanPrintHistory(SPUtils.get().getString("bltAddress"), isEdit,false);
                } else {
                    isEdit = true;
                    setRightImg(R.mipmap.ic_title_close);
                    binding.llOperation.setVisibility(View.VISIBLE);
                    viewModel.getScanPrintHistory(SPUtils.get().getString("bltAddress"), isEdit,false);
                }
            }
        });
        rxAdapterScanImageHistory = new RxAdapterScanHistoryHandle(R.layout.rx_item_scan_image_history_layout);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(ScanImageHistoryActivity.this, 4));
        binding.recyclerView.setAdapter(rxAdapterScanImageHistory);
        //接收扫描数据历史记录
        viewModel.scanHistoryTypeBeans.observe(this, new Observer<List<HistoryBean>>() {
            @Override
            public void onChanged(List<HistoryBean> printHistoryTypeBeanList) {
                scanHistoryBeans = printHistoryTypeBeanList;
                rxAdapterScanImageHistory.setNewInstance(printHistoryTypeBeanList);
            }
        });
        initLiseener();
        // Initial load: not editing, nothing selected.
        viewModel.getScanPrintHistory(SPUtils.get().getString("bltAddress"),false,false);
    }

    private void initLiseener() {
        binding.ivCheckAll.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        rxAdapterScanImageHistory.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HistoryBean historyBean = (HistoryBean) adapter.getData().get(position);
                // Only outside edit mode does a tap lead to printing; in edit mode this listener
                // does nothing.
                if(!isEdit) {
                    String path = historyBean.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        // Entries without a path, non-image files, and files that no longer exist
                        // are ignored without feedback.
                        final boolean isImage = FileUtils.isImageFile(path);
                        if (isImage) {
                            File srcFile = new File(path);
                            if (srcFile.exists()) {
                                try {
                                    // The target directory is created before copying. The copy
                                    // keeps the source file name, so an earlier copy with the same
                                    // name is overwritten, and the bean handed to print settings
                                    // describes the copy.
                                    new File(getAppFilePath()).mkdirs();
                                    FileUtils.copyStream(new FileInputStream(srcFile),new FileOutputStream(new File(getAppFilePath(),srcFile.getName())));
                                    ChooseFileBean chooseFileBean = FileUtils.convertChooseFileBean(new File(getAppFilePath(),srcFile.getName()));
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("file_bean",chooseFileBean);
                                    IntentUtils.goPrintSetting(ScanImageHistoryActivity.this,bundle);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Flips isAllSelect and reloads in edit mode, so every bean gets the new flag: the first
        // tap selects all, the next clears all.
        if(v.getId() == R.id.iv_check_all) {
            if(isAllSelect) {
                isAllSelect = false;

            }else {
                isAllSelect = true;
            }
            viewModel.getScanPrintHistory(SPUtils.get().getString("bltAddress"), true,isAllSelect);
        }else if(v.getId() == R.id.iv_del) {
            // Delete goes ahead only if at least one current bean is selected.
            Boolean isSelect = false;
            for (HistoryBean bean:scanHistoryBeans) {
                if(bean.isSelect()) {
                    isSelect = true;
                }
            }

            if(isSelect) {
                // "No" just closes the dialog; "yes" deletes, then closes. Both set the field back
                // to null so the next delete tap can build a new dialog.
                if (customProgress == null) {
                    customProgress = new CustomProgress(ScanImageHistoryActivity.this);
                    customProgress.show(getResources().getString(R.string.string_delete_all_print_content),
                            getResources().getString(R.string.string_no),
                            getResources().getString(R.string.string_yes), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customProgress.dismiss();
                                    customProgress = null;
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    goDelHistory();
                                    customProgress.dismiss();
                                    customProgress = null;
                                }
                            }, true, null);
                }
            }else {
                // Nothing selected, so a toast is shown and no dialog opens.
                ToastUtils.showLong(getString(R.string.string_not_select));
            }
        }
    }

    /**
     * Removes each selected bean from the stored list under the "HistoryBeanUtils" key, which is
     * the same key the view models read.
     */
    private void goDelHistory() {
        for (HistoryBean bean : scanHistoryBeans) {
            if (bean.isSelect()) {
                HistoryBeanUtils.removeData("HistoryBeanUtils", bean);
            }
        }
        // Posts null on the "history_device" LiveDataBus channel to notify its observers that
        // history changed.
        LiveDataBus.get().with("history_device").postValue(null);
        isAllSelect = false;
        // Reloads while staying in the current edit mode, with every selection cleared.
        viewModel.getScanPrintHistory(SPUtils.get().getString("bltAddress"), isEdit,isAllSelect);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_image_history;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
