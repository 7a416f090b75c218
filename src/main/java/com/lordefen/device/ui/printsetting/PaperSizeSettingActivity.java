/*
 * Lets the user pick the paper type, paper size, continuous-height switch and auto power-off time
 * for the printer whose Bluetooth name and address are stored in SPUtils. initViews loads that
 * printer's FixDeviceBean, hides or shows rows by printer model and the "type" extra, and wires
 * listeners; initData then restores the saved choices. Each choice is written into the Config
 * singleton and the device record as it is made, and the confirm image saves the record through
 * FixDeviceBeanUtils.newUpData before finishing. paperType (a localized string) and
 * selectUnitSizeBean are the shared state that the listeners, dialogs and confirm handler all
 * read.
 */
package com.lordefen.device.ui.printsetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPaperSizeSettingBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitScaleBean;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class PaperSizeSettingActivity extends BaseMvvmActivity<ActivityPaperSizeSettingBinding, PaperSizeSettingViewModel> implements View.OnClickListener {
    private AlertDialog.Builder builder;
    private AlertDialog scaleDialog, powerDialog;
    private RxAdapterPaperScale rxAdapterPaperScale;
    private RxAdapterPaperWidth rxAdapterPaperSize;
    private RxAdapterAutoPower rxAdapterAutoPower;
    private List<UnitScaleBean> unitScaleBeanList;
    private List<UnitSizeBean> unitSizeBeanList;
    private List<AutoPowerBean> autoPowerBeanList;
    private FixDeviceBean fixDeviceBean;
    private String bleAddress;
    /**
     * Size currently shown and saved on confirm; set by initData, checkWith and the size dialog.
     */
    private UnitSizeBean selectUnitSizeBean;
    private String bltName;
    /**
     * Launch mode from the "type" extra (0 when absent); 1 returns the choice as an activity
     * result, and 1 or 3 hide the auto power-off row.
     */
    private int type;
    /**
     * Holds one of the localized paper-type strings, never a PaperType, so every branch compares
     * it with getResources().getString of the same resource.
     */
    private String paperType;

    @Override
    public void initViews() {
        super.initViews();
        // Roll paper is the default until initData or the radio group changes it.
        paperType = getResources().getString(R.string.string_paper_type_roll_paper);
        bleAddress = SPUtils.get().getString("bltAddress");
        bltName = SPUtils.get().getString("bltNAme");
        // The device record is looked up by both name and address; the whole screen reads and
        // writes this one object.
        fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(bltName, bleAddress);
        type = getIntent().getIntExtra("type", 0);
        // For type 1 or 3 the row is hidden; otherwise it is only made visible for printers with a
        // battery and keeps its layout default for the rest.
        if (type == 1 || type == 3) {
            binding.rlAutoPowerOff.setVisibility(View.GONE);
        } else {
            if (DeviceParameterUtils.isShowBattery((SPUtils.get().getString("bltNAme")))) {
                binding.rlAutoPowerOff.setVisibility(View.VISIBLE);
            }
        }
        setLeftImg(R.mipmap.ic_close);
        setRightImg(R.mipmap.iv_main_confirm);
        // One builder serves both dialogs; each create() call builds a separate dialog from it.
        builder = new AlertDialog.Builder(this, R.style.MyDialog);
        // The confirm handler turns paperType back into a PaperType and writes the size to both
        // the device record and Config before saving.
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 hands the paper type string and size back to the caller through the
                // result intent, while other types finish without a result.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("pagerType", paperType);
                    intent.putExtra("pagerWidth", selectUnitSizeBean);
                    fixDeviceBean.setUnitSizeBean(selectUnitSizeBean);
                    Config.get().setUnitSizeBean(selectUnitSizeBean);
                    if (paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper))) {
                        fixDeviceBean.setPaperType(PaperType.ROLL);
                        Config.get().setPaperType(PaperType.ROLL);
                        // The continuous flag is only copied into Config for printers where isA4
                        // is true; for other printers it is left unchanged.
                        if (DeviceParameterUtils.isA4(bltName) && paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper))) {
                            Config.get().setContinuos(binding.cbPaperSizeSwContinuos.isChecked());
                        }
                    } else if (paperType.equals(getResources().getString(R.string.string_gap_label))) {
                        fixDeviceBean.setPaperType(PaperType.Gap);
                        Config.get().setPaperType(PaperType.Gap);
                    } else {
                        fixDeviceBean.setPaperType(PaperType.FOLD);
                        Config.get().setPaperType(PaperType.FOLD);
                    }
                    // The record is only saved here, so size and type changes made in the screen
                    // are stored in the device record only when the user confirms.
                    FixDeviceBeanUtils.newUpData(fixDeviceBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else {
                    // Only non-type-1 launches also copy width and height into Config's label
                    // size.
                    fixDeviceBean.setUnitSizeBean(selectUnitSizeBean);
                    Config.get().setUnitSizeBean(selectUnitSizeBean);
                    Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
                    Config.get().setLabelHeight(selectUnitSizeBean.getHeight());
                    if (paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper))) {
                        fixDeviceBean.setPaperType(PaperType.ROLL);
                        Config.get().setPaperType(PaperType.ROLL);
                        if (DeviceParameterUtils.isA4(bltName)) {
                            Config.get().setContinuos(binding.cbPaperSizeSwContinuos.isChecked());
                        }
                    } else if (paperType.equals(getResources().getString(R.string.string_gap_label))) {
                        fixDeviceBean.setPaperType(PaperType.Gap);
                        Config.get().setPaperType(PaperType.Gap);
                    } else {
                        fixDeviceBean.setPaperType(PaperType.FOLD);
                        Config.get().setPaperType(PaperType.FOLD);
                        // Fold paper sets the label height again after the generic assignment
                        // above.
                        Config.get().setLabelHeight(selectUnitSizeBean.getHeight());
                    }
                    FixDeviceBeanUtils.newUpData(fixDeviceBean);
                    finish();
                }
            }
        });

        binding.rlAutoPowerOff.setOnClickListener(this::onClick);
        binding.rlPaperSize.setOnClickListener(this::onClick);

        // Registered before initData runs, so the rbGollPaper.setChecked call there also comes
        // through this listener when it changes the checked button.
        binding.rgPaperType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The checked id is read from the group, not from the callback argument; both give
                // the same button here.
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rb_goll_paper) {
                    // Sends the roll-paper ESC command to the printer each time roll paper becomes
                    // checked, including when initData checks it.
                    ESCService.getInstance().continuousPaperESC();
                    binding.tvGollPaper.setTextColor(getResources().getColor(R.color.black));
                    binding.tvFoldPaper.setTextColor(getResources().getColor(R.color.color_949494));
                    binding.tvGapPaper.setTextColor(getResources().getColor(R.color.color_949494));
                    binding.tvSelectTypeHint.setText(getResources().getString(R.string.string_paper_type_gap_hint));
                    paperType = getResources().getString(R.string.string_paper_type_roll_paper);
                    // For type 1, Config's paper type is only updated when the caller confirms.
                    if (type != 1) {
                        Config.get().setPaperType(PaperType.ROLL);
                    }
                    // Printers where isA4 is true show the continuous-height switch, and the size
                    // text follows its current state.
                    if (DeviceParameterUtils.isA4(bltName)) {
                        binding.rlPaperSizeContinuos.setVisibility(View.VISIBLE);
                        if (binding.cbPaperSizeSwContinuos.isChecked()) {
                            binding.tvPaperSizeContinuosHint.setText(getString(R.string.string_continuos_height));
                            checkWith(true);
                        } else {
                            binding.tvPaperSizeContinuosHint.setText(getString(R.string.string_fixed_height));
                            checkWith(false);
                        }
                    } else if (DeviceParameterUtils.isPD_Q2(bltName)) {
                        binding.rlPaperSize.setVisibility(View.GONE);
                        binding.tvPaperSizeContinuosHint.setText(getResources().getString(R.string.string_q2_paper_height));
                    } else {
                        checkWith(false);
                    }
                } else if (radioButtonId == R.id.rb_fold_paper) {
                    // Fold paper always uses the fixed-height display and hides the continuous
                    // switch row.
                    ESCService.getInstance().foldedPaperESC();
                    binding.tvGollPaper.setTextColor(getResources().getColor(R.color.color_949494));
                    binding.tvFoldPaper.setTextColor(getResources().getColor(R.color.black));
                    binding.tvSelectTypeHint.setText(getResources().getString(R.string.string_paper_type_continous_hint));
                    paperType = getResources().getString(R.string.string_paper_type_fold_paper);
                    if (type != 1) {
                        Config.get().setPaperType(PaperType.FOLD);
                    }
                    binding.rlPaperSizeContinuos.setVisibility(View.GONE);
                    checkWith(false);
                } else if (radioButtonId == R.id.rb_gap_paper) {
                    // gap paper selection needs no handling here
                }
            }
        });
        // Runs after the radio listener is attached but before the checkbox listener, so restoring
        // the checkbox in initData does not trigger the Config and record writes below.
        initData();
        binding.cbPaperSizeSwContinuos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag goes into Config and the record at once, but the record is saved to
                // storage only by the confirm handler.
                Config.get().setContinuos(b);
                fixDeviceBean.setContinuos(b);
                // Redraws the size text so it gains or loses the continuous-height suffix; this
                // reads selectUnitSizeBean, so initData must already have set it.
                showPaperWidth(selectUnitSizeBean, b);
                if (b) {
                    binding.tvPaperSizeContinuosHint.setText(getString(R.string.string_continuos_height));
                } else {
                    binding.tvPaperSizeContinuosHint.setText(getString(R.string.string_fixed_height));
                }
            }
        });

        if (DeviceParameterUtils.isA4(bltName)) {
            binding.rlA4Note.setVisibility(View.VISIBLE);
        } else if (DeviceParameterUtils.isJD_116(bltName)) {
            binding.rlAutoPowerOff.setVisibility(View.VISIBLE);
            binding.llPaperType.setVisibility(View.GONE);
            binding.rlPaperSizeContinuos.setVisibility(View.GONE);
            binding.rlPaperSize.setVisibility(View.GONE);
            binding.rlA4Note.setVisibility(View.GONE);
        } else {
            binding.rlA4Note.setVisibility(View.GONE);
        }

    }

    /**
     * Reloads the size list from the view model and shows the item flagged as selected; if none is
     * flagged, selectUnitSizeBean and the text stay unchanged, and if several are flagged the last
     * one wins.
     */
    private void checkWith(boolean isContinuos) {
        unitSizeBeanList = viewModel.getPagerWidth(SPUtils.get().getString("bltAddress"), bltName);
        for (UnitSizeBean unitSizeBean : unitSizeBeanList) {
            if (unitSizeBean.isSelect()) {
                selectUnitSizeBean = unitSizeBean;
                showPaperWidth(unitSizeBean, isContinuos);
            }
        }
    }

    /**
     * Restores saved state: auto power-off time, the size list with its selection flag, then the
     * paper type and continuous switch for the printer model.
     */
    private void initData() {
        if (DeviceParameterUtils.isShowBattery(bltName)) {
            // With no saved time, the list is built around the string_never text, which is also
            // what the row shows.
            if (!TextUtils.isEmpty(fixDeviceBean.getAutoPowerTime())) {
                autoPowerBeanList = viewModel.getAutoPower(fixDeviceBean.getAutoPowerTime());
                binding.tvAutoPowerOffNumber.setText(fixDeviceBean.getAutoPowerTime());
            } else {
                autoPowerBeanList = viewModel.getAutoPower(getResources().getString(R.string.string_never));
                binding.tvAutoPowerOffNumber.setText(getResources().getString(R.string.string_never));
            }
        }
        if (DeviceParameterUtils.isD11(bltName)) {
            binding.rlPaperSize.setVisibility(View.GONE);
        }
        // Sizes are listed per Bluetooth address, so each printer keeps its own list.
        unitSizeBeanList = viewModel.getPagerWidth(SPUtils.get().getString("bltAddress"), bltName);
        // The saved size is matched by id and every list entry's flag is rewritten, so the dialog
        // and checkWith see exactly one selected entry; getId must not return null.
        if (fixDeviceBean.getUnitSizeBean() != null) {
            selectUnitSizeBean = fixDeviceBean.getUnitSizeBean();
            for (UnitSizeBean unitSizeBean : unitSizeBeanList) {
                if (unitSizeBean.getId().equals(selectUnitSizeBean.getId())) {
                    unitSizeBean.setSelect(true);
                } else {
                    unitSizeBean.setSelect(false);
                }
            }
        } else {
            // With no saved size the first entry is used, so the list must hold at least one item.
            selectUnitSizeBean = unitSizeBeanList.get(0);
        }
        if (DeviceParameterUtils.isA4(bltName)) {//A4支持标签和连续纸
            binding.llPaperType.setVisibility(View.VISIBLE);
            binding.rbFoldPaper.setVisibility(View.VISIBLE);
            binding.tvFoldPaper.setVisibility(View.VISIBLE);
            binding.rlPaperSizeContinuos.setVisibility(View.VISIBLE);//连续的总高度查看和切换
            // Only ROLL and FOLD are restored; for any other saved type the radio group and size
            // text keep their layout defaults.
            if (fixDeviceBean.getPaperType() == PaperType.ROLL) {
                paperType = getResources().getString(R.string.string_paper_type_roll_paper);
                Config.get().setPaperType(PaperType.ROLL);
                // Checking roll paper here goes through the radio listener, which sends the roll
                // ESC command and calls checkWith.
                binding.rbGollPaper.setChecked(true);
                if (fixDeviceBean.isContinuos()) {
                    binding.tvPaperSizeContinuosHint.setText(getString(R.string.string_continuos_height));
                    binding.cbPaperSizeSwContinuos.setChecked(true);
                    showPaperWidth(selectUnitSizeBean, true);
                } else {
                    binding.tvPaperSizeContinuosHint.setText(getString(R.string.string_fixed_height));
                    binding.cbPaperSizeSwContinuos.setChecked(false);
                    showPaperWidth(selectUnitSizeBean, false);
                }
            } else if (fixDeviceBean.getPaperType() == PaperType.FOLD) {
                paperType = getResources().getString(R.string.string_paper_type_fold_paper);
                binding.rbFoldPaper.setChecked(true);
                showPaperWidth(selectUnitSizeBean, false);
            }
        } else if (DeviceParameterUtils.isPD_Q2(bltName)) {//pd-q2
            binding.llPaperType.setVisibility(View.GONE);
            binding.rlPaperSizeContinuos.setVisibility(View.GONE);
            binding.rlPaperSize.setVisibility(View.GONE);
        } else {
            binding.llPaperType.setVisibility(View.GONE);
            binding.rlPaperSizeContinuos.setVisibility(View.GONE);
            showPaperWidth(selectUnitSizeBean, false);

        }
    }

    /**
     * Builds the size text from the chosen unit; for example width 50, height 30, unit "mm" and no
     * remark give "50mmX30mm", and remark "R" gives "R:50mmX30mm".
     */
    private void showPaperWidth(UnitSizeBean unitSizeBean, boolean isContinuos) {
        // The continuous suffix is added only when isA4 is true and the flag is set, e.g.
        // "50mmX30mm(" followed by the string_continuos_height text and ")".
        if (DeviceParameterUtils.isA4(bltName) && isContinuos) {
            // Any label unit other than exactly "mm" falls through to the inch text.
            if (Config.get().getLabelUnit().equals("mm")) {
                binding.tvPaperSizeNumber.setText(unitSizeBean.getWidth() + "mmX" + unitSizeBean.getHeight() + "mm" + "(" + getString(R.string.string_continuos_height) + ")");
            } else {
                binding.tvPaperSizeNumber.setText(unitSizeBean.getInch() + "(" + getString(R.string.string_continuos_height) + ")");
            }
        } else if (DeviceParameterUtils.isPD_Q2(bltName)) {
            // For printers where isPD_Q2 is true the unit setting is ignored: the inch text is
            // followed by the height in mm, e.g. height 30 gives "(30mm)".
            binding.tvPaperSizeNumber.setText(unitSizeBean.getInch() + "(" + unitSizeBean.getHeight() + "mm)");
        } else {
            if (Config.get().getLabelUnit().equals("mm")) {
                // A remark, when present, is put before the size with a colon.
                if (TextUtils.isEmpty(unitSizeBean.getRemark())) {
                    binding.tvPaperSizeNumber.setText(unitSizeBean.getWidth() + "mmX" + unitSizeBean.getHeight() + "mm");
                } else {
                    binding.tvPaperSizeNumber.setText(unitSizeBean.getRemark() + ":" + unitSizeBean.getWidth() + "mmX" + unitSizeBean.getHeight() + "mm");
                }
            } else {
                if (TextUtils.isEmpty(unitSizeBean.getRemark())) {
                    binding.tvPaperSizeNumber.setText(unitSizeBean.getInch());
                } else {
                    binding.tvPaperSizeNumber.setText(unitSizeBean.getRemark() + ":" + unitSizeBean.getInch());
                }
            }
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_size_setting;
    }


    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Shared by both row click listeners and told apart by view id; clicks on any other view do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_paper_size) {
            showSelectPaperWidth();
        } else if (v.getId() == R.id.rl_auto_power_off) {
            showSelectAutoPower();
        }
    }

    private void showSelectAutoPower() {
        // The power dialog is built once and reused, so later clicks only show it again with the
        // same adapter and list.
        if (powerDialog == null) {
            powerDialog = builder.create();
            Window window = powerDialog.getWindow();
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setWindowAnimations(R.style.popup_animStyle);
            window.setGravity(Gravity.BOTTOM);
            powerDialog.setCanceledOnTouchOutside(true);
            powerDialog.setCancelable(true);
            // The dialog is shown before its content is set, so the custom layout replaces the one
            // the dialog puts in place when first shown.
            powerDialog.show();

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View linearLayout = inflater.inflate(R.layout.dialog_bottom_recyclerview, null);
            RecyclerView recyclerView = linearLayout.findViewById(R.id.recyclerView);
            rxAdapterAutoPower = new RxAdapterAutoPower(R.layout.rx_item_text_view, autoPowerBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(PaperSizeSettingActivity.this));
            recyclerView.setAdapter(rxAdapterAutoPower);
            rxAdapterAutoPower.setOnItemClickListener((adapter, view, position) -> {
                // Every entry is cleared and the tapped one flagged, so exactly one time stays
                // selected.
                AutoPowerBean autoPowerBean = (AutoPowerBean) adapter.getData().get(position);
                for (AutoPowerBean autoPowerBean1 : autoPowerBeanList) {
                    autoPowerBean1.setSelect(false);
                }
                autoPowerBean.setSelect(true);
                rxAdapterAutoPower.setNewInstance(autoPowerBeanList);
                rxAdapterAutoPower.notifyDataSetChanged();
                fixDeviceBean.setAutoPowerTime(autoPowerBean.getTime());
                // Unlike size and type, the power-off time is saved at once and does not wait for
                // the confirm button.
                FixDeviceBeanUtils.upData(fixDeviceBean);
                binding.tvAutoPowerOffNumber.setText(autoPowerBean.getTime());
                powerDialog.dismiss();
            });
            // The shared bottom-list layout has an add button that only the size dialog uses.
            Button add_btn= linearLayout.findViewById(R.id.add_btn_paper_size);
            add_btn.setVisibility(View.GONE);

            if (powerDialog.getWindow() != null) {
                // Clearing these flags lets views inside the custom layout take focus and the soft
                // keyboard.
                powerDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            powerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            powerDialog.getWindow().setContentView(linearLayout);
        } else {
            powerDialog.show();
        }
    }

    /**
     * Unlike the power dialog, a new size dialog and a fresh list are built on every click, so
     * sizes added in the meantime appear.
     */
    private void showSelectPaperWidth() {
        unitSizeBeanList = viewModel.getPagerWidth(SPUtils.get().getString("bltAddress"), bltName);

        AlertDialog widthDialog = builder.create();
        Window window = widthDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        widthDialog.setCanceledOnTouchOutside(true);
        widthDialog.setCancelable(true);
        widthDialog.show();

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View linearLayout = inflater.inflate(R.layout.dialog_bottom_recyclerview, null);
        RecyclerView recyclerView = linearLayout.findViewById(R.id.recyclerView);
        // The adapter's flags follow the same cases as showPaperWidth: continuous roll on printers
        // where isA4 is true, printers where isPD_Q2 is true (which also hide the add button), and
        // all others.
        if (DeviceParameterUtils.isA4(bltName) && paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper)) && binding.cbPaperSizeSwContinuos.isChecked()) {
            rxAdapterPaperSize = new RxAdapterPaperWidth(R.layout.rx_item_text_view, unitSizeBeanList,true);
        } else if (DeviceParameterUtils.isPD_Q2(bltName)) {
            Button add_btn= linearLayout.findViewById(R.id.add_btn_paper_size);
            add_btn.setVisibility(View.GONE);
            rxAdapterPaperSize = new RxAdapterPaperWidth(R.layout.rx_item_text_view, unitSizeBeanList, false, true);
        } else {
            rxAdapterPaperSize = new RxAdapterPaperWidth(R.layout.rx_item_text_view, unitSizeBeanList,false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(PaperSizeSettingActivity.this));
        recyclerView.setAdapter(rxAdapterPaperSize);
        rxAdapterPaperSize.setOnItemClickListener((adapter, view, position) -> {
            // The entry is taken from the field list, which the adapter was built from, so the
            // position matches.
            selectUnitSizeBean = unitSizeBeanList.get(position);
            CountDownLatch latch = new CountDownLatch(unitSizeBeanList.size());
            for (UnitSizeBean unitSizeBean : unitSizeBeanList) {
                if (unitSizeBean.getId().equals(selectUnitSizeBean.getId())) {
                    selectUnitSizeBean.setSelect(true);
                } else {
                    unitSizeBean.setSelect(false);
                }
                latch.countDown();
            }
            try {
                latch.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // Only roll paper with the switch on shows the continuous form; fold paper and other
            // printers always get the fixed form.
            if (DeviceParameterUtils.isA4(bltName) && paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper))) {
                if (binding.cbPaperSizeSwContinuos.isChecked()){
                    showPaperWidth(selectUnitSizeBean, true);
                }else {
                    showPaperWidth(selectUnitSizeBean, false);
                }
            } else {
                showPaperWidth(selectUnitSizeBean, false);
            }

            // The new selection flags are saved for this address as soon as an item is tapped,
            // even if the user later closes without confirming.
            PaperSizeUtils.upPaperSizeList(SPUtils.get().getString("bltAddress"), unitSizeBeanList);
            widthDialog.dismiss();
        });
        // The add button closes this dialog; the next time this method runs, the list is reloaded
        // from the view model.
        Button btn = linearLayout.findViewById(R.id.add_btn_paper_size);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goAddPaperSize(PaperSizeSettingActivity.this);
                widthDialog.dismiss();
            }
        });

        // Same focus setup as the power dialog, so views in the list layout can take input.
        if (widthDialog.getWindow() != null) {
            widthDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        widthDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        widthDialog.getWindow().setContentView(linearLayout);
        // The dialog is already showing from the earlier show() call; this second call comes after
        // the content view is set.
        widthDialog.show();

    }

}
