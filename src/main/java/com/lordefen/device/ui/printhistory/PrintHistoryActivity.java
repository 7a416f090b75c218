/*
 * Shows the print history recorded for the currently stored Bluetooth device as a grouped list,
 * and lets the user reopen or delete entries. The view model builds a flat list of header rows
 * (type 1) and entry rows (type 2). Its LiveData feeds the adapter and is also cached in
 * printHistoryTypeBeans, which the delete path later scans. The title-bar button toggles edit
 * mode, and the bottom bar selects all or deletes; every such change asks the view model to
 * rebuild the whole list rather than editing rows in place. Tapping an entry row sends it to an
 * editor, preview or print-settings screen according to its recorded type.
 */
package com.lordefen.device.ui.printhistory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintHistoryBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.util.List;

/**
 * 打印历史页面
 */

public class PrintHistoryActivity extends BaseMvvmActivity<ActivityPrintHistoryBinding, PrintHistoryViewModel> implements View.OnClickListener {
    /**
     * Edit mode shows the operation bar and is passed to every rebuilt row. It is kept across
     * deletions, so the list stays in edit mode afterwards.
     */
    private boolean isEdit = false;
    /**
     * Select-all state, flipped by the check-all button and passed to the view model as the
     * selection of every entry row. It is reset to false after a deletion.
     */
    private boolean isAllSelect = false;
    private RxAdapterPrintHistoryType rxAdapterPrintHistoryType;
    /**
     * Latest list posted by the view model. The delete button and goDelHistory read selection
     * flags from these same row objects, so the observer must have set this before either of them
     * runs.
     */
    private List<PrintHistoryTypeBean> printHistoryTypeBeans;
    /**
     * Confirmation dialog for deletion. It is non-null only while it is showing, which keeps a
     * second tap on delete from opening another dialog.
     */
    private CustomProgress customProgress=null;

