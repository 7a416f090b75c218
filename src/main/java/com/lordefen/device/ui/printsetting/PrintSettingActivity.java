package com.lordefen.device.ui.printsetting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.widget.CustomProgress;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {

    private static final int PRITER_ERROR = 7;
    private static final int PRITER_OVER = 5;
    private static final int PRITER_UNUNITED = 6;
    private static final String TAG = "PrintSettingActivity";

    private int allToPage;
    private String bleAddress;
    private String bltName;
    private String chooseFileType;
    private FixDeviceBean currentFixDeviceBean;
    private int dialigToPage;
    private int dialogFormPage;
    private ChooseFileBean fileBean;
    private List<ChooseFileBean> fileBeans;
    private String from;
    private HistoryBean historyBean;
    private byte[] imageBytes;
    private CustomProgress loadCustomProgress;
    LinearLayout mFloatLayout;
    private int mProgress;
    WindowManager mWindowManager;
    private AlertDialog offsetDialog;
    private AlertDialog onebyonePrintDialog;
    private String paperType;
    private String path;
    private String pdfPath;
    private CustomProgress printCustomProgress;
    private CustomProgress printLoadCustomProgress;
    private int printPageSum;
    RelativeLayout rlhint;
    private RxAdapterPaperWidth rxAdapterPaperSize;
    private String source;
    private CustomProgress successProgress;
    private TaskExecutor taskExecutor;
    private TemplateItemBean templateItemBean;
    TextView tvCancel;
    TextView tvCurPage;
    TextView tvNext;
    private AlertDialog widthDialog;
    WindowManager.LayoutParams wmParams;
    private int defaultCopies = 1;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<Bitmap> printBitmaps = new ArrayList<>();
    private final List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    private int fromPage = 1;
    private int toPage = 1;
    private boolean isMultiple = false;

    private AlertDialog.Builder builderDialog;
    private UnitSizeBean selectUnitSizeBean;
    private List<PreviewImageBean> previewBitmapList = new ArrayList<>();


    private double dialogX = 0;
    private double dialogY = 0;


    private List<UnitSizeBean> unitSizeBeanList;
 

    private boolean isA4PrintOnebyone = false;



    @Override
    public void initViews() {
        super.initViews();

        binding.topBar.ivRight.setVisibility(View.VISIBLE);
        binding.topBar.ivRight.setImageResource(R.mipmap.go_main_page);
        binding.topBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goMain();
            }
        });
        setOnLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bitmaps are freed before finishing, since the lists can hold several large page
                // images.
                recycledBitMap();
                finish();
            }
        });

        initDeviceDate();

        binding.rlPaperSetting.setOnClickListener(this);
        binding.rlPrintRange.setOnClickListener(this);
        binding.rlPaperOffset.setOnClickListener(this);
        binding.tvPrint.setOnClickListener(this);
        binding.ivPrintImgBig.setOnClickListener(this);
        binding.ivPrintImgBack.setOnClickListener(this);

        builderDialog = new AlertDialog.Builder(this, R.style.MyDialog);
 
        // The device record is looked up by the saved name and address; the key "bltNAme" must
        // keep this exact spelling to match what was stored.
        currentFixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"),
                SPUtils.get().getString("bltAddress"));

        previewBitmapList.clear();

        // Data must be loaded before copies and resolution are set up, as those depend on the
        // chosen file and device.
        initData();
  
        initCopies();



        //DPI

        hightOrLowResolusion();


        binding.rgPrintType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rb_text) {
                    binding.rgAlgorithm.setVisibility(View.VISIBLE);
                    // Choosing text mode forces the dynamic algorithm; this also fires the
                    // algorithm listener, which sets the same mode 1 and refreshes the preview
                    // again.
                    binding.rbDynamic.setChecked(true);
                    Config.get().setPrintMode(1);
                    // The progress is shown only if it exists and is not already showing, so
                    // repeated changes do not stack dialogs; updateShowBitmap is expected to close
                    // it.
                    if (loadCustomProgress != null && !loadCustomProgress.isShowing()) {
                        loadCustomProgress.show("", false, null);
                    }
                    updateShowBitmap();
                } else if (radioButtonId == R.id.rb_image) {
                    binding.rgAlgorithm.setVisibility(View.GONE);
                    // Image mode uses print mode 3 and hides the algorithm choices, which only
                    // apply to modes 0 to 2.
                    Config.get().setPrintMode(3);
                    if (loadCustomProgress != null && !loadCustomProgress.isShowing()) {
                        loadCustomProgress.show("", false, null);
                    }
                    updateShowBitmap();
                }
            }
        });
        binding.rlGoConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("from_scan_type", "printsetting");
                IntentUtils.goAddDevice(PrintSettingActivity.this, C.INTENT_ADD_DEVICE, null);
            }
        });
        binding.rgAlgorithm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (loadCustomProgress != null && !loadCustomProgress.isShowing()) {
                    loadCustomProgress.show("", false, null);
                }

                int id = radioGroup.getCheckedRadioButtonId();

                // Print modes: 0 fixed, 1 dynamic, 2 clear; each change rebuilds the preview.
                if (id == R.id.rb_fixed) {
                    Config.get().setPrintMode(0);
                    updateShowBitmap();
                } else if (id == R.id.rb_dynamic) {
                    Config.get().setPrintMode(1);
                    updateShowBitmap();
                } else if (id == R.id.rb_clear) {
                    Config.get().setPrintMode(2);
                    updateShowBitmap();
                }
            }
        });


        binding.rgDesity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.rb_desity_light) {
                    // Density is kept in steps of 5; the division below depends on these exact
                    // values to produce 0 to 2.
                    Config.get().setDensity(5);
                } else if (id == R.id.rb_desity_medium) {
                    Config.get().setDensity(10);
                } else if (id == R.id.rb_desity_dark) {
                    Config.get().setDensity(15);
                }

                if (DeviceParameterUtils.isA4(bltName)
                        || DeviceParameterUtils.isD11(bltName) || DeviceParameterUtils.isJD_116(bltName)
                        || DeviceParameterUtils.isPD_Q2(bltName) || DeviceParameterUtils.isJD_24(bltName)) {
                    // The density levels 5, 10 and 15 map to 0, 1 and 2 here (5/5-1=0, 10/5-1=1,
                    // 15/5-1=2), and the value is sent to the device at once only for the listed
                    // models; other models rely on the stored density alone.
                    ESCService.getInstance().densityESC(
                            (Config.get().getDensity() / 5) - 1);

                }

            }
        });

        binding.rgSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.rb_speed_light) {
                    // A larger number is set for the light option and a smaller one for the dark
                    // option, so the numbers do not rise with the labels.
                    Config.get().setSpeed(8);
                } else if (id == R.id.rb_speed_medium) {
                    Config.get().setSpeed(4);
                } else if (id == R.id.rb_speed_dark) {
                    Config.get().setSpeed(2);
                }

            }
        });


        if (DeviceParameterUtils.isJD_116(bltName)) {
            binding.cbMirror.setBackground(ResourceUtil.getResourceCheckBoxMirrorBg(this));
            binding.cbMirror.setChecked(false);
        }


        if (DeviceParameterUtils.isJD_24(bltName)) {
            binding.rlShow.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_e6e6e6));
        }

        binding.cbMirror.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Only the first bitmap is flipped and the list is reduced to that one, so any
                // further bitmaps in the list are dropped; the list must not be empty when the box
                // is toggled.
                Bitmap bitmap = setFlipped(bitmaps.get(0));
                bitmaps.clear();
                bitmaps.add(bitmap);
                updateShowBitmap();

            }
        });


        initLiveDateBus();

        binding.tvPrint.setBackground(ResourceUtil.getRoundBtnBg(this, 40));



        //A4 首次进入时显示浓度提示，倒计时结束后隐藏
        if ((DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme")) && SPUtils.get().getBooleanValue("desity", true))) {
            // The flag is cleared before the hint is shown, so the density hint appears only on
            // the first visit with an A4 device, even if the activity closes before the countdown
            // ends.
            SPUtils.get().putBoolean("desity", false);
            binding.clDesity.setVisibility(View.VISIBLE);
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // Emits 4 down to 0 at one-second steps; only the value 0 is acted on, so the
                    // hint stays visible about five seconds.
                    for (int i = 4; i >= 0; i--) {
                        try {
                            Thread.sleep(1000);
                            //Observable调用onNext方法，观察者Observer的onNext方法就会执行
                            emitter.onNext(i);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    //订阅完成，观察者Observer的onComplete方法就会执行
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer s) throws Exception {
                            // Runs on the main thread because of observeOn, which is required to
                            // change view visibility.
                            if (s == 0) {
                                binding.clDesity.setVisibility(View.GONE);
                            }
                        }
                    });
        }

        //116 镜像键
        if ((DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme")) && SPUtils.get().getBooleanValue("mirroring", true))) {
            // Same one-time pattern as the density hint: the stored flag is set false first, so
            // the mirror hint shows only once for a JD_116 device.
            SPUtils.get().putBoolean("mirroring", false);
            binding.clMirror.setVisibility(View.VISIBLE);
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    for (int i = 4; i >= 0; i--) {
                        try {
                            Thread.sleep(1000);
                            //Observable调用onNext方法，观察者Observer的onNext方法就会执行
                            emitter.onNext(i);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    //订阅完成，观察者Observer的onComplete方法就会执行
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer s) throws Exception {
                            if (s == 0) {
                                binding.clMirror.setVisibility(View.GONE);
                            }
                        }
                    });
        }


    }

    private float i_ProX;


    boolean clearCurImgPdq2=true;

 
    int curPageCrop;


    /**
     * Bound to the main looper so print-progress messages from background work can update views
     * directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                // Result checks for what 0 and 2 signal apply only to roll paper; for other paper
                // types these messages do nothing.
                case 0:

                    if (Config.get().getPaperType() == PaperType.ROLL) {

                        checkPrintResult();
                    }
                    break;
                case 1:

                    // Shows progress as pages done over total; taskExecutor must be set before
                    // message 1 arrives.
                    tvCurPage.setText(getResources().getString(R.string.string_printing_first)
                            + taskExecutor.runSun + "/" + printPageSum + getResources().getString(R.string.string_printing_last));
                    break;
                case 2:


                    if (Config.get().getPaperType() == PaperType.ROLL) {
                        checkPrintResult(true);
                    }

                    break;

                case PRITER_OVER:

                    hideWhileDialog();
                    // The 30-second timeout is removed on completion so it cannot later report an
                    // error for a print that finished.
                    timer.removeCallbacks(timeTask);

                    if (successProgress == null)
                        successProgress = new CustomProgress(PrintSettingActivity.this);

                    try {
                        successProgress.show(getResources().getString(R.string.string_print_complete), R.mipmap.ic_hint_connect_success, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                successProgress.dismiss();
                                successProgress = null;
                            }
                        });
                    } catch (Exception e) {
                        // If the success dialog cannot be shown, the operation log and the
                        // one-by-one dialog cleanup below are skipped.
                        return;
                    }
                    viewModel.submitOperLog(PrintSettingActivity.this, SPUtils.get().getString("bltNAme"), 0, 1, "PRINT_SUCCESS");
                    // The success dialog closes itself after two seconds unless the user has
                    // already cancelled it.
                    Observable.timer(2, TimeUnit.SECONDS).subscribe(l -> {
                        if (successProgress != null && successProgress.isShowing()) {
                            successProgress.dismiss();
                        }
                    });

                    if (onebyonePrintDialog != null) {
                        onebyonePrintDialog.dismiss();
                        onebyonePrintDialog = null;
                    }
                    break;
                case PRITER_ERROR:

                    hideWhileDialog();
                    // The timeout is removed here too, so one failure is not reported twice when
                    // the timeout and a device error both occur.
                    timer.removeCallbacks(timeTask);

                    if (onebyonePrintDialog != null) {
                        if (onebyonePrintDialog.isShowing()) {
                            onebyonePrintDialog.dismiss();
                        }
                        onebyonePrintDialog = null;
                    }

                    // A new failure dialog is made only when none exists; while one is held,
                    // repeated errors show nothing new but are still logged.
                    if (printCustomProgress == null) {
                        printCustomProgress = new CustomProgress(PrintSettingActivity.this);
                        printCustomProgress.show(getResources().getString(R.string.string_print_failed), R.mipmap.ic_printing_error, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                printCustomProgress.dismiss();
                                printCustomProgress = null;
                            }
                        });
                        Observable.timer(2, TimeUnit.SECONDS).subscribe(l -> {
                            if (printCustomProgress != null && printCustomProgress.isShowing()) {
                                printCustomProgress.dismiss();
                            }
                        });
                    }

                    viewModel.submitOperLog(PrintSettingActivity.this, SPUtils.get().getString("bltNAme"), 1, 1, "PRINT_ERROR");
                    break;

                // Device-state codes 101, 103 and 104 are passed straight on to the state dialog.
                case 101:
                    dialogDeviceState(101);
                    break;
                case 103:
                    dialogDeviceState(103);
                    break;
                case 104:
                    dialogDeviceState(104);
                    break;
            }
        }
    };


    private Handler timer = new Handler(Looper.getMainLooper());
    /**
     * Runs once when posted on timer with a delay; it resets the mark-read state and reports the
     * job as failed. Success and error handling remove it.
     */
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            System.out.println("Task executed after 30 seconds.");
            ESCService.readMark = ReadMark.NONE;
            handler.sendEmptyMessage(PRITER_ERROR);
        }
    };


    List<Bitmap> arithBitmaps = new ArrayList<>();



}
