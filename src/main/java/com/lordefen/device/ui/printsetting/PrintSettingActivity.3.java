package com.lordefen.device.ui.printsetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.widget.CustomProgress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {
    private String path;
    private String from, pdfPath;
    private String bltName, bleAddress;
    private HistoryBean historyBean;
    private int mProgress;
    private CustomProgress loadCustomProgress;
    private TemplateItemBean templateItemBean;

    private String chooseFileType;
    private ChooseFileBean fileBean;
    private List<ChooseFileBean> fileBeans;
    boolean clearCurImgPdq2 = true;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private byte[] imageBytes;

    private String paperType;
    private UnitSizeBean selectUnitSizeBean;


    private void showA4PaperSetting(FixDeviceBean finalFixDeviceBean) {
        LiveDataBus.get().with("show_a4_paper").setValue("11");
        final AlertDialog dialog = new AlertDialog.Builder(PrintSettingActivity.this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_show_paper_setting_layout, null);
        ImageView closeImage = layout.findViewById(R.id.iv_dialog_close);
        ImageView saveImage = layout.findViewById(R.id.iv_dialog_save);
        RadioGroup paperTypeGroup = layout.findViewById(R.id.rg_paper_type);

        TextView rollTv = layout.findViewById(R.id.tv_goll_paper);
        TextView foldTv = layout.findViewById(R.id.tv_fold_paper);

        RadioButton rbRoll = layout.findViewById(R.id.rb_goll_paper);
        RadioButton rbFole = layout.findViewById(R.id.rb_fold_paper);

        RelativeLayout rlPaperStting = layout.findViewById(R.id.rl_paper_stting_more);
        TextView sizeTv = layout.findViewById(R.id.tv_paper_size);
        TextView hintTv = layout.findViewById(R.id.iv_paper_select_hint);
        CheckBox dailogCheckBox = layout.findViewById(R.id.cb_paper_dailog);

        rlPaperStting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goPaperSizeSetting(PrintSettingActivity.this, 1, "", C.INTENT_PAPER_SIZE);
                dialog.dismiss();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                CustomProgress nopaperDialog = new CustomProgress(PrintSettingActivity.this);
                nopaperDialog.show(getString(R.string.string_setting_not_save_hint), "", getString(R.string.cancel), getString(R.string.string_save), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nopaperDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper))) {
                            ESCService.getInstance().continuousPaperESC();
                            finalFixDeviceBean.setPaperType(PaperType.ROLL);
                            Config.get().setPaperType(PaperType.ROLL);
                        } else {
                            ESCService.getInstance().foldedPaperESC();
                            finalFixDeviceBean.setPaperType(PaperType.FOLD);
                            Config.get().setPaperType(PaperType.FOLD);
                        }
                        finalFixDeviceBean.setUnitSizeBean(selectUnitSizeBean);
                        setConfigForWidthAndScale(finalFixDeviceBean);

                        FixDeviceBeanUtils.upData(finalFixDeviceBean);
                        nopaperDialog.dismiss();
                    }
                }, false, null);
            }
        });

        saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sizeHintString = "";
                if (paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper))) {
                    ESCService.getInstance().continuousPaperESC();
                    finalFixDeviceBean.setPaperType(PaperType.ROLL);
                    Config.get().setPaperType(PaperType.ROLL);

                    sizeHintString = PaperSizeUtils.paperSizeHint(PrintSettingActivity.this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.ROLL, selectUnitSizeBean);
                } else {
                    ESCService.getInstance().foldedPaperESC();
                    finalFixDeviceBean.setPaperType(PaperType.FOLD);
                    Config.get().setPaperType(PaperType.FOLD);

                    sizeHintString = PaperSizeUtils.paperSizeHint(PrintSettingActivity.this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.FOLD, selectUnitSizeBean);

                }
                finalFixDeviceBean.setUnitSizeBean(selectUnitSizeBean);
                setConfigForWidthAndScale(finalFixDeviceBean);
                FixDeviceBeanUtils.upData(finalFixDeviceBean);
                binding.tvPaperSettingContent.setText(sizeHintString);
                dialog.dismiss();
            }
        });


        FixDeviceBean dataByNameAddress = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
        if (dataByNameAddress != null) {
            Config.get().setContinuos(dataByNameAddress.isContinuos());
            String sizeHintString = PaperSizeUtils.paperSizeHint(this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), dataByNameAddress.getPaperType(), dataByNameAddress.getUnitSizeBean());
            sizeTv.setText(sizeHintString);
        }
        // A checked box stops this dialog from being shown again for the device
        dailogCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    SPUtils.get().putBoolean(finalFixDeviceBean.getAddress() + "paper_dialog", false);
                } else {
                    SPUtils.get().putBoolean(finalFixDeviceBean.getAddress() + "paper_dialog", true);

                }
            }
        });
        if (Config.get().getPaperType() == PaperType.ROLL) {
            rbRoll.setChecked(true);
            PrintSettingActivity.this.paperType = getResources().getString(R.string.string_paper_type_roll_paper);
            rollTv.setTextColor(getResources().getColor(R.color.black));
            foldTv.setTextColor(getResources().getColor(R.color.color_949494));
            hintTv.setText(getResources().getString(R.string.string_paper_type_gap_hint));

        } else {
            rbFole.setChecked(true);
            PrintSettingActivity.this.paperType = getResources().getString(R.string.string_paper_type_fold_paper);
            rollTv.setTextColor(getResources().getColor(R.color.color_949494));
            foldTv.setTextColor(getResources().getColor(R.color.black));
            hintTv.setText(getResources().getString(R.string.string_paper_type_continous_hint));
        }
        if (dataByNameAddress != null) {
            selectUnitSizeBean = dataByNameAddress.getUnitSizeBean();
        }
        paperTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int paperType3 = radioGroup.getCheckedRadioButtonId();
                if (paperType3 == R.id.rb_goll_paper) {
                    sizeTv.setText(PaperSizeUtils.dialogPaperSize(PrintSettingActivity.this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.ROLL, selectUnitSizeBean));
                    rollTv.setTextColor(getResources().getColor(R.color.black));
                    foldTv.setTextColor(getResources().getColor(R.color.color_949494));
                    PrintSettingActivity.this.paperType = getResources().getString(R.string.string_paper_type_roll_paper);
                    hintTv.setText(getResources().getString(R.string.string_paper_type_gap_hint));
                } else if (paperType3 == R.id.rb_fold_paper) {
                    sizeTv.setText(PaperSizeUtils.dialogPaperSize(PrintSettingActivity.this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.FOLD, selectUnitSizeBean));
                    rollTv.setTextColor(getResources().getColor(R.color.color_949494));
                    foldTv.setTextColor(getResources().getColor(R.color.black));
                    PrintSettingActivity.this.paperType = getResources().getString(R.string.string_paper_type_fold_paper);
                    hintTv.setText(getResources().getString(R.string.string_paper_type_continous_hint));

                }

            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(layout);
        dialog.show();


    }

    private void initDeviceDate() {
        String deviceName = SPUtils.get().getString("bltNAme");
        if (PrintService.getInstance().bleOn && PrintService.getInstance().bleBond && BlueToothUtils.getInstance().isConectESC()) {
            binding.tvDeviceName.setTextColor(getColor(R.color.black));

            String rename = null;
            FixDeviceBean dataByNameAddress = FixDeviceBeanUtils.getDataByNameAddress("", SPUtils.get().getString("bltAddress"));
            if (dataByNameAddress != null && !TextUtils.isEmpty(dataByNameAddress.getDeviceRename())) {
                rename = dataByNameAddress.getDeviceRename();

            }
            binding.tvDeviceName.setText(TextUtils.isEmpty(rename) ? SPUtils.get().getString("bltNAme") : rename);
            GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, FixDeviceBean.putDevicePrintImage(deviceName));
        } else {
            binding.tvDeviceName.setText(getString(R.string.string_connect));
            binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(this));
            GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
        }

        if (DeviceParameterUtils.isA4(deviceName) || DeviceParameterUtils.isPD_Q2(deviceName)) {
            binding.llSpeed.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            if (Config.get().getDensity() == 5) {
                binding.rbDesityLight.setChecked(true);
                binding.rbDesityMedium.setChecked(false);
                binding.rbDesityDark.setChecked(false);
            } else if (Config.get().getDensity() == 10) {
                binding.rbDesityLight.setChecked(false);
                binding.rbDesityMedium.setChecked(true);
                binding.rbDesityDark.setChecked(false);
            } else if (Config.get().getDensity() == 15) {
                binding.rbDesityLight.setChecked(false);
                binding.rbDesityMedium.setChecked(false);
                binding.rbDesityDark.setChecked(true);
            } else {
                Config.get().setDensity(10);
            }
            binding.tvPaperSettingHint.setText(getResources().getString(R.string.string_paper_setting));

        } else {
            binding.llSpeed.setVisibility(View.VISIBLE);
            binding.rlPaperOffset.setVisibility(View.VISIBLE);

            Config.get().setSpeed(4);
            if (Config.get().getDensity() == 5) {
                binding.rbDesityLight.setChecked(true);
                binding.rbDesityMedium.setChecked(false);
                binding.rbDesityDark.setChecked(false);
            } else if (Config.get().getDensity() == 10) {
                binding.rbDesityLight.setChecked(false);
                binding.rbDesityMedium.setChecked(true);
                binding.rbDesityDark.setChecked(false);
            } else if (Config.get().getDensity() == 15) {
                binding.rbDesityLight.setChecked(false);
                binding.rbDesityMedium.setChecked(false);
                binding.rbDesityDark.setChecked(true);
            } else {
                Config.get().setDensity(10);
            }
            binding.tvPaperSettingHint.setText(getResources().getString(R.string.string_paper_size));
        }
        Config.get().setCopyNum(defaultCopies);


    }


    private int defaultCopies = 1;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    private void initData() {
        if (bitmaps.size() > 0)
            bitmaps.clear();
        System.gc();
        bltName = SPUtils.get().getString("bltNAme");
        bleAddress = SPUtils.get().getString("bltAddress");
        imageBytes = getIntent().getExtras().getByteArray("image_bytes");
        from = getIntent().getExtras().getString("from");
        mProgress = getIntent().getExtras().getInt("Progress", 0);

        showSizeView();

        loadCustomProgress = new CustomProgress(this);
        loadCustomProgress.show("", false, null);
        fileBeans = getIntent().getExtras().getParcelableArrayList("file_beans");
        if (fileBeans != null && fileBeans.size() > 0) {
            if ("A4Smalltext".equals(from)) {
                Config.get().setPrintMode(1);
            } else {
                chooseFileType = getIntent().getExtras().getString("chooseFileType");
                pdfPath = getIntent().getExtras().getString("pdfPath");
                if (chooseFileType.equals("Image")) {
                    binding.rbImage.setChecked(true);
                    Config.get().setPrintMode(3);
                    binding.rgAlgorithm.setVisibility(View.GONE);
                } else {
                    Config.get().setPrintMode(1);
                }
                binding.ivPrintImgBig.setVisibility(View.VISIBLE);
            }
        }
        if ("A4".equals(from) || "OCR".equals(from)) {
            path = getIntent().getExtras().getString("path");
            Config.get().setPrintMode(1);
            binding.ivPrintImgBig.setVisibility(View.VISIBLE);
        } else if ("TxtWord".equals(from)) {
            binding.ivPrintImgBig.setVisibility(View.VISIBLE);
        }


        fileBean = getIntent().getExtras().getParcelable("file_bean");
        if (fileBean != null) {

            if (DeviceParameterUtils.isJD_116(bltName)) {
                binding.rbText.setChecked(true);
                Config.get().setPrintMode(1);
                binding.rgAlgorithm.setVisibility(View.VISIBLE);
                binding.ivPrintImgBig.setVisibility(View.VISIBLE);
            } else if ("Banner".equals(from) || "Ruler".equals(from) || "Smalltext".equals(from) || "TxtWord".equals(from)) {
                if (getIntent().getExtras().getString("noclear") != null) {
                    clearCurImgPdq2 = false;
                }
                Config.get().setPrintMode(1);


                binding.ivPrintImgBig.setVisibility(View.VISIBLE);
            } else if ("Web".equals(from)) {
                if (getIntent().getExtras().getString("noclear") != null) {
                    clearCurImgPdq2 = false;
                }
                Config.get().setPrintMode(1);
                binding.ivPrintImgBig.setVisibility(View.VISIBLE);
            } else if ("Q2_TEMPLATE".equals(from)) {
                Config.get().setPrintMode(1);
            } else {
                binding.rbImage.setChecked(true);
                Config.get().setPrintMode(3);
                binding.rgAlgorithm.setVisibility(View.GONE);
                binding.ivPrintImgBig.setVisibility(View.VISIBLE);
            }
        } else {
            shareRouter();
        }


        historyBean = getIntent().getParcelableExtra("historybean");
        templateItemBean = getIntent().getExtras().getParcelable("item");
        if (historyBean != null || templateItemBean != null) {
            Config.get().setPrintMode(1);
        }

        if (from != null && from.equals("Template")) {
            Config.get().setPrintMode(1);
            binding.rbText.setChecked(true);
            binding.rgAlgorithm.setVisibility(View.VISIBLE);
        }

        if ("Q2_Graphic".equals(from)) {

        }
        if ("Ruler".equals(from)) {
            binding.ivPrintImgBig.setVisibility(View.GONE);
        }
        ExecutorService single = Executors.newSingleThreadExecutor();
        single.execute(() -> initBitmap());


    }


}
