/*
 * Lets the user pick the JD24 paper type (continuous roll or gap label) and an auto power-off
 * time, and sends the chosen paper to other screens by posting a SelectLabelPaperBean on the
 * "change_jd24" LiveDataBus channel. onResume reads the stored "jd24_paper_type" preference to
 * highlight a tile and set paperType. Tapping a tile changes paperType, and the gap tile also
 * opens the label paper picker, whose result is posted in onActivityResult before the screen
 * closes. The confirm button posts according to paperType and then finishes. The power-off list is
 * built in initData and shown in a bottom dialog that saves the pick to the device record, and
 * onDestroy sends the ESC paper command that matches the stored preference.
 */
package com.lordefen.device.ui.printsetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityJd24PaperSettingBinding;
import com.lordefen.device.ui.labelpaper.SelectLabelPaperBean;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;

import java.util.List;

public class JD24PaperSettingActivity extends BaseMvvmActivity<ActivityJd24PaperSettingBinding, JD24PaperSettingViewModel> implements View.OnClickListener {
    /**
     * Request code handed to the label paper picker; onActivityResult does not compare against it,
     * so any RESULT_OK result with data is handled the same way.
     */
    private static final int LABEL_CODE = 1001;
    private String bltName, bleAddress;
    /**
     * Holds the localized label of the current choice; the confirm handler compares it by string
     * equality, so it only has an effect when it holds exactly the string_continuous_paper or
     * string_gap_label text.
     */
    private String paperType;

    private RxAdapterAutoPower rxAdapterAutoPower;
    private AlertDialog.Builder builder;
    private AlertDialog powerDialog;
    /**
     * Built in initData only when DeviceParameterUtils.isShowBattery accepts the device name; the
     * dialog's adapter and its item clicks both use this same list.
     */
    private List<AutoPowerBean> autoPowerBeanList;
    private FixDeviceBean fixDeviceBean;
    /**
     * Set only from the picker result in onActivityResult; the confirm handler posts it for gap
     * paper when it is non-null.
     */
    private SelectLabelPaperBean selectLabelPaperBean;