    @Override
    public void initViews() {
        super.initViews();
        setRightImg(R.mipmap.ic_title_edit);
        // Toggles edit mode. Both branches rebuild the list for the stored device with selection
        // passed as false, so entering or leaving edit mode drops any selected rows.
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    isEdit = false;
                    setRightImg(R.mipmap.ic_title_edit);
                    binding.llOperation.setVisibility(View.GONE);
                    viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"), isEdit, false);

                } else {
                    isEdit = true;
                    setRightImg(R.mipmap.ic_title_close);
                    binding.llOperation.setVisibility(View.VISIBLE);
                    viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"), isEdit, false);
                }
            }
        });
        rxAdapterPrintHistoryType = new RxAdapterPrintHistoryType();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rxAdapterPrintHistoryType);
        // Rows arrive through postValue, so this runs on the main thread some time after
        // getPrintHistoryType returns. The cached reference is the one later scanned for
        // selections.
        viewModel.printHistoryTypeBeans.observe(this, new Observer<List<PrintHistoryTypeBean>>() {
            @Override
            public void onChanged(List<PrintHistoryTypeBean> printHistoryTypeBeanList) {
                printHistoryTypeBeans = printHistoryTypeBeanList;
                rxAdapterPrintHistoryType.setNewInstance(printHistoryTypeBeanList);
            }
        });
        // Initial load, out of edit mode. The device key is read from preferences on each rebuild,
        // so a changed stored address changes which history appears next time.
        viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"), false, false);
        initLiseener();
    }

    private void initLiseener() {
        binding.ivCheckAll.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        // Opens a history entry. Header rows (type 1) are ignored; only entry rows (type 2) are
        // handled.
        rxAdapterPrintHistoryType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PrintHistoryTypeBean printHistoryTypeBean = (PrintHistoryTypeBean) adapter.getData().get(position);

                if (printHistoryTypeBean.getType() == 2) {
                    HistoryBean bean = printHistoryTypeBean.getHistoryBean();

                    //判断纸张类型是否匹配
                    if(DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
                        if(null==bean||TextUtils.isEmpty(bean.getPaperType())){
                            ToastUtils.showLong("Paper mismatch");
                            return ;
                        }else if(!bean.getPaperType().equals(SPUtils.get().getString("jd24_paper_type"))){
                            ToastUtils.showLong("Paper mismatch");
                            return ;
                        }
                    }

                    // Each case rebuilds the next screen's input from the stored bean. Cases that
                    // reopen a file check that it exists first, and show a toast instead of
                    // navigating when it is gone.
                    switch (bean.getType()) {
                        case "Excel":
                        case "Word":
                        case "Text":
                        case "PowerPoint":
                                // Office documents are reopened from their converted PDF, so
                                // existence is checked on the PDF path, not on the original file
                                // path.
                                if (new File(bean.getPdfFilePath()).exists()) {
                                    Bundle bundle = new Bundle();
                                    ChooseFileBean chooseFileBean = new ChooseFileBean();
                                    chooseFileBean.setPdfFilePath(bean.getPdfFilePath());
                                    chooseFileBean.setFileName(bean.getName());
                                    chooseFileBean.setFileSize(bean.getFileSize());
                                    chooseFileBean.setFilePath(bean.getPath());
                                    chooseFileBean.setFileType(bean.getType());
                                    bundle.putParcelable("file_bean", chooseFileBean);
                                    IntentUtils.goPdfShow(PrintHistoryActivity.this, bundle);
                                } else {
                                    ToastUtils.showLong(getResources().getString(R.string.string_file_exists));
                                }
                                break;
                        // Labels carry the whole HistoryBean so the editor can restore the saved
                        // design. Which editor opens depends on whether the stored device name
                        // matches isJD_116.
                        case "Label":
                            Bundle lableBundle = new Bundle();
                            lableBundle.putParcelable("historybean", bean);
                            if (DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))) {
                                IntentUtils.goTattooDIY(PrintHistoryActivity.this, lableBundle);
                            } else {
                                IntentUtils.goLongEditing(PrintHistoryActivity.this, lableBundle);
                            }
                            break;
                        case "OCR":
                                // The emptiness check comes first because new File(null) throws a
                                // NullPointerException. Both the empty case and the missing-file
                                // case show the same toast.
                                if (!TextUtils.isEmpty(bean.getPdfFilePath())) {
                                    if (new File(bean.getPdfFilePath()).exists()) {
                                        Bundle bundleOcr = new Bundle();
                                        bundleOcr.putString("from", "OCR");
                                        bundleOcr.putString("path", bean.getPdfFilePath());
                                        bundleOcr.putString("type", "PDF");
                                        IntentUtils.goPrintSetting(PrintHistoryActivity.this, bundleOcr);
                                    } else {
                                        ToastUtils.showLong(getResources().getString(R.string.string_file_exists));
                                    }
                                } else {
                                    ToastUtils.showLong(getResources().getString(R.string.string_file_exists));
                                }
                            break;

                        // Barcode entries return to the scan screen with the saved bean, with no
                        // file check.
                        case "Barcode":
                            Bundle bundleQR = new Bundle();
                            bundleQR.putParcelable("from_barcode_list",bean);
                            IntentUtils.goScan(PrintHistoryActivity.this, bundleQR);
                            break;
                        case "Pdf":
                                // PDF entries are checked on their original path, while both paths
                                // are still copied into the bean for the preview.
                                if (new File(bean.getPath()).exists()) {
                                    Bundle bundle1 = new Bundle();
                                    ChooseFileBean chooseFileBean = new ChooseFileBean();
                                    chooseFileBean.setPdfFilePath(bean.getPdfFilePath());
                                    chooseFileBean.setFileName(bean.getName());
                                    chooseFileBean.setFileSize(bean.getFileSize());
                                    chooseFileBean.setFilePath(bean.getPath());
                                    chooseFileBean.setFileType(bean.getType());
                                    bundle1.putParcelable("file_bean", chooseFileBean);
                                    IntentUtils.goPdfShow(PrintHistoryActivity.this, bundle1);
                                } else {
                                    ToastUtils.showLong("file not exists");
                                }
                            break;
                        case "Scan":
                            // Scan and Image entries go straight to print settings with a file
                            // bean; only Scan adds a from tag.
                            if (new File(bean.getPath()).exists()) {
                                Bundle bundle2 = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                bundle2.putParcelable("file_bean", chooseFileBean);
                                bundle2.putString("from", "Scan");
                                IntentUtils.goPrintSetting(PrintHistoryActivity.this, bundle2);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        case "Image":
                            if (new File(bean.getPath()).exists()) {
                                Bundle imageBundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                imageBundle.putParcelable("file_bean", chooseFileBean);
                                IntentUtils.goPrintSetting(PrintHistoryActivity.this, imageBundle);
                            } else {
                                ToastUtils.showLong(getResources().getString(R.string.string_file_exists));
                            }
                            break;
                        case "Web":
                            // Web, Ruler, Smalltext and Banner share this shape: the from tag
                            // names the source, and noclear is passed as the string true.
                            if (new File(bean.getPath()).exists()) {
                                Bundle noclearBundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                noclearBundle.putParcelable("file_bean", chooseFileBean);
                                noclearBundle.putString("from", "Web");
                                noclearBundle.putString("noclear", "true");
                                IntentUtils.goPrintSetting(PrintHistoryActivity.this, noclearBundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        case "Ruler":
                            if (new File(bean.getPath()).exists()) {
                                Bundle rulerBundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                rulerBundle.putParcelable("file_bean", chooseFileBean);
                                rulerBundle.putString("from", "Ruler");
                                rulerBundle.putString("noclear", "true");
                                IntentUtils.goPrintSetting(PrintHistoryActivity.this, rulerBundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        case "Smalltext":
                            if (new File(bean.getPath()).exists()) {
                                Bundle smallTextBundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                smallTextBundle.putParcelable("file_bean", chooseFileBean);
                                smallTextBundle.putString("from", "Smalltext");
                                smallTextBundle.putString("noclear", "true");
                                IntentUtils.goPrintSetting(PrintHistoryActivity.this, smallTextBundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        case "Banner":
                            if (new File(bean.getPath()).exists()) {
                                Bundle bannerBundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                bannerBundle.putParcelable("file_bean", chooseFileBean);
                                bannerBundle.putString("from", "Banner");
                                bannerBundle.putString("noclear", "true");
                                IntentUtils.goPrintSetting(PrintHistoryActivity.this, bannerBundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        // Templates pass the whole HistoryBean to print settings, with no file
                        // check.
                        case "Template":
                            Bundle templateBundle = new Bundle();
                            templateBundle.putParcelable("historybean", bean);
                            IntentUtils.goPrintSetting(PrintHistoryActivity.this, templateBundle);
                            break;
                        // Any type string not listed above ends in an unsupported-format toast.
                        // This includes a different letter case, since a switch on String matches
                        // exactly.
                        default:
                            ToastUtils.showLong(getResources().getString(R.string.string_file_format_exist));
                            break;

                    }

                }

            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_print_history;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Handles the two bottom-bar buttons registered in initLiseener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_check_all) {
            if (isAllSelect) {
                isAllSelect = false;
            } else {
                isAllSelect = true;
            }
            // Check-all always rebuilds in edit mode with every entry row set to the new select
            // state, so tapping twice selects all and then clears all.
            viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"), true, isAllSelect);
        } else if (view.getId() == R.id.iv_del) {
            // Only entry rows are checked; header rows hold no history to delete.
            Boolean hasSelect = false;
            for (PrintHistoryTypeBean bean : printHistoryTypeBeans) {
                if (bean.getType() == 2) {
                    if (bean.getSelect()) {
                        hasSelect = true;
                    }
                }
            }
            if(hasSelect){
                // The null test makes repeated taps reuse the open dialog instead of stacking
                // several.
                if(customProgress==null){
                    customProgress=new CustomProgress(this);
                    customProgress.show(this.getResources().getString(R.string.string_delete_all_print_content)
                            , this.getResources().getString(R.string.string_no) ,getResources().getString(R.string.string_yes), new View.OnClickListener() {
                                // Cancel dismisses and clears the field, so the next delete tap
                                // can open a fresh dialog.
                                @Override
                                public void onClick(View view) {
                                    customProgress.dismiss();
                                    customProgress=null;
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                // Confirm deletes first, then dismisses and clears the field. The
                                // rebuild inside goDelHistory posts a new list while the dialog
                                // closes.
                                goDelHistory();
                                customProgress.dismiss();
                                customProgress=null;
                                }
                            },false,null
                    );

                }


            }else{
                ToastUtils.showLong(getString(R.string.string_not_select));
            }
        }
    }

    /**
     * Removes every selected entry from stored history, then notifies other listeners and reloads
     * the list.
     */
    private void goDelHistory() {
        for (PrintHistoryTypeBean bean : printHistoryTypeBeans) {
            if (bean.getType() == 2) {
                if (bean.getSelect()) {
                    HistoryBean historyBean = bean.getHistoryBean();
                    // Uses the same storage key, HistoryBeanUtils, that getPrintHistoryType reads
                    // its list from.
                    HistoryBeanUtils.removeData("HistoryBeanUtils", historyBean);
                }
            }
        }
        // Posts null on the history_device channel of LiveDataBus so observers of that channel can
        // react. The value itself carries nothing.
        LiveDataBus.get().with("history_device").postValue(null);
        // Select-all is cleared so the rebuilt rows start unselected, while isEdit is kept so the
        // screen stays in edit mode.
        isAllSelect = false;
        viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"), isEdit, isAllSelect);
    }
}
