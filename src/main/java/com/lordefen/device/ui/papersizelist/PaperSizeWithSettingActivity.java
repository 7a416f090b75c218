/*
 * Lets the user view, reorder, add, edit and delete the paper widths stored for the current
 * device, whose address is read from SPUtils under "bltAddress". The view model loads the stored
 * list and posts it through paperSizeWithLiveData; the observer keeps it in unitSizeList and hands
 * it to a draggable RxAdapterPaperSize. Adding, editing or deleting a custom entry is written to
 * RollPaperSizeUtils at once. The confirm image writes the whole list back with upRollWithList and
 * closes the screen. Widths are kept in whole millimetres and shown in millimetres or as an inch
 * string, depending on Config's label unit.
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
import com.lordefen.device.databinding.ActivityPaperSizeWithSettingBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaperSizeWithSettingActivity extends BaseMvvmActivity<ActivityPaperSizeWithSettingBinding, PaperSizeWithSettingModel> implements View.OnClickListener {
    /**
     * Created empty in initViews; it gets unitSizeList once the LiveData delivers it.
     */
    private RxAdapterPaperSize rxAdapterPaperSize;
    /**
     * The list every handler and the confirm action read and change; it is null until the
     * observer's first call.
     */
    private List<UnitSizeBean> unitSizeList;
    private String bleName;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_size_with_setting;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        setLeftImg(R.mipmap.ic_close);
        // The right image acts as the confirm button; its click handler is set at the end of
        // initViews.
        setRightImg(R.mipmap.iv_main_confirm);

        bleName = SPUtils.get().getString("bltNAme");

        binding.addBtn.setOnClickListener(this);
        // The adapter starts with no rows because the data arrives later through the observer.
        rxAdapterPaperSize = new RxAdapterPaperSize(R.layout.rv_item_paper_size, new ArrayList<>());
        binding.paperSizeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.paperSizeRv.setAdapter(rxAdapterPaperSize);
        // Rows can be dragged to reorder them; all three drag callbacks below are empty, so
        // nothing extra runs at the start, middle or end of a drag.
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
        // Loading is started before observe; LiveData still delivers its latest value to an
        // observer that registers afterwards.
        viewModel.getPagerSizeWith(SPUtils.get().getString("bltAddress"));
        viewModel.paperSizeWithLiveData.observe(this, new Observer<List<UnitSizeBean>>() {
            @Override
            public void onChanged(List<UnitSizeBean> unitSizeBeans) {
                // Keep the list in the field first, since the click handlers and the save action
                // read unitSizeList rather than the adapter.
                unitSizeList = unitSizeBeans;
                rxAdapterPaperSize.setNewInstance(unitSizeList);
            }
        });
        rxAdapterPaperSize.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View itemView, int position) {
                // The adapter position indexes unitSizeList directly, which assumes the adapter
                // shows that list in the same order.
                UnitSizeBean item = unitSizeList.get(position);
                if (itemView.getId() == R.id.iv_paper_size_edit_del) {
                    // Non-custom sizes ignore the delete icon; only custom ones open the
                    // confirmation dialog.
                    if (item.isCustom()) {
                        CustomProgress customProgress = new CustomProgress(PaperSizeWithSettingActivity.this);
                        // The first click handler only closes the dialog; the second one performs
                        // the delete.
                        customProgress.show(getResources().getString(R.string.string_dialog_del_hint), getString(R.string.string_no), getString(R.string.string_yes),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customProgress.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The entry is removed from memory first, then from
                                        // storage, where delRollWithData drops the entry that
                                        // matches both id and address. A full refresh follows
                                        // because the positions of later rows shift.
                                        unitSizeList.remove(position);
                                        RollPaperSizeUtils.delRollWithData(item);
                                        rxAdapterPaperSize.notifyDataSetChanged();
                                        customProgress.dismiss();
                                    }
                                }, true, null);
                    }
                } else if (itemView.getId() == R.id.iv_paper_size_edit) {
                    // Only custom sizes can be edited; the adapter hides the edit icon for the
                    // others.
                    if (item.isCustom()) {
                        showCustom(item);
                    }
                }
            }
        });
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs a non-empty list and a stored device address; otherwise the click
                // does nothing and the screen stays open.
                if (!(unitSizeList.size() > 0 && !TextUtils.isEmpty(SPUtils.get().getString("bltAddress")))) return;
                // Replaces all stored entries for this address with unitSizeList, in list order,
                // before closing.
                RollPaperSizeUtils.upRollWithList(SPUtils.get().getString("bltAddress"), unitSizeList);
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_btn) {
            // Passing null makes showCustom create a new entry instead of editing one.
            showCustom(null);
        }
    }

    /**
     * Shows the width dialog; edits the given custom size, or adds a new one when it is null or has no id.
     *
     * @param unitSizeBean size to edit, or null to add
     */
    private void showCustom(UnitSizeBean unitSizeBean) {
        CustomOneSizeProgress customOneSizeProgress = new CustomOneSizeProgress(PaperSizeWithSettingActivity.this);
        // The first listener only closes the dialog; the second receives the typed text and does
        // the add or edit.
        customOneSizeProgress.showCustomWidth(unitSizeBean,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customOneSizeProgress.dismiss();
                    }
                },
                new CustomOneSizeProgress.OnEditGetClickListener() {
                    @Override
                    public void onTextGetClickListener(View view, String text) {
                        // Invalid input shows the toast and returns early, so the dialog stays
                        // open; dismiss is reached only at the end.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showLong(getResources().getString(R.string.string_error_hint));
                            return;
                        }
                        // Text that is not a number is handled the same way.
                        if (!PaperSizeHeightSettingActivity.isNumber(text)) {
                            ToastUtils.showLong(getResources().getString(R.string.string_error_hint));
                            return;
                        }
                        // A missing bean, or one without an id, starts a new custom entry; its id
                        // is the current time in milliseconds as a string.
                        if ((null == unitSizeBean || TextUtils.isEmpty(unitSizeBean.getId()))) {
                            UnitSizeBean bean = new UnitSizeBean();
                            bean.setCustom(true);
                            bean.setRemark("");
                            bean.setId("" + System.currentTimeMillis());
                            // In mm mode the text is millimetres: "50.6" gives width 50, because
                            // intValue truncates, and inch "1.97\"". Otherwise the text is inches:
                            // "2" gives width 50 and inch "2\"", keeping the text as typed.
                            if (Config.get().getLabelUnit().equals("mm")) {
                                BigDecimal dataC = new BigDecimal(text);
                                bean.setWidth(dataC.intValue());
                                bean.setInch(getLableUnit(dataC.intValue()) + "\"");
                            } else {
                                bean.setWidth(getMmUnit(Float.parseFloat(text)));
                                bean.setInch(text + "\"");
                            }
                            // The stored address lets later updates and deletes match this entry
                            // by id and address.
                            bean.setBleAddress(SPUtils.get().getString("bltAddress"));
                            bean.setSelect(false);
                            // The bean is added to storage before it is added to the on-screen
                            // list.
                            RollPaperSizeUtils.addRollWithSizeBean(bean);

                            unitSizeList.add(bean);
                            rxAdapterPaperSize.setNewInstance(unitSizeList);
                            rxAdapterPaperSize.notifyDataSetChanged();
                        } else {
                            // The edit path changes the bean taken from unitSizeList in place, so
                            // the row updates on refresh. upRollWithSizeData then copies width,
                            // height and inch onto the stored entry with the same id and address.
                            if (Config.get().getLabelUnit().equals("mm")) {
                                BigDecimal dataC = new BigDecimal(text);
                                unitSizeBean.setWidth(dataC.intValue());
                                unitSizeBean.setInch(getLableUnit(dataC.intValue()) + "\"");
                            } else {
                                unitSizeBean.setWidth(getMmUnit(Float.parseFloat(text)));
                                unitSizeBean.setInch(text + "\"");
                            }
                            RollPaperSizeUtils.upRollWithSizeData(unitSizeBean);
                            rxAdapterPaperSize.notifyDataSetChanged();
                        }
                        // Only accepted input reaches this line, because both error paths return
                        // before it.
                        customOneSizeProgress.dismiss();
                    }
                }, true, null);

    }

    // millimetres to inches, two decimals rounded up
    private String getLableUnit(int data) {
        // Example: 50 gives 50 / 25.4 = 1.9685…, which is rounded up to "1.97"; the result is
        // always a string with two decimals.
        return "" + new BigDecimal(data).divide(new BigDecimal(25.4), 2, BigDecimal.ROUND_UP);
    }

    // inches to whole millimetres
    private int getMmUnit(float value) {
       // Example: 2 gives 2 × 25.4 = 50.8, which becomes 50; 1.97 gives about 50.04, which also
       // becomes 50.
       return (int) Math.floor(value * 25.4);
    }
}
