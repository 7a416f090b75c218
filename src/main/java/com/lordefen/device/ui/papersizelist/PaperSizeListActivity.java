/*
 * Lets the user view, add, edit, delete and save the list of paper sizes (width and height) for
 * the printer address kept in preferences. initViews sets up a draggable list, asks the view model
 * to load sizes for the stored address and device name, and keeps the delivered list in
 * unitSizeList for the click handlers. Single deletes, edits and additions are written through
 * PaperSizeUtils at once; the confirm button saves the whole list and closes. Sizes are stored in
 * whole millimetres; when the label unit is not "mm" the user types inches, which are converted.
 */
package com.lordefen.device.ui.papersizelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPaperSizeListBinding;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaperSizeListActivity extends BaseMvvmActivity<ActivityPaperSizeListBinding, PaperSizeListViewModel> implements View.OnClickListener {

    private RxAdapterPaperSize rxAdapterPaperSize;

    /**
     * Filled only by the LiveData observer; handlers index it with adapter positions and change it
     * before notifying the adapter.
     */
    private List<UnitSizeBean> unitSizeList;

    private String bleAddress;
    private String bleName;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_size_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        setLeftImg(R.mipmap.ic_close);
        setRightImg(R.mipmap.iv_main_confirm);
        bleAddress = SPUtils.get().getString("bltAddress");
        // The device name chooses which default sizes the view model uses when nothing is stored
        // yet.
        bleName =SPUtils.get().getString("bltNAme");
        binding.addBtn.setOnClickListener(this);
        rxAdapterPaperSize = new RxAdapterPaperSize(R.layout.rv_item_paper_size,new ArrayList<>());
        binding.paperSizeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.paperSizeRv.setAdapter(rxAdapterPaperSize);
        rxAdapterPaperSize.getDraggableModule().setDragEnabled(true);
        rxAdapterPaperSize.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        });

        // Loading starts before the observer is attached; postValue and LiveData's delivery of the
        // latest value to a new observer make this order work.
        viewModel.getPagerSize(bleAddress,bleName);

        viewModel.paperSizeLiveData.observe(this, new Observer<List<UnitSizeBean>>() {
            @Override
            public void onChanged(List<UnitSizeBean> unitSizeBeanList) {
                unitSizeList = unitSizeBeanList;
                rxAdapterPaperSize.setNewInstance(unitSizeList);
            }
        });
        rxAdapterPaperSize.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Adapter positions index this list directly, so the adapter must show it in the
                // same order.
                UnitSizeBean unitSizeBean = unitSizeList.get(position);
                if (view.getId() == R.id.iv_paper_size_edit_del) {
                    // Only custom sizes can be deleted; built-in ones ignore the tap.
                    if (unitSizeBean.isCustom()) {
                        CustomProgress customProgress = new CustomProgress(PaperSizeListActivity.this);
                        customProgress.show(getResources().getString(R.string
                                .string_dialog_del_hint), getString(R.string.string_no), getString(R.string.string_yes), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customProgress.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // position and unitSizeBean were captured at the tap and are used
                                // only once the user confirms.
                                unitSizeList.remove(position);
                                // The deletion is saved immediately, apart from the confirm
                                // button.
                                PaperSizeUtils.delPaperSizeData(unitSizeBean);
                                rxAdapterPaperSize.notifyDataSetChanged();
                                customProgress.dismiss();
                            }
                        },true,null);

                    }
                } else if (view.getId() == R.id.iv_paper_size_edit) {
                    // Only custom sizes open the edit dialog.
                    if (unitSizeBean.isCustom()) {
                        showCustom(unitSizeBean);
                    }
                }

            }
        });
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved and the screen stays open when the list is empty or no address
                // is stored.
                if(unitSizeList.size()>0){
                    if(!TextUtils.isEmpty(bleAddress)) {
                        // The address is read again from preferences here, and the whole list is
                        // saved in its current order.
                        PaperSizeUtils.upPaperSizeList(SPUtils.get().getString("bltAddress"),unitSizeList);
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_btn) {
            showCustom(null);
        }
    }

    /**
     * Opens the width/height dialog. A bean with a non-empty id is edited in place; otherwise a
     * new custom bean is created, saved and appended. Width and height are stored as whole
     * millimetres, and the inch text is either derived from them or built from the typed strings.
     */
    private void showCustom(UnitSizeBean unitSizeBean) {
        CustomSizeProgress customSizeProgress = new CustomSizeProgress(PaperSizeListActivity.this);
        customSizeProgress.showCustom(unitSizeBean,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSizeProgress.dismiss();
            }
        }, new CustomSizeProgress.OnEditGetClickListener() {
            @Override
            public void onTextGetClickListener(View view, String inputW, String inputH) {
                // Checks run in order: empty width, empty height, then a value below 1 in either
                // field, each with its own message; e.g. "0.5" is rejected in both units.
                if(TextUtils.isEmpty(inputW)){
                    ToastUtils.showLong(getResources().getString(R.string.string_w_error_hint));
                }else if(TextUtils.isEmpty(inputH)){
                    ToastUtils.showLong(getResources().getString(R.string.string_h_error_hint));
                }else if(Float.parseFloat(inputW)<1||Float.parseFloat(inputH)<1){
                    ToastUtils.showLong(getResources().getString(R.string.string_cannot_0));
                }else {
                    // New entries get an id at creation, so a non-empty id marks an entry that
                    // already exists.
                    if(unitSizeBean!=null&&!TextUtils.isEmpty(unitSizeBean.getId())) {
                        //编辑选择的尺寸
                        if(Config.get().getLabelUnit().equals("mm")){
                            // In mm mode "40" and "30" become 40 and 30 mm; getLableUnit gives
                            // 1.58 and 1.19, so the label reads 1.58"x1.19".
                            BigDecimal integerW = new BigDecimal(inputW);
                            BigDecimal integerH = new BigDecimal(inputH);
                            unitSizeBean.setWidth(integerW.intValue());
                            unitSizeBean.setHeight(integerH.intValue());
                            unitSizeBean.setInch(getLableUnit(integerW.intValue())+"\"x"+getLableUnit(integerH.intValue())+"\"");
                        }else {
                            // In inch mode "2" and "1.5" become floor(50.8) = 50 and floor(38.1) =
                            // 38 mm, while the label keeps the typed text, 2"x1.5".
                            unitSizeBean.setWidth(getMmUnit(Float.parseFloat(inputW)));
                            unitSizeBean.setHeight(getMmUnit(Float.parseFloat(inputH)));
                            unitSizeBean.setInch(inputW+"\"x"+inputH+"\"");
                        }
                        // The bean was changed in place, so saving it and redrawing is all that is
                        // needed.
                        PaperSizeUtils.upPaperSizeData(unitSizeBean);
                        rxAdapterPaperSize.notifyDataSetChanged();
                        customSizeProgress.dismiss();
                    }else {
                        UnitSizeBean newSizeBean = new UnitSizeBean();
                        newSizeBean.setCustom(true);
                        newSizeBean.setRemark("");
                        // The current time in milliseconds gives a non-empty id, which later sends
                        // edits of this entry to the branch above.
                        newSizeBean.setId(System.currentTimeMillis()+"");
                        if(Config.get().getLabelUnit().equals("mm")){
                            BigDecimal integerW = new BigDecimal(inputW);
                            BigDecimal integerH = new BigDecimal(inputH);
                            newSizeBean.setWidth(integerW.intValue());
                            newSizeBean.setHeight(integerH.intValue());
                            newSizeBean.setInch(getLableUnit(integerW.intValue())+"\"x"+getLableUnit(integerH.intValue())+"\"");
                        }else {
                            newSizeBean.setWidth(getMmUnit(Float.parseFloat(inputW)));
                            newSizeBean.setHeight(getMmUnit(Float.parseFloat(inputH)));
                            newSizeBean.setInch(inputW+"\"x"+inputH+"\"");
                        }

                        // The new entry is tied to the address currently in preferences.
                        newSizeBean.setBleAddress(SPUtils.get().getString("bltAddress"));
                        newSizeBean.setSelect(false);
                        // Saved first, then appended and handed back to the adapter so the new row
                        // shows.
                        PaperSizeUtils.addPaperSizeBean(newSizeBean);
                        unitSizeList.add(newSizeBean);
                        rxAdapterPaperSize.setNewInstance(unitSizeList);
                        rxAdapterPaperSize.notifyDataSetChanged();
                        customSizeProgress.dismiss();
                    }
                }
            }
        },true,null);
    }

    /**
     * 获取标签单位值
     */
    private String getLableUnit(int value){
        // Divides by 25.4 and keeps two decimals, rounding away from zero: 100 mm gives 3.937...,
        // shown as "3.94". The scale of 2 means whole results also print two decimals.
        BigDecimal bigDecimal = new BigDecimal(25.4);
        BigDecimal result = new BigDecimal(value).divide(bigDecimal, 2, BigDecimal.ROUND_UP);
        return result + "";
    }

    /**
     * 获取mm单位值
     */
    private int getMmUnit(float value){
        // Converts inches to whole millimetres by flooring: 4 inches give 101.6, stored as 101.
        return (int) Math.floor(value*25.4);
    }
}
