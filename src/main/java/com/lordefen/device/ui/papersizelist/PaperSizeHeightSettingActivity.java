/*
 * Lets the user view, add, edit, delete and save the list of roll-paper heights for the printer
 * address kept in preferences. initViews reads that address, sets up a draggable list, asks the
 * view model to load the heights, and keeps whatever list the LiveData delivers in
 * unitScaleBeanList, which all the click handlers then read and change. Deleting, editing or
 * adding one entry is written through RollPaperSizeUtils at once, while the confirm button writes
 * back the whole list and closes the screen. Heights are stored in millimetres; when the label
 * unit is not "mm" the user types inches, which are converted.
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
import com.lordefen.device.databinding.ActivityPaperSizeHeightSettingBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.UnitScaleBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaperSizeHeightSettingActivity extends BaseMvvmActivity<ActivityPaperSizeHeightSettingBinding, PaperSizeHeightSettingModel> implements View.OnClickListener {

    private RxAdapterPaperSizeHeight rxAdapterPaperSizeHeight;

    /**
     * Filled only by the LiveData observer; the handlers index it with adapter positions and
     * change it, then notify the adapter so the screen matches.
     */
    private List<UnitScaleBean> unitScaleBeanList;

    /**
     * Read from preferences key "bltAddress"; it is the key under which the list is loaded and
     * saved, and it is stamped on new entries.
     */
    private String bleAddress;
    private String bleName;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_size_height_setting;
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
        // An empty address makes the confirm button do nothing, so nothing is saved under an empty
        // key from this screen.
        bleAddress = SPUtils.get().getString("bltAddress");
        bleName = SPUtils.get().getString("bltNAme");
        binding.addBtn.setOnClickListener(this);
        // The adapter starts empty; the real rows arrive through paperSizeHeightLiveData below.
        rxAdapterPaperSizeHeight = new RxAdapterPaperSizeHeight(R.layout.rv_item_paper_size,new ArrayList<>());
        binding.paperSizeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.paperSizeRv.setAdapter(rxAdapterPaperSizeHeight);
        rxAdapterPaperSizeHeight.getDraggableModule().setDragEnabled(true);
        rxAdapterPaperSizeHeight.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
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

        // Loading starts before the observer is attached, which works because the view model uses
        // postValue and LiveData hands its latest value to an observer once it starts observing.
        viewModel.getPagerSizeHight(bleAddress,this);

        viewModel.paperSizeHeightLiveData.observe(this, new Observer<List<UnitScaleBean>>() {
            @Override
            public void onChanged(List<UnitScaleBean> unitSizeBeanList) {
                // Keeps the delivered list so the handlers change the same list that
                // setNewInstance gives the adapter.
                unitScaleBeanList = unitSizeBeanList;
                rxAdapterPaperSizeHeight.setNewInstance(unitScaleBeanList);
            }
        });
        rxAdapterPaperSizeHeight.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter position indexes this list directly, so the two must stay in the
                // same order and length.
                UnitScaleBean unitScaleBean = unitScaleBeanList.get(position);
                if(view.getId()==R.id.iv_paper_size_edit_del){
                    // Only custom entries can be deleted; a tap on a built-in height is ignored.
                    if(unitScaleBean.isCustom()) {
                        CustomProgress customProgress = new CustomProgress(PaperSizeHeightSettingActivity.this);
                            customProgress.show(getResources().getString(R.string
                                    .string_dialog_del_hint), getString(R.string.string_no), getString(R.string.string_yes), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    customProgress.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // position and unitScaleBean were captured when the row was
                                    // tapped and are used only if the user confirms in the dialog.
                                    unitScaleBeanList.remove(position);
                                    // The deletion is saved at once, whether or not the confirm
                                    // button is pressed later.
                                    RollPaperSizeUtils.delRollHeightData(unitScaleBean);
                                    rxAdapterPaperSizeHeight.notifyDataSetChanged();
                                    customProgress.dismiss();
                                }
                            },true,null);

                    }
                }else if(view.getId()==R.id.iv_paper_size_edit){
                    // Built-in heights cannot be edited; only custom ones open the dialog.
                    if(unitScaleBean.isCustom()) {
                        showCustom(unitScaleBean);
                    }
                }
            }
        });
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list or no stored address the screen stays open and nothing is
                // saved.
                if(unitScaleBeanList.size()>0){
                    if(!TextUtils.isEmpty(bleAddress)) {
                        // Saves the whole list in its current order under the address, then
                        // closes.
                        RollPaperSizeUtils.upRollHeightList(bleAddress,unitScaleBeanList);
                        finish();
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_btn) {
            // Passing null makes showCustom create a new entry instead of editing one.
            showCustom(null);
        }
    }

    /**
     * Opens the height dialog. A bean with a non-empty id is edited in place and saved; otherwise
     * a new custom bean is built, saved and appended. The stored height is always whole
     * millimetres, and the inch text is either derived from it or taken from what the user typed.
     */
    private void showCustom( UnitScaleBean unitSizeBean) {
        CustomOneSizeProgress customOneSizeProgress = new CustomOneSizeProgress(PaperSizeHeightSettingActivity.this);
        customOneSizeProgress.showCustomHeight(unitSizeBean,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customOneSizeProgress.dismiss();
            }
        }, new CustomOneSizeProgress.OnEditGetClickListener() {
            @Override
            public void onTextGetClickListener(View view, String input) {
                // Empty or non-numeric input is rejected here.
                if(TextUtils.isEmpty(input)||!isNumber(input)){
                    ToastUtils.showLong(getResources().getString(R.string.string_error_hint));
                }else {
                    // An existing entry is recognised by its non-empty id; new entries get one at
                    // creation, so edits of them also come here.
                    if(unitSizeBean!=null&&!TextUtils.isEmpty(unitSizeBean.getId())){
                        if(Config.get().getLabelUnit().equals("mm")){
                            // In mm mode the input is cut to whole millimetres by intValue, e.g.
                            // "50.9" gives 50, and the inch text becomes getLableUnit(50) = "1.9"
                            // plus a quote mark.
                            BigDecimal integer = new BigDecimal(input);
                            unitSizeBean.setHeight(integer.intValue());
                            unitSizeBean.setInch(getLableUnit(integer.intValue())+"\"");
                        }else {
                            // In inch mode "2" becomes floor(2 × 25.4) = 50 mm, while the label
                            // keeps the user's own text, "2" plus a quote mark.
                            unitSizeBean.setHeight(getMmUnit(Float.parseFloat(input)));
                            unitSizeBean.setInch(input+"\"");
                        }
                        // The bean was changed in place, so saving it and redrawing is enough; the
                        // list itself is unchanged.
                        RollPaperSizeUtils.upRollHeightSizeData(unitSizeBean);
                        rxAdapterPaperSizeHeight.notifyDataSetChanged();
                        customOneSizeProgress.dismiss();
                    }else {
                        UnitScaleBean newSizeBean = new UnitScaleBean();
                        newSizeBean.setCustom(true);
                        newSizeBean.setRemark("");
                        // The current time in milliseconds gives the entry a non-empty id, which
                        // later routes its edits to the branch above.
                        newSizeBean.setId(System.currentTimeMillis()+"");
                        if(Config.get().getLabelUnit().equals("mm")){
                            BigDecimal integer = new BigDecimal(input);
                            newSizeBean.setHeight(integer.intValue());
                            newSizeBean.setInch(getLableUnit(integer.intValue())+"\"");
                        }else {
                            newSizeBean.setHeight(getMmUnit(Float.parseFloat(input)));
                            newSizeBean.setInch(input+"\"");
                        }
                        // Replaces the empty remark set just above with the resource text.
                        newSizeBean.setRemark(getResources().getString(R.string.string_paper_fit_to));
                        newSizeBean.setBleAddress(bleAddress);
                        newSizeBean.setSelect(false);
                        // Saved first, then appended to the shown list and given back to the
                        // adapter so the new row appears.
                        RollPaperSizeUtils.addRollHeightSizeBean(newSizeBean);
                        unitScaleBeanList.add(newSizeBean);
                        rxAdapterPaperSizeHeight.setNewInstance(unitScaleBeanList);
                        rxAdapterPaperSizeHeight.notifyDataSetChanged();
                        customOneSizeProgress.dismiss();
                    }
                }
            }
        },true,null);
    }
    /**
     * Parses the input the same way the later conversion will: BigDecimal in mm mode, Float
     * otherwise. Only NumberFormatException is caught, so any string those parsers accept counts
     * as a number, including forms such as "1e2" in both modes.
     */
    static boolean isNumber(String input){
        try {
            if(Config.get().getLabelUnit().equals("mm")){
                new BigDecimal(input);
            }else {
                Float.parseFloat(input);
            }
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }

    /**
     * 获取标签单位值
     */
    private String getLableUnit(int value){
        // Converts millimetres to inches and truncates to one decimal: 100 mm gives 100 / 25.4 =
        // 3.937, times 10 is 39.37, floored to 39, then 3.9. The double is turned into text, so
        // 254 mm gives "10.0".
        double data = Math.floor(value/25.4*10)*1.0/10.0;
        return ""+data;
    }

    /**
     * 获取mm单位值
     */
    private int getMmUnit(float value){
        // Converts inches to whole millimetres by flooring: 4 inches give 101.6, stored as 101.
        return (int) Math.floor(value*25.4);
    }
}
