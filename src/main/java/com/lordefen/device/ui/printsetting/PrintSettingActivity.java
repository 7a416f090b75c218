/*
 * Turns the content handed over in intent extras (images, files, PDF pages, labels, history
 * entries) into page bitmaps, previews the selected page through Threshold, and prints pages on a
 * Bluetooth printer. initViews reads the saved printer, then initData chooses the print mode and
 * loads pages on a worker thread, ending in reflushUI. Settings live in the shared Config
 * singleton, which the preview and the print both read. A print click saves history and starts a
 * TaskExecutor that sends one page at a time under a 45-second watchdog. Replies arrive through
 * EventBus and LiveDataBus; ESCService.readMark names the pending request, and each reply sends
 * the next page or ends the job through the handler.
 */
package com.lordefen.device.ui.printsetting;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.utils.DoubleUtils;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.print.TSPLService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.LogUtils;
import com.lordefen.module_base.base_util.PixelUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.SizeUtils;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.widget.CustomProgress;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torrerix.imageprocessing.Threshold;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterActivityPath.Device.PAGER_PRINT_SETTING)
public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {

    /**
     * Message codes for the main-thread handler: PRITER_OVER shows the completion dialog and
     * PRITER_ERROR the failure dialog, and each also logs through the view model. They share the
     * handler's what values with the plain codes 0, 1 and 2 and with the C.DEVICE_STATE_
     * constants, so a new code has to differ from all of them.
     */
    private static final int PRITER_ERROR = 7;
    private static final int PRITER_OVER = 5;
    private static final int PRITER_UNUNITED = 6;
    private static final String TAG = "PrintSettingActivity";

    /**
     * Page count of the loaded content, set by showBitMapSize; the range dialog uses it as the
     * upper bound for both ends of the range.
     */
    private int allToPage;
    /**
     * Cached copies of the SPUtils keys "bltAddress" and "bltNAme". They are refreshed in
     * initData, after a connect event and before the paper width list opens, and most device-type
     * checks in this class read bltName rather than SPUtils.
     */
    private String bleAddress;
    private String bltName;
    /**
     * File type sent with "file_beans": "Image" selects image mode 3 in initData, and "Pdf" or
     * "pdf" makes printClick save one PDF history record instead of one record per file.
     */
    private String chooseFileType;
    /**
     * Stored record for the printer found by the saved name and address; it supplies the paper
     * type and size. It is null when no record exists, and the paper-setting click does nothing in
     * that case.
     */
    private FixDeviceBean currentFixDeviceBean;
    /**
     * Working page values of the print range dialog; they reach fromPage, toPage and Config only
     * when the dialog is confirmed.
     */
    private int dialigToPage;
    private int dialogFormPage;
    /**
     * Single file from "file_bean" or from the share route, and the list from "file_beans";
     * together with "from" they decide how pages are loaded and which history record printClick
     * saves.
     */
    private ChooseFileBean fileBean;
    private List<ChooseFileBean> fileBeans;
    private String from;
    /**
     * Entry to reprint, from the "historybean" extra or the "item" extra; either one has its image
     * loaded through Glide, and on most printers it keeps printClick from saving another history
     * record.
     */
    private HistoryBean historyBean;
    /**
     * Encoded image from the "image_bytes" extra, decoded in initBitmap.
     */
    private byte[] imageBytes;
    private CustomProgress loadCustomProgress;
    LinearLayout mFloatLayout;
    /**
     * Value of the "Progress" extra; any non-zero value applies Threshold's contrast and
     * brightness step with it before thresholding, in previews and in printing alike.
     */
    private int mProgress;
    WindowManager mWindowManager;
    /**
     * offsetDialog is built once and reused. onebyonePrintDialog is recreated for each print and
     * set back to null whenever a print ends, fails or is cancelled, so null means no print
     * progress dialog is open.
     */
    private AlertDialog offsetDialog;
    private AlertDialog onebyonePrintDialog;
    /**
     * Paper type as the localized roll or fold label string, compared against those resources
     * rather than against a PaperType value; the paper dialogs' save buttons and the paper-size
     * result read it.
     */
    private String paperType;
    /**
     * path is the PDF or image file for the A4, OCR, graphic and shared sources; pdfPath is the
     * PDF behind a file list and is used only for its history record.
     */
    private String path;
    private String pdfPath;
    /**
     * printLoadCustomProgress is created only by showWhiteDialog and cleared by hideWhileDialog;
     * successProgress and printCustomProgress are the handler's completion and failure dialogs.
     */
    private CustomProgress printCustomProgress;
    private CustomProgress printLoadCustomProgress;
    /**
     * Number of page sends in the current job: pages in the range times copies.
     * TaskExecutor.runSun is compared against it to decide whether another page follows.
     */
    private int printPageSum;
    RelativeLayout rlhint;
    /**
     * Adapter of the paper width dialog, built with that dialog on its first opening and given the
     * new list on each later opening.
     */
    private RxAdapterPaperWidth rxAdapterPaperSize;
    /**
     * Value of the "source" extra; "router" marks a file shared in from outside, handled by
     * shareRouter.
     */
    private String source;
    private CustomProgress successProgress;
    /**
     * Current print job. printClick replaces it for each print, and onDestroy suspends it and sets
     * it to null.
     */
    private TaskExecutor taskExecutor;
    private TemplateItemBean templateItemBean;
    /**
     * Views inside the print progress dialog, assigned by showA4PrintOnebyone. They stay null
     * until the first print, and the handler and the result checks write to them.
     */
    TextView tvCancel;
    TextView tvCurPage;
    TextView tvNext;
    private AlertDialog widthDialog;
    WindowManager.LayoutParams wmParams;
    /**
     * Copies to print, first taken from Config when the activity is constructed; initCopies reads
     * it again and initDeviceDate writes it back to Config.
     */
    private int defaultCopies = Config.get().getCopyNum();
    /**
     * bitmaps holds the current pages, indexed by page number minus one. printBitmaps collects
     * bitmaps already sent, and pdfOriBitmaps keeps the pages as first loaded so they can be
     * restored after editing or splitting; both lists can hold the same objects as bitmaps.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<Bitmap> printBitmaps = new ArrayList<>();
    private final List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    /**
     * Selected page range, 1-based and inclusive, used by the preview, the enlarged view and the
     * range dialog.
     */
    private int fromPage = 1;
    private int toPage = 1;
    private boolean isMultiple = false;

    private AlertDialog.Builder builderDialog;
    /**
     * Paper size chosen for the current printer, taken from the device record or from the first
     * entry of the width list; it is what the paper dialogs save.
     */
    private UnitSizeBean selectUnitSizeBean;
    /**
     * Previews made by updateShowBitmap, appended on every refresh and cleared when the range,
     * paper or content changes; the offset dialog shows the last entry.
     */
    private List<PreviewImageBean> previewBitmapList = new ArrayList<>();


    /**
     * Print offset in millimetres, changed in steps of 0.5 by the offset dialog and kept between
     * -5 and 5. printTSPL gets it scaled: a dialogX of 1.5 subtracts (int)(1.5 * 8) = 12 from the
     * horizontal start.
     */
    private double dialogX = 0;
    private double dialogY = 0;


    /**
     * Paper sizes offered for the current printer, loaded through viewModel.getPagerWidth.
     */
    private List<UnitSizeBean> unitSizeBeanList;
 

    /**
     * When true, the progress dialog waits for the Next button after each page instead of sending
     * the next page as soon as the printer replies.
     */
    private boolean isA4PrintOnebyone = false;



    /**
     * Sets up the screen in a fixed order: device header, click listeners, the device record, then
     * initData, then copies and the dots ratio. The radio listeners are attached only after
     * initData, so the radio states initData sets do not trigger preview refreshes of their own.
     */
    @Override
    public void initViews() {
        super.initViews();

        // The right-hand top bar icon leaves this screen for the main page.
        binding.topBar.ivRight.setVisibility(View.VISIBLE);
        binding.topBar.ivRight.setImageResource(R.mipmap.go_main_page);
        binding.topBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goMain();
            }
        });
        // Back in the top bar recycles every loaded page bitmap and clears the page lists before
        // finishing.
        setOnLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // One builder with the MyDialog style is shared by the paper width, offset and print range
        // dialogs; each create() call on it returns a new dialog.
        builderDialog = new AlertDialog.Builder(this, R.style.MyDialog);
 
        // The record has to be read before initData, because showSizeView inside initData takes
        // the paper size and type from it.
        currentFixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"),
                SPUtils.get().getString("bltAddress"));

        // Drops previews kept from an earlier setup, so the offset dialog never shows a page from
        // older content.
        previewBitmapList.clear();

        initData();
  
        initCopies();



        //DPI

        hightOrLowResolusion();


        // Text mode shows the algorithm choices and checks the dynamic option, which also fires
        // the algorithm listener and sets mode 1 again. Image mode is mode 3 and hides the
        // algorithm group. The mode number is passed to Threshold's thresholdType for both the
        // preview and the print.
        binding.rgPrintType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rb_text) {
                    binding.rgAlgorithm.setVisibility(View.VISIBLE);
                    binding.rbDynamic.setChecked(true);
                    Config.get().setPrintMode(1);
                    // The loading dialog covers the new preview; updateShowBitmap dismisses it two
                    // seconds later.
                    if (loadCustomProgress != null && !loadCustomProgress.isShowing()) {
                        loadCustomProgress.show("", false, null);
                    }
                    updateShowBitmap();
                } else if (radioButtonId == R.id.rb_image) {
                    binding.rgAlgorithm.setVisibility(View.GONE);
                    Config.get().setPrintMode(3);
                    if (loadCustomProgress != null && !loadCustomProgress.isShowing()) {
                        loadCustomProgress.show("", false, null);
                    }
                    updateShowBitmap();
                }
            }
        });
        // Opens the add-device screen with C.INTENT_ADD_DEVICE. This class handles no result for
        // that code; connect events reach it through the "update_device" channel instead.
        binding.rlGoConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("from_scan_type", "printsetting");
                IntentUtils.goAddDevice(PrintSettingActivity.this, C.INTENT_ADD_DEVICE, null);
            }
        });
        // Algorithm choice for text mode: fixed is mode 0, dynamic 1 and clear 2. Each change
        // shows the loading dialog and rebuilds the preview with the new threshold type.
        binding.rgAlgorithm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (loadCustomProgress != null && !loadCustomProgress.isShowing()) {
                    loadCustomProgress.show("", false, null);
                }

                int id = radioGroup.getCheckedRadioButtonId();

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


        // Density choices store 5, 10 or 15 in Config. For the device types listed here the level
        // is also sent at once as (density / 5) - 1, so 5, 10 and 15 become 0, 1 and 2; TSPL
        // printers receive the density with each page instead.
        binding.rgDesity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.rb_desity_light) {
                    Config.get().setDensity(5);
                } else if (id == R.id.rb_desity_medium) {
                    Config.get().setDensity(10);
                } else if (id == R.id.rb_desity_dark) {
                    Config.get().setDensity(15);
                }

                if (DeviceParameterUtils.isA4(bltName)
                        || DeviceParameterUtils.isD11(bltName) || DeviceParameterUtils.isJD_116(bltName)
                        || DeviceParameterUtils.isPD_Q2(bltName) || DeviceParameterUtils.isJD_24(bltName)) {
                    ESCService.getInstance().densityESC(
                            (Config.get().getDensity() / 5) - 1);

                }

            }
        });

        // Speed choices store 8, 4 or 2 in Config, read only by the TSPL send in runItem.
        // initDeviceDate resets it to 4 for printers other than isA4 and isPD_Q2, so a choice made
        // here lasts until the next device refresh.
        binding.rgSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.rb_speed_light) {
                    Config.get().setSpeed(8);
                } else if (id == R.id.rb_speed_medium) {
                    Config.get().setSpeed(4);
                } else if (id == R.id.rb_speed_dark) {
                    Config.get().setSpeed(2);
                }

            }
        });


        // For isJD_116 printers the mirror box gets its themed background and starts unchecked;
        // its listener is attached afterwards, so this does not flip the page.
        if (DeviceParameterUtils.isJD_116(bltName)) {
            binding.cbMirror.setBackground(ResourceUtil.getResourceCheckBoxMirrorBg(this));
            binding.cbMirror.setChecked(false);
        }


        // isJD_24 printers get a different background behind the preview area.
        if (DeviceParameterUtils.isJD_24(bltName)) {
            binding.rlShow.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_e6e6e6));
        }

        // Each toggle mirrors the first page and replaces the whole list with that single bitmap,
        // so toggling twice restores the original orientation. The list must hold at least one
        // page, since get(0) throws on an empty list.
        binding.cbMirror.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                Bitmap bitmap = setFlipped(bitmaps.get(0));
                bitmaps.clear();
                bitmaps.add(bitmap);
                updateShowBitmap();

            }
        });


        // Registers the observers for paper, start/stop, connection and I/O error events from the
        // printer layer.
        initLiveDateBus();

        binding.tvPrint.setBackground(ResourceUtil.getRoundBtnBg(this, 40));



        //A4 首次进入时显示浓度提示，倒计时结束后隐藏
        if ((DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme")) && SPUtils.get().getBooleanValue("desity", true))) {
            // The flag is written false before the hint appears, so the hint shows at most once
            // while the stored value stays false. The Observable then sleeps one second per value
            // on an io thread and emits 4 down to 0; the hint is hidden on the main thread when 0
            // arrives, about five seconds after it appeared.
            SPUtils.get().putBoolean("desity", false);
            binding.clDesity.setVisibility(View.VISIBLE);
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
                                binding.clDesity.setVisibility(View.GONE);
                            }
                        }
                    });
        }

        //116 镜像键
        if ((DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme")) && SPUtils.get().getBooleanValue("mirroring", true))) {
            // Same one-time countdown for the mirror-button hint on isJD_116 printers, keyed by
            // "mirroring" in SPUtils.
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

    /**
     * Ratio from Config label sizes to printer dots, set by hightOrLowResolusion from the saved
     * printer name; every dot size worked out in TaskExecutor is a multiple of it.
     */
    private float i_ProX;


    /**
     * While true, onDestroy deletes the temporary image of a banner, ruler, web, small-text, text
     * or label job. The "noclear" extra turns it off, and so does printClick when it records that
     * file in history.
     */
    boolean clearCurImgPdq2=true;

 
    /**
     * Page picked in the image editor; a non-zero value makes showBitMapSize keep fromPage and
     * toPage for one refresh, after which it is reset to 0.
     */
    int curPageCrop;


    /**
     * Runs on the main looper, so the print task thread, printer replies, timers and
     * printConnState can all post here to touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                // Sent 4000 ms after the first roll-paper page is acknowledged; the paper type is
                // checked again, so a type changed in the meantime drops the check.
                case 0:

                    if (Config.get().getPaperType() == PaperType.ROLL) {

                        checkPrintResult();
                    }
                    break;
                // Sent 500 ms after each page is handed to the printer; runSun already counts that
                // page, so after the third send the text reads 3 of printPageSum.
                case 1:

                    tvCurPage.setText(getResources().getString(R.string.string_printing_first)
                            + taskExecutor.runSun + "/" + printPageSum + getResources().getString(R.string.string_printing_last));
                    break;
                // Sent 3000 ms after a roll-paper mismatch report; checkPrintResult(true) swaps
                // the paper type and then continues or pauses the job.
                case 2:


                    if (Config.get().getPaperType() == PaperType.ROLL) {
                        checkPrintResult(true);
                    }

                    break;

                // Completion: closes the loading dialog and removes the watchdog, shows the
                // success dialog and closes it after two seconds if it is still showing, logs
                // PRINT_SUCCESS and closes the progress dialog.
                case PRITER_OVER:

                    hideWhileDialog();
                    timer.removeCallbacks(timeTask);

                    if (successProgress == null)
                        successProgress = new CustomProgress(PrintSettingActivity.this);

                    // If the success dialog cannot be shown, the handler returns here, so the
                    // success log and the closing of the progress dialog are skipped.
                    try {
                        successProgress.show(getResources().getString(R.string.string_print_complete), R.mipmap.ic_hint_connect_success, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                successProgress.dismiss();
                                successProgress = null;
                            }
                        });
                    } catch (Exception e) {
                        return;
                    }
                    viewModel.submitOperLog(PrintSettingActivity.this, SPUtils.get().getString("bltNAme"), 0, 1, "PRINT_SUCCESS");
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
                // Failure: closes the loading and progress dialogs and removes the watchdog. A
                // failure dialog is made only while printCustomProgress is null, and its cancel
                // listener sets the field back to null. PRINT_ERROR is logged every time this case
                // runs.
                case PRITER_ERROR:

                    hideWhileDialog();
                    timer.removeCallbacks(timeTask);

                    if (onebyonePrintDialog != null) {
                        if (onebyonePrintDialog.isShowing()) {
                            onebyonePrintDialog.dismiss();
                        }
                        onebyonePrintDialog = null;
                    }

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

                // Device state codes, sent by printConnState, are passed on to dialogDeviceState
                // unchanged.
                case C.DEVICE_STATE_OPEN:
                    dialogDeviceState(C.DEVICE_STATE_OPEN);
                    break;
                case C.DEVICE_STATE_LOWBATTERY:
                    dialogDeviceState(C.DEVICE_STATE_LOWBATTERY);
                    break;
                case C.DEVICE_STATE_PAPER:
                    dialogDeviceState(C.DEVICE_STATE_PAPER);
                    break;
            }
        }
    };


    /**
     * Main-thread handler used as a per-page watchdog: executeTask posts timeTask 45000 ms ahead,
     * and each reply, stop, error, disconnect or completion path removes it.
     */
    private Handler timer = new Handler(Looper.getMainLooper());
    /**
     * Resetting readMark to NONE makes checkPrintResult and checkD11_C10_PrintResult ignore any
     * reply that still arrives for this page, and PRITER_ERROR then shows the failure.
     */
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            System.out.println("Task executed after 30 seconds.");
            ESCService.readMark = ReadMark.NONE;
            handler.sendEmptyMessage(PRITER_ERROR);
        }
    };


    /**
     * Bitmaps made by the full-size preview adapter; once it holds more than five, all of them are
     * recycled before the next one is added.
     */
    List<Bitmap> arithBitmaps = new ArrayList<>();

    /**
     * "paper_error" and "StartOrStopFLAG" carry a Message whose obj is a byte array read at index
     * 1, so their payloads need at least two bytes. "update_device" carries a connection string,
     * and "IOExceptionFLAG" reports a communication failure.
     */
    private void initLiveDateBus() {
        //这个是缺纸回调
        LiveDataBus.get().with("paper_error", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                onPaperError((byte[]) message.obj);
            }
        });
        //这个是开始和结束回调
        LiveDataBus.get().with("StartOrStopFLAG", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                onStartOrStopPrinter((byte[]) message.obj);
            }
        });
        //这个是连接回调
        LiveDataBus.get().with("update_device", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // "connect Fail" and "power off" both reset the screen to the disconnected state:
                // they remove the watchdog, close the progress dialog, mark stored devices
                // disconnected and drop the ESC link; only the first also logs
                // BLECONNECT_PRINT_ERROR. Any other value is taken as the name of a printer that
                // has just connected.
                if (s.equals("connect Fail")) {
                    Log.e("device------->3", "Connect failed!");
                    hideWhileDialog();
                    timer.removeCallbacks(timeTask);
                    if (onebyonePrintDialog != null) {
                        onebyonePrintDialog.dismiss();
                        onebyonePrintDialog = null;
                    }
                    FixDeviceBeanUtils.updateDisconnectData();
                    BlueToothUtils.getInstance().disConectESC();
                    binding.tvDeviceName.setText(getString(R.string.string_connect));
                    binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PrintSettingActivity.this));
                    GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
                    viewModel.submitOperLog(PrintSettingActivity.this, SPUtils.get().getString("bltNAme"), 1, 0, "BLECONNECT_PRINT_ERROR");
                } else if(s.equals("power off")) {
                    Log.e("device------->2", "Connect failed!");
                    hideWhileDialog();
                    timer.removeCallbacks(timeTask);
                    if (onebyonePrintDialog != null) {
                        onebyonePrintDialog.dismiss();
                        onebyonePrintDialog = null;
                    }
                    FixDeviceBeanUtils.updateDisconnectData();
                    BlueToothUtils.getInstance().disConectESC();
                    binding.tvDeviceName.setText(getString(R.string.string_connect));
                    binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PrintSettingActivity.this));
                    GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
                } else{
                    // Connected: the new name and the service's address go to SPUtils and to the
                    // cached fields, so later checks in this class follow the new printer.
                    String blename = s;
                    viewModel.submitOperLog(PrintSettingActivity.this, SPUtils.get().getString("bltNAme"), 0, 0, "BLECONNECT_PRINT_SUCCESS");
                    FixDeviceBean dataByNameAddress = FixDeviceBeanUtils.getDataByNameAddress(blename, PrintService.getInstance().getPrintAddress());
                    SPUtils.get().putString("bltNAme", blename);
                    SPUtils.get().putString("bltAddress", PrintService.getInstance().getPrintAddress());
                    bltName = blename;
                    bleAddress = PrintService.getInstance().getPrintAddress();
                    // A known printer is marked bound; it replaces currentFixDeviceBean and is
                    // saved only when its address differs from the current record's address.
                    if (dataByNameAddress != null) {
                        dataByNameAddress.setBinding(true);
                        dataByNameAddress.setIsloading(false);
                        dataByNameAddress.setEdit(false);
                        if (!dataByNameAddress.getAddress().equals(currentFixDeviceBean.getAddress())) {
                            currentFixDeviceBean = dataByNameAddress;
                            FixDeviceBeanUtils.upData(currentFixDeviceBean);
                        }
                    } else {
                        //根据设备名选择默认纸张尺寸
                        UnitSizeBean bean;
                        // An unknown printer gets a default size chosen from its name: names with
                        // the prefix tested here take the first 3-inch size, the isA4, isPD_Q2 and
                        // isJD_24 types their own defaults, and all others the first 4-inch size.
                        if (blename.startsWith("JD-328")) {
                            bean = UnitSizeModel.get3inch().get(0);
                            //是328
                        } else if (DeviceParameterUtils.isA4(blename)) {
                            bean = UnitSizeModel.getA4().get(0);
                        } else if (DeviceParameterUtils.isPD_Q2(blename)) {
                            bean = UnitSizeModel.getPDQ2().get(0);
                        } else if (DeviceParameterUtils.isJD_24(blename)) {
                            bean = UnitSizeModel.getJd24();
                        } else {
                            //不是328
                            bean = UnitSizeModel.get4inch().get(0);
                 
                        }
                        // The new record carries that size; isJD_24 printers start on roll paper,
                        // and addData stores the record as the first pairing.
                        dataByNameAddress = new FixDeviceBean(blename, PrintService.getInstance().getPrintAddress(), bean, false, true, false, false);
                        if (DeviceParameterUtils.isJD_24(blename)) {
                            dataByNameAddress.setPaperType(PaperType.ROLL);
                        }
                        FixDeviceBeanUtils.addData(dataByNameAddress);//第一次配对成功存储
                    }

                    // For isA4 printers the paper dialog opens after connecting while the
                    // per-address "paper_dialog" flag is still true and "auto_connect" is false;
                    // the dialog's checkbox can clear that flag.
                    if (DeviceParameterUtils.isA4(dataByNameAddress.getDeviceName()) && SPUtils.get().getBooleanValue(dataByNameAddress.getAddress() + "paper_dialog", true) && !SPUtils.get().getBooleanValue("auto_connect")) {
                        //A4打印机第一次打开checl纸张方向
                        showA4PaperSetting(dataByNameAddress);
                    }

                    // For isJD_24 printers whose flag is still set, "paper_show" is turned off.
                    if (DeviceParameterUtils.isJD_24(dataByNameAddress.getDeviceName()) && SPUtils.get().getBooleanValue(dataByNameAddress.getAddress() + "paper_dialog", true)) {
                        //关闭纸张提示
                        SPUtils.get().putBoolean("paper_show", false);
                    }
                    // A label job keeps the size it arrived with; every other job copies paper
                    // size, continuity and type from the device record into Config.
                    if (!("label".equals(from))) {
                        if (dataByNameAddress != null && dataByNameAddress.getUnitSizeBean() != null) {
                            Config.get().setUnitSizeBean(dataByNameAddress.getUnitSizeBean());
                            Config.get().setLabelWidth(dataByNameAddress.getUnitSizeBean().getWidth());
                            Config.get().setLabelHeight(dataByNameAddress.getUnitSizeBean().getHeight());
                            Config.get().setContinuos(dataByNameAddress.isContinuos());
                            Config.get().setLabelSize(dataByNameAddress.getUnitSizeBean().getRemark());
                            Config.get().setPaperType(dataByNameAddress.getPaperType());
                        }
                    }

                    // The record is read again, then the header, the size rows and the dots ratio
                    // are refreshed; showSizeView relies on bltName having been updated above.
                    currentFixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(blename, PrintService.getInstance().getPrintAddress());
                    initDeviceDate();
                    showSizeView();
                    hightOrLowResolusion();

                    // The offset row is shown only for printers other than isA4, isD11, isJD_24
                    // and isJD_116.
                    if (DeviceParameterUtils.isA4(bltName) || DeviceParameterUtils.isD11(bltName) || DeviceParameterUtils.isJD_24(bltName)) {
                        binding.rlPaperOffset.setVisibility(View.GONE);
                    } else if (DeviceParameterUtils.isJD_116(bltName)) {
                        binding.rlPaperOffset.setVisibility(View.GONE);
                    } else {
                        binding.rlPaperOffset.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //这个是异常回调
        LiveDataBus.get().with("IOExceptionFLAG", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                viewModel.submitOperLog(PrintSettingActivity.this, SPUtils.get().getString("bltNAme"), 1, 1, "PRINT_ERROR");
                if (ESCService.readMark == ReadMark.OPERATE_PRINT) {
                    timer.removeCallbacks(timeTask);
                    if (taskExecutor != null) {
                        taskExecutor.suspendTask();
                        taskExecutor.cancelTask();
                    }
                    hideWhileDialog();//如果打印的时候断开的话弹窗通信异常
                    timer.removeCallbacks(timeTask);
                    if (onebyonePrintDialog != null) {
                        onebyonePrintDialog.dismiss();
                        onebyonePrintDialog = null;
                    }
                    FixDeviceBeanUtils.updateDisconnectData();
                    BlueToothUtils.getInstance().disConectESC();
                    binding.tvDeviceName.setText(getString(R.string.string_connect));
                    binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PrintSettingActivity.this));
                    GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
                    CustomProgress customProgress = new CustomProgress(PrintSettingActivity.this);
                    customProgress.showIconTitleDialog(getString(R.string.string_disconnected_hint), R.mipmap.ic_hint_connect_warn, getString(R.string.ensure), v -> {
                        customProgress.dismiss();
                        String[] paramArray = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                        String[] paramArray2 = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                        RxPermissions rxPermissions = new RxPermissions(PrintSettingActivity.this);
                        // Above API level R the Bluetooth scan and connect permissions are
                        // requested together with the location ones, and the reconnect starts only
                        // if all of them are granted.
                        rxPermissions.request(Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? paramArray2 : paramArray).subscribe(aBoolean -> {
                            if (aBoolean) {
                                autoConnect();
                            }
                        });
                    }, true, null);
                }
            }
        });

    }


    /**
     * On return to the screen, any of the three connection flags being false resets it to the
     * disconnected state. A running task, if any, is not suspended here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("lily------>","onResume");
        if (!PrintService.getInstance().bleOn || !PrintService.getInstance().bleBond || !BlueToothUtils.getInstance().isConectESC()) {
            hideWhileDialog();
            timer.removeCallbacks(timeTask);
            if (onebyonePrintDialog != null) {
                onebyonePrintDialog.dismiss();
                onebyonePrintDialog = null;
            }
            FixDeviceBeanUtils.updateDisconnectData();
            BlueToothUtils.getInstance().disConectESC();
            binding.tvDeviceName.setText(getString(R.string.string_connect));
            binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PrintSettingActivity.this));
            GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
        }
    }

    /**
     * Reads the printer name from SPUtils rather than bltName, so it follows the last saved
     * printer.
     */
    private void hightOrLowResolusion() {
        i_ProX = DeviceParameterUtils.deviceConversionRatio(SPUtils.get().getString("bltNAme"));
    }
    
    /**
     * Copies size, continuity, size label and paper type from a record into Config; a null record,
     * or one without a size, leaves Config untouched.
     */
    private void setConfigForWidthAndScale(FixDeviceBean dataByNameAddress) {
        if (dataByNameAddress != null && dataByNameAddress.getUnitSizeBean() != null) {
            Config.get().setUnitSizeBean(dataByNameAddress.getUnitSizeBean());
            Config.get().setLabelWidth(dataByNameAddress.getUnitSizeBean().getWidth());
            Config.get().setLabelHeight(dataByNameAddress.getUnitSizeBean().getHeight());
            Config.get().setContinuos(dataByNameAddress.isContinuos());
            Config.get().setLabelSize(dataByNameAddress.getUnitSizeBean().getRemark());
            Config.get().setPaperType(dataByNameAddress.getPaperType());
        }
    }


    /**
     * Bottom-sheet dialog for choosing roll or folded paper and a size on isA4 printers. The radio
     * buttons change only the displayed text and paperType; saving sends the matching ESC paper
     * command, writes type and size to the record and Config, and stores the record. The custom
     * layout is set on the window after the first show(), once the dialog has built its default
     * content, so it replaces that content.
     */
    private void showA4PaperSetting(FixDeviceBean finalFixDeviceBean) {
        // Posts "11" on the "show_a4_paper" channel for its observers before the dialog opens.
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

        // The size row hands off to the paper size screen, whose result comes back in
        // onActivityResult under C.INTENT_PAPER_SIZE.
        rlPaperStting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goPaperSizeSetting(PrintSettingActivity.this, 1, "", C.INTENT_PAPER_SIZE);
                dialog.dismiss();
            }
        });

        // Closing asks whether to keep the change; choosing save repeats the save-button steps but
        // does not update the summary text on the main screen.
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

        // Save builds the hint for the chosen type and selectUnitSizeBean, so both must already be
        // set; the setup below does that before the user can tap.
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


        // The initial size text comes from the stored record; without a record the layout's own
        // text stays.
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
        // The initial choice follows Config's paper type, which also sets paperType and the hint
        // text to match.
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
        // selectUnitSizeBean starts from the record's size; with no record it keeps its previous
        // value.
        if (dataByNameAddress != null) {
            selectUnitSizeBean = dataByNameAddress.getUnitSizeBean();
        }
        // Changes only the displayed size, colours, hint and paperType; nothing is sent or saved
        // until a save button is pressed.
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
        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window take focus
        // and bring up the soft keyboard.
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(layout);
        dialog.show();


    }

    /**
     * Fills the device header and the density and speed rows from the current connection and
     * Config. When connected, the shown name is the stored rename, looked up by address alone, or
     * else the saved name; otherwise the connect prompt is shown.
     */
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

        // isA4 and isPD_Q2 printers hide the speed and offset rows. In both branches a density
        // other than 5, 10 or 15 is replaced by 10 without checking any radio button.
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

            // Speed is reset to 4 for every other printer type on each call.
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


    /**
     * The new intent replaces the old one before initData, so all extras are read from the new
     * request and the pages are loaded again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    /**
     * Reads the request from the intent extras, which must be present, and sets the print mode and
     * visible controls for the source named by "from". Later checks override earlier ones: a
     * history or template entry and a "Template" source always end in mode 1. Loading continues on
     * a new single-thread executor in initBitmap, so the pages are not ready when this returns.
     */
    private void initData() {
        if (bitmaps.size() > 0)
            bitmaps.clear();
        System.gc();
        bltName = SPUtils.get().getString("bltNAme");
        bleAddress = SPUtils.get().getString("bltAddress");
        imageBytes = getIntent().getExtras().getByteArray("image_bytes");
        // "from" names the source screen; it selects both the loading path in initBitmap and the
        // history record saved in printClick.
        from = getIntent().getExtras().getString("from");
        mProgress = getIntent().getExtras().getInt("Progress", 0);

        showSizeView();

        // A new loading dialog is created on each call; updateShowBitmap's timer or hideLoadDialog
        // closes it.
        loadCustomProgress = new CustomProgress(this);
        loadCustomProgress.show("", false, null);
        fileBeans = getIntent().getExtras().getParcelableArrayList("file_beans");
        // With a file list, "A4Smalltext" is always text mode; for any other source
        // "chooseFileType" must be present, since it is compared here, and "Image" switches to
        // image mode.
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


        // A single file takes precedence over the share route: shareRouter runs only when there is
        // no "file_bean".
        fileBean = getIntent().getExtras().getParcelable("file_bean");
        if (fileBean != null) {

            // isJD_116 printers always use text mode; the listed generated sources use text mode
            // as well and can keep their file by sending "noclear"; any other single file is
            // printed in image mode.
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


        // A history or template entry is reloaded through Glide in initBitmap and printed in text
        // mode.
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
        // A new executor is made on each call; initBitmap runs on it and reaches the views only
        // through runOnUiThread.
        ExecutorService single = Executors.newSingleThreadExecutor();
        single.execute(() -> initBitmap());


    }

    /**
     * Runs off the UI thread and appends pages to bitmaps in a fixed order: decoded image bytes,
     * label image, single file, file list, A4 and OCR PDFs, graphic path, then a history or
     * template image loaded asynchronously. Most sources are also added to pdfOriBitmaps as the
     * same objects, which is what the editor's restore uses.
     */
    private void initBitmap() {
        pdfOriBitmaps.clear();
        // Bytes that do not decode give null and add no page.
        if (imageBytes != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (bitmap != null) {//判断bitmap是否有效
                bitmaps.add(bitmap);
            }
        }
        // A label image comes from the "path" extra when present, else from the image bytes.
        // Except on isJD_116 printers, the size row shows the label size and becomes read-only,
        // since a label job keeps its own size.
        if ("label".equals(from)) {
            Bitmap bitmap = null;
            if (null != imageBytes) {
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            }
            String path = this.getIntent().getExtras().getString("path");
            if (path != null) {
                bitmap = BitmapUtils.getLoacalBitmap(path);
            }
            if (DeviceParameterUtils.isJD_116(bltName)) {
                if (bitmap != null) {//判断bitmap是否有效
                    bitmaps.add(bitmap);
                }
            } else {
                int labelWidth = Config.get().getLabelWidth();
                int labelHeight = Config.get().getLabelHeight();
                runOnUiThread(() -> {
                if ("mm".equals(Config.get().getLabelUnit())) {
                    binding.tvPaperSettingContent.setText(labelWidth + "X" + labelHeight + "mm");
                } else {
                    // Inch text is rounded to one decimal: 50 mm gives 50 / 25.4 = 1.97, which
                    // times 10 rounds to 20, so 2.0. A width that rounds to 8.3 is shown as 8.23.
                    double width = Math.round((labelWidth / 25.4) * 10) * 1.0 / 10;
                    if (width == 8.3) {
                        width = 8.23;
                    }
                    double height = Math.round((labelHeight / 25.4) * 10) * 1.0 / 10;
                    binding.tvPaperSettingContent.setText(width + "\"" + "X" + height + "\"");
                }
                binding.rlPaperSetting.setClickable(false);
                binding.tvPaperSizeNumberMore.setVisibility(View.GONE);
                });
                if (bitmap != null) {//判断bitmap是否有效
                    bitmaps.add(bitmap);
                }
            }
        }

        if (fileBean != null) {
            if ("Banner".equals(from) || "Ruler".equals(from) || "Web".equals(from) || "Smalltext".equals(from)) {
                Bitmap bitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
            } else if ("TxtWord".equals(from)) {
                Bitmap bitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
            } else if ("Q2_TEMPLATE".equals(from)) {
                Bitmap bitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
            } else {
                // Photos are turned by the angle their EXIF orientation gives; tags other than 90,
                // 180 and 270 leave the image as it is.
                Bitmap localBitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                int isAdjust = getOrientation(fileBean.getFilePath());
                if (isAdjust != 0) {
                    localBitmap = getRotateBitmap(localBitmap, isAdjust);
                }
                bitmaps.add(localBitmap);
                pdfOriBitmaps.add(localBitmap);
            }
        }

        // Each PDF file adds one bitmap per page, rendered in page order; image and small-text
        // files add one each, and other types and null entries add none.
        if (fileBeans != null && fileBeans.size() > 0) {
            for (int i = 0; i < fileBeans.size(); i++) {
                ChooseFileBean chooseFileBean = fileBeans.get(i);
                if (chooseFileBean != null && ("Pdf").equals(chooseFileBean.getFileType())) {
                    int pdfPageCount = BitmapUtils.pdfPageCount(this, chooseFileBean.getFilePath());
                    for (int pageIndex = 0; pageIndex < pdfPageCount; pageIndex++) {
                        Bitmap bitmap = BitmapUtils.pdfToBitmap(this, chooseFileBean.getFilePath(), pageIndex, pdfPageCount);
                        bitmaps.add(bitmap);
                        pdfOriBitmaps.add(bitmap);
                    }
                } else if (chooseFileBean != null && ("Image").equals(chooseFileBean.getFileType())) {
                    Bitmap bitmap = BitmapUtils.getLoacalBitmap(chooseFileBean.getFilePath());
                    bitmaps.add(bitmap);
                    pdfOriBitmaps.add(bitmap);
                } else if (chooseFileBean != null && ("A4Smalltext").equals(chooseFileBean.getFileType())) {
                    Bitmap bitmap = BitmapUtils.getLoacalBitmap(chooseFileBean.getFilePath());
                    bitmaps.add(bitmap);
                    pdfOriBitmaps.add(bitmap);
                }
            }
            System.gc();
        }

        // The "A4" source renders the PDF at path page by page, and a "PowerPoint" type turns each
        // page 90 degrees.
        if ("A4".equals(from)) {
            String extra = getIntent().getExtras().getString("type");
            int pdfPageCount = BitmapUtils.pdfPageCount(this, path);
            for (int pageIndex = 0; pageIndex < pdfPageCount; pageIndex++) {
                Bitmap bitmap = BitmapUtils.pdfToBitmap(this, path, pageIndex, pdfPageCount);
                if (extra != null && extra.equals("PowerPoint")) {
                    bitmap = getRotateBitmap(bitmap, 90);
                }
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
                System.gc();
            }
        }
        if ("OCR".equals(from)) {
            int pdfPageCount = BitmapUtils.pdfPageCount(this, path);
            for (int pageIndex = 0; pageIndex < pdfPageCount; pageIndex++) {
                Bitmap bitmap = BitmapUtils.pdfToBitmap(this, path, pageIndex, pdfPageCount);
                bitmaps.add(bitmap);
                pdfOriBitmaps.add(bitmap);
            }
        }
        if ("Q2_Graphic".equals(from)) {
            Config.get().setPrintMode(1);
            path = this.getIntent().getExtras().getString("path");
            Bitmap bitmap = BitmapUtils.getLoacalBitmap(path);
            bitmaps.add(bitmap);
            pdfOriBitmaps.add(bitmap);
        }
        // Template images prefer a copy under the app's template_Files folder when one exists.
        // Glide loads the image skipping its memory cache, and when the URL points into
        // template_Files the page is decoded from that file instead of using Glide's result. The
        // refresh runs from the callback, after the image arrives; a failed load only closes the
        // loading dialog.
        if (historyBean != null || templateItemBean != null) {
            String url;
            if (templateItemBean != null) {
                url = templateItemBean.getServerUrl();
                File urlFile = new File(url);
                String templateFile = getFilesDir().getAbsolutePath() + "/template_Files/";
                File localFile = new File(templateFile, urlFile.getName());
                if (localFile.exists()) {
                    url = getFilesDir().getAbsolutePath() + "/template_Files/" + urlFile.getName();
                }
            } else {
                url = historyBean.getPath();
            }
            String finalImageUrl = url;

            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (finalImageUrl.contains("template_Files")) {
                                Bitmap localBitmap = BitmapUtils.getLoacalBitmap(finalImageUrl);
                                bitmaps.add(localBitmap);
                            } else {
                                bitmaps.add(resource);
                            }
                            System.gc();
                            reflushUI();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            hideLoadDialog();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        } else {
            // With nothing loaded the progress dialogs are just dismissed, and the range and
            // preview are not refreshed.
            if (bitmaps.size() > 0)
                reflushUI();
            else {
                hideWhileDialog();
                hideLoadDialog();
            }
        }
    }

    /**
     * Posts to the UI thread because initBitmap calls it from its worker.
     */
    private void hideLoadDialog() {
        runOnUiThread(() -> {
            if (loadCustomProgress != null && loadCustomProgress.isShowing()) {
                loadCustomProgress.dismiss();
            }
        });
    }

    /**
     * In image mode the first page is checked with Threshold's processType, and a result of 1
     * switches to text mode. Checking rbText also runs the print type listener, which selects
     * dynamic and rebuilds the preview.
     */
    private void ImageTypeRecommend() {
        if (Config.get().getPrintMode() == 3) {
            if (Threshold.Companion.with(bitmaps.get(0)).processType() == 1) {
                Config.get().setPrintMode(1);
                binding.rbText.setChecked(true);
                binding.rgAlgorithm.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the EXIF orientation tag to a rotation in degrees for getRotateBitmap; an unreadable
     * file, and any mirrored or other orientation, give 0, meaning no rotation.
     */
    private static int getOrientation(String path) {
        int orientation;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Runs on the UI thread; showBitMapSize must set the range before updateShowBitmap reads it.
     */
    private void reflushUI() {
        runOnUiThread(() -> {
            if (bitmaps.size() > 0) {
                ImageTypeRecommend();
            }
            showBitMapSize();
            updateShowBitmap();
        });
    }

    /**
     * Handles a file shared in with source "router": its path becomes a file record added to the
     * chooser history, and the print mode follows the printer type. The observer saves a print
     * history entry each time "history_device" delivers a value.
     */
    private void shareRouter() {
        source = getIntent().getExtras().getString("source");
        if (!TextUtils.isEmpty(source) && source.equals("router")) {
            path = getIntent().getExtras().getString("path");
            fileBean = FileUtils.convertChooseFileBean(new File(path));
            HistoryBeanUtils.addChooseBean(fileBean);
            if (DeviceParameterUtils.isJD_116(bltName)) {
                binding.rbText.setChecked(true);
                Config.get().setPrintMode(1);
                binding.rgAlgorithm.setVisibility(View.VISIBLE);
                binding.ivPrintImgBig.setVisibility(View.GONE);
            } else {
                binding.rbImage.setChecked(true);
                Config.get().setPrintMode(3);
                binding.rgAlgorithm.setVisibility(View.GONE);
                binding.ivPrintImgBig.setVisibility(View.VISIBLE);
            }
            LiveDataBus.get().with("history_device", Message.class).observe(this, new Observer<Message>() {
                @Override
                public void onChanged(Message msg) {
                    saveHistory(fileBean);
                }
            });
        }
    }

    /**
     * Sets the range text and Config's page range from the page count. After the editor picked a
     * page, curPageCrop keeps that page as the range once; otherwise the range becomes 1 to the
     * count, e.g. "1-5" for five pages with toPage 5, while fromPage is left as it was. It also
     * binds both preview areas to showBigImg.
     */
    private void showBitMapSize() {
        if (isMultiple) {
            if (bitmaps.size() > 1) {
                binding.rlPrintRange.setEnabled(true);
            } else {
                binding.rlPrintRange.setEnabled(false);
            }
        }
        if (bitmaps.size() > 0) {
            binding.tvRangeNumHint.setText(getResources().getString(R.string.string_print_range_hint) + bitmaps.size());
            if (curPageCrop > 0) {
                curPageCrop = 0;
                binding.tvPrintRangeNumber.setText(fromPage + "-" + toPage);
                allToPage = bitmaps.size();
                Config.get().setStartPage(fromPage);
                Config.get().setEndPage(toPage);
            } else {
                binding.tvPrintRangeNumber.setText("1" + "-" + bitmaps.size());
                toPage = bitmaps.size();
                allToPage = bitmaps.size();
                Config.get().setStartPage(1);
                Config.get().setEndPage(bitmaps.size());
            }
            binding.ivPrintImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigImg();
                }
            });
            //外层大空间点击
            binding.rlShowContentCrop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigImg();
                }
            });
        }
    }


    /**
     * Shows the rows each printer type supports, then, outside a label job, loads the paper width
     * list and takes the size from the device record, or from the first list entry when the record
     * or its size is absent; the list must be non-empty in that case. Config's size fields and the
     * summary text follow that choice.
     */
    private void showSizeView() {
        if (DeviceParameterUtils.isJD_116(bltName)) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.rlPrintRange.setVisibility(View.GONE);
            binding.rlPrintSettingCopies.setVisibility(View.GONE);
            binding.llSpeed.setVisibility(View.GONE);
            binding.rlMirror.setVisibility(View.VISIBLE);
            binding.rgAlgorithm.setVisibility(View.VISIBLE);
            binding.rgPrintType.setVisibility(View.VISIBLE);
        } else if (DeviceParameterUtils.isD11(bltName)) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rgAlgorithm.setVisibility(View.GONE);
            binding.rgPrintType.setVisibility(View.GONE);
            binding.rlDesity.setVisibility(View.VISIBLE);
            binding.rlPrintRange.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.llSpeed.setVisibility(View.GONE);
            showD11Size();
        } else if (DeviceParameterUtils.isJD_24(bltName)
                && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rgAlgorithm.setVisibility(View.GONE);
            binding.rgPrintType.setVisibility(View.GONE);
            binding.rlDesity.setVisibility(View.VISIBLE);
            binding.rlPrintRange.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.llSpeed.setVisibility(View.GONE);
        } else if (DeviceParameterUtils.isJD_24(bltName)
                && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_roll")) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.rgAlgorithm.setVisibility(View.VISIBLE);
            binding.rgPrintType.setVisibility(View.VISIBLE);
        } else if (DeviceParameterUtils.isPD_Q2(bltName)) {
            binding.rlPaperSetting.setVisibility(View.GONE);
            binding.rlPaperOffset.setVisibility(View.GONE);
            binding.rgAlgorithm.setVisibility(View.VISIBLE);
            binding.rgPrintType.setVisibility(View.VISIBLE);
        }
        SPUtils.get().getString("jd24_paper_type");
        if (!"label".equals(from)) {
            if (currentFixDeviceBean != null && DeviceParameterUtils.isA4(currentFixDeviceBean.getDeviceName())) {
                if (currentFixDeviceBean.getPaperType().equals(PaperType.ROLL)) {
                    Config.get().setPaperType(PaperType.ROLL);
                    unitSizeBeanList = viewModel.getPagerWidth(bleAddress, bltName);
                } else {
                    unitSizeBeanList = viewModel.getPagerWidth(bleAddress, bltName);
                    Config.get().setPaperType(PaperType.FOLD);
                }
            } else {
                unitSizeBeanList = viewModel.getPagerWidth(bleAddress, bltName);
            }
            // A missing device record is treated like one with no stored size.
            if (currentFixDeviceBean != null && currentFixDeviceBean.getUnitSizeBean() != null) {
                selectUnitSizeBean = currentFixDeviceBean.getUnitSizeBean();
                Config.get().setContinuos(currentFixDeviceBean.isContinuos());
                Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
                Config.get().setLabelHeight(selectUnitSizeBean.getHeight());
                Config.get().setLabelSize(selectUnitSizeBean.getRemark());
                Config.get().setUnitSizeBean(selectUnitSizeBean);
                // For printers other than isA4 the list's selected flag is moved to the record's
                // size by id, which the width list dialog then shows.
                if (!DeviceParameterUtils.isA4(currentFixDeviceBean.getDeviceName())) {
                    for (UnitSizeBean item : unitSizeBeanList) {
                        if (item.getId().equals(selectUnitSizeBean.getId())) {
                            item.setSelect(true);
                        } else {
                            item.setSelect(false);
                        }
                    }
                }
            } else {
                selectUnitSizeBean = unitSizeBeanList.get(0);
                Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
                Config.get().setLabelHeight(selectUnitSizeBean.getHeight());
                Config.get().setLabelSize(selectUnitSizeBean.getRemark());
                Config.get().setUnitSizeBean(selectUnitSizeBean);
            }
            if (currentFixDeviceBean != null && DeviceParameterUtils.isA4(bltName)) {
                binding.tvPaperSettingContent.setText(PaperSizeUtils.paperSizeHint(this, true, currentFixDeviceBean.getPaperType(), currentFixDeviceBean.getUnitSizeBean()));
            } else if (currentFixDeviceBean != null) {
                binding.tvPaperSettingContent.setText(PaperSizeUtils.paperSizeHint(this, false, currentFixDeviceBean.getPaperType(), currentFixDeviceBean.getUnitSizeBean()));
            }
        }
    }

    /**
     * Sizes the isD11 preview frame from the label's height to width ratio, rounded to two
     * decimals, at a fixed height of 80 dp: a 40 by 30 label gives 30 / 40 = 0.75 and a frame 60
     * dp wide. A label width of 0 makes divide throw.
     */
    private void showD11Size() {
        FrameLayout flShow = findViewById(R.id.fl_show);
        View childAt = flShow.getChildAt(0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
        BigDecimal bigDecimal1 = new BigDecimal(Config.get().getLabelHeight());
        BigDecimal bigDecimal2 = new BigDecimal(Config.get().getLabelWidth());
        BigDecimal dis = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP); // 缩放比
        BigDecimal bigDecimal3 = new BigDecimal(80);
        BigDecimal result = dis.multiply(bigDecimal3);
        layoutParams.width = SizeUtils.dp2px(result.floatValue());
        layoutParams.height = SizeUtils.dp2px(80.0F);
        flShow.updateViewLayout(childAt, layoutParams);
    }

    /**
     * Collects pages fromPage to toPage, converting the 1-based page numbers to list indices; both
     * must lie within the loaded pages.
     */
    private void showBigImg() {
        if (bitmaps != null && bitmaps.size() > 0) {
            List<Bitmap> showBitmaps = new ArrayList<>();
            for (int i = fromPage - 1; i < toPage; i++) {
                showBitmaps.add(bitmaps.get(i));
            }
            showFullSizeImage(showBitmaps);
        }
    }

    /**
     * Closes and forgets the print loading dialog, so showWhiteDialog can make a new one.
     */
    private void hideWhileDialog() {
        if (printLoadCustomProgress != null) {
            printLoadCustomProgress.dismiss();
            printLoadCustomProgress = null;
        }
    }

    /**
     * Reconnects to the saved printer: the service flags are set to true before connectESC, and
     * nothing happens if either saved value is empty. getDefaultAdapter must return an adapter
     * here.
     */
    private void autoConnect() {
        String bltName = SPUtils.get().getString("bltNAme" );
        String bltAddress = SPUtils.get().getString("bltAddress");
        if (!TextUtils.isEmpty(bltName) && !TextUtils.isEmpty(bltAddress)){
            PrintService.getInstance().bleOn = true;
            final BluetoothDevice dev = BluetoothAdapter.getDefaultAdapter().
                    getRemoteDevice(bltAddress);
            PrintService.getInstance().bleBond = true;
            BlueToothUtils.getInstance().connectESC(dev,bltName,true);
        }
    }
    /**
     * Preview of the first selected page.
     */
    private Bitmap addPreviewImage(int type,int width, int height){
        return addPreviewImage(type,fromPage,width,height);
    }
    /**
     * Builds a thresholded preview of one page fitted in width by height. isD11 printers ignore
     * the passed box and use the label size times 12 with height and width swapped. Others keep
     * the page's aspect ratio: a 1000 by 2000 page in a 390 by 540 box compares 1000 * 540 with
     * 2000 * 390, keeps the height and gets width round(0.5 * 540) = 270.
     */
    private Bitmap addPreviewImage(int type,int fromPageCopy,int width, int height){
        if(DeviceParameterUtils.isD11(bltName)){
            width = Config.get().getLabelHeight()*12;
            height = Config.get().getLabelWidth()*12;
        }else {
            if(bitmaps.get(fromPageCopy-1).getWidth()*height>bitmaps.get(fromPageCopy-1).getHeight()*width){
                height = (int) Math.round(1.0*bitmaps.get(fromPageCopy-1).getHeight()/bitmaps.get(fromPageCopy-1).getWidth()*width);
            }else {
                width = (int) Math.round(1.0*bitmaps.get(fromPageCopy-1).getWidth()/bitmaps.get(fromPageCopy-1).getHeight()*height);
            }
        }
        return arith(bitmaps.get(fromPageCopy-1),width,height);
    }
    /**
     * Rebuilds the preview for the current mode, range and paper. The split view shows pages 1 and
     * 2 side by side, so at least two pages must be loaded; otherwise the first selected page is
     * shown and recorded in previewBitmapList. Any exception is only logged, and a new Timer
     * closes the loading dialog two seconds after every call, whether or not the preview
     * succeeded.
     */
    private void updateShowBitmap(){
        try {
            if(bitmaps!=null&&bitmaps.size()>0){
                float density = getResources().getDisplayMetrics().density;
                // 130 by 180 dp converted to pixels and rounded to nearest: at density 3 the box
                // is 390 by 540.
                int deviceWidth = (int) (130*density + 0.5f);
                int deviceHeight = (int) (180*density + 0.5f);
                if(binding.rlShowContentCrop.getVisibility()==View.VISIBLE){
                    GlideUtil.getInstance().loadImageOfClearCache(binding.ivPrintImgCropLeft,addPreviewImage(Config.get().getPrintMode(),1,deviceWidth,deviceHeight));
                    GlideUtil.getInstance().loadImageOfClearCache(binding.ivPrintImgCropRight,addPreviewImage(Config.get().getPrintMode(),2,deviceWidth,deviceHeight));
                }else {
					Log.e("lily mmm1","="+Config.get().getPrintMode()+fromPage+toPage);
					Bitmap previewBitmap = addPreviewImage(Config.get().getPrintMode(),deviceWidth,deviceHeight);
					binding.ivPrintImg.setImageBitmap(previewBitmap);
					previewBitmapList.add(new PreviewImageBean(deviceWidth,deviceHeight,Config.get().getPrintMode(),fromPage-1,previewBitmap));
                    if(DeviceParameterUtils.isJD_116(bltName)||DeviceParameterUtils.isD11(bltName)||DeviceParameterUtils.isJD_24(bltName)){
                        binding.tvPrintImgPage.setVisibility(View.GONE);
                    }else {
                        binding.tvPrintImgPage.setVisibility(View.VISIBLE);
                        // The page count in the corner is the size of the range, e.g. 5 for pages
                        // 2 to 6; copies are not included.
                        binding.tvPrintImgPage.setText(""+(Config.get().getEndPage()-Config.get().getStartPage()+1));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG,e.getMessage()+"");

        }
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(loadCustomProgress!=null&&loadCustomProgress.isShowing()){
                    loadCustomProgress.dismiss();
                }
            }
        }, 2000);
    }

    private boolean isBarCodeBitmap() {
        return "barcode".equals(getIntent().getExtras().getString("from"));
    }

    private boolean isQRCodeBitmap() {
        return "qrcode".equals(getIntent().getExtras().getString("from"));
    }

    /**
     * Applies the contrast and brightness step only for a non-zero mProgress, then thresholds with
     * Config's print mode and scales to the given size; previews and printed pages share this
     * path.
     */
    private Bitmap arith(Bitmap selected,int dstWidth ,int dstHeight){
        Bitmap bitmap = selected;
        if(mProgress!=0){
            bitmap = Threshold.Companion.with(selected).constrastAndBrightness(mProgress,0);
        }
        return Threshold.Companion.with(bitmap).thresholdType(Config.get().getPrintMode()).dstWidth(dstWidth).dstHeight(dstHeight).process();
    }

    /**
     * Loads the copy count into the adjuster only when it is above 1, so a count of 1 leaves the
     * adjuster's own value. Each change is written straight to Config. A tap on the content area
     * takes focus from the count field and hides the keyboard.
     */
    private void initCopies() {
        defaultCopies = Config.get().getCopyNum();
        if (defaultCopies > 1) {
            binding.numadjCol.setValue(defaultCopies);
        }
        binding.numadjCol.setValueChangeListener(copies -> {
            defaultCopies = copies;
            Config.get().setCopyNum(copies);
        });
        binding.nsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.numadjCol.getEd().isFocused()) {
                    binding.numadjCol.getEd().clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.numadjCol.getEd().getWindowToken(), 0);
                }
            }
        });
    }


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        // Keeps the screen on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_print_setting;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        // Without a device record the click does nothing; isA4 and isPD_Q2 printers open the paper
        // size screen, others the width list.
        if (view.getId() == R.id.rl_paper_setting) {
			if(currentFixDeviceBean!=null){
				if(DeviceParameterUtils.isA4(currentFixDeviceBean.getDeviceName())||DeviceParameterUtils.isPD_Q2(currentFixDeviceBean.getDeviceName())){
					IntentUtils.goPaperSizeSetting(this,1,"", C.INTENT_PAPER_SIZE);
				}else {
					showSelectPaperWidth();
				}
			}
        } else if (view.getId() == R.id.iv_print_img_big) {
            // The editor receives the source data that matches "from", plus the current range; its
            // result arrives under C.INTENT_IMAGE_EDIT.
            Bundle bundle = new Bundle();
            if ("A4".equals(from)||"OCR".equals(from)) {
                bundle.putString("path", path);
                bundle.putString("type", getIntent().getExtras().getString("type"));
            } else {
                if (fileBean != null) {
                    if ("TxtWord".equals(from)) {
                        bundle.putString("type", "TxtWord");
                    } else if ("Web".equals(from)) {
                        bundle.putString("type", "Web");
                    } else if ("Banner".equals(from)) {
                        bundle.putString("type", "Banner");
                    }
                    bundle.putParcelable("file_bean", fileBean);
                } else {
                    if (fileBeans != null) {
                        bundle.putParcelableArrayList("file_beans", (ArrayList<? extends Parcelable>) fileBeans);
                    }
                }
            }
            bundle.putInt("formPage", fromPage);
            bundle.putInt("toPage", toPage);
            IntentUtils.goImageEidt(this, bundle, C.INTENT_IMAGE_EDIT);
        }else if (view.getId() == R.id.iv_print_img_back) {
            binding.rlShowContent.setVisibility(View.VISIBLE);
            binding.rlShowContentCrop.setVisibility(View.GONE);
            if(pdfOriBitmaps.size()>0){
                bitmaps.clear();
                for (int i = 0;i<pdfOriBitmaps.size();i++){
                    bitmaps.add(pdfOriBitmaps.get(i));
                }
                reflushUI();
            }
        } else if (view.getId() == R.id.rl_print_range) {
            dialogPrintrange();
        } else if (view.getId() == R.id.rl_paper_offset) {
            showDialogPaperOffset();
        } else if (view.getId() == R.id.tv_print) {
            WidgetUtil.antiFastClick(view);
            if(!printConnState())return;
            int startPage = Config.get().getStartPage();
            int endPage = Config.get().getEndPage();
            printPageSum = (endPage - startPage + 1) * Config.get().getCopyNum();
            // Most label printers start at once with the progress dialog. isA4 and isPD_Q2 on roll
            // paper with more than one send first ask whether to print all or page by page; the
            // remaining cases clear isA4PrintOnebyone and start at once. showA4PrintOnebyone runs
            // right after printClick in the same main-thread call, so its views exist before the
            // handler processes any message from the task.
            if (!DeviceParameterUtils.isA4(bltName)&&!DeviceParameterUtils.isD11(bltName)&&!
                DeviceParameterUtils.isBY_C10(bltName)&&
                (!DeviceParameterUtils.isJD_568(bltName))&&
                (!DeviceParameterUtils.isJD_668(bltName))&& (!DeviceParameterUtils.isPD_Q2(bltName))
            ) {
                printClick();
                showA4PrintOnebyone();
            } else {
                if (DeviceParameterUtils.isA4(bltName) || DeviceParameterUtils.isPD_Q2(bltName)) {
                    isA4PrintOnebyone = false;
                    if (Config.get().getPaperType() == PaperType.ROLL && printPageSum > 1) {
                        showA4RollPaperPrint();
                    } else {
                        printClick();
                        showA4PrintOnebyone();
                    }
                } else {
                    isA4PrintOnebyone = false;
                    printClick();
                    showA4PrintOnebyone();
                }
            }
        }
    }

    /**
     * Returns true only when the ESC link is connected and the last reported printer state is OK.
     * When not connected it offers the add-device screen; when the state is bad the handler shows
     * the matching dialog.
     */
    private boolean printConnState(){
        Log.d("lily-------------2","bleOn="+PrintService.getInstance().bleOn+",bleBond="+PrintService.getInstance().bleBond+",connect="+BlueToothUtils.getInstance().isConectESC());
        if(!BlueToothUtils.getInstance().isConectESC()){
            CustomProgress cp = new CustomProgress(this);
            cp.showIconTitleDialog(getResources().getString(R.string.string_device_state_connected),
                    R.mipmap.ic_hint_disconnected, getResources().getString(R.string.string_device_state_go_get_connected), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from_scan_type","printsetting");
                            IntentUtils.goAddDevice(PrintSettingActivity.this,C.INTENT_ADD_DEVICE,null);
                            cp.dismiss();
                        }
                    }, true, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            cp.dismiss();
                        }
                    });
            return false;
        }
        // Each known printer state code is mapped to its own handler message, and any other code
        // falls back to PRITER_ERROR. The calls are posted to the UI thread because the handler
        // updates views.
        if(!PrintService.getInstance().getPrintStateIsOk()){
            if(PrintService.getInstance().getPrintState()==2){
                runOnUiThread(()->handler.sendEmptyMessage(C.DEVICE_STATE_OPEN));
            }else if(PrintService.getInstance().getPrintState()==4){
                runOnUiThread(()->handler.sendEmptyMessage(C.DEVICE_STATE_PAPER));
            }else if(PrintService.getInstance().getPrintState()==8){
                runOnUiThread(()->handler.sendEmptyMessage(C.DEVICE_STATE_LOWBATTERY));
            }else{
                runOnUiThread(()->{
                    Log.e(TAG,"失败2");
                    handler.sendEmptyMessage(PRITER_ERROR);
                });
            }
            return false;
        }
        return true;
    }
    /**
     * Starts a print job over Config's page range. The history record saved depends on the printer
     * type and the source; on printers outside the first three branches, reprints of a history or
     * template entry save nothing. The taskExecutor field is replaced by a new TaskExecutor, whose
     * first page is queued at once.
     */
    private void printClick(){
        if (bitmaps.size() <= 0) {
            ToastUtils.showLong(getResources().getString(R.string.string_print_data_null));
            return;
        }
        int startPage = Config.get().getStartPage();
        int endPage = Config.get().getEndPage();
        // isJD21 and isJD_24 printers record files other than the generated ones, and label jobs
        // record their layout; isJD_116 records labels and shared files.
        if (DeviceParameterUtils.isJD21(bltName)) {
            if (fileBean != null && !"Banner".equals(from) && !"Ruler".equals(from) && !"Smalltext".equals(from) && !"Web".equals(from) && !"TxtWord".equals(from)&& !"Q2_TEMPLATE".equals(from)) {
                saveHistory(fileBean);
            }
            if ("label".equals(from)) {
                saveViewsConfigsAsList();
            }
        } else if(DeviceParameterUtils.isJD_24(bltName)){
            if (fileBean != null && !"Banner".equals(from) && !"Ruler".equals(from) && !"Smalltext".equals(from) && !"Web".equals(from) && !"TxtWord".equals(from)&& !"Q2_TEMPLATE".equals(from)) {
                saveHistory(fileBean);
            }
            if ("label".equals(from)) {
                saveViewsConfigsAsList();
            }
        }else if(DeviceParameterUtils.isJD_116(bltName)){
            if ("label".equals(from)) {
                saveViewsConfigsAsList();
            }else{
                if(!TextUtils.isEmpty(source) && source.equals("router")){
                    saveHistory(fileBean);
                }
            }
        } else if (historyBean == null && templateItemBean ==null) {
            if("A4".equals(from)){
                ChooseFileBean a4FileBean = getIntent().getExtras().getParcelable("file");
                saveHistory2(a4FileBean);
            }else if ("OCR".equals(from)) {
                saveHistory4(path, "OCR");
            } else if("Template".equals(from)){
                ChooseFileBean a4FileBean = getIntent().getExtras().getParcelable("file_bean");
                saveTemplate(a4FileBean);
            }else if ("Scan".equals(from)) {
                saveHistory5(fileBean, "Scan");
            }else if("Q2_TEMPLATE".equals(from)||"label".equals(from)||"A4Smalltext".equals(from)){

            }else if(fileBean!=null) {
                // Keeps the file just recorded, so onDestroy will not delete it.
                clearCurImgPdq2 =false;
                saveHistory(fileBean);
            }else if(fileBeans!=null){
                if(!TextUtils.isEmpty(chooseFileType)&& (chooseFileType.equals("Pdf")||chooseFileType.equals("pdf"))){
                    if(!TextUtils.isEmpty(pdfPath)){
                        savePdfHistory(pdfPath);
                    }else {
                        saveHistory3();
                    }
                }else {
                    saveHistory3();
                }
            }else {
				// Nothing specific to record, so observers of "history_device" are notified with a
				// null value.
				LiveDataBus.get().with("history_device").postValue(null);
            }
        }
        printBitmaps.clear();
        System.gc();
		if(taskExecutor!=null){
			taskExecutor = null;
		}
        taskExecutor = new TaskExecutor(startPage,endPage);
        taskExecutor.executeTask();
	}

    /**
     * Stores one history record for a chosen file with the current time, the saved printer
     * address, the jd24 paper type and a day group formatted as yyyy-MM-dd.
     */
    private void saveHistory(ChooseFileBean fileBean) {
        Log.e("lily","image");
        Long updateTime = System.currentTimeMillis();
        HistoryBean history = new HistoryBean();
        history.setName(fileBean.getFileName());
        history.setPath(fileBean.getFilePath());
        history.setLastUpdateTime(updateTime);
        history.setType(fileBean.getFileType());
        history.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        history.setFileSize(fileBean.getFileSize());
        history.setBleAddress(SPUtils.get().getString("bltAddress"));
        history.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", history);
    }

    /**
     * Same record for an A4 source, without the paper type and with the file's PDF path added.
     */
    private void saveHistory2(ChooseFileBean fileBean) {
        Long updateTime = System.currentTimeMillis();
        HistoryBean history = new HistoryBean();
        history.setName(fileBean.getFileName());
        history.setPath(fileBean.getFilePath());
        history.setLastUpdateTime(updateTime);
        history.setType(fileBean.getFileType());
        history.setFileSize(fileBean.getFileSize());
        history.setBleAddress(SPUtils.get().getString("bltAddress"));
        history.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
        history.setPdfFilePath(fileBean.getPdfFilePath());
        HistoryBeanUtils.addData("HistoryBeanUtils", history);
    }

    /**
     * Records the PDF at pdfPath under its file name with a formatted size; any exception drops
     * the record without a trace.
     */
    private void savePdfHistory(String pdfPath) {
        try {
            File tempFile = new File(pdfPath);
            Long updateTime = System.currentTimeMillis();
            HistoryBean history = new HistoryBean();
            history.setName(tempFile.getName());
            history.setPath(pdfPath);
            history.setLastUpdateTime(updateTime);
            history.setType("Pdf");
            history.setFileSize(FileUtils.formatFileSize(FileUtils.getFileSize(new File(pdfPath))));
            history.setBleAddress(SPUtils.get().getString("bltAddress"));
            history.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
            HistoryBeanUtils.addData("HistoryBeanUtils", history);
        }catch (Exception e){
        }
    }

    /**
     * One record per chosen file, each with its own timestamp; a failure on one file is logged and
     * the other files are still saved.
     */
    private void saveHistory3() {
        for (ChooseFileBean fileBean : fileBeans) {
            try {
                Long updateTime = System.currentTimeMillis();
                HistoryBean history = new HistoryBean();
                history.setName(fileBean.getFileName());
                history.setPath(fileBean.getFilePath());
                history.setLastUpdateTime(updateTime);
                history.setType(fileBean.getFileType());
                history.setFileSize(fileBean.getFileSize());
                history.setBleAddress(SPUtils.get().getString("bltAddress"));
                history.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
                HistoryBeanUtils.addData("HistoryBeanUtils", history);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }


    /**
     * Template-style record for a bare path, named "Template_" plus the time, with empty label
     * config and size.
     */
    private void saveHistory(String path) {
        HistoryBean bean = new HistoryBean();
        Long updateTime = System.currentTimeMillis();
        bean.setName("Template_" + updateTime);
        bean.setType("Template");
        bean.setLastUpdateTime(updateTime);
        bean.setLabelConfig("");
        bean.setPath(path);
        bean.setFileSize("");
        bean.setBleAddress(SPUtils.get().getString("bltAddress"));
        bean.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", bean);
    }

    /**
     * Template record built from the chosen file, keeping its path, its size and the jd24 paper
     * type.
     */
    private void saveTemplate(ChooseFileBean fileBean){
        HistoryBean bean = new HistoryBean();
        Long updateTime = System.currentTimeMillis();
        bean.setName("Template_" + updateTime);
        bean.setType("Template");
        bean.setLastUpdateTime(updateTime);
        bean.setLabelConfig("");
        bean.setPath(fileBean.getFilePath());
        bean.setFileSize(fileBean.getFileSize());
        bean.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        bean.setBleAddress(SPUtils.get().getString("bltAddress"));
        bean.setGroup(TimeUtil.getSimpleTimeFormatS(updateTime,"yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", bean);
    }


    /**
     * Record for a generated source: the name is the type plus the time, and the path is stored as
     * the PDF path rather than as the record's path.
     */
    private void saveHistory4(String path, String recordType) {
        HistoryBean historyRecord = new HistoryBean();
        Long time = System.currentTimeMillis();
        historyRecord.setName(recordType + "_" + time);
        historyRecord.setType(recordType);
        historyRecord.setLastUpdateTime(time);
        historyRecord.setLabelConfig("");
        historyRecord.setPdfFilePath(path);
        historyRecord.setFileSize("");
        historyRecord.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        historyRecord.setBleAddress(SPUtils.get().getString("bltAddress"));
        historyRecord.setGroup(TimeUtil.getSimpleTimeFormatS(time, "yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", historyRecord);
    }

    /**
     * Record for a scanned file, typed by recordType and carrying both the image path and the PDF
     * path.
     */
    private void saveHistory5(ChooseFileBean chooseFileBean, String recordType) {
        Long time = System.currentTimeMillis();
        HistoryBean historyRecord = new HistoryBean();
        historyRecord.setName(chooseFileBean.getFileName());
        historyRecord.setPath(chooseFileBean.getFilePath());
        historyRecord.setLastUpdateTime(time);
        historyRecord.setType(recordType);
        historyRecord.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        historyRecord.setFileSize(chooseFileBean.getFileSize());
        historyRecord.setBleAddress(SPUtils.get().getString("bltAddress"));
        historyRecord.setGroup(TimeUtil.getSimpleTimeFormatS(time, "yyyy-MM-dd"));
        historyRecord.setPdfFilePath(chooseFileBean.getPdfFilePath());
        HistoryBeanUtils.addData("HistoryBeanUtils", historyRecord);
    }

    /// 保存历史记录详情
    public void saveViewsConfigsAsList() {
        // 获取Bundle对象中的数据
        String lable_name = getIntent().getExtras().getString("lable_name");
        // Label history: size, view configuration and image path come from the intent extras, and
        // a missing name becomes "lable", so names look like "lable_" followed by the time.
        int lable_width = getIntent().getExtras().getInt("lable_width");
        int lable_height = getIntent().getExtras().getInt("lable_height");
        String lable_viewConfigs = getIntent().getExtras().getString("lable_viewConfigs");
        String lable_path = getIntent().getExtras().getString("lable_path");

        Long time = System.currentTimeMillis();
        HistoryBean historyRecord = new HistoryBean();
        if (lable_name == null) {
            lable_name = "lable";
        }
        historyRecord.setName(lable_name + "_" + time);
        historyRecord.setLabelW(lable_width);
        historyRecord.setLabelH(lable_height);
        historyRecord.setType("Label");
        historyRecord.setLastUpdateTime(time);
        historyRecord.setLabelConfig(lable_viewConfigs);
        historyRecord.setPath(lable_path);
        historyRecord.setFileSize("");
        historyRecord.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        historyRecord.setBleAddress(SPUtils.get().getString("bltAddress"));
        historyRecord.setGroup(TimeUtil.getSimpleTimeFormatS(time, "yyyy-MM-dd"));

        HistoryBeanUtils.addData("HistoryBeanUtils", historyRecord);
    }

    /**
     * Returns a new bitmap with the source's size and config, filled entirely with the colour;
     * only the source's size is used, not its pixels. The offset dialog uses it as a tinted
     * backdrop.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);

        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        return bitmap;
    }

    /**
     * 旋转
     *
     * @param originalBitmap 原始bitmap
     * @param rotateDegree   旋转角度
     * @return 旋转后的Bitmap
     */
    public static Bitmap getRotateBitmap(Bitmap originalBitmap, float rotateDegree) {
        // Worked case, 100 wide and 200 high at 90 degrees: the centre rotation leaves a
        // translation of (150, 50), the post-translate adds (50, -50), so each point (x, y) lands
        // at (200 - y, x) on a 200 by 100 canvas.
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateDegree, (float) originalBitmap.getWidth() / 2, (float) originalBitmap.getHeight() / 2);
        float translateX = 0, translateY = 0;
        // 90 shifts along X by the height, 180 by the width and height, and any other angle (270)
        // along Y by the width. Only 180 keeps the original canvas size.
        if (rotateDegree == 90) {
            translateX = originalBitmap.getHeight();
        } else if (rotateDegree == 180) {
            translateX = originalBitmap.getWidth();
            translateY = originalBitmap.getHeight();
        } else {
            translateY = originalBitmap.getWidth();
        }
        float[] values = new float[9];
        matrix.getValues(values);
        float rotate_trans_x = values[2];
        float rotate_trans_y = values[5];
        matrix.postTranslate(translateX - rotate_trans_x, translateY - rotate_trans_y);
        // Width and height are swapped for a quarter turn and kept for a half turn, and it is
        // always ARGB_8888 whatever the source config.
        boolean halfTurn = rotateDegree == 180;
        Bitmap canvasBitmap = Bitmap.createBitmap(halfTurn ? originalBitmap.getWidth() : originalBitmap.getHeight(), halfTurn ? originalBitmap.getHeight() : originalBitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(originalBitmap, matrix, paint);
        return canvasBitmap;
    }


    /**
     * 选择纸张宽度
     */
    private void showSelectPaperWidth() {
        // Shows the paper width list: printer and list are refreshed first, the dialog is built on
        // the first call and reused later with the adapter given the new list. The click handler
        // reads the unitSizeBeanList field when tapped, so it sees the same list the adapter
        // holds.
        bleAddress = SPUtils.get().getString("bltAddress");
        bltName = SPUtils.get().getString("bltNAme");
        unitSizeBeanList = viewModel.getPagerWidth(bleAddress, bltName);
        if (widthDialog == null) {
            widthDialog = builderDialog.create();
            Window window = widthDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.popup_animStyle);
            window.setGravity(Gravity.BOTTOM);
            widthDialog.setCanceledOnTouchOutside(true);
            widthDialog.setCancelable(true);
            widthDialog.show();
            LayoutInflater lay = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = lay.inflate(R.layout.dialog_bottom_recyclerview, null);
            RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
            rxAdapterPaperSize = new RxAdapterPaperWidth(R.layout.rx_item_text_view, unitSizeBeanList, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(rxAdapterPaperSize);
            // A tap moves the selection to one size, saves the whole list for this address, shows
            // the size in mm or as its label and inches, and writes it to the device record and
            // Config. currentFixDeviceBean must be non-null here.
            rxAdapterPaperSize.setOnItemClickListener((adapter, view, position) -> {
                UnitSizeBean selectBean = unitSizeBeanList.get(position);
                //重置数据
                for (UnitSizeBean item : unitSizeBeanList) {
                    item.setSelect(false);
                }
                selectBean.setSelect(true);
                //保存数据
                PaperSizeUtils.upPaperSizeList(bleAddress, unitSizeBeanList);
                if (Config.get().getLabelUnit().equals("mm")) {
                    binding.tvPaperSettingContent.setText(selectBean.getWidth() + "X" + selectBean.getHeight() + "mm");
                } else {
                    binding.tvPaperSettingContent.setText(selectBean.getRemark() + " " + selectBean.getInch());
                }


                //保存数据
                currentFixDeviceBean.setUnitSizeBean(selectBean);
                FixDeviceBeanUtils.upData(currentFixDeviceBean);
                Config.get().setUnitSizeBean(selectBean);
                Config.get().setLabelWidth(selectBean.getWidth());
                Config.get().setLabelHeight(selectBean.getHeight());
                widthDialog.dismiss();

            });
            //添加纸张
            Button btnSave = v.findViewById(R.id.add_btn_paper_size);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.goAddPaperSize(PrintSettingActivity.this);
                    widthDialog.dismiss();
                }
            });
            // 清除不可聚焦与屏蔽输入法的标志
            if (widthDialog.getWindow() != null) {
                widthDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            widthDialog.getWindow().setLayout(-1, -2);
            widthDialog.getWindow().setContentView(v);
            widthDialog.show();
        } else {
            rxAdapterPaperSize.setNewInstance(unitSizeBeanList);
            rxAdapterPaperSize.notifyDataSetChanged();
            widthDialog.show();
        }
    }

    /**
     * The offset dialog is built once and reused, so its preview image comes from its first
     * opening, and dialogX and dialogY carry over between openings. Cancel only closes it; each
     * tap has already changed the values, and printing uses them either way.
     */
    private void showDialogPaperOffset() {
        if (offsetDialog == null) {
            offsetDialog = builderDialog.create();
            Window window = offsetDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.popup_animStyle);
            window.setGravity(Gravity.BOTTOM);
            offsetDialog.setCanceledOnTouchOutside(true);
            offsetDialog.setCancelable(true);
            offsetDialog.show();
            LayoutInflater lay = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = lay.inflate(R.layout.dialog_show_paper_offset_layout, null);
            ImageView iv_print_img = v.findViewById(R.id.iv_print_img);
            ImageView iv_print_img_bg = v.findViewById(R.id.iv_print_img_bg);
            LinearLayout ll_dialog_x = v.findViewById(R.id.ll_dialog_x);
            ImageView iv_dialog_x = v.findViewById(R.id.iv_dialog_x);
            TextView tv_drag_x = v.findViewById(R.id.tv_drag_x);
            LinearLayout ll_dialog_y = v.findViewById(R.id.ll_dialog_y);
            ImageView iv_dialog_y = v.findViewById(R.id.iv_dialog_y);
            TextView tv_drag_y = v.findViewById(R.id.tv_drag_y);
            FrameLayout fl_image = v.findViewById(R.id.fl_image);
            Button btn_y_up = v.findViewById(R.id.btn_y_up);
            Button btn_y_down = v.findViewById(R.id.btn_y_down);
            Button btn_x_left = v.findViewById(R.id.btn_x_left);
            Button btn_x_right = v.findViewById(R.id.btn_x_right);
            View viewbg = fl_image.getChildAt(0);
            // 创建触摸事件监听器
            View.OnTouchListener touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.setPressed(false);
                        int id = view.getId();
                        if (id == R.id.btn_x_left) {
                                if (dialogX > -5) {
                                    if (viewbg != null) {
                                        FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) viewbg.getLayoutParams();
                                        vLayoutParams.leftMargin -= 2;
                                        fl_image.updateViewLayout(viewbg, vLayoutParams);
                                        dialogX = DoubleUtils.sub(dialogX, 0.5);
                                        ll_dialog_x.setVisibility(View.VISIBLE);
                                        if (dialogX == 0) {
                                            ll_dialog_x.setVisibility(View.GONE);
                                        } else if (dialogX > 0) {
                                            GlideUtil.getInstance().loadImage(iv_dialog_x, R.mipmap.ic_arrows_right);
                                            tv_drag_x.setText(Math.abs(dialogX) + "mm");
                                        } else {
                                            GlideUtil.getInstance().loadImage(iv_dialog_x, R.mipmap.ic_arrows_left);
                                            tv_drag_x.setText(Math.abs(dialogX) + "mm");
                                        }
                                    }
                                }
                        } else if (id == R.id.btn_y_up) {
                                // Up raises dialogY while the preview's top margin shrinks; the
                                // confirmed text shows Y with its sign flipped.
                                if (dialogY < 5) {
                                    if (viewbg != null) {
                                        FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) viewbg.getLayoutParams();
                                        vLayoutParams.topMargin -= 2;
                                        fl_image.updateViewLayout(viewbg, vLayoutParams);
                                        dialogY = DoubleUtils.add(dialogY, 0.5);
                                        ll_dialog_y.setVisibility(View.VISIBLE);
                                        if (dialogY == 0) {
                                            ll_dialog_y.setVisibility(View.GONE);
                                        } else if (dialogY > 0) {
                                            GlideUtil.getInstance().loadImage(iv_dialog_y, R.mipmap.ic_arrows_up);
                                            tv_drag_y.setText(Math.abs(dialogY) + "mm");
                                        } else {
                                            GlideUtil.getInstance().loadImage(iv_dialog_y, R.mipmap.ic_arrows_down);
                                            tv_drag_y.setText(Math.abs(dialogY) + "mm");
                                        }
                                    }
                                }
                        } else if (id == R.id.btn_x_right) {
                                if (dialogX < 5) {
                                    if (viewbg != null) {
                                        FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) viewbg.getLayoutParams();
                                        vLayoutParams.leftMargin += 2;
                                        fl_image.updateViewLayout(viewbg, vLayoutParams);
                                        dialogX = DoubleUtils.add(dialogX, 0.5);
                                        ll_dialog_x.setVisibility(View.VISIBLE);
                                        if (dialogX == 0) {
                                            ll_dialog_x.setVisibility(View.GONE);
                                        } else if (dialogX > 0) {
                                            GlideUtil.getInstance().loadImage(iv_dialog_x, R.mipmap.ic_arrows_right);
                                            tv_drag_x.setText(dialogX + "mm");
                                        } else {
                                            GlideUtil.getInstance().loadImage(iv_dialog_x, R.mipmap.ic_arrows_left);
                                            tv_drag_x.setText(Math.abs(dialogX) + "mm");
                                        }
                                    }
                                }
                        } else if (id == R.id.btn_y_down) {
                                if (dialogY > -5) {
                                    if (viewbg != null) {
                                        FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) viewbg.getLayoutParams();
                                        vLayoutParams.topMargin += 2;
                                        fl_image.updateViewLayout(viewbg, vLayoutParams);
                                        dialogY = DoubleUtils.sub(dialogY, 0.5);
                                        ll_dialog_y.setVisibility(View.VISIBLE);
                                        if (dialogY == 0) {
                                            ll_dialog_y.setVisibility(View.GONE);
                                        } else if (dialogY > 0) {
                                            GlideUtil.getInstance().loadImage(iv_dialog_y, R.mipmap.ic_arrows_up);
                                            tv_drag_y.setText(dialogY + "mm");
                                        } else {
                                            GlideUtil.getInstance().loadImage(iv_dialog_y, R.mipmap.ic_arrows_down);
                                            tv_drag_y.setText(Math.abs(dialogY) + "mm");
                                        }
                                    }
                                }
                        }
                    }
                    return true;
                }
            };
            // 显示当前页的预览
            if (previewBitmapList.size() > 0) {
                // The last entry is the preview of the current page.
                GlideUtil.getInstance().loadImage(iv_print_img, previewBitmapList.get(previewBitmapList.size() - 1).getBitmap());
                // The backdrop is a tinted block the size of the preview, placed behind it.
                iv_print_img_bg.setImageBitmap(drawBg4Bitmap(getResources().getColor(R.color.color_14ff4040), previewBitmapList.get(previewBitmapList.size() - 1).getBitmap()));
                iv_print_img_bg.setVisibility(View.VISIBLE);
                // Without a stored preview the step buttons get no listener, so the offset cannot
                // be changed in this dialog.
                btn_y_up.setOnTouchListener(touchListener);
                btn_y_down.setOnTouchListener(touchListener);
                btn_x_left.setOnTouchListener(touchListener);
                btn_x_right.setOnTouchListener(touchListener);
            }

            //取消
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(view -> offsetDialog.dismiss());

            //保存
            TextView tv_enable = v.findViewById(R.id.tv_enable);
            tv_enable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text shows X as stored and Y negated: dialogX 1.0 and dialogY 0.5 show
                    // "X:1.0mm/Y:-0.5mm".
                    binding.tvPrintOffset.setText("X:" + dialogX + "mm/Y:" + -dialogY + "mm");
                    offsetDialog.dismiss();
                }
            });
            // 清除不可聚焦与屏蔽输入法的标志
            if (offsetDialog.getWindow() != null) {
                offsetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            offsetDialog.getWindow().setLayout(-1, -2);
            offsetDialog.getWindow().setContentView(v);
            offsetDialog.show();
        } else {
            offsetDialog.show();
        }
    }


    /**
     * Page range dialog, created anew each time and seeded from fromPage and toPage. The buttons
     * keep 1 <= from <= to <= allToPage; with one page or none they are disabled and the texts
     * keep their layout values.
     */
    private void dialogPrintrange() {
        AlertDialog dialog = builderDialog.create();
        Window windowPrint = dialog.getWindow();
        windowPrint.setBackgroundDrawable(new ColorDrawable(0));
        windowPrint.setWindowAnimations(R.style.popup_animStyle);
        windowPrint.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View printRangeView = inflater.inflate(R.layout.dialog_show_print_range_layout, null);
        TextView rangeFormPageTv = printRangeView.findViewById(R.id.tv_range_form_page);
        TextView rangeToPageTv = printRangeView.findViewById(R.id.tv_to_range_current);
        TextView tvToRangeEnd = printRangeView.findViewById(R.id.tv_to_range_end);
        Button rangeFormAddBtn = printRangeView.findViewById(R.id.btn_range_form_add);
        Button rangeFormSubBtn = printRangeView.findViewById(R.id.btn_range_form_sub);
        Button rangeToAddBtn = printRangeView.findViewById(R.id.btn_range_to_add);
        Button rangeToSubBtn = printRangeView.findViewById(R.id.btn_range_to_sub);
        dialogFormPage = fromPage;
        dialigToPage = toPage;

        if (bitmaps.size() <= 1) {
            rangeFormAddBtn.setEnabled(false);
            rangeFormSubBtn.setEnabled(false);
            rangeToAddBtn.setEnabled(false);
            rangeToSubBtn.setEnabled(false);
        } else {
            rangeFormPageTv.setText(dialogFormPage + "");
            rangeToPageTv.setText(dialigToPage + "/");
            tvToRangeEnd.setText("" + allToPage);
            rangeFormAddBtn.setEnabled(true);
            rangeFormSubBtn.setEnabled(true);
            rangeToAddBtn.setEnabled(true);
            rangeToSubBtn.setEnabled(true);
        }

        // From can rise up to the current end of the range but not past it.
        rangeFormAddBtn.setOnClickListener(view -> {
            int page = dialogFormPage + 1;
            if (page > allToPage) {
                return;
            }
            if (page > dialigToPage) {
                return;
            }
            dialogFormPage = page;
            rangeFormPageTv.setText(dialogFormPage + "");

        });



        // Lowering From only has to keep it at 1 or more, since it already sits at or below To.
        rangeFormSubBtn.setOnClickListener(view -> {
            int page = dialogFormPage - 1;
            if (page <= 0) {
                return;
            }
            dialogFormPage = page;
            rangeFormPageTv.setText(dialogFormPage + "");

        });

        rangeToAddBtn.setOnClickListener(view -> {
            int page = dialigToPage + 1;
            if (page > allToPage) {
                return;
            }
            dialigToPage = page;
            rangeToPageTv.setText(dialigToPage + "/");

        });

        // To cannot go below 1 or below From.
        rangeToSubBtn.setOnClickListener(view -> {
            int page = dialigToPage - 1;
            if (page <= 0) {
                return;
            }
            if(dialogFormPage>page){
                return;
            }
            dialigToPage = page;
            rangeToPageTv.setText(dialigToPage + "/");
        });

        TextView cancel = printRangeView.findViewById(R.id.tv_cancel);
        /*关闭*/
        cancel.setOnClickListener(view -> dialog.dismiss());

        TextView enable = printRangeView.findViewById(R.id.tv_enable);
        // Confirm writes the range to Config and the fields, then clears the stored previews and
        // rebuilds the preview for the new first page.
        enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Config.get().setStartPage(dialogFormPage);
                Config.get().setEndPage(dialigToPage);
                fromPage = dialogFormPage;
                toPage = dialigToPage;

                binding.tvPrintRangeNumber.setText(dialogFormPage + "-" + dialigToPage);
                dialog.dismiss();
                previewBitmapList.clear();
                updateShowBitmap();
            }
        });

        // 设置弹出框属性
        if (dialog.getWindow() != null)
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(printRangeView);
        dialog.show();
    }

    private void showWhiteDialog(String title) {
        if (printLoadCustomProgress == null) {
            printLoadCustomProgress = new CustomProgress(this);
            printLoadCustomProgress.show(title, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    return;
                }
            });
        }

    }



    /**
     * Reacts to byte 1 of the start/stop payload. 1 ends the job here: a stop notice is shown, the
     * watchdog removed, the task suspended and its job interrupted, and the progress dialog
     * closed. 2 is only logged.
     */
    public void onStartOrStopPrinter(byte[] data) {
        byte btData = data[1];
        switch (btData) {
            //开始结束
            case 1:
                Log.e("rowan------>", "onStartOrStopPrinter: 开始清除当前页面打印任务\n");
                showA4PrintStop();
                timer.removeCallbacks(timeTask);
                if (taskExecutor != null) {
                    taskExecutor.suspendTask();
                    taskExecutor.cancelTask();
                }
                if (onebyonePrintDialog != null) {
                    onebyonePrintDialog.dismiss();
                    onebyonePrintDialog = null;
                }
                break;
            case 2:
                Log.e("rowan------>", "onStartOrStopPrinter: 清除当前打印任务结束\n\n");
                break;
        }
    }

    /**
     * Byte 1 of the payload reports the paper the printer detected. Case 1 has no break and runs
     * the code of case 3. For 1 and 3 on folded paper nothing happens; on roll paper the task is
     * flagged so its "AA" reply is ignored, and message 2 three seconds later swaps the paper
     * type. 2 on folded paper swaps the type at once.
     */
    public void onPaperError(byte[] data) {
        byte btData = data[1];
        switch (btData) {
            case 1:
                Log.e("rowan------>", "onPaperError: 折叠黑标纸");
            case 3:
                Log.e("rowan------>", "onPaperError: 不干胶缝隙纸");
                if (Config.get().getPaperType() == PaperType.FOLD) {
                    return;
                }
                if (taskExecutor != null) taskExecutor.peperError = true;
                handler.sendEmptyMessageDelayed(2, 3000);
                break;
            case 2:
                Log.e("rowan------>", "onPaperError: 连续卷筒纸");
                if (Config.get().getPaperType() == PaperType.ROLL) {
                    return;
                }
                checkPrintResult(true);
                break;
            case 4:
                Log.e("rowan------>", "onPaperError:缺纸");

                // Out of paper: the watchdog is removed and the task suspended, interrupted and
                // its dialog closed; readMark keeps its value.
                timer.removeCallbacks(timeTask);
                if (taskExecutor != null) {
                    taskExecutor.suspendTask();
                    taskExecutor.cancelTask();
                }
                if (onebyonePrintDialog != null) {
                    onebyonePrintDialog.dismiss();
                    onebyonePrintDialog = null;
                }
                break;
        }
    }

    /**
     * Swaps the paper type between roll and fold on the record and in Config, saves the record,
     * updates the summary text, and shows a toast one second later through switchPagerType from
     * the timer's thread. currentFixDeviceBean must be non-null.
     */
    private void doPaperError() {
        String hint;
        if (Config.get().getPaperType() == PaperType.FOLD) {
            //修正为卷筒纸
            currentFixDeviceBean.setPaperType(PaperType.ROLL);
            Config.get().setPaperType(PaperType.ROLL);
            hint = PaperSizeUtils.
                    paperSizeHint(PrintSettingActivity.this,
                            DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.ROLL, selectUnitSizeBean);
        } else {
            currentFixDeviceBean.setPaperType(PaperType.FOLD);
            Config.get().setPaperType(PaperType.FOLD);
            hint = PaperSizeUtils.
                    paperSizeHint(PrintSettingActivity.this,
                            DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.FOLD, selectUnitSizeBean);
        }
        Observable.timer(1, TimeUnit.SECONDS).subscribe(aLong -> {
            switchPagerType();

        });
        FixDeviceBeanUtils.newUpData(currentFixDeviceBean);
        binding.tvPaperSettingContent.setText(hint);
    }


    /**
     * Releases the job and dialogs, clears the page lists and deletes temporary images. A banner,
     * ruler, web, small-text or text job deletes the file behind fileBean, which must then be
     * non-null, and a label job the image at its "path" extra, both only while clearCurImgPdq2 is
     * true; A4 small-text images are deleted in any case.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.removeCallbacks(timeTask);
        hideWhileDialog();
        if (successProgress != null) {
            successProgress.dismiss();
            successProgress = null;
        }
        if (onebyonePrintDialog != null) {
            onebyonePrintDialog.dismiss();
            onebyonePrintDialog = null;
        }
        if (taskExecutor != null) {
            taskExecutor.suspendTask();
            taskExecutor.cancelTask();
            taskExecutor = null;
        }
        if (bitmaps.size() > 0) {
            bitmaps.clear();
        }
        if (pdfOriBitmaps.size() > 0) {
            pdfOriBitmaps.clear();
        }
        if (previewBitmapList.size() > 0) {
            previewBitmapList.clear();
        }
        if (clearCurImgPdq2 && ("Banner".equals(from) || "Ruler".equals(from)
                || "Web".equals(from) || "Smalltext".equals(from) || "TxtWord".equals(from))) {
            File pdfFile = new File(fileBean.getFilePath());
            if (pdfFile.exists()) {
                pdfFile.delete();
            }
        } else if (clearCurImgPdq2 && "label".equals(from)) {
            final Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            String labelImgPath = bundle.getString("path");
            if (labelImgPath != null) {
                File labelFile = new File(labelImgPath);
                if (labelFile.exists()) {
                    labelFile.delete();
                }
            }
        } else if ("A4Smalltext".equals(from)) {
            for (int i = 0; i < fileBeans.size(); i++) {
                String smallTextImgPath = fileBeans.get(i).getFilePath();
                if (smallTextImgPath != null) {
                    File labelFile = new File(smallTextImgPath);
                    if (labelFile.exists()) {
                        labelFile.delete();

                    }
                }
            }
        }
    }


    /**
     * EventBus delivers printer replies on the main thread. Message what 16 carries the reply to
     * the pending request and 17 a status report; both payloads are byte arrays.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent event) {
        switch (event.getMsgType()) {
            case PRINT_RECI:
                Log.d("rowan------>", "PRINT_RECI_print");
                Message msg = (Message) event.getData().getMsg();
                switch (msg.what) {
                    case 16:
                        Log.d("rowan------>", "PRINT_RECI_print2");
                        byte[] datas = (byte[]) msg.obj;
                        onReceiveSys(datas);
                        break;
                    case 17:
                        onPrintStatus((byte[]) msg.obj);
                        break;
                }
                break;
        }
    }

    /**
     * ESCService.readMark says which request the reply answers; most branches reset it to NONE,
     * directly or through the result checks, so the same request is not answered twice.
     */
    public void onReceiveSys(byte[] data) {
        switch (ESCService.readMark) {
            // Paper info is GB2312 text with "|" between model, width, height and colour. With at
            // least four fields and a non-empty width, width and height are parsed as whole
            // numbers into Config and SPUtils and the isD11 preview is resized; parse errors are
            // caught and only printed.
            case OPERATE_NFC_PAPER:
                ESCService.readMark = ReadMark.NONE;
                try {
                    String readStr = new String(data, "GB2312");
                    String[] readResult = readStr.split("\\|");//第一字段为型号
                    if (readResult.length >= 4) {
                        String strInfo = "型号: " + readResult[0] + "宽度: " + readResult[1] + "高度: " + readResult[2] + "颜色: " + readResult[3];
                        Log.e("device", "纸张信息: " + strInfo);
                        if (!TextUtils.isEmpty(readResult[1])) {
                            Config.get().setLabelWidth(Integer.parseInt(readResult[1]));
                            Config.get().setLabelHeight(Integer.parseInt(readResult[2]));
                            SPUtils.get().putString("label_width_create_D11", readResult[1]);
                            SPUtils.get().putString("label_height_create_D11", readResult[2]);
                            showD11Size();

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Status text starting with "READSTA" sets the state printConnState reads: "LIBOPEN"
            // gives 2, "NOPAPER" 4, "OVERHEAT" 1 with no dialog, and anything else is OK and
            // starts the print with printClick. A one-byte reply is ignored.
            case OPERATE_STATUS:
                ESCService.readMark = ReadMark.NONE;

                if (data.length == 1) {
                    break;
                }
                String readStatus = new String(data, StandardCharsets.UTF_8);
                if (readStatus.startsWith("READSTA")) {
                    if (readStatus.contains("LIBOPEN")) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        PrintService.getInstance().setPrintState(2);
                        dialogDeviceState(C.DEVICE_STATE_OPEN);
                    } else if (readStatus.contains("NOPAPER")) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        PrintService.getInstance().setPrintState(4);
                        dialogDeviceState(C.DEVICE_STATE_PAPER);
                    } else if (readStatus.contains("OVERHEAT")) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        PrintService.getInstance().setPrintState(1);
                    } else {
                        PrintService.getInstance().setPrintStateIsOk(true);
                        PrintService.getInstance().setPrintState(0);
                        printClick();
                    }
                }
                break;
            // Print acknowledgement: only the hex values "AA" and "4F4B" count as success and
            // anything else is a failure. The isD11 group advances at once, isPD_Q2 runs the
            // shared result check inline with the page-by-page pause, and other printers act by
            // paper type.
            case OPERATE_PRINT:
                Log.e("print=", ":" + (new String(data).equals("ER")) + ":" + ByteArrToHex(data));
                if (ByteArrToHex(data).equals("AA") || ByteArrToHex(data).equals("4F4B")) {
                    if (DeviceParameterUtils.isD11(bltName) || DeviceParameterUtils.isBY_C10(bltName)|| DeviceParameterUtils.isJD_568(bltName) || DeviceParameterUtils.isJD_668(bltName) || DeviceParameterUtils.isJD_24(bltName)) {
                        checkD11_C10_PrintResult();
                    } else if (DeviceParameterUtils.isPD_Q2(bltName)) {

                        if (ESCService.readMark == ReadMark.NONE) {
                            return;
                        }
                        ESCService.readMark = ReadMark.NONE;
                        timer.removeCallbacks(timeTask);
                        if (!taskExecutor.getSuspendTask()) {
                            Log.e("rowan----", "send isA4PrintOnebyone over");
                            if (taskExecutor.runSun < printPageSum) {
                                tvCurPage.setText(getResources().getString(R.string.string_page) + " "
                                        + taskExecutor.runSun + " " + getResources().getString(R.string.string_is_printed));
                                if (isA4PrintOnebyone) {
                                    tvNext.setEnabled(true);
                                    tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                                } else {
                                    taskExecutor.executeTask();
                                }
                            } else {
                                //成功
                                handler.sendEmptyMessageDelayed(PRITER_OVER, 2000);

                            }
                        } else {
                            if (onebyonePrintDialog != null) {
                                onebyonePrintDialog.dismiss();
                                onebyonePrintDialog = null;
                            }
                        }
                        Log.e("rowan----", "send isPDQ2over");
                    } else {
                        // "AA" on roll paper is ignored after a paper mismatch report, delayed
                        // four seconds for the first send and handled at once after that; "AA" on
                        // folded paper does nothing and waits for "4F4B". "4F4B" on roll paper is
                        // treated as a paper type mismatch.
                        if (ByteArrToHex(data).equals("AA")) {
                            if (Config.get().getPaperType() == PaperType.ROLL) {
                                if (taskExecutor.peperError) {
                                    return;
                                }
                                if (taskExecutor.runSun == 1) {
                                    handler.sendEmptyMessageDelayed(0, 4000);
                                } else {
                                    //只有第一页等待4S
                                    checkPrintResult();
                                }
                            }
                        } else if (ByteArrToHex(data).equals("4F4B")) {
                            if (Config.get().getPaperType() == PaperType.FOLD) {
                                checkPrintResult();
                            } else if (Config.get().getPaperType() == PaperType.ROLL) {
                                checkPrintResult(true);

                            }
                        }
                    }

                } else {
                    //失败
                    ESCService.readMark = ReadMark.NONE;
                    handler.sendEmptyMessage(PRITER_ERROR);
                }
                break;
            // A label print acknowledgement advances the job only for the isD11 group; success
            // from any other printer does nothing here.
            case OPERATE_PRINT_LABEL:
                Log.e("print=", ":" + (new String(data)) + ":" + ByteArrToHex(data));
                if (ByteArrToHex(data).equals("AA") || ByteArrToHex(data).equals("4F4B")) {
                    if (DeviceParameterUtils.isD11(bltName) || DeviceParameterUtils.isBY_C10(bltName)|| DeviceParameterUtils.isJD_568(bltName) || DeviceParameterUtils.isJD_668(bltName) || DeviceParameterUtils.isJD_24(bltName)) {
                        checkD11_C10_PrintResult();
                    }
                } else {
                    //失败
                    Log.e(TAG, "失败1");
                    ESCService.readMark = ReadMark.NONE;
                    handler.sendEmptyMessage(PRITER_ERROR);
                }
                break;
        }

    }


    /**
     * Offers to ignore a paper error or to choose the paper: isA4 and isPD_Q2 printers get the
     * paper type dialog in a label job or the paper size screen otherwise, and other printers the
     * width list. Without a device record the choice only closes the dialog.
     */
    private void dialogPagerError() {

        CustomProgress paperError = new CustomProgress(this);
        paperError.showIconTitleDialog(getResources().getString(R.string.string_device_state_paper_error),
                R.mipmap.ic_hint_paper_error, getResources().getString(R.string.string_device_state_paper_error_ignore),
                getResources().getString(R.string.string_device_state_select_paper_type), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        paperError.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentFixDeviceBean != null) {
                            if (DeviceParameterUtils.isA4(currentFixDeviceBean.getDeviceName())
                                    || DeviceParameterUtils.isPD_Q2(currentFixDeviceBean.getDeviceName())
                            ) {
                                if (!TextUtils.isEmpty(from) && from.equals("label")) {
                                    showA4PaperType();
                                } else {
                                    IntentUtils.goPaperSizeSetting(PrintSettingActivity.this, 1, "", C.INTENT_PAPER_SIZE);
                                }

                            } else {
                                showSelectPaperWidth();
                            }
                        }

                        paperError.dismiss();
                    }
                }, false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        paperError.dismiss();
                    }
                });
    }


    /**
     * Handles one page reply. With hasNoPaper the paper type is swapped first, even when no reply
     * is pending. A NONE readMark means the reply was already handled or timed out; otherwise mark
     * and watchdog are cleared, so each reply moves the job on once. A suspended job only has its
     * dialog closed.
     */
    private void checkPrintResult(boolean hasNoPaper) {
        if (hasNoPaper) {
            doPaperError();
        }

        if (ESCService.readMark == ReadMark.NONE) return;
        ESCService.readMark = ReadMark.NONE;
        timer.removeCallbacks(timeTask);
        if (taskExecutor.getSuspendTask()) {
            if (onebyonePrintDialog != null) {
                onebyonePrintDialog.dismiss();
                onebyonePrintDialog = null;
            }
        } else {

            Log.e("PrintSetting----", "send isA4PrintOnebyone over");
            // runSun counts sends across copies: with 2 pages and 2 copies printPageSum is 4, so
            // after the third reply runSun is 3 and one more page is sent; after the fourth,
            // completion is posted two seconds later.
            if (taskExecutor.runSun < printPageSum) {
                tvCurPage.setText(this.getResources().getString(R.string.string_page) + " " + taskExecutor.runSun
                        + " " + getResources().getString(R.string.string_is_printed));
                // Page by page: after a mismatch the job switches to continuous printing with Next
                // acting as cancel; otherwise Next is enabled for the user to send the next page.
                if (isA4PrintOnebyone) {
                    if (hasNoPaper) {
                        rlhint.setVisibility(View.VISIBLE);
                        tvNext.setText(getResources().getString(R.string.string_cancel));
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                        tvCancel.setVisibility(View.GONE);

                        isA4PrintOnebyone = false;

                        taskExecutor.executeTask();
                    } else {
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                    }
                } else {
                    // Continuous: a roll mismatch switches to page by page and waits for Next; a
                    // fold mismatch stays continuous with Next acting as cancel; without a
                    // mismatch the next page goes straight out.
                    if (hasNoPaper && Config.get().getPaperType() == PaperType.ROLL) {//卷纸
                        isA4PrintOnebyone = true;
                        rlhint.setVisibility(View.GONE);
                        tvNext.setText(getResources().getString(R.string.string_printer_next_page));
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                        tvCancel.setVisibility(View.VISIBLE);
                    } else if (hasNoPaper && Config.get().getPaperType() == PaperType.FOLD) {//折纸
                        rlhint.setVisibility(View.VISIBLE);
                        tvNext.setText(getResources().getString(R.string.string_cancel));
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                        tvCancel.setVisibility(View.GONE);

                        isA4PrintOnebyone = false;

                        taskExecutor.executeTask();
                    } else {
                        taskExecutor.executeTask();
                    }
                }


            } else {
                handler.sendEmptyMessageDelayed(PRITER_OVER, 2000);
            }

        }
        Log.e("PrintSetting----", "send isA4Print over");
    }

    private void checkPrintResult() {
        checkPrintResult(false);
    }

    /**
     * Same reply handling for the isD11 group, without paper swaps or page-by-page pauses: each
     * reply sends the next page until printPageSum sends are done.
     */
    private void checkD11_C10_PrintResult() {
        if (ESCService.readMark == ReadMark.NONE) return;
        ESCService.readMark = ReadMark.NONE;
        timer.removeCallbacks(timeTask);
        if (taskExecutor.getSuspendTask()) {
            if (onebyonePrintDialog != null) {
                onebyonePrintDialog.dismiss();
                onebyonePrintDialog = null;
            }
        } else {

            Log.e("PrintSetting----", "send isA4PrintOnebyone over");
            if (taskExecutor.runSun < printPageSum) {
                tvCurPage.setText(this.getResources().getString(R.string.string_page) + " " + taskExecutor.runSun
                        + " " + getResources().getString(R.string.string_is_printed));//刷新第几页在打印

                    taskExecutor.executeTask();

            } else {
                handler.sendEmptyMessageDelayed(PRITER_OVER, 2000);
            }

        }
        Log.e("PrintSetting----", "send isD11 C10 over");
    }


    /**
     * Renders bytes as uppercase hex, two digits each: {0x0A, (byte) 0xFF} gives "0AFF", since the
     * formatter prints a negative Byte as its unsigned value.
     */
    private String ByteArrToHex(final byte[] inBytArr) {
        StringBuilder strBuilder = new StringBuilder();
        for (byte mInt : inBytArr) {
            String mHex = Byte2Hex(mInt);
            strBuilder.append(mHex);

        }
        return strBuilder.toString();
    }

    private String Byte2Hex(final Byte inByte) {
        return String.format("%02x", inByte).toUpperCase();
    }

    /**
     * Paper size result: the type label and size come back as extras and are written to the
     * in-memory record and Config; the record is not stored here. Roll is chosen only for the roll
     * label on an isA4 printer, any other non-empty label means fold, and an empty one keeps the
     * current type. The label must be non-null for the summary text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == C.INTENT_PAPER_SIZE && resultCode == RESULT_OK) {
            paperType = data.getStringExtra("pagerType");
            selectUnitSizeBean = (UnitSizeBean) data.getSerializableExtra("pagerWidth");
            currentFixDeviceBean.setUnitSizeBean(selectUnitSizeBean);

            if (!TextUtils.isEmpty(paperType)) {
                if (paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper)) && DeviceParameterUtils.isA4(bltName)) {
                    Config.get().setPaperType(PaperType.ROLL);
                    currentFixDeviceBean.setPaperType(PaperType.ROLL);
                } else {
                    Config.get().setPaperType(PaperType.FOLD);
                    currentFixDeviceBean.setPaperType(PaperType.FOLD);
                }
            }
            Config.get().setUnitSizeBean(selectUnitSizeBean);


            Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
            Config.get().setLabelHeight(selectUnitSizeBean.getHeight());

            String paperStr = paperType.equals(getResources().getString(R.string.string_paper_type_roll_paper)) ? PaperSizeUtils.paperSizeHint(this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.ROLL, selectUnitSizeBean) : PaperSizeUtils.paperSizeHint(this, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.FOLD, selectUnitSizeBean);
            binding.tvPaperSettingContent.setText(paperStr);
            previewBitmapList.clear();
            updateShowBitmap();

        } else if (requestCode == C.INTENT_IMAGE_EDIT && resultCode == RESULT_OK) {
            if (loadCustomProgress != null && !loadCustomProgress.isShowing()) {

                loadCustomProgress.show("", false, null);

            }
            ArrayList<ChooseFileBean> image_edit_beans = data.getParcelableArrayListExtra("image_edit_beans");

            Boolean isDividePage = data.getBooleanExtra("isDividePage", false);
            if (isDividePage) {
                binding.rlShowContent.setVisibility(View.GONE);
                binding.rlShowContentCrop.setVisibility(View.VISIBLE);
                fromPage = 1;
            } else {
                curPageCrop = data.getIntExtra("curPage", 1);
                fromPage = curPageCrop;
                toPage = curPageCrop;

                if (image_edit_beans == null) {
                    Executors.newSingleThreadExecutor().execute(() -> {
                        bitmaps.clear();
                        for (Bitmap oriB : pdfOriBitmaps) {
                            bitmaps.add(oriB);
                        }
                        previewBitmapList.clear();
                        System.gc();
                        reflushUI();
                    });

                    return;
                }
            }

            Executors.newSingleThreadExecutor().execute(() -> {
                bitmaps.clear();
                if (image_edit_beans != null && image_edit_beans.size() > 0) {
                    for (int k = 0; k < image_edit_beans.size(); k++) {
                        ChooseFileBean fileBean = image_edit_beans.get(k);
                        if (fileBean == null) continue;
                        String filePath = fileBean.getFilePath();
                        if (filePath == null) continue;
                        Bitmap bitmap = BitmapUtils.getLoacalBitmap(filePath);
                        bitmaps.add(bitmap);
                    }
                }
                previewBitmapList.clear();
                System.gc();
                reflushUI();
            });

        }
    }

    /**
     * Trims a list in place to the indices from fromIndex up to, not including, toIndex, removing
     * from the end. For five items with 1 and 3, items 0, 3 and 4 are removed and items 1 and 2
     * remain. A null or empty list returns at once; a negative fromIndex, a toIndex past the size
     * or toIndex below fromIndex throws.
     */
    public static <T> void subList(List<T> lst, int fromIndex, int toIndex) {
        if (lst == null || lst.size() == 0)
            return;
        // 检测合法性，小于集合的都可以
        if (fromIndex < 0)
            throw new ArrayIndexOutOfBoundsException(fromIndex);
        int sLen = lst.size();
        if (toIndex > sLen)
            throw new ArrayIndexOutOfBoundsException(toIndex);
        // 需要移除前后的放置越界
        int len = toIndex - fromIndex;
        if (len < 0)
            throw new ArrayIndexOutOfBoundsException(len);
        // 从后面往前面移除，两头性能最好
        for (int i = sLen - 1; i >= 0; i--) {
            if (i >= toIndex || i < fromIndex) {
                lst.remove(i);
            }
        }
    }

    /**
     * Full-screen viewer for the given pages. The ViewPager adapter is attached in a main-thread
     * post 1 ms later, after the dialog has shown its loading text, and is skipped if the activity
     * is finishing.
     */
    private void showFullSizeImage(List<Bitmap> bitmap) {
        final AlertDialog fixDeviceaDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = fixDeviceaDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialog_style);
        window.setGravity(Gravity.BOTTOM);
        fixDeviceaDialog.setCanceledOnTouchOutside(true);
        fixDeviceaDialog.setCancelable(true);
        fixDeviceaDialog.show();
        fixDeviceaDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                System.gc();
            }
        });
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflate = layoutInflater.inflate(R.layout.dialog_show_full_size_image_layout, null);
        ImageView ivClose = inflate.findViewById(R.id.ivClose);
        TextView ivPage = inflate.findViewById(R.id.tv_big_page);
        ivPage.setText("1/" + bitmap.size());

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fixDeviceaDialog.dismiss();
            }
        });

        if (fixDeviceaDialog.getWindow() != null) {
            fixDeviceaDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        fixDeviceaDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fixDeviceaDialog.getWindow().setContentView(inflate);
        fixDeviceaDialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (PrintSettingActivity.this.isFinishing()) return;
            ViewPager2 viewPager = inflate.findViewById(R.id.view_pager);
            viewPager.setAdapter(new RxAdapterFullSizeImage(R.layout.item_review_image, bitmap));
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    ivPage.setText(position + 1 + "/" + bitmap.size());
                }
            });
            inflate.findViewById(R.id.tv_bigimag_loading).setVisibility(View.GONE);
        }, 1L);


    }

    /**
     * Recycles the pages after the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        recycledBitMap();
    }



    /**
     * Asks isA4 and isPD_Q2 roll paper jobs whether to print everything or one page at a time. The
     * radio sets isA4PrintOnebyone, which onClick cleared to false before opening this, and Print
     * starts the job.
     */
    private void showA4RollPaperPrint() {
        final AlertDialog fixDeviceaDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = fixDeviceaDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        fixDeviceaDialog.setCanceledOnTouchOutside(true);
        fixDeviceaDialog.setCancelable(true);
        fixDeviceaDialog.show();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.dialog_show_a4_roll_printer_choose, null);


        RadioGroup rgPaperType = inflate.findViewById(R.id.rg_paper_type);
        TextView tvPrint = inflate.findViewById(R.id.tv_print);
        tvPrint.setBackground(ResourceUtil.getRoundBtnBg(this, 40));

        rgPaperType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rb_print_all) {
                    isA4PrintOnebyone = false;
                } else if (checkedRadioButtonId == R.id.rb_print_onebyone) {
                    isA4PrintOnebyone = true;
                }
            }
        });

        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printClick();
                showA4PrintOnebyone();
                fixDeviceaDialog.dismiss();

            }
        });

        if (fixDeviceaDialog.getWindow() != null) {
            fixDeviceaDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        fixDeviceaDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        fixDeviceaDialog.getWindow().setContentView(inflate);
        fixDeviceaDialog.show();
    }

    /**
     * Converts dp with the screen's horizontal dpi over the default 160 dpi, so at an xdpi of 480
     * the -16 dp used for the animation becomes -48 px.
     */
    public int dpToPx(Context context, float dp) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));

    }

    /**
     * showA4PrintOnebyone()
     * 展示A4打印onebyonePrintDialog
     */
    private void showA4PrintOnebyone() {
        // Builds the progress dialog for every print; the user cannot cancel it, and the
        // completion, failure, stop and disconnect paths close it. isA4 printers show one of the
        // view model's first three print hints at random, which needs at least three entries;
        // others show a 16 dp bounce that restarts itself when it ends.
        onebyonePrintDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = onebyonePrintDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//设置窗口背景
        window.setWindowAnimations(R.style.dialog_style);//设置动画
        window.setGravity(Gravity.CENTER);//设置居中

        onebyonePrintDialog.setCanceledOnTouchOutside(false);
        onebyonePrintDialog.setCancelable(false);
        onebyonePrintDialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //载入dialog_show_print_onebyone布局
        View view = inflater.inflate(R.layout.dialog_show_print_onebyone, null);

        ImageView ivAnim = view.findViewById(R.id.iv_printing_first);
        ImageView a4Image = view.findViewById(R.id.iv_a4_printing_first);

        FrameLayout fl_other = view.findViewById(R.id.fl_other);
        FrameLayout fl_a4 = view.findViewById(R.id.fl_a4);

        if (DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme"))) {
            fl_a4.setVisibility(View.VISIBLE);
            fl_other.setVisibility(View.GONE);

            Random rand = new Random();
            Integer intId = viewModel.getPrintHint().get(rand.nextInt(3));
            Glide.with(PrintSettingActivity.this).asGif().load(intId).into(a4Image);
        } else {
            fl_a4.setVisibility(View.GONE);
            fl_other.setVisibility(View.VISIBLE);

            int distance = dpToPx(this, -16.0f);
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, distance);
            animation.setDuration(1000);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ivAnim.startAnimation(animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ivAnim.startAnimation(animation);
        }

        tvNext = view.findViewById(R.id.tv_next);
        tvCancel = view.findViewById(R.id.tv_cancel);

        rlhint = view.findViewById(R.id.rl_print_hint);
        // One send: no buttons. Page by page: Next starts disabled until the first page is
        // confirmed, and Cancel is shown. Continuous: Next acts as a cancel button.
        if (printPageSum == 1) {
            tvNext.setVisibility(View.GONE);
            rlhint.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
        } else {
            if(isA4PrintOnebyone){
                rlhint.setVisibility(View.VISIBLE);
                tvNext.setText(getResources().getString(R.string.string_printer_next_page));
                tvCancel.setVisibility(View.VISIBLE);
                tvNext.setEnabled(false);
                tvNext.setBackground(getResources().getDrawable(R.drawable.bg_shape_40_949494));
            } else{
                tvNext.setText(getResources().getString(R.string.string_cancel));
                rlhint.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvNext.setEnabled(true);
                tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
            }
        }

        tvCurPage = view.findViewById(R.id.tv_print_cur_page);
        tvCurPage.setText(getResources().getString(R.string.string_printing_first) + "1/" + printPageSum + getResources().getString(R.string.string_printing_last));
        // Page by page, Next checks the printer, shows the page about to go as runSun + 1 and
        // sends it. Otherwise it cancels: the task is suspended and interrupted, and the listed
        // label printers, all of which executeTask chains without waiting for replies, get
        // completion posted five seconds later.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isA4PrintOnebyone == true){
                    if (!printConnState()) {
                        return;
                    }
                    tvCurPage.setText(getResources().getString(R.string.string_printing_first) + (taskExecutor.runSun + 1) + "/" + printPageSum + getResources().getString(R.string.string_printing_last));
                    tvNext.setEnabled(false);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.bg_shape_40_949494));
                    taskExecutor.executeTask();
                } else{
                    if (taskExecutor != null) {
                        taskExecutor.suspendTask();
                        taskExecutor.cancelTask();
                    }

                    tvNext.setVisibility(View.GONE);
                    rlhint.setVisibility(View.GONE);

                    if (DeviceParameterUtils.isLabel_(bltName) || DeviceParameterUtils.isJD_168(bltName)
                            || DeviceParameterUtils.isJD_268(bltName) || DeviceParameterUtils.isJD_328(bltName)
                            || DeviceParameterUtils.isJD_468(bltName)) {
                        runOnUiThread(() -> {
                            handler.sendEmptyMessageDelayed(PRITER_OVER, 5 * 1000);
                        });
                    }
                }
            }
        });
        // Cancel stops the task; the dialog closes at once only while waiting for Next, otherwise
        // the reply, stop or watchdog handling closes it.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskExecutor != null) {
                    taskExecutor.suspendTask();
                    taskExecutor.cancelTask();
                }
                tvCancel.setVisibility(View.GONE);
                if(isA4PrintOnebyone && tvNext.isEnabled() && onebyonePrintDialog != null){
                    onebyonePrintDialog.dismiss();
                    onebyonePrintDialog = null;
                }
            }
        });

        if (onebyonePrintDialog.getWindow() != null) {
            onebyonePrintDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        onebyonePrintDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        onebyonePrintDialog.getWindow().setContentView(view);
        onebyonePrintDialog.show();
    }

    /**
     * 全尺寸图片预览适配器
     */
    public class RxAdapterFullSizeImage extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

        public RxAdapterFullSizeImage(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Holds the pages to show; ll_null is registered as a child click view of each item.
         */
        public RxAdapterFullSizeImage(int layoutResId, List<Bitmap> data) {
            super(layoutResId, data);
            addChildClickViewIds(R.id.ll_null);
        }

        /**
         * Scales each page to fit the screen with its aspect ratio and only ever shrinks it: a
         * page narrower than the fitted width is processed at its own size. isD11 uses the label
         * size times 12 instead. Each result goes into arithBitmaps, whose earlier entries are all
         * recycled once more than five are held.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, Bitmap bitmap) {
            Bitmap resizedBitmap = null;

            if (bitmap != null) {
                try {
                    int dstWidth = 0, dstHeight = 0;
                    if (DeviceParameterUtils.isD11(bltName)) {
                        dstWidth = Config.get().getLabelHeight() * 12;
                        dstHeight = Config.get().getLabelWidth() * 12;
                    } else {
                        dstWidth = PixelUtils.getScreenWidth(PrintSettingActivity.this);
                        dstHeight = PixelUtils.getScreenHeight(PrintSettingActivity.this);

                        double mFactor = 1.0D * bitmap.getHeight() / bitmap.getWidth();

                        if (dstHeight * bitmap.getWidth() > dstWidth * bitmap.getHeight()) {
                            dstHeight = (int) Math.round(mFactor * dstWidth);
                        } else {
                            dstWidth = (int) Math.round(1.0D * bitmap.getWidth() / bitmap.getHeight() * dstHeight);
                        }
                    }

                    if (dstWidth < bitmap.getWidth()) {
                        resizedBitmap = arith(bitmap, dstWidth, dstHeight);
                    } else {
                        resizedBitmap = arith(bitmap, bitmap.getWidth(), bitmap.getHeight());
                    }
                    if (arithBitmaps != null && arithBitmaps.size() > 5) {
                        for (Bitmap arithBitmap : arithBitmaps) {
                            if (arithBitmap != null && !arithBitmap.isRecycled()) {
                                arithBitmap.recycle();
                            }
                        }
                        System.gc();//强制内存回收
                    }
                    arithBitmaps.add(resizedBitmap);
                    final ImageView photoView = baseViewHolder.getView(R.id.photo_view);
                    GlideUtil.getInstance().loadImage(photoView, resizedBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Same processing as the activity's arith, with the contrast step only for a non-zero
         * mProgress.
         */
        private Bitmap arith(Bitmap bitmap, int dstWidth, int dstHeight) {
            Bitmap resizedBitmap;
            if (mProgress != 0) {
                Bitmap bright = Threshold.Companion.with(bitmap).constrastAndBrightness(mProgress, 0);
                resizedBitmap = Threshold.Companion.with(bright)
                        .thresholdType(Config.get().getPrintMode())
                        .dstWidth(dstWidth)
                        .dstHeight(dstHeight)
                        .process();
            } else {
                resizedBitmap = Threshold.Companion.with(bitmap)
                        .thresholdType(Config.get().getPrintMode())
                        .dstWidth(dstWidth)
                        .dstHeight(dstHeight)
                        .process();
            }
            return resizedBitmap;
        }
    }

    /**
     * 停止打印的提示
     */
    private void showA4PrintStop() {
        // Notice shown when the printer reports that it stopped the job; only its OK button closes
        // it.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//设置窗口背景
        window.setWindowAnimations(R.style.dialog_style);//设置动画
        window.setGravity(Gravity.CENTER);//设置居中

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //载入dialog_show_print_stop布局
        View view = inflater.inflate(R.layout.dialog_show_print_stop, null);
        TextView tvOK = view.findViewById(R.id.tv_ok);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * 提示切换纸张类型
     */
    private void switchPagerType() {
        // The toast layout is inflated here and shown on the UI thread; its text is chosen by
        // Config's paper type at the moment this runs, after doPaperError has already swapped it.
        LayoutInflater inflater = getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.dialog_show_print_paper_error, (ViewGroup) findViewById(R.id.toast_layout));
        TextView toastText = (TextView) layoutView.findViewById(R.id.toast_text);

        if (Config.get().getPaperType() == PaperType.ROLL) {
            toastText.setText(getResources().getString(R.string.string_set_to_Fold));
        } else {
            toastText.setText(getResources().getString(R.string.string_set_to_Roll));
        }

        // The Toast is shown on the UI thread, since this may be called from a thread that has no
        // looper.
        runOnUiThread(() -> {
            Toast toastStart = new Toast(getApplicationContext());
            toastStart.setGravity(Gravity.CENTER, 0, 0);
            toastStart.setDuration(Toast.LENGTH_SHORT);
            toastStart.setView(layoutView);
            toastStart.show();
        });
    }

    /**
     * 释放bitmap
     */
    private void recycledBitMap() {
        // Recycles every page bitmap and clears the list; pdfOriBitmaps holds the same objects, so
        // its entries are recycled too but stay in that list. The preview and print lists are
        // cleared as well.
        if (bitmaps != null && bitmaps.size() > 0) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        bitmaps.clear();

        if (arithBitmaps != null && arithBitmaps.size() > 5) {
            for (Bitmap arithBitmap : arithBitmaps) {
                if (arithBitmap != null && arithBitmap.isRecycled()) {
                    arithBitmap.recycle();
                }
            }
        }
        arithBitmaps.clear();

        if (printBitmaps != null & printBitmaps.size() > 5) {
            for (Bitmap printBitmap : printBitmaps) {
                if (printBitmap != null && !printBitmap.isRecycled()) {
                    printBitmap.recycle();
                }
            }
        }
        printBitmaps.clear();

        System.gc();//强制内存回收
    }

    /**
     * 选择纸张模式
     */
    private void showA4PaperType() {
        // Paper type dialog: picking a radio applies the type at once to Config and the stored
        // record and closes the dialog. A stored record for the saved name and address must exist.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//设置窗口背景
        window.setWindowAnimations(R.style.popup_animStyle);//设置动画
        window.setGravity(Gravity.BOTTOM);//设置居下

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //载入dialog_chang_paper_type_layout布局
        View view = inflater.inflate(R.layout.dialog_chang_paper_type_layout, null);

        ImageView ivDialogClose = view.findViewById(R.id.iv_dialog_close); // 关闭dialog的按钮
        RadioGroup radioGroup = view.findViewById(R.id.rg_paper_type);
        TextView tvGollPaper = view.findViewById(R.id.tv_goll_paper);
        TextView tvFoldPaper = view.findViewById(R.id.tv_fold_paper);
        RadioButton rbGollPaper = view.findViewById(R.id.rb_goll_paper);
        RadioButton rbFoldPaper = view.findViewById(R.id.rb_fold_paper);
        TextView tvPaperSelectHint = view.findViewById(R.id.iv_paper_select_hint);

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        FixDeviceBean dataByName = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
        if (Config.get().getPaperType() == PaperType.ROLL) {
            rbGollPaper.setChecked(true);
            paperType = getResources().getString(R.string.string_paper_type_roll_paper);
            tvGollPaper.setTextColor(getResources().getColor(R.color.black));
            tvFoldPaper.setTextColor(getResources().getColor(R.color.color_949494));
            tvPaperSelectHint.setText(getResources().getString(R.string.string_paper_type_gap_hint));
        } else {
            rbFoldPaper.setChecked(true);
            paperType = getResources().getString(R.string.string_paper_type_fold_paper);
            tvGollPaper.setTextColor(getResources().getColor(R.color.color_949494));
            tvFoldPaper.setTextColor(getResources().getColor(R.color.black));
            tvPaperSelectHint.setText(getResources().getString(R.string.string_paper_type_continous_hint));
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rb_goll_paper) {
                    tvGollPaper.setTextColor(getResources().getColor(R.color.black));
                    tvFoldPaper.setTextColor(getResources().getColor(R.color.color_949494));
                    paperType = getResources().getString(R.string.string_paper_type_roll_paper);
                    tvPaperSelectHint.setText(getResources().getString(R.string.string_paper_type_gap_hint));
                    Config.get().setPaperType(PaperType.ROLL);
                    dataByName.setPaperType(PaperType.ROLL);
                    FixDeviceBeanUtils.upData(dataByName);
                    dialog.dismiss();
                } else if (radioButtonId == R.id.rb_fold_paper) {
                    tvGollPaper.setTextColor(getResources().getColor(R.color.color_949494));
                    tvFoldPaper.setTextColor(getResources().getColor(R.color.black));
                    paperType = getResources().getString(R.string.string_paper_type_fold_paper);
                    tvPaperSelectHint.setText(getResources().getString(R.string.string_paper_type_continous_hint));
                    Config.get().setPaperType(PaperType.FOLD);
                    dataByName.setPaperType(PaperType.FOLD);
                    FixDeviceBeanUtils.upData(dataByName);
                    dialog.dismiss();
                }
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }


    /**
     * Sends the pages of one job one at a time on its own single-thread executor, so each queued
     * page runs only after the previous one finished. start and end are the 1-based page range,
     * runSun counts sends so far across copies, and the dot sizes and offsets from setParam
     * persist between pages. The main thread reads runSun and peperError and sets suspended.
     */
    public class TaskExecutor {
        private final ExecutorService executorService;
        private Future<?> taskFuture;
        /**
         * volatile, so a suspend from the main thread is seen by the worker at its next job.
         */
        private volatile boolean suspended = false;
        /**
         * 当前执行打印任务的集合起始位置
         */
        private int start = 0;
        /**
         * 当前执行打印任务的集合结束位置
         */
        private int end = 0;
        /**
         * 当前执行任务总量
         */
        private int runSun = 0;
        /**
         * 位图集合中的索引（从1开始）
         */
        private int cur_i = 0;

        /**
         * 标记打印纸张的位置是否正确
         */
        private boolean peperError = false;
        /**
         * Dot sizes and centring offsets from setParam: the page is scaled to labelDot_W by
         * labelDot_H and sent with lineDot_x and lineDot_y as its offsets.
         */
        int lineDot_y = 0, lineDot_x = 0, labelDot_W = 0, labelDot_H = 0;

        public TaskExecutor(int startSunpa, int endSunpa) {
            executorService = Executors.newSingleThreadExecutor();
            start = startSunpa;
            end = endSunpa;
        }


        /**
         * Queues one page send. A suspended task only closes the progress dialog. Copies are
         * collated: with pages 2 to 4, runSun 4 gives cur_i = 2 + 4 % 3 = 3, so the order is 2, 3,
         * 4, 2, 3, 4. The 45-second watchdog is armed before sending.
         */
        public void executeTask() {
            taskFuture = executorService.submit(new Runnable() {
                @Override
                public void run() {
                    Log.e("dev----setParam:", "ready");
                    peperError = false;
                    if (suspended) {
                        if (onebyonePrintDialog != null) {
                            onebyonePrintDialog.dismiss();
                            onebyonePrintDialog = null;
                        }
                        return;
                    }
                    cur_i = start + runSun % (end - start + 1);
                    timer.postDelayed(timeTask, 45000);
                    setParam();
                    runItem();

                    // These label printers do not wait for a reply: the watchdog is removed and
                    // the next page is queued straight away until printPageSum sends are done.
                    if (DeviceParameterUtils.isLabel_(bltName) || DeviceParameterUtils.isJD_168(bltName) || DeviceParameterUtils.isJD_268(bltName) || DeviceParameterUtils.isJD_328(bltName) || DeviceParameterUtils.isJD_468(bltName) || DeviceParameterUtils.isJD_668(bltName)) {
                        timer.removeCallbacks(timeTask);
                        if (!getSuspendTask()) {
                            Log.e("dev----", "send isA4PrintOnebyone over");
                            if (runSun < printPageSum) {
                                executeTask();
                            } else {
                                // PRITER_OVER is sent 5 seconds after the last page, giving the
                                // printer time to finish before completion is handled.
                                handler.sendEmptyMessageDelayed(PRITER_OVER, 5000);
                            }
                        } else {
                            if (onebyonePrintDialog != null) {
                                onebyonePrintDialog.dismiss();
                                onebyonePrintDialog = null;
                            }
                        }
                    }
                }
            });
        }

        /**
         * Counts the send, scales the page for the printer and sends it. isD11 and folded isJD_24
         * pages are sized here from the label; other pages use setParam's sizes.
         */
        private void runItem() {
            Log.e("dev------>", "Task running..." + cur_i);
            runSun++;

            Bitmap bitmap;
            if (DeviceParameterUtils.isD11(bltName)) {
                Bitmap rotateBitmap;
                int lineDot_Y, lineDot_X;
                boolean isHorizontal = PrintSettingActivity.this.getIntent().getBooleanExtra("isHorizontal", true);
                // "isHorizontal" defaults to true and turns the page 90 degrees. With i_ProX 8 and
                // a 40 by 30 label, X = 320 - 13.6 = 306 and Y = 240 - 16 = 224; a 600 by 450 page
                // has 600 * 224 < 450 * 306, so X becomes round(600 / 450 * 224) = 299, processed
                // at 299 by (int)(224 * 1.07) = 239.
                if (isHorizontal) {
                    // 自动旋转90°
                    rotateBitmap = getRotateBitmap(bitmaps.get(cur_i - 1), 90);
                    lineDot_X = (int) (Config.get().getLabelWidth() * i_ProX - i_ProX * 1.7);
                    lineDot_Y = (int) (Config.get().getLabelHeight() * i_ProX - i_ProX * 2);
                } else {
                    rotateBitmap = bitmaps.get(cur_i - 1);
                    lineDot_Y = (int) (Config.get().getLabelWidth() * i_ProX - i_ProX * 2);
                    lineDot_X = (int) ((Config.get().getLabelHeight() - 1) * i_ProX - i_ProX * 1.7);
                }
                if (rotateBitmap.getWidth() * lineDot_Y > rotateBitmap.getHeight() * lineDot_X) {
                    lineDot_Y = (int) Math.round(rotateBitmap.getHeight() * 1.0 / rotateBitmap.getWidth() * lineDot_X);
                } else {
                    lineDot_X = (int) Math.round(rotateBitmap.getWidth() * 1.0 / rotateBitmap.getHeight() * lineDot_Y);
                }

                Log.d("dev----bitmap:", "labelDot_W=" + lineDot_X + ",labelDot_H=" + lineDot_Y);
                bitmap = arith(rotateBitmap, lineDot_X, (int) (lineDot_Y * 1.07));
                // isD11 and folded isJD_24 sends also set Config to folded paper.
                Config.get().setPaperType(PaperType.FOLD);
            } else if (DeviceParameterUtils.isJD_24(bltName) && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")) {
                Bitmap rotateBitmap;
                int lineDot_Y, lineDot_X;
                String paper_Name = "";
                if (!TextUtils.isEmpty(SPUtils.get().getString("paper_type_NAME"))) {
                    paper_Name = SPUtils.get().getString("paper_type_NAME");
                }
                // Pages on the scratch card paper are turned 90 degrees the other way; both cases
                // are processed to the label size without fitting the aspect ratio.
                if (!paper_Name.isEmpty() && paper_Name.equals(getResources().getString(R.string.string_scratch_card))) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(-90);
                    rotateBitmap = Bitmap.createBitmap(bitmaps.get(cur_i - 1), 0, 0, bitmaps.get(cur_i - 1).getWidth(), bitmaps.get(cur_i - 1).getHeight(), matrix, true);
                    Log.d("dev----bitmap isHorizontal:", "ture");
                } else {
                    rotateBitmap = bitmaps.get(cur_i - 1);
                    Log.d("dev----bitmap isHorizontal:", "false");
                }
                lineDot_Y = (int) (Config.get().getLabelWidth() * i_ProX - i_ProX * 2);
                lineDot_X = (int) ((Config.get().getLabelHeight() - 1) * i_ProX - i_ProX * 5);
                Log.d("dev----bitmap1:",
                        "labelDot_W=" + Config.get().getLabelWidth() + ",labelDot_H=" + Config.get().getLabelHeight());
                Log.d("dev----bitmap2:", "labelDot_W=" + lineDot_X + ",labelDot_H=" + lineDot_Y);
                bitmap = arith(rotateBitmap, lineDot_X, (int) (lineDot_Y * 1.07));
                Config.get().setPaperType(PaperType.FOLD);
            } else {
                Log.d("dev----bitmap:", "labelDot_W=" + labelDot_W + ",labelDot_H=" + labelDot_H);
                bitmap = arith(bitmaps.get(cur_i - 1), labelDot_W, labelDot_H);

            }
            // Nothing is sent while labelDot_W is 0 or processing gave null. The progress text is
            // refreshed 500 ms later on the main thread.
            if (bitmap != null && labelDot_W > 0) {
                handler.sendEmptyMessageDelayed(1, 500);
                if (DeviceParameterUtils.isA4(bltName)) {

                    ESCService.getInstance().printESC(bitmap, Config.get().getPaperType(), 0, lineDot_y, lineDot_y);

                } else if (DeviceParameterUtils.isJD_116(bltName)) {
                    ESCService.getInstance().printESC_116(bitmap, lineDot_y);
                } else if (DeviceParameterUtils.isD11(bltName)) {
                    ESCService.getInstance().printESC_D11(bitmap, Config.get().getPaperType(), 0, lineDot_y, lineDot_y);
                } else if (DeviceParameterUtils.isJD_24(bltName)) {
                    ESCService.getInstance().printESC_JD24(bitmap, 0, lineDot_y, lineDot_y, "Banner".equals(from) || "Ruler".equals(from));

                } else if (DeviceParameterUtils.isPD_Q2(bltName)) {
                    ESCService.getInstance().printESC_PDQ2(bitmap, Config.get().getPaperType(), 0, lineDot_y, lineDot_y, "Banner".equals(from) || "Ruler".equals(from));
                } else {
                    // TSPL printers get the centring offsets minus the dialog offset times 8,
                    // truncated, plus Config's speed and density; a one-second pause follows each
                    // TSPL page.
                    TSPLService.getInstance().printTSPL(bitmap, Config.get().getLabelWidth(), Config.get().getLabelHeight(), lineDot_x + (-(int) (dialogX * 8)), lineDot_y + (-(int) (dialogY * 8)), Config.get().getSpeed(), Config.get().getDensity());
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }

                // An interrupt from cancelTask during a pause throws, which ends this job; the
                // executor keeps that exception in the job's Future, and nothing rethrows it.
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // Printed bitmaps are kept here; once more than five have been sent they are
                // recycled, since each one is written out in full before its send returns.
                printBitmaps.add(bitmap);
                if (printBitmaps != null & printBitmaps.size() <= 5 ? false : true) {
                    for (Bitmap item : printBitmaps) {
                        if (item != null && !item.isRecycled())
                            item.recycle();
                    }
                }
            }
        }

        /**
         * Works out the dot box for the page, labelDot_W by labelDot_H, and, when centring,
         * lineDot_x and lineDot_y. isJD_116 fits a fixed box, a label job uses the label size, and
         * other jobs fit the page into the paper size and centre it.
         */
        private void setParam() {
            Log.e("dev----setParam:", "start");
            Bitmap bitmap = bitmaps.get(cur_i - 1);

            // After the first page the layout is reused only when the page matches the previously
            // sent page's size; any other size recalculates everything.
            if (runSun > 0) {
                Bitmap oldBitmap = bitmaps.get(start - 1 + (runSun - 1) % (end - start + 1));
                if (oldBitmap.getWidth() == bitmap.getWidth() && oldBitmap.getHeight() == bitmap.getHeight()) {
                    return;
                }
            }
            // The offsets are cleared only when the sizes are recalculated.
            lineDot_x = 0;
            lineDot_y = 0;

            if (DeviceParameterUtils.isJD_116(bltName)) {
                // isJD_116 fits the page into 95% of a fixed 208 by 275 box scaled by i_ProX,
                // keeping its aspect ratio, with no offsets.
                labelDot_W = (int) ((i_ProX * 208) * 0.95);
                labelDot_H = (int) ((i_ProX * 275) * 0.95);
                if (labelDot_H * bitmap.getWidth() > labelDot_W * bitmap.getHeight()) {
                    labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                } else {
                    labelDot_W = (int) Math.round(bitmap.getWidth() * 1.0 / bitmap.getHeight() * labelDot_H);

                }
                return;
            }
            // A label job uses the label size in dots; heights over 270 units lose 9 units, widths
            // are capped per printer type, and isPD_Q2 and isJD_24 roll paper use a width of 48
            // units with the page's aspect ratio. An isPD_Q2 label wider than the cap takes the
            // cap branch and not the roll branch.
            if ("label".equals(from)) {
                labelDot_W = (int) (Config.get().getLabelWidth() * i_ProX);
                labelDot_H = (int) (Config.get().getLabelHeight() * i_ProX);
                if (labelDot_H > i_ProX * 270) {
                    labelDot_H = (int) (labelDot_H - i_ProX * 9);
                }
                if (DeviceParameterUtils.isPD_A4Pro(bltName) && labelDot_W > 2496) {
                    labelDot_W = 2496;
                } else if (DeviceParameterUtils.isA4(bltName) && !DeviceParameterUtils.isPD_A4Pro(bltName) && labelDot_W > 1664) {
                    labelDot_W = 1664;
                } else if (DeviceParameterUtils.isPD_Q2(bltName) && labelDot_W > 576) {
                    labelDot_W = 576;
                } else if (DeviceParameterUtils.isPD_Q2(bltName) && Config.get().getPaperType() == PaperType.ROLL) {
                    labelDot_W = (int) (i_ProX * 48);
                    labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                } else if (DeviceParameterUtils.isJD_24(bltName) && Config.get().getPaperType() == PaperType.ROLL) {
                    labelDot_W = (int) (i_ProX * 48);
                    labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                }
                return;
            }
            //宽高自定义
            int lineDot_Y = (int) (Config.get().getUnitSizeBean().getHeight() * i_ProX);
            int lineDot_X = (int) (Config.get().getUnitSizeBean().getWidth() * i_ProX);

            Log.d("dev----bitmap:", "width=" + lineDot_X + ",height=" + lineDot_Y);
            labelDot_W = lineDot_X;
            labelDot_H = lineDot_Y;
            // Paper taller than 270 units loses 9 units of height; a 75 by 130 size on the two
            // listed printers shrinks to 97%; otherwise isA4 adds 50 dots of height.
            if (labelDot_H > i_ProX * 270) {
                labelDot_H = (int) (labelDot_H - i_ProX * 9);
            } else if (DeviceParameterUtils.isBY_C10(bltName) && lineDot_X == i_ProX * 75 && lineDot_Y == i_ProX * 130) {
                labelDot_H = (int) (labelDot_H * 0.97);
                labelDot_W = (int) (labelDot_W * 0.97);
            } else if (DeviceParameterUtils.isJD_568(bltName) && lineDot_X == i_ProX * 75 && lineDot_Y == i_ProX * 130) {
                labelDot_H = (int) (labelDot_H * 0.97);
                labelDot_W = (int) (labelDot_W * 0.97);
            } else if (DeviceParameterUtils.isA4(bltName)) {
                labelDot_H = labelDot_H + 50;
            }
            // Continuous roll on isA4, and roll on isPD_Q2 and isJD_24, take the height from the
            // page's aspect ratio at the set width, so those pages are not centred; every other
            // case fits and centres the page inside the box.
            if (DeviceParameterUtils.isA4(bltName) && (Config.get().getPaperType() == PaperType.ROLL && Config.get().isContinuos())) {
                labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                if (labelDot_H > i_ProX * 270) {
                    labelDot_H = (int) (labelDot_H - i_ProX * 9);
                }
            } else if (DeviceParameterUtils.isPD_Q2(bltName) && Config.get().getPaperType() == PaperType.ROLL) {
                labelDot_W = (int) (i_ProX * 48);
                labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
            } else if (DeviceParameterUtils.isJD_24(bltName) && Config.get().getPaperType() == PaperType.ROLL) {
                labelDot_W = (int) (i_ProX * 45);
                labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
            } else {
                if (labelDot_H * bitmap.getWidth() > labelDot_W * bitmap.getHeight()) {
                    labelDot_H = (int) Math.round(bitmap.getHeight() * 1.0 / bitmap.getWidth() * labelDot_W);
                } else {
                    labelDot_W = (int) Math.round(bitmap.getWidth() * 1.0 / bitmap.getHeight() * labelDot_H);
                }
                if (!(DeviceParameterUtils.isA4(bltName) && DeviceParameterUtils.isD11(bltName)) && (lineDot_X - labelDot_W) > 0) {
                    lineDot_x = (int) ((lineDot_X - labelDot_W) * 1.0 / 2);
                    Log.e("dev----bitmap:", "lineDot_x=" + lineDot_x);
                }
                if ((lineDot_Y - labelDot_H) > 0) {
                    lineDot_y = (int) ((lineDot_Y - labelDot_H) * 1.0 / 2);
                    Log.e("dev----bitmap:", "lineDot_y=" + lineDot_y);
                }
            }
            // Final width caps: 2496 dots for isPD_A4Pro, 1664 for other isA4 printers and 576 for
            // isPD_Q2.
            if (DeviceParameterUtils.isPD_A4Pro(bltName) && labelDot_W > 2496) {
                labelDot_W = 2496;
            } else if (DeviceParameterUtils.isA4(bltName) && !DeviceParameterUtils.isPD_A4Pro(bltName) && labelDot_W > 1664) {
                labelDot_W = 1664;
            } else if (DeviceParameterUtils.isPD_Q2(bltName) && labelDot_W > 576) {
                labelDot_W = 576;
            }


        }

        /**
         * Queued and later jobs return without printing; a job already running continues unless
         * cancelTask interrupts it.
         */
        public void suspendTask() {
            suspended = true;
        }

        public boolean getSuspendTask() {
            return suspended;
        }

        public int getRunSum() {
            return runSun;
        }

        public void resumeTask() {
            synchronized (this) {
                suspended = false;
                notifyAll();
            }
        }

        /**
         * Interrupts the job in progress; a pending sleep then throws and ends that job.
         */
        public void cancelTask() {
            if (taskFuture != null) {
                taskFuture.cancel(true);
            }
        }

        public void closeExecutor() {
            if (executorService != null) {
                Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                    try {
                        executorService.shutdown();
                        while (!executorService.awaitTermination(1, TimeUnit.SECONDS)) {
                            executorService.shutdownNow();
                        }
                    } catch (Exception e) {
                        LogUtils.e("pool shutdown has exception " );
                    }
                }));
            }
        }


    }

    /**
     * Returns a horizontally mirrored copy: the scale of -1 flips the x axis, and createBitmap
     * moves the result back into view. The source bitmap is left as it was.
     */
    public Bitmap setFlipped(Bitmap bmp) {
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1); // 水平翻转
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }
}
