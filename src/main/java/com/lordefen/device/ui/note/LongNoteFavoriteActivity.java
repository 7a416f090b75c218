/*
 * Shows the favourite long-note entries stored for the saved Bluetooth address, and lets the user
 * open one in the editor or tick several and delete them. The screen never edits the list in
 * place. Every mode change, select-all tap or deletion calls the view model's getImagePrintHistory
 * again, which reloads the favourites and stamps each entry's edit and select flags, and the
 * observer set up in initViews then swaps the whole adapter data. The isEdit flag decides whether
 * a row tap ticks the row or opens the editor, and scanHistoryBeans keeps the last delivered list
 * so the delete button can check which rows are ticked.
 */
package com.lordefen.device.ui.note;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityLongNoteFavoriteBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.util.List;

public class LongNoteFavoriteActivity extends BaseMvvmActivity<ActivityLongNoteFavoriteBinding, LongNoteFavoriteViewModel> implements View.OnClickListener {
    /**
     * True while rows show tick boxes and the bottom operation bar is visible; only the title's
     * right icon toggles it.
     */
    private boolean isEdit = false;
    /**
     * Remembers the last select-all choice so each tap on the check-all icon flips it; it is reset
     * after a deletion.
     */
    private boolean isAllSelect = false;
    /**
     * Non-null only while the delete confirmation dialog is open, which stops a second tap from
     * stacking another dialog.
     */
    private CustomProgress customProgress;
    private RxAdapterLongNoteFavorite rxAdapterLongNoteFavorite;
    /**
     * Last list delivered by the view model; the delete button reads the beans' select flags from
     * here.
     */
    private List<HistoryBean>scanHistoryBeans;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_long_note_favorite;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();

        setRightImg(R.mipmap.ic_title_edit);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either branch reloads the list with the new edit flag and with select cleared,
                // so entering or leaving edit mode drops any ticks the user made.
                if (isEdit) {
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rxAdapterLongNoteFavorite = new RxAdapterLongNoteFavorite(R.layout.rx_item_print_history_view);
        binding.recyclerView.setAdapter(rxAdapterLongNoteFavorite);
        viewModel.scanHistoryTypeBeans.observe(this, new Observer<List<HistoryBean>>() {
            @Override
            public void onChanged(List<HistoryBean> printHistoryTypeBeanList) {
                scanHistoryBeans = printHistoryTypeBeanList;
                rxAdapterLongNoteFavorite.setNewInstance(printHistoryTypeBeanList);
            }
        });
        initLiseener();
        // The first load shows the favourites outside edit mode with nothing ticked.
        viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),false,false);
    }

    private void initLiseener() {
        binding.ivCheckAll.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        rxAdapterLongNoteFavorite.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
              HistoryBean re = (HistoryBean)adapter.getData().get(position);
                // In edit mode a tap ticks or unticks the row; the label width and height are
                // passed along with the bean for the editor.
                if (isEdit) {
                    re.setSelect(!re.isSelect());
                    adapter.notifyItemChanged(position);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("historybean",re);
                    bundle.putString("from","");
                    bundle.putInt("labelWidth",re.getLabelW());
                    bundle.putInt("labelHeight",re.getLabelH());
                    IntentUtils.goLongEditing(LongNoteFavoriteActivity.this,bundle);
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_check_all) {
            if (isAllSelect) {
                isAllSelect = false;
            }else{
                isAllSelect = true;
            }
            // Select-all reloads the list in edit mode and sets every row's select flag to the new
            // value, rather than flipping the beans already shown.
            viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),true,isAllSelect);
        }else if (v.getId() == R.id.iv_del) {
            Boolean isSelect = false;
            // Looks for at least one ticked row; with none, a toast is shown instead of the
            // confirmation dialog.
            for(HistoryBean b:scanHistoryBeans){
                if (b.isSelect()){
                    isSelect=true;
                }
            }
            if (isSelect){

                if (customProgress == null){
                    customProgress = new CustomProgress(this);
                    customProgress.show(getResources().getString(R.string.string_delete_all_print_content),
                            getResources().getString(R.string.string_no),
                            getResources().getString(R.string.string_yes),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customProgress.dismiss();
                                    customProgress = null;
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The deletion runs before the dialog is dismissed and the
                                    // field is cleared; the cancel button only dismisses and
                                    // clears the field.
                                    goDelHistory();
                                    customProgress.dismiss();
                                    customProgress = null;
                                }
                            },true,null);
                }

            }else{
                ToastUtils.showLong(getString(R.string.string_not_select));
            }
        }
    }

    private void goDelHistory() {
        // Each ticked bean is passed to HistoryBeanUtils.removeData under the same key the view
        // model reads from. The list is then reloaded in the current edit mode with select-all
        // cleared, and the next LiveData update refreshes the rows.
        for(HistoryBean b:scanHistoryBeans){
            if (b.isSelect()){
                HistoryBeanUtils.removeData("FavoriteBeanUtils",b);
            }
        }
        isAllSelect = false;
        viewModel.getImagePrintHistory(SPUtils.get().getString("bltAddress"),isEdit,isAllSelect);

    }
}
