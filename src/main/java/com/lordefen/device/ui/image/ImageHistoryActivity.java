/*
 * Shows every image history entry for the saved address in a four-column grid and lets the user
 * select and delete entries. The title's right image toggles edit mode, which reloads the list
 * through ImageHistoryViewModel with each bean's edit flag set and its selection cleared. In edit
 * mode the adapter's check boxes write selection straight into the beans held in scanHistoryBeans.
 * The check-all button reloads with every bean selected or none. Delete asks for confirmation,
 * then removes the selected beans from the shared "HistoryBeanUtils" list. Outside edit mode,
 * tapping a valid image sends it to the print settings screen.
 */
package com.lordefen.device.ui.image;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityImageHistoryBinding;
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
import java.util.List;

public class ImageHistoryActivity extends BaseMvvmActivity<ActivityImageHistoryBinding, ImageHistoryViewModel>
        implements View.OnClickListener {

    private RxAdapterImageHistoryHandle rxAdapterImageHistoryHandle;
    /**
     * Passed to the view model, so each bean's edit flag, and with it the check box visibility,
     * follows this value.
     */
    private boolean isEdit = false;
    /**
     * Last state chosen by the check-all button. It flips on each tap and is reset after a
     * deletion.
     */
    private boolean isAllSelect = false;
    /**
     * Non-null only while the delete confirmation is showing, which keeps a second tap on delete
     * from opening another dialog.
     */
    private CustomProgress customProgress;
    /**
     * Same list the adapter shows, so selections made through the check boxes are visible here to
     * the delete loops.
     */
    private List<HistoryBean> scanHistoryBeans;
    @Override
    public void initViews() {
        super.initViews();
        setRightImg(R.mipmap.ic_title_edit);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches reload with isAll false, so entering or leaving edit mode clears
                // every selection.
                if (isEdit){
                    isEdit = false;
                    setRightImg(R.mipmap.ic_title_edit);
                    binding.llOperation.setVisibility(View.GONE);
                    viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),isEdit,false);
                }else{
                    isEdit = true;
                    setRightImg(R.mipmap.ic_title_close);
                    binding.llOperation.setVisibility(View.VISIBLE);
                    viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),isEdit,false);
                }
            }
        });
        rxAdapterImageHistoryHandle = new RxAdapterImageHistoryHandle(R.layout.rx_item_image_history_layout);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this ,4));
        binding.recyclerView.setAdapter(rxAdapterImageHistoryHandle);
        viewModel.scanHistoryTypeBeans.observe(this, new Observer<List<HistoryBean>>() {
            @Override
            public void onChanged(List<HistoryBean> printHistoryTypeBeanList) {
                scanHistoryBeans = printHistoryTypeBeanList;
                rxAdapterImageHistoryHandle.setNewInstance(printHistoryTypeBeanList);
            }
        });
        initLiseener();
        // Initial load with editing off and nothing selected, so the check boxes start hidden.
        viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),false ,false );
    }

    private void initLiseener(){
        binding.ivCheckAll.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        rxAdapterImageHistoryHandle.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HistoryBean historyBean = (HistoryBean) baseQuickAdapter.getData().get(position);
                // In edit mode a tap on the cell does nothing; selection goes through the check
                // box instead.
                if (!isEdit){
                    String filePath = historyBean.getPath();
                    // Entries whose path is empty, not an image, or missing on disk are ignored
                    // without any message.
                    if (TextUtils.isEmpty(filePath) || !FileUtils.isImageFile(filePath)) {
                        // 选中的文件无效
                        return; // 无效文件不执行后续操作
                    }
                    File file  = new File(filePath);
                    if (file.exists()){
                        Bundle bundle = new Bundle();
                        ChooseFileBean chooseFileBean = new ChooseFileBean();
                        chooseFileBean.setFilePath(historyBean.getPath());
                        chooseFileBean.setFileType(historyBean.getType());
                        chooseFileBean.setFileName(historyBean.getName());
                        chooseFileBean.setFileSize(historyBean.getFileSize());
                        bundle.putParcelable("file_bean" ,chooseFileBean);
                        IntentUtils.goPrintSetting(ImageHistoryActivity.this,bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_check_all){
            // Each tap flips between all and none. The reload passes true for edit, so the check
            // boxes stay shown.
            if (isAllSelect){
                isAllSelect = false;
            }else{
                isAllSelect = true;
            }
            viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),true ,isAllSelect );
        }else if (view.getId() == R.id.iv_del){
            // The confirmation only appears when at least one bean is selected; otherwise a toast
            // reports that nothing is selected.
            Boolean isSelect = false;
            for (HistoryBean historyBean : scanHistoryBeans){
                if (historyBean.isSelect()){
                    isSelect = true;
                }
            }
            if (isSelect){
                if (customProgress == null){
                    customProgress = new CustomProgress(this);
                    customProgress.show(getResources().getString(R.string.string_delete_all_print_content),
                            getResources().getString(R.string.string_no),
                            getResources().getString(R.string.string_yes), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    customProgress.dismiss();
                                    customProgress = null;
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // goDelHistory runs before the dialog is dismissed and the
                                    // field is cleared, so the confirmation closes only after the
                                    // removal.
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

    private void goDelHistory(){
        // Each selected bean is removed one by one from the list stored under the
        // "HistoryBeanUtils" key.
        for (HistoryBean historyBean : scanHistoryBeans){
            if (historyBean.isSelect()){
                HistoryBeanUtils.removeData("HistoryBeanUtils",historyBean);
            }
        }
        // Posts null on the "history_device" channel so subscribers elsewhere can react. The value
        // itself carries no data.
        LiveDataBus.get().with("history_device").postValue(null);
        isAllSelect = false;
        // The reload keeps the current edit mode and, with isAllSelect reset to false, clears
        // every selection.
        viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),isEdit ,isAllSelect );
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_history;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