    @Override
    public void initViews() {
        super.initViews();

        // The "bltAddress" and "bltNAme" values identify the connected printer, and both feed the
        // device record lookup below.
        bleAddress = SPUtils.get().getString("bltAddress");
        bltName = SPUtils.get().getString("bltNAme");

        // The record found here is the one whose auto power time initData reads and the dialog
        // updates and saves through FixDeviceBeanUtils.upData.
        fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(bltName, bleAddress);

        setLeftImg(R.mipmap.ic_close);
        setRightImg(R.mipmap.iv_main_confirm);

        // Only the builder is made here; the dialog itself is created on the first tap of the
        // power-off row.
        builder = new AlertDialog.Builder(this, R.style.MyDialog);


        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // paperType is only set in onResume or by tapping a paper tile; if the stored
                // "jd24_paper_type" is neither "jd24_paper_roll" nor "jd24_paper_fold", it stays
                // null and neither branch runs.
                if (getResources().getString(R.string.string_continuous_paper).equals(paperType)) {
                    // Continuous paper needs no picker, so a new bean with the fixed type 12 and
                    // paper width 48 is posted instead of selectLabelPaperBean.
                    SelectLabelPaperBean selectLabelPaperBean = new SelectLabelPaperBean();
                    selectLabelPaperBean.setType(12);
                    selectLabelPaperBean.setPaperWith(48);
                    LiveDataBus.get().with("change_jd24").setValue(selectLabelPaperBean);
                } else if (getResources().getString(R.string.string_gap_label).equals(paperType)) {
                    if (selectLabelPaperBean != null) {
                        LiveDataBus.get().with("change_jd24").setValue(selectLabelPaperBean);
                    }
                }

                // Finishes in every case, even when nothing was posted.
                finish();
            }
        });

        binding.rlAutoPowerOff.setOnClickListener(this);
        binding.ivContinuousPaper.setOnClickListener(this);
        binding.ivGapPaper.setOnClickListener(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        // Picks the command from the stored preference, not from paperType, so a tile tap that was
        // never saved does not change what is sent here.
        if (SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_roll")) {
            ESCService.getInstance().continuousPaperESC();
        } else {
            ESCService.getInstance().gapPaperESC();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each return to the screen, including after the picker closes, so the highlighted
        // tile and paperType are reset from the stored preference; a stored value matching neither
        // key leaves the previous state in place.
        if (SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_roll")) {
            paperType = getResources().getString(R.string.string_continuous_paper);
            binding.ivContinuousPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_2line_5bcd92));
            binding.ivGapPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
            binding.tvContinuousPaper.setTextColor(getResources().getColor(R.color.black));
            binding.tvGapLabel.setTextColor(getResources().getColor(R.color.color_949494));
        } else if (SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")) {
            paperType = getResources().getString(R.string.string_gap_label);
            binding.ivContinuousPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
            binding.ivGapPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_2line_5bcd92));
            binding.tvContinuousPaper.setTextColor(getResources().getColor(R.color.color_949494));
            binding.tvGapLabel.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void initData() {

        // On devices that isShowBattery rejects, autoPowerBeanList and the power-off text are left
        // unset.
        if (DeviceParameterUtils.isShowBattery(bltName)) {
            if (!TextUtils.isEmpty(fixDeviceBean.getAutoPowerTime())) {
                autoPowerBeanList = viewModel.getAutoPower(fixDeviceBean.getAutoPowerTime());
                binding.tvAutoPowerOffNumber.setText(fixDeviceBean.getAutoPowerTime());
            } else {
                autoPowerBeanList = viewModel.getAutoPower(getResources().getString(R.string.string_never));//默认选的从不
                binding.tvAutoPowerOffNumber.setText(getResources().getString(R.string.string_never));
            }
        }
    }

    //-----------自动关机时间的adapter------------------
    private void showSelectAutoPower() {
        // The dialog and its adapter are built on the first call only; later calls reuse them and
        // just show the dialog again.
        if (powerDialog == null) {
            powerDialog = builder.create();
            Window window = powerDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//消除边框
            window.setWindowAnimations(R.style.popup_animStyle);//动画
            window.setGravity(Gravity.BOTTOM);//底部
            //显示
            powerDialog.setCanceledOnTouchOutside(true);
            powerDialog.setCancelable(true);
            // show() has to come before the window's setContentView below, because the first show
            // runs AlertDialog's own setup, which installs its default layout and would replace a
            // view set earlier.
            powerDialog.show();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View v = inflater.inflate(R.layout.dialog_bottom_recyclerview, null);
            RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);

            rxAdapterAutoPower = new RxAdapterAutoPower(R.layout.rx_item_text_view, autoPowerBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(rxAdapterAutoPower);
            rxAdapterAutoPower.setOnItemClickListener((adapter, view, position) -> {

                // Every bean is unselected and then the tapped one is selected, which keeps
                // exactly one check mark; the full refresh redraws every row.
                AutoPowerBean autoPowerBean = (AutoPowerBean) adapter.getData().get(position);
                for (AutoPowerBean bean : autoPowerBeanList) {
                    bean.setSelect(false);
                }
                autoPowerBean.setSelect(true);
                rxAdapterAutoPower.setNewInstance(autoPowerBeanList);
                rxAdapterAutoPower.notifyDataSetChanged();

                // Saving through FixDeviceBeanUtils.upData keeps the choice for the next visit,
                // where initData passes it to getAutoPower as the selected hint.
                fixDeviceBean.setAutoPowerTime(autoPowerBean.getTime());
                FixDeviceBeanUtils.upData(fixDeviceBean);
                binding.tvAutoPowerOffNumber.setText(autoPowerBean.getTime());
                powerDialog.dismiss();
            });

            Button addBtnSize = (Button) v.findViewById(R.id.add_btn_paper_size);
            addBtnSize.setVisibility(View.GONE);

            // Clearing these flags lets the dialog window take focus and work with the input
            // method.
            if (powerDialog.getWindow() != null) {
                powerDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            powerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            powerDialog.getWindow().setContentView(v);
        } else {
            // Reuses the cached dialog, so its list still shows the selection from the last pick.
            powerDialog.show();
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and the screen stays open; only RESULT_OK with an intent
        // posts the picked paper.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            // Posting here reaches listeners before finish(), so gap paper chosen through the
            // picker does not need the confirm button.
            selectLabelPaperBean = (SelectLabelPaperBean) data.getSerializableExtra("paperLabel");
            LiveDataBus.get().with("change_jd24").setValue(selectLabelPaperBean);

            finish();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_auto_power_off) {
            showSelectAutoPower();
        } else if (view.getId() == R.id.iv_continuous_paper) {
            // A tile tap only changes local state and the highlight; nothing is written to the
            // "jd24_paper_type" preference here.
            paperType = getResources().getString(R.string.string_continuous_paper);
            binding.ivContinuousPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_2line_5bcd92));
            binding.ivGapPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
            binding.tvContinuousPaper.setTextColor(getResources().getColor(R.color.black));
            binding.tvGapLabel.setTextColor(getResources().getColor(R.color.color_949494));
            binding.tvSelectTypeHint.setText(getResources().getString(R.string.string_paper_type_gap_hint));
        } else if (view.getId() == R.id.iv_gap_paper) {
            paperType = getResources().getString(R.string.string_gap_label);
            binding.ivContinuousPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
            binding.ivGapPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_2line_5bcd92));
            binding.tvContinuousPaper.setTextColor(getResources().getColor(R.color.color_949494));
            binding.tvGapLabel.setTextColor(getResources().getColor(R.color.black));
            binding.tvSelectTypeHint.setText(getResources().getString(R.string.string_paper_type_continous_hint));

            // The "1" argument is passed to the picker as given; its result comes back through
            // onActivityResult.
            IntentUtils.goSelectLabelPaper(this, LABEL_CODE, "1");
        }
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_jd24_paper_setting;
    }

}
