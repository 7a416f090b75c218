/*
 * Shows a print preview of study material or a shared file and prints its pages, one sheet at a
 * time, on a Bluetooth printer. Pages are decoded into bitmaps on a background thread, and a
 * thresholded preview of the first page in range is shown. The print button checks the connection
 * and then creates a TaskExecutor that sends one sheet per executeTask call. Printer replies
 * arrive through EventBus and LiveDataBus and pass through onReceiveSys, onPaperError or
 * checkPrintResult. These send the next sheet, wait for a Next tap, or post success or failure to
 * the main-thread handler. Shared state lives in the global Config (range, copies, paper type,
 * density), in ESCService.readMark (which reply is awaited) and in a 45-second timeout runnable
 * that the reply paths remove.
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
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrerix.imageprocessing.Threshold;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.databinding.ActivityPrestudyPrintBinding;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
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
import com.lordefen.module_base.widget.CustomProgress;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreStudyPrintActivity extends BaseMvvmActivity<ActivityPrestudyPrintBinding, PrintSettingViewModel> implements View.OnClickListener {

    private static final String TAG = "PrintSettingActivity";

    /**
     * Copy count, read from Config when the activity object is built; initDeviceDate writes it
     * back to Config, and the number picker keeps the field and Config in step.
     */
    private int defaultCopies = Config.get().getCopyNum();

    private ChooseFileBean fileBean;
    private int allToPage;
    private AlertDialog.Builder builderDialog;
    /**
     * Pages currently previewed and printed, addressed 1-based through fromPage and toPage; for
     * study material it holds one chosen frame per material and is rebuilt when the frame radio
     * group changes.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Thresholded sheets already sent to the printer by runItem; printClick empties it before each
     * new job.
     */
    private final List<Bitmap> printBitmaps = new ArrayList<>();
    /*原始资源*/
    private final List<Bitmap> pdfOriBitmaps = new ArrayList<>();
    /**
     * Preview records appended by updateShowBitmap; emptied when a new range is confirmed and when
     * the screen is destroyed.
     */
    private List<PreviewImageBean> previewBitmapList = new ArrayList<>();
    /**
     * fromPage and toPage form an inclusive, 1-based range into bitmaps, mirrored by Config's
     * start and end page.
     */
    private int fromPage = 1;
    private int toPage = 1;
    private UnitSizeBean selectUnitSizeBean;
    private String path;
    private String source;
    /**
     * Dots per unit of label size for the connected device; setParam multiplies the label width
     * and height by it to get the sheet size in dots.
     */
    private float i_ProX;
    private boolean isMultiple = false;
    private AlertDialog onebyonePrintDialog;
    private CustomProgress printCustomProgress;
    private CustomProgress loadCustomProgress;
    private List<UnitSizeBean> unitSizeBeanList;
    private CustomProgress printLoadCustomProgress;
    private String bleAddress;
    private String bltName;
    /**
     * True makes the job stop after each sheet until Next is tapped; false sends each following
     * sheet as soon as the previous reply arrives.
     */
    private boolean isA4PrintOnebyone = false;
    private TaskExecutor taskExecutor;
    private FixDeviceBean currentFixDeviceBean;
    private CustomProgress successProgress;
    private String from;
    /**
     * Sheets in the whole job, pages in range times copies; reply handlers compare it with
     * TaskExecutor.runSun to detect the last sheet.
     */
    private int printPageSum;
    /**
     * When above zero, showBitMapSize keeps the existing range once instead of resetting it to all
     * pages.
     */
    int curPageCrop;
    /**
     * Working copies of the range while the range dialog is open; they reach fromPage and toPage
     * only when the dialog is confirmed.
     */
    private int dialogFormPage;
    private int dialigToPage;
    /**
     * Views of the print progress dialog, reassigned each time showA4PrintOnebyone inflates it,
     * and null before the first print.
     */
    TextView tvCurPage;
    TextView tvNext;
    TextView tvCancel;
    RelativeLayout rlhint;
    /**
     * Study materials passed in the intent; null means the pages come from another source.
     */
    List<EarlyMaterialRes.RowsBean> prestudyBeans;
    /**
     * Every decoded frame of every material, in material order with prestudyContentNum frames
     * each; the frame radio group selects from it by stride.
     */
    List<Bitmap> preStudyBitmaps = new ArrayList<>();
    /**
     * Frames per material, taken from the first material's frame list.
     */
    int prestudyContentNum = 0;

    /**
     * Main-thread handler for print progress: 1 refreshes the sheet counter, 5 reports success, 7
     * reports failure, the C.DEVICE_STATE_* codes show device warnings, and 0 and 2 re-check the
     * reply while roll paper is selected.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Message 1 is posted 500 ms after a sheet is sent from the worker thread,
                    // which can come before the progress dialog has assigned tvCurPage.
                    if (tvCurPage != null){
                        tvCurPage.setText(getResources().getString(R.string.string_printing_first) + taskExecutor.runSun + "/" + printPageSum + getResources().getString(R.string.string_printing_last));
                    }
                    break;
                case 5:
                    //打印成功
                    hideWhileDialog();
                    // Removing the timeout stops it from reporting failure after a success has
                    // been shown.
                    timer.removeCallbacks(timeTask);
                    if (successProgress == null) {
                        successProgress = new CustomProgress(PreStudyPrintActivity.this);
                    }
                    // If the dialog cannot be shown, the handler returns before logging success or
                    // closing the progress dialog.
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
                    viewModel.submitOperLog(PreStudyPrintActivity.this, SPUtils.get().getString("bltNAme"), 0, 1, "PRINT_SUCCESS");

                    // Closes the success dialog after two seconds unless the user has already
                    // cancelled it.
                    Observable.timer(2, TimeUnit.SECONDS)
                            .subscribe(timer -> {
                                // 在这里执行倒计时结束后的操作
                                if (successProgress != null && successProgress.isShowing()) {
                                    successProgress.dismiss();
                                }
                            });
                    if (onebyonePrintDialog != null) {
                        onebyonePrintDialog.dismiss();
                        onebyonePrintDialog = null;
                    }
                    break;
                case 7:
                    //打印失败
                    hideWhileDialog();
                    timer.removeCallbacks(timeTask);
                    if (onebyonePrintDialog != null) {
                        if (onebyonePrintDialog.isShowing()) {
                            onebyonePrintDialog.dismiss();
                        }
                        onebyonePrintDialog = null;
                    }

                    // A failure dialog is created only when none is held, so a second failure
                    // while one is up only logs again.
                    if (printCustomProgress == null) {
                        printCustomProgress = new CustomProgress(PreStudyPrintActivity.this);
                        printCustomProgress.show(getResources().getString(R.string.string_print_failed), R.mipmap.ic_printing_error, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                printCustomProgress.dismiss();
                                printCustomProgress = null;
                            }
                        });
                        Observable.timer(2, TimeUnit.SECONDS)
                                .subscribe(timer -> {
                                    // 在这里执行倒计时结束后的操作
                                    if (printCustomProgress != null && printCustomProgress.isShowing()) {
                                        printCustomProgress.dismiss();
                                    }
                                });

                    }
                    viewModel.submitOperLog(PreStudyPrintActivity.this, SPUtils.get().getString("bltNAme"), 1, 1, "PRINT_ERROR");
                    break;
                case C.DEVICE_STATE_OPEN:
                    dialogDeviceState(C.DEVICE_STATE_OPEN);
                    break;
                case C.DEVICE_STATE_LOWBATTERY:
                    dialogDeviceState(C.DEVICE_STATE_LOWBATTERY);
                    break;
                case C.DEVICE_STATE_PAPER:
                    dialogDeviceState(C.DEVICE_STATE_PAPER);
                    break;
                case 0:
                    if (Config.get().getPaperType() == PaperType.ROLL) {
                        checkPrintResult();
                    }
                    break;
                // Message 2 is posted by onPaperError three seconds after a paper signal;
                // checkPrintResult(true) flips the paper type before handling the pending reply.
                case 2:
                    if (Config.get().getPaperType() == PaperType.ROLL) {
                        checkPrintResult(true);
                    }
                    break;

            }
        }
    };
    /**
     * Handler used only to schedule and remove timeTask, so removeCallbacks on it never touches
     * the print messages on handler.
     */
    private Handler timer = new Handler(Looper.getMainLooper());

    /**
     * Print timeout: executeTask posts it for 45 seconds; if no reply path removes it first, it
     * clears readMark so a late reply is ignored, then reports failure.
     */
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            System.out.println("Task executed after 30 seconds.");
            ESCService.readMark = ReadMark.NONE;
            handler.sendEmptyMessage(7);
        }
    };

    /**
     * Thresholded previews made by the full-size image adapter; recycledBitMap empties it.
     */
    List<Bitmap> arithBitmaps = new ArrayList<>();


    @Override
    public void initViews() {
        super.initViews();
        // The top-right icon returns to the main screen, and the back icon frees the page bitmaps
        // before finishing.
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
                recycledBitMap();
                finish();
            }
        });

        //初始化设备信息
        initDeviceDate();

        binding.rlPrintRange.setOnClickListener(this);
        binding.tvPrint.setOnClickListener(this);
        builderDialog = new AlertDialog.Builder(this, R.style.MyDialog);
        // Has to run before initData, whose showSizeView reads currentFixDeviceBean to choose the
        // label size; the lookup uses the stored device name and address.
        currentFixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
        previewBitmapList.clear();
        //初始化导航中传递过来的数据
        initData();
        //初始化打印量
        initCopies();

        // 设置较高分辨率
        hightOrLowResolusion();

        // Opens device pairing with C.INTENT_ADD_DEVICE as the request code, telling it the caller
        // is print settings.
        binding.rlGoConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("from_scan_type", "printsetting");
                IntentUtils.goAddDevice(PreStudyPrintActivity.this, C.INTENT_ADD_DEVICE, bundle);
            }
        });

        // Density steps 5, 10 and 15 are sent as levels 0, 1 and 2 through density / 5 − 1, e.g.
        // medium 10 becomes 1.
        binding.rgDesity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radioGroupID = radioGroup.getCheckedRadioButtonId();
                if (radioGroupID == R.id.rb_desity_light) {
                    Config.get().setDensity(5);
                } else if (radioGroupID == R.id.rb_desity_medium) {
                    Config.get().setDensity(10);
                } else if (radioGroupID == R.id.rb_desity_dark) {
                    Config.get().setDensity(15);
                }
                ESCService.getInstance().densityESC(Config.get().getDensity() / 5 - 1);
            }
        });
        // Rebuilds bitmaps by stride: with two materials of three frames, preStudyBitmaps holds
        // indices 0 to 5, so medium (start 1) picks 1 and 4 and dark (start 2) picks 2 and 5.
        binding.rgPrestudy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                WidgetUtil.antiFastClick(group);
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                int startIndex = 0;
                if (checkedRadioButtonId == R.id.rb_prestudy_light) {
                    startIndex = 0;
                } else if (checkedRadioButtonId == R.id.rb_prestudy_medium) {
                    startIndex = 1;
                } else if (checkedRadioButtonId == R.id.rb_prestudy_dark) {
                    //最后一帧
                    startIndex = prestudyContentNum - 1;
                }
                bitmaps.clear();
                for (int i = startIndex; i < preStudyBitmaps.size(); i += prestudyContentNum) {
                    bitmaps.add(preStudyBitmaps.get(i));
                }
                // Only the preview is redrawn; the page range and Config pages keep their values.
                updateShowBitmap();
            }
        });

        initLiveDateBus();
        binding.tvPrint.setBackground(ResourceUtil.getRoundBtnBg(this, 40));

    }

    /*初始化liveDateBus消息注册和处理*/
    private void initLiveDateBus() {
        //纸张异常
        LiveDataBus.get().with("paper_error", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                // The paper signal arrives as a byte array in msg.obj, and onPaperError reads its
                // second byte.
                byte[] messageBuffer = (byte[]) msg.obj;
                onPaperError(messageBuffer);
            }
        });
        //开始停止打印
        LiveDataBus.get().with("StartOrStopFLAG", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                // onStartOrStopPrinter reads the second byte of this buffer to tell a start of job
                // clearing from its end.
                byte[] messageBuffer = (byte[]) msg.obj;
                onStartOrStopPrinter(messageBuffer);
            }
        });

        // The string is either a failure marker, "connect Fail" or "power off", or the name of the
        // device that has just connected.
        LiveDataBus.get().with("update_device", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String arg) {
                // Connection failed: close print dialogs, drop the timeout, mark the device
                // offline, disconnect and show the connect prompt, then log the failure.
                if (arg.equals("connect Fail")) {
                    Log.e("device------->3", "Connect failed!");
                    hideWhileDialog();
                    timer.removeCallbacks(timeTask);
                    if (onebyonePrintDialog != null) {
                        onebyonePrintDialog.dismiss();
                        onebyonePrintDialog = null;
                    }
                    FixDeviceBeanUtils.updateDisconnectData();
                    // 断开连接
                    BlueToothUtils.getInstance().disConectESC();
                    binding.tvDeviceName.setText(getString(R.string.string_connect));
                    binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PreStudyPrintActivity.this));
                    GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
                    //上传连接失败
                    viewModel.submitOperLog(PreStudyPrintActivity.this, SPUtils.get().getString("bltNAme"), 1, 0, "BLECONNECT_PRINT_ERROR");
                } else {
                    // Power-off runs the same reset and returns without logging.
                    if (arg.equals("power off")) {
                        Log.e("device------->2", "Connect failed!");
                        hideWhileDialog();
                        timer.removeCallbacks(timeTask);
                        if (onebyonePrintDialog != null) {
                            onebyonePrintDialog.dismiss();
                            onebyonePrintDialog = null;
                        }
                        FixDeviceBeanUtils.updateDisconnectData();
                        // 断开连接
                        BlueToothUtils.getInstance().disConectESC();
                        binding.tvDeviceName.setText(getString(R.string.string_connect));
                        binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PreStudyPrintActivity.this));
                        GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
                        return;
                    }
                    // Any other string means a device connected: log it, then store its name and
                    // the service's print address as the current device.
                    viewModel.submitOperLog(PreStudyPrintActivity.this, SPUtils.get().getString("bltNAme"), 0, 0, "BLECONNECT_PRINT_SUCCESS");
                    //更新离线设备列表
                    FixDeviceBean data = FixDeviceBeanUtils.getDataByNameAddress(arg, PrintService.getInstance().getPrintAddress());
                    SPUtils.get().putString("bltNAme", arg);
                    SPUtils.get().putString("bltAddress", PrintService.getInstance().getPrintAddress());
                    bltName = arg;
                    bleAddress = PrintService.getInstance().getPrintAddress();
                    // A known device is marked bound, and it replaces the current record only when
                    // its address differs.
                    if (data != null) {
                        data.setBinding(true);
                        data.setIsloading(false);
                        data.setEdit(false);
                        if (!data.getAddress().equals(currentFixDeviceBean.getAddress())) {
                            currentFixDeviceBean = data;
                            FixDeviceBeanUtils.upData(currentFixDeviceBean);
                        }
                    } else {
                        // An unknown device is stored with the first size from UnitSizeModel's
                        // default list.
                        UnitSizeBean select = UnitSizeModel.getPDQ2().get(0);
                        data = new FixDeviceBean(arg, PrintService.getInstance().getPrintAddress(), select, false, true, false, false);
                        FixDeviceBeanUtils.addData(data);
                    }
                    //绑定之后 保存默认值
                    if (!"label".equals(from)) {
                        if (data != null && data.getUnitSizeBean() != null) {
                            Config.get().setUnitSizeBean(data.getUnitSizeBean());
                            Config.get().setLabelWidth(data.getUnitSizeBean().getWidth());
                            Config.get().setLabelHeight(data.getUnitSizeBean().getHeight());
                            Config.get().setContinuos(data.isContinuos());
                            Config.get().setLabelSize(data.getUnitSizeBean().getRemark());
                            Config.get().setPaperType(data.getPaperType());
                        }
                    }
                    // Re-read so the current record includes what was just added or updated, then
                    // refresh the device name, label sizes and dot ratio for the new device.
                    currentFixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(arg, PrintService.getInstance().getPrintAddress());
                    initDeviceDate();
                    showSizeView();
                    hightOrLowResolusion();
                }
            }
        });


        // An I/O error always logs a print failure, but it tears down the job and connection only
        // while a sheet was being printed.
        LiveDataBus.get().with("IOExceptionFLAG", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                viewModel.submitOperLog(PreStudyPrintActivity.this, SPUtils.get().getString("bltNAme"), 1, 1, "PRINT_ERROR");
                if (ESCService.readMark == ReadMark.OPERATE_PRINT) {
                    timer.removeCallbacks(timeTask);
                    if (taskExecutor != null) {
                        taskExecutor.suspendTask();
                        taskExecutor.cancelTask();
                    }
                    hideWhileDialog();
                    timer.removeCallbacks(timeTask);
                    if (onebyonePrintDialog != null) {
                        onebyonePrintDialog.dismiss();
                        onebyonePrintDialog = null;
                    }
                    FixDeviceBeanUtils.updateDisconnectData();
                    // 断开连接
                    BlueToothUtils.getInstance().disConectESC();
                    binding.tvDeviceName.setText(getString(R.string.string_connect));
                    binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PreStudyPrintActivity.this));
                    GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
                    CustomProgress customProgress = new CustomProgress(PreStudyPrintActivity.this);
                    customProgress.showIconTitleDialog(getString(R.string.string_disconnected_hint),
                            R.mipmap.ic_hint_connect_warn, getString(R.string.ensure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customProgress.dismiss();
                                    //连接
                                    String[] perm;
                                    // Android 12 and later (API above 30) need the Bluetooth scan
                                    // and connect permissions in addition to location.
                                    if (Build.VERSION.SDK_INT > 30) {
                                        perm = new String[]{Manifest.permission.BLUETOOTH_SCAN,
                                                Manifest.permission.BLUETOOTH_CONNECT,
                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION};
                                    } else {
                                        perm = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION};
                                    }

                                    RxPermissions rxPermission = new RxPermissions(PreStudyPrintActivity.this);
                                    rxPermission
                                            .request(perm)
                                            .subscribe(granted -> {
                                                // RxPermissions emits true only when every requested
                                                // permission is granted, so reconnecting needs all
                                                // of them.
                                                if (granted) {
                                                    autoConnect();
                                                }
                                            });
                                }
                            }, true, null);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("lily------>", "onResume");
        // Whenever the screen returns without a live link, open print dialogs are closed and the
        // link state is reset so the device label shows the connect prompt.
        if (!PrintService.getInstance().bleOn || !PrintService.getInstance().bleBond || !BlueToothUtils.getInstance().isConectESC()) {
            hideWhileDialog();
            timer.removeCallbacks(timeTask);
            if (onebyonePrintDialog != null) {
                onebyonePrintDialog.dismiss();
                onebyonePrintDialog = null;
            }
            FixDeviceBeanUtils.updateDisconnectData();
            // 断开连接
            BlueToothUtils.getInstance().disConectESC();
            binding.tvDeviceName.setText(getString(R.string.string_connect));
            binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PreStudyPrintActivity.this));
            GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
        }
    }

    /**
     * Sets i_ProX from the stored device name; runs at start and again after a new device
     * connects, before any sheet is sized.
     */
    private void hightOrLowResolusion() {
        String deviceType = SPUtils.get().getString("bltNAme");
        i_ProX = DeviceParameterUtils.deviceConversionRatio(deviceType);
    }

    /**
     * Shows the connected device, or the connect prompt, and then sets the density radio buttons
     * from Config.
     */
    private void initDeviceDate() {
        String blueToothName = SPUtils.get().getString("bltNAme");
        if (PrintService.getInstance().bleOn && PrintService.getInstance().bleBond && BlueToothUtils.getInstance().isConectESC()) {
            binding.tvDeviceName.setTextColor(getColor(R.color.black));
            // The lookup goes by the stored address alone; a saved rename, when present, is shown
            // instead of the stored name.
            FixDeviceBean data = FixDeviceBeanUtils.getDataByNameAddress("", SPUtils.get().getString("bltAddress"));
            String appunit_deviceRename = null;
            if (data != null && !TextUtils.isEmpty(data.getDeviceRename())) {
                appunit_deviceRename = data.getDeviceRename();
            }
            binding.tvDeviceName.setText(TextUtils.isEmpty(appunit_deviceRename) ? SPUtils.get().getString("bltNAme") : appunit_deviceRename);
            GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, FixDeviceBean.putDevicePrintImage(blueToothName));
        } else {
            binding.tvDeviceName.setText(getString(R.string.string_connect));
            binding.tvDeviceName.setTextColor(ResourceUtil.getResourceColor(PreStudyPrintActivity.this));
            GlideUtil.getInstance().loadImage(binding.ivDeviceUrl, R.mipmap.ic_device_go_connect);
        }

        if (Config.get().getDensity() == 5) { //轻
            binding.rbDesityLight.setChecked(true);
            binding.rbDesityMedium.setChecked(false);
            binding.rbDesityDark.setChecked(false);
        } else if (Config.get().getDensity() == 10) { //中
            binding.rbDesityLight.setChecked(false);
            binding.rbDesityMedium.setChecked(true);
            binding.rbDesityDark.setChecked(false);
        } else if (Config.get().getDensity() == 15) { //高
            binding.rbDesityLight.setChecked(false);
            binding.rbDesityMedium.setChecked(false);
            binding.rbDesityDark.setChecked(true);
        } else {
            // Any other density falls back to 10 without checking a radio button.
            Config.get().setDensity(10);
        }
        // Writes the field's copy count back to Config, so a value changed by the picker survives
        // a device refresh.
        Config.get().setCopyNum(defaultCopies);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initData reads getIntent(), so the new intent must be stored first or the old extras
        // would be loaded again.
        setIntent(intent);
        initData();
    }

    /**
     * Resets the page lists, reads the device and source from the intent, shows a loading dialog
     * and decodes pages on a background thread; getExtras() must not be null.
     */
    private void initData() {
        if (bitmaps != null && bitmaps.size() > 0) {
            bitmaps.clear();
        }
        pdfOriBitmaps.clear();
        System.gc();
        bltName = SPUtils.get().getString("bltNAme");
        bleAddress = SPUtils.get().getString("bltAddress");

        from = getIntent().getExtras().getString("from");
        showSizeView();
        // A new loading dialog on each call; hideLoadDialog closes it when nothing loads, and
        // updateShowBitmap's two-second timer closes it otherwise.
        loadCustomProgress = new CustomProgress(this);
        loadCustomProgress.show("", false, null);
        prestudyBeans = getIntent().getExtras().getParcelableArrayList("pre_study_beans");
        if (prestudyBeans != null) {//预习资料打印
            // The frame count comes from the first material only, so every material needs at least
            // that many frames or get(j) throws in initBitmap.
            prestudyContentNum = prestudyBeans.get(0).getFrameList().size();
            // With three frames all three buttons are labelled; any other count hides the middle
            // one and labels light and dark with frames 0 and 1, matching start indices 0 and
            // prestudyContentNum − 1 = 1.
            if (prestudyContentNum == 3) {//单页多帧
                binding.rbPrestudyLight.setText(prestudyBeans.get(0).getFrameList().get(0).getLabel());
                binding.rbPrestudyMedium.setText(prestudyBeans.get(0).getFrameList().get(1).getLabel());
                binding.rbPrestudyDark.setText(prestudyBeans.get(0).getFrameList().get(2).getLabel());
            } else {
                binding.rbPrestudyLight.setText(prestudyBeans.get(0).getFrameList().get(0).getLabel());
                binding.rbPrestudyMedium.setVisibility(View.GONE);
                binding.rbPrestudyDark.setText(prestudyBeans.get(0).getFrameList().get(1).getLabel());
            }
        }
        // A new single-thread executor per call keeps decoding off the main thread; view work
        // comes back through runOnUiThread.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(() -> initBitmap());
    }

    /**
     * Study material uses print mode 1; each frame is decoded from its local path, and only the
     * last frame of each material goes into bitmaps, which matches the dark radio choice.
     */
    private void initBitmap() {
        if (prestudyBeans != null) {//预习资料打印
            Config.get().setPrintMode(1);
            for (int i = 0; i < prestudyBeans.size(); i++) {
                for (int j = 0; j < prestudyContentNum; j++) {
                    Bitmap bitmap = BitmapUtils.getLoacalBitmap(prestudyBeans.get(i).getFrameList().get(j).getContent());
                    // A frame that decodes to null is skipped, so that material then holds fewer
                    // than prestudyContentNum entries in preStudyBitmaps.
                    if (bitmap != null) {
                        preStudyBitmaps.add(bitmap);
                        if (j == prestudyContentNum - 1) {
                            bitmaps.add(bitmap);
                            pdfOriBitmaps.add(bitmap);
                        }
                    }
                }
            }
            // With no page decoded, updateShowBitmap never runs, so the loading dialog is closed
            // here.
            if (bitmaps.size() > 0) {
                reflushUI();
            } else {
                hideWhileDialog();
                hideLoadDialog();
            }
        } else {
            shareRouter();

            if (bitmaps.size() > 0) {
                reflushUI();
            } else {
                hideWhileDialog();
                hideLoadDialog();
            }
        }
    }

    private void hideLoadDialog() {
        // Posted to the UI thread because initBitmap calls it from the loader thread.
        runOnUiThread(() -> {
            if (loadCustomProgress != null && loadCustomProgress.isShowing()) {
                loadCustomProgress.dismiss();
            }
        });
    }

    /*服务器加载*/
    private void loadServerBitmap() {
        // Loads each frame by URL with Glide into slot i × 3 + j, e.g. material 1 frame 2 goes to
        // slot 5; set() needs preStudyBitmaps to hold an entry at every slot already.
        for (int i = 0; i < prestudyBeans.size(); i++) {
            for (int j = 0; j < prestudyContentNum; j++) {
                int index = i * 3 + j;
                Glide.with(this).asBitmap().load(prestudyBeans.get(i).getFrameList().get(j).getContent()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        preStudyBitmaps.set(index, resource);
                        // bitmaps is rebuilt from the last frame of each material only once no
                        // slot is null, that is after the last load finishes.
                        if (preStudyBitmaps.stream().allMatch(o -> Objects.nonNull(o))) {
                            bitmaps.clear();
                            for (int i = prestudyContentNum - 1; i < preStudyBitmaps.size(); i += prestudyContentNum) {
                                bitmaps.add(preStudyBitmaps.get(i));
                            }
                            if (bitmaps.size() > 0) {
                                reflushUI();
                            } else {
                                hideWhileDialog();
                            }
                        }
                    }
                });
            }
        }
    }


    private void reflushUI() {
        // Called from the loader thread; the range text is set before the preview because the
        // preview reads fromPage and Config's range.
        runOnUiThread(() -> {
            showBitMapSize();
            updateShowBitmap();
        });
    }

    /**
     * Handles only a "router" source: the file at the intent's path is added to history, print
     * mode 3 is set, and a history_device observer saves a history entry on each event.
     */
    private void shareRouter() {
        source = getIntent().getExtras().getString("source");
        if (!TextUtils.isEmpty(source)) {
            if (source.equals("router")) {
                path = getIntent().getExtras().getString("path");
                File file = new File(path);
                fileBean = FileUtils.convertChooseFileBean(file);
                HistoryBeanUtils.addChooseBean(fileBean);
                Config.get().setPrintMode(3);
                // LiveData observers must be registered on the main thread, and shareRouter runs
                // on the loader thread.
                runOnUiThread(() -> LiveDataBus.get().with("history_device", Message.class).observe(this, new Observer<Message>() {
                    @Override
                    public void onChanged(Message msg) {
                        saveHistory(fileBean);
                    }
                }));
            }
        }
    }

    private void showBitMapSize() {
        //如果是多页 返回行范围
        if (isMultiple) {
            // The range picker is enabled only with more than one page.
            if (bitmaps.size() > 1) {
                binding.rlPrintRange.setEnabled(true);
            } else {
                binding.rlPrintRange.setEnabled(false);
            }
        }

        // Example with four pages and no crop: the text reads "1-4", toPage and allToPage become
        // 4, and Config's range becomes 1 to 4; fromPage keeps its value.
        if (bitmaps != null && bitmaps.size() > 0) {
            binding.tvRangeNumHint.setText(getResources().getString(R.string.string_print_range_hint) + bitmaps.size());
            //如果裁剪过
            if (curPageCrop > 0) {
                // A crop keeps the previous range once; resetting the flag makes the next load
                // show all pages.
                curPageCrop = 0;
                binding.tvPrintRangeNumber.setText(fromPage + "-" + toPage);
                allToPage = bitmaps.size();
                Config.get().setStartPage(fromPage);
                Config.get().setEndPage(toPage);
            } else {
                binding.tvPrintRangeNumber.setText("1-" + bitmaps.size());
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
        }
    }

    private void showSizeView() {
        // Label editing keeps its own size; otherwise the device's saved size is used and the
        // entry with the same id is marked selected in the device's size list, or the list's first
        // entry is used, so that list must not be empty.
        if (!"label".equals(from)) {
            unitSizeBeanList = viewModel.getPagerWidth(bleAddress, bltName);//根据不同蓝牙设备获取对应的尺寸list列表。
            if (currentFixDeviceBean != null && currentFixDeviceBean.getUnitSizeBean() != null) {
                selectUnitSizeBean = currentFixDeviceBean.getUnitSizeBean();
                Config.get().setContinuos(currentFixDeviceBean.isContinuos());
                Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
                Config.get().setLabelHeight(selectUnitSizeBean.getHeight());
                Config.get().setLabelSize(selectUnitSizeBean.getRemark());
                Config.get().setUnitSizeBean(selectUnitSizeBean);
                for (UnitSizeBean bean : unitSizeBeanList) {
                    if (bean.getId().equals(selectUnitSizeBean.getId())) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
            } else {
                selectUnitSizeBean = unitSizeBeanList.get(0);
                Config.get().setLabelWidth(selectUnitSizeBean.getWidth());
                Config.get().setLabelHeight(selectUnitSizeBean.getHeight());
                Config.get().setLabelSize(selectUnitSizeBean.getRemark());
                Config.get().setUnitSizeBean(selectUnitSizeBean);

            }
        }

    }

    /*D11展示尺寸和比例*/
    private void showD11Size() {
        // Resizes the first child of fl_show to 80 dp high and labelHeight / labelWidth × 80 dp
        // wide, rounded to two places; a 40-wide, 30-high label gives 0.75 × 80 = 60 dp, and a
        // zero width makes divide throw ArithmeticException.
        FrameLayout rl_contview = findViewById(R.id.fl_show);
        View view = rl_contview.getChildAt(0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        BigDecimal num = new BigDecimal(Config.get().getLabelHeight()).divide(new BigDecimal(Config.get().getLabelWidth()), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(80));
        layoutParams.width = SizeUtils.dp2px(num.floatValue());
        layoutParams.height = SizeUtils.dp2px(80);
        rl_contview.updateViewLayout(view, layoutParams);

    }

    /*显示大图*/
    private void showBigImg() {
        // Only the selected range is shown: from 2 to 3 takes list indices 1 and 2.
        if (bitmaps != null && bitmaps.size() > 0) {
            List<Bitmap> bitmaps_show = new ArrayList<>();
            for (int i = fromPage - 1; i < toPage; i++) {
                bitmaps_show.add(bitmaps.get(i));
            }
            showFullSizeImage(bitmaps_show);
        }
    }

    private void hideWhileDialog() {
        // Dropping the reference after dismissing makes a repeated call do nothing.
        if (printLoadCustomProgress != null) {
            printLoadCustomProgress.dismiss();
            printLoadCustomProgress = null;
        }
    }

    private void autoConnect() {
        String blueToothName = SPUtils.get().getString("bltNAme");
        String blueToothAddress = SPUtils.get().getString("bltAddress");
        // Reconnects only when both the name and the address are stored; getRemoteDevice throws
        // IllegalArgumentException for a malformed address.
        if (!TextUtils.isEmpty(blueToothName) && !TextUtils.isEmpty(blueToothAddress)) {
            PrintService.getInstance().bleOn = true;
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(blueToothAddress);
            PrintService.getInstance().bleBond = true;
            BlueToothUtils.getInstance().connectESC(bluetoothDevice, blueToothName, true);
        }
    }

    private Bitmap addPreviewImage(int printMode, int maxDotWidth, int maxDotHight) {
        // Preview of the first page in range.
        return addPreviewImage(printMode, fromPage, maxDotWidth, maxDotHight);
    }

    private Bitmap addPreviewImage(int printMode, int from, int maxDotWidth, int maxDotHight) {
        int dstw = 0;
        int dsth = 0;
        // Fits page "from" (1-based) into the box by comparing cross products: a 1000×2000 page in
        // a 390×540 box gives 540000 ≤ 780000, so height 540 and width round(540 × 0.5) = 270.
        if (bitmaps.get(from - 1).getWidth() * maxDotHight > bitmaps.get(from - 1).getHeight() * maxDotWidth) {//根据图片比例计算预览图的宽和高
            double temp = (double) bitmaps.get(from - 1).getHeight();
            double factor = temp / bitmaps.get(from - 1).getWidth();
            dstw = maxDotWidth;
            dsth = (int) Math.round(maxDotWidth * factor);
        } else {
            double temp = (double) bitmaps.get(from - 1).getWidth();
            double factor = temp / bitmaps.get(from - 1).getHeight();
            dstw = (int) Math.round(maxDotHight * factor);
            dsth = maxDotHight;
        }
        // printMode is not used here; arith takes the threshold type from Config.
        return arith(bitmaps.get(from - 1), dstw, dsth);
    }

    private void updateShowBitmap() {
        try {
            if (bitmaps != null && bitmaps.size() > 0) {
                float scale = getResources().getDisplayMetrics().density;
                //  在当前设置下预览图显示宽和高
                int maxDotWidth = (int) (130 * scale + 0.5f);
                int maxDotHight = (int) (180 * scale + 0.5f);
                //打印纸上图片宽高呈比例
                Log.e("lily mmm1", "=" + Config.get().getPrintMode() + fromPage + toPage);
                Bitmap pdfBitMap = addPreviewImage(Config.get().getPrintMode(), maxDotWidth, maxDotHight);
                binding.ivPrintImg.setImageBitmap(pdfBitMap);
                // Each refresh appends a record holding the 0-based page index and the box size
                // used.
                previewBitmapList.add(new PreviewImageBean(maxDotWidth, maxDotHight, Config.get().getPrintMode(), fromPage - 1, pdfBitMap));
                binding.tvPrintImgPage.setVisibility(View.VISIBLE);
                // The badge shows the pages in range, end − start + 1, without copies.
                binding.tvPrintImgPage.setText((Config.get().getEndPage() - Config.get().getStartPage() + 1) + "");

            }
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
        // Closes the loading dialog two seconds later on a Timer thread, whether or not the
        // preview was drawn.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // 两秒钟后执行这里面的代码
                if (loadCustomProgress != null && loadCustomProgress.isShowing()) {
                    loadCustomProgress.dismiss();
                }
            }
        }, 2000);
    }


    private Bitmap arith(Bitmap useDrawableId, int dstw, int dsth) {
        // Returns a thresholded copy scaled to dstw×dsth, with the Config print mode as threshold
        // type; preview and printed sheets go through the same call.
        return Threshold.Companion.with(useDrawableId)
                .thresholdType(Config.get().getPrintMode())
                .dstWidth(dstw)
                .dstHeight(dsth).process();
    }

    private void initCopies() {
        defaultCopies = Config.get().getCopyNum();
        // Only counts above 1 are pushed into the picker; later picks update both the field and
        // Config.
        if (defaultCopies > 1) {
            binding.numadjCol.setValue(defaultCopies);
        }
        binding.numadjCol.setValueChangeListener(value -> {
            defaultCopies = value;
            Config.get().setCopyNum(value);
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_prestudy_print;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_print_range) {//打印范围
            dialogPrintrange();

        } else if (v.getId() == R.id.tv_print) {//打印
            WidgetUtil.antiFastClick(v);

            // Returns when the link is down or the printer reports a problem; printConnState has
            // already shown the reason.
            if (!printConnState()) {
                return;
            }
            int startPage, endPage;
            startPage = Config.get().getStartPage();
            endPage = Config.get().getEndPage();
            // Example: pages 2 to 4 with two copies give 3 × 2 = 6 sheets.
            printPageSum = (endPage - startPage + 1) * Config.get().getCopyNum();
            isA4PrintOnebyone = false;
            // Roll paper with more than one sheet first asks how to print; every other job starts
            // at once in continuous mode.
            if (Config.get().getPaperType() == PaperType.ROLL && printPageSum > 1) {
                showA4RollPaperPrint();
            } else {
                // printClick submits the first sheet to the worker thread, and the progress
                // dialog's views are assigned right after on this thread.
                printClick();
                showA4PrintOnebyone();
            }
        }
    }

    /**
     * Returns true only when the link is up and the service reports an OK state; otherwise it
     * shows the connect dialog or maps state 2, 4 and 8 to the cover, paper and battery warnings,
     * anything else to message 7, and returns false.
     */
    private boolean printConnState() {
        boolean isConnect = false;
        Log.d("lily-------------2", "bleOn=" + PrintService.getInstance().bleOn + ",bleBond=" + PrintService.getInstance().bleBond + ",connect=" + BlueToothUtils.getInstance().isConectESC());
        if (BlueToothUtils.getInstance().isConectESC()) {
            isConnect = true;
        }

        if (!isConnect) {
            CustomProgress disconnectCp = new CustomProgress(this);
            disconnectCp.showIconTitleDialog(getResources().getString(R.string.string_device_state_connected), R.mipmap.ic_hint_disconnected, getResources().getString(R.string.string_device_state_go_get_connected), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from_scan_type", "printsetting");
                    IntentUtils.goAddDevice(PreStudyPrintActivity.this, C.INTENT_ADD_DEVICE, bundle);
                    disconnectCp.dismiss();
                }
            }, true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    disconnectCp.dismiss();
                }
            });
        } else {
            if (PrintService.getInstance().getPrintStateIsOk()) {
                return true;
            } else if (PrintService.getInstance().getPrintState() == 2) {
                // Callers run on the UI thread, where runOnUiThread runs the posting at once.
                runOnUiThread(() -> {
                    handler.sendEmptyMessage(C.DEVICE_STATE_OPEN);
                });
            } else if (PrintService.getInstance().getPrintState() == 4) {
                runOnUiThread(() -> {
                    handler.sendEmptyMessage(C.DEVICE_STATE_PAPER);
                });
            } else if (PrintService.getInstance().getPrintState() == 8) {
                runOnUiThread(() -> {
                    handler.sendEmptyMessage(C.DEVICE_STATE_LOWBATTERY);
                });
            } else {
                runOnUiThread(() -> {
                    Log.e(TAG, "失败2");
                    handler.sendEmptyMessage(7);
                });
            }
        }

        return false;

    }


    /**
     * 打印
     */
    private void printClick() {
        // With no pages only a toast is shown; otherwise a new TaskExecutor for the Config range
        // is created with runSun 0, so its first executeTask sends the first page of the range.
        if (bitmaps == null || bitmaps.size() <= 0) {
            ToastUtils.showLong(getResources().getString(R.string.string_print_data_null));
        } else {
            int start, end;
            start = Config.get().getStartPage();
            end = Config.get().getEndPage();
            printBitmaps.clear();
            System.gc();
            taskExecutor = null;
            taskExecutor = new TaskExecutor(start, end);
            taskExecutor.executeTask();
        }
    }

    /**
     * Stores a history entry for the shared file, grouped by the yyyy-MM-dd day of the timestamp
     * and tagged with the stored device address.
     */
    private void saveHistory(ChooseFileBean fileBean) {

        Log.e("lily", "image");
        Long timeStamp = System.currentTimeMillis();
        HistoryBean historyBean = new HistoryBean();
        historyBean.setName(fileBean.getFileName());
        historyBean.setPath(fileBean.getFilePath());
        historyBean.setLastUpdateTime(timeStamp);
        historyBean.setType(fileBean.getFileType());
        historyBean.setFileSize(fileBean.getFileSize());
        historyBean.setBleAddress(SPUtils.get().getString("bltAddress"));
        historyBean.setGroup(TimeUtil.getSimpleTimeFormatS(timeStamp, "yyyy-MM-dd"));
        HistoryBeanUtils.addData(HistoryBeanUtils.class.getSimpleName(), historyBean);
    }

    public void saveViewsConfigsAsList() {
        // Builds a label history entry from intent extras; a missing width or height reads as 0, a
        // missing name becomes "lable", and the timestamp suffix keeps names apart.
        String labelName = getIntent().getExtras().getString("lable_name");
        int labelW = getIntent().getExtras().getInt("lable_width");
        int labelH = getIntent().getExtras().getInt("lable_height");
        String labelConfigs = getIntent().getExtras().getString("lable_viewConfigs");
        String labelPath = getIntent().getExtras().getString("lable_path");
        Long timeStamp = System.currentTimeMillis();
        HistoryBean historyBean = new HistoryBean();
        if (labelName == null) {
            labelName = "lable";
        }
        historyBean.setName(labelName + "_" + timeStamp);
        historyBean.setLabelW(labelW);
        historyBean.setLabelH(labelH);
        historyBean.setType("Label");
        historyBean.setLastUpdateTime(timeStamp);
        historyBean.setLabelConfig(labelConfigs);
        historyBean.setPath(labelPath);
        historyBean.setFileSize("");
        historyBean.setBleAddress(SPUtils.get().getString("bltAddress"));
        historyBean.setGroup(TimeUtil.getSimpleTimeFormatS(timeStamp, "yyyy-MM-dd"));
        HistoryBeanUtils.addData(HistoryBeanUtils.class.getSimpleName(), historyBean);
    }

    public static Bitmap getRotateBitmap(Bitmap bitmap, float rotateDegree) {
        // Draws the source on a canvas with width and height swapped; the matrix first rotates
        // about the centre, and subtracting its translation terms values[2] and values[5] before
        // adding the offset leaves a rotation about the origin plus that offset.
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateDegree, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        float translateX = 0;
        float translateY = 0;
        // For 90 degrees a point (x, y) ends at (height − y, x), so a w×h source fills the h×w
        // canvas.
        if (rotateDegree == 90) {
            translateX = bitmap.getHeight();
        } else {
            translateX = bitmap.getHeight();
            translateY = bitmap.getWidth();
        }

        float[] values = new float[9];
        matrix.getValues(values);
        translateX -= values[2];
        translateY -= values[5];

        matrix.postTranslate(translateX, translateY);
        Bitmap canvasBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(bitmap, matrix, paint);
        return canvasBitmap;
    }


    private void dialogPrintrange() {
        // 创建一个对话框
        AlertDialog dialog = builderDialog.create();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);//设置弹窗进出动画
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);//触摸消失
        dialog.setCancelable(true);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_show_print_range_layout, null);

        TextView tv_range_form_page = layout.findViewById(R.id.tv_range_form_page);
        TextView tv_to_range_current = layout.findViewById(R.id.tv_to_range_current);
        TextView tv_to_range_end = layout.findViewById(R.id.tv_to_range_end);

        Button btn_range_form_add = layout.findViewById(R.id.btn_range_form_add);
        Button btn_range_form_sub = layout.findViewById(R.id.btn_range_form_sub);

        Button btn_range_to_add = layout.findViewById(R.id.btn_range_to_add);
        Button btn_range_to_sub = layout.findViewById(R.id.btn_range_to_sub);

        dialogFormPage = fromPage;
        dialigToPage = toPage;
        // With one page the steppers are disabled and the counters keep their layout text.
        if (bitmaps.size() <= 1) {
            btn_range_form_add.setEnabled(false);
            btn_range_form_sub.setEnabled(false);
            btn_range_to_add.setEnabled(false);
            btn_range_to_sub.setEnabled(false);
        } else {
            tv_range_form_page.setText(dialogFormPage + "");
            tv_to_range_current.setText(dialigToPage + "/");
            tv_to_range_end.setText(allToPage + "");
            btn_range_form_add.setEnabled(true);
            btn_range_form_sub.setEnabled(true);
            btn_range_to_add.setEnabled(true);
            btn_range_to_sub.setEnabled(true);
        }

        btn_range_form_add.setOnClickListener(v -> {
            int page = dialogFormPage + 1;
            int disTo = dialigToPage;
            if (page <= allToPage) {
                if (page <= disTo) {
                    dialogFormPage = page;
                    tv_range_form_page.setText(dialogFormPage + "");
                }
            }
        });

        btn_range_form_sub.setOnClickListener(v -> {
            int page = dialogFormPage - 1;
            if (page > 0) {
                dialogFormPage = page;
                tv_range_form_page.setText(dialogFormPage + "");
            }
        });

        btn_range_to_add.setOnClickListener(v -> {
            int page = dialigToPage + 1;
            if (page <= allToPage) {
                dialigToPage = page;
                tv_to_range_current.setText(dialigToPage + "/");
            }
        });

        btn_range_to_sub.setOnClickListener(v -> {
            int page = dialigToPage - 1;
            int from = dialogFormPage;
            if (page > 0 && from <= page) {
                dialigToPage = page;
                tv_to_range_current.setText(dialigToPage + "/");
            }
        });
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_enable = layout.findViewById(R.id.tv_enable);
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tv_enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the range into Config and the fields, drops old preview records
                // and redraws from the new first page; Cancel changes nothing.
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

        // Clearing these flags lets the dialog window take focus and input method focus.
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(layout);
        dialog.show();
    }

    /*启动或则停止打印任务*/
    public void onStartOrStopPrinter(byte[] messageBuffer) {
        // Second byte 1 means the printer is clearing its job: a stop notice is shown, the timeout
        // removed and the job suspended and cancelled; 2 only logs; the buffer needs at least two
        // bytes.
        if ((messageBuffer[1] & 0xff) == 1) {
            Log.e("lily------>", "onStartOrStopPrinter: 开始清除当前页面打印任务\n");
            //当前页面停止任务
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
        } else if ((messageBuffer[1] & 0xff) == 2) {
            Log.e("lily------>", "onStartOrStopPrinter: 清除当前打印任务结束\n\n");
        }
    }

    /*纸张异常*/
    public void onPaperError(byte[] messageBuffer) {
        // The second byte selects the signal: 1 and 3 mark the job and schedule a paper-error
        // re-check, 2 re-checks at once, and 4 stops the job.
        if ((messageBuffer[1] & 0xff) == 1) {
            Log.e("lily------>", "onPaperError: 折叠黑标纸");
            Log.e("lily------>", "onPaperError: 不干胶缝隙纸");
            if (Config.get().getPaperType() != PaperType.FOLD) {
                // The running task, if any, is marked; before any print is started there is
                // none to mark.
                if (taskExecutor != null) {
                    this.taskExecutor.peperError = true;
                }
                // Sent only when fold is not selected; handler message 2 acts only while roll is
                // selected, and checkPrintResult(true) then flips the type.
                handler.sendEmptyMessageDelayed(2, 3000);
            }

        } else if ((messageBuffer[1] & 0xff) == 2) {
            Log.e("lily------>", "onPaperError: 连续卷筒纸");
            if (Config.get().getPaperType() != PaperType.ROLL) {
                // Runs only when roll is not selected; checkPrintResult(true) flips the type
                // before handling the pending reply.
                checkPrintResult(true);
            }
        } else if ((messageBuffer[1] & 0xff) == 3) {
            Log.e("lily------>", "onPaperError: 不干胶缝隙纸");
            if (Config.get().getPaperType() != PaperType.FOLD) {
                if (taskExecutor != null) {
                    this.taskExecutor.peperError = true;
                }
                handler.sendEmptyMessageDelayed(2, 3000);
            }
        } else if ((messageBuffer[1] & 0xff) == 4) {
            Log.e("lily------>", "onPaperError:" +
                    "缺纸");
            // Out of paper: the timeout and job are stopped and the progress dialog closed without
            // a failure message.
            timer.removeCallbacks(timeTask);
            if (taskExecutor != null) {
                taskExecutor.suspendTask();
                taskExecutor.cancelTask();
            }
            if (onebyonePrintDialog != null) {
                onebyonePrintDialog.dismiss();
                onebyonePrintDialog = null;
            }
        }
    }

    private void doPaperError() {
        // Flips the paper type in both the current device record and Config, so any type other
        // than fold becomes fold, then saves the record; currentFixDeviceBean must be set.
        if (Config.get().getPaperType() == PaperType.FOLD) {
            currentFixDeviceBean.setPaperType(PaperType.ROLL);
            Config.get().setPaperType(PaperType.ROLL);
        } else {
            currentFixDeviceBean.setPaperType(PaperType.FOLD);
            Config.get().setPaperType(PaperType.FOLD);
        }
        // switchPagerType shows a Toast, so it is posted to the main thread.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(timer -> {
                    runOnUiThread(() -> switchPagerType());
                });
        FixDeviceBeanUtils.newUpData(currentFixDeviceBean);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing timeTask keeps it from reporting failure after the screen closes; the page
        // lists are cleared here without recycling their bitmaps.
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
        //回收图片便于下次使用
        if (bitmaps != null && bitmaps.size() > 0) {
            bitmaps.clear();
        }
        if (pdfOriBitmaps != null && pdfOriBitmaps.size() > 0) {
            pdfOriBitmaps.clear();
        }
        if (previewBitmapList != null && previewBitmapList.size() > 0) {
            previewBitmapList.clear();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent event) {
        // EventBus delivers on the main thread; only PRINT_RECI is handled, with message 16 going
        // to onReceiveSys and 17 to onPrintStatus.
        switch (event.getMsgType()) {
            case PRINT_RECI: //打印机返回的数据
                Log.d("lily------>", "PRINT_RECI_print");
                Message msg = (Message) event.getData().getMsg();
                switch (msg.what) {
                    case 16:
                        Log.d("lily------>", "PRINT_RECI_print2");
                        byte[] messageBuffer = (byte[]) msg.obj;
                        onReceiveSys(messageBuffer);
                        break;
                    case 17:
                        byte[] byteStrings = (byte[]) msg.obj;
                        onPrintStatus(byteStrings);
                        break;
                }
                break;
        }
    }

    public void onReceiveSys(byte[] messageBuffer) {
        // readMark tells which kind of command the reply answers; it is reset wherever the reply
        // is consumed, so the same reply is not handled twice.
        switch (ESCService.readMark) {
            case OPERATE_PRINT:
                Log.e("print=", ":" + new String(messageBuffer).equals("ER") + ":" + ByteArrToHex(messageBuffer));
                // Replies that hex-encode to AA or 4F4B count as a printed sheet; anything else
                // fails the job through message 7.
                if (ByteArrToHex(messageBuffer).equals("AA")
                        || ByteArrToHex(messageBuffer).equals("4F4B")) {

                    if (ESCService.readMark == ReadMark.NONE) {
                        return;
                    }
                    ESCService.readMark = ReadMark.NONE;
                    timer.removeCallbacks(timeTask);
                    // A suspended job only closes the dialog; otherwise, while sheets remain,
                    // continuous mode sends the next one and one-by-one mode enables Next, and the
                    // last reply posts success after 2 s.
                    if (!taskExecutor.getSuspendTask()) {
                        Log.e("lily----", "send isA4PrintOnebyone over");
                        // runSun already counts the sheet just sent, so a six-sheet job ends on
                        // the sixth reply, when runSun is 6.
                        if (taskExecutor.runSun < printPageSum) {
                            tvCurPage.setText(getResources().getString(R.string.string_page) + " " + (taskExecutor.runSun) + " " + getResources().getString(R.string.string_is_printed));
                            if (isA4PrintOnebyone) {
                                tvNext.setEnabled(true);
                                tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));

                            } else {
                                taskExecutor.executeTask();
                            }

                        } else {
                            handler.sendEmptyMessageDelayed(5, 2000);
                        }
                    } else {
                        if (onebyonePrintDialog != null) {
                            onebyonePrintDialog.dismiss();
                            onebyonePrintDialog = null;
                        }
                    }
                    Log.e("lily----", "send isPDQ2over");
                } else {
                    ESCService.readMark = ReadMark.NONE;
                    handler.sendEmptyMessage(7);
                }
                break;
            case OPERATE_PRINT_LABEL://打印标签
                Log.e("print=", ":" + new String(messageBuffer) + ":" + ByteArrToHex(messageBuffer));
                // Only failures are handled for label printing; a success reply leaves readMark
                // unchanged.
                if (!ByteArrToHex(messageBuffer).equals("AA")
                        && !ByteArrToHex(messageBuffer).equals("4F4B")) {
                    Log.e(TAG, "失败1");
                    ESCService.readMark = ReadMark.NONE;
                    handler.sendEmptyMessage(7);
                }
                break;

            case OPERATE_STATUS:
                ESCService.readMark = ReadMark.NONE;
                // A one-byte reply is ignored; a READSTA text maps LIBOPEN to state 2, NOPAPER to
                // 4 and OVERHEAT to 1, and any other READSTA text sets state 0.
                if (messageBuffer.length != 1) {
                    String s = new String(messageBuffer, StandardCharsets.UTF_8);
                    if (s.startsWith("READSTA")) {
                        if (s.contains("LIBOPEN")) {      //打印仓盖打开
                            PrintService.getInstance().setPrintStateIsOk(false);
                            PrintService.getInstance().setPrintState(2);
                            dialogDeviceState(C.DEVICE_STATE_OPEN);
                        } else if (s.contains("NOPAPER")) {     //打印纸缺失
                            PrintService.getInstance().setPrintStateIsOk(false);
                            PrintService.getInstance().setPrintState(4);
                            dialogDeviceState(C.DEVICE_STATE_PAPER);
                        } else if (s.contains("OVERHEAT")) {  //打印头过热
                            PrintService.getInstance().setPrintStateIsOk(false);
                            PrintService.getInstance().setPrintState(1);
                        } else {
                            PrintService.getInstance().setPrintStateIsOk(true);
                            PrintService.getInstance().setPrintState(0);
                            // An OK status starts a new job from the Config range.
                            printClick();
                        }
                    }

                }
                break;
            case OPERATE_NFC_PAPER:     // 读取纸标签
                ESCService.readMark = ReadMark.NONE;
                try {
                    // Paper info is GB2312 text split on '|'; fewer than four fields are ignored,
                    // and fields 1 and 2 are the width and height.
                    String paper = new String(messageBuffer, "GB2312");
                    String[] papersa = paper.split("\\|");
                    if (papersa.length >= 4) {
                        paper = "型号: " + papersa[0] + "宽度: " + papersa[1] + "高度: " + papersa[2] + "颜色: " + papersa[3];
                        Log.e("device", "纸张信息: " + paper);
                        // Width and height must parse as integers; a parse error is caught and
                        // logged, and if only the height fails, the width is already in Config.
                        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(papersa[1])) {
                            Config.get().setLabelWidth(Integer.parseInt(papersa[1]));
                            Config.get().setLabelHeight(Integer.parseInt(papersa[2]));
                            SPUtils.get().putString("label_width_create_D11", papersa[1]);
                            SPUtils.get().putString("label_height_create_D11", papersa[2]);
                            showD11Size();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }


    private void checkPrintResult() {
        // Plain re-check used by handler message 0.
        checkPrintResult(false);
    }

    private void checkPrintResult(boolean error) {
        // With error set, the paper type is flipped first, so the branches below see the new type;
        // a cleared readMark means the reply was already handled, and the flip still stands.
        if (error) {
            doPaperError();
        }
        if (ESCService.readMark == ReadMark.NONE) {
            return;
        }
        ESCService.readMark = ReadMark.NONE;
        timer.removeCallbacks(timeTask);
        if (!taskExecutor.getSuspendTask()) {
            Log.e("lily----", "send isA4PrintOnebyone over");
            if (taskExecutor.runSun < printPageSum) {
                tvCurPage.setText(getResources().getString(R.string.string_page) + " " + (taskExecutor.runSun) + " " + getResources().getString(R.string.string_is_printed));
                // In one-by-one mode an error switches to continuous, turns Next into a Cancel
                // button and sends the next sheet; without error Next is simply enabled.
                if (isA4PrintOnebyone) {
                    if (error) {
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
                    // In continuous mode an error that left roll selected switches to one-by-one
                    // and waits for Next, one that left fold selected carries on, and no error
                    // sends the next sheet.
                    if (error && Config.get().getPaperType() == PaperType.ROLL) {
                        isA4PrintOnebyone = true;
                        rlhint.setVisibility(View.GONE);
                        tvNext.setText(getResources().getString(R.string.string_printer_next_page));
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setEnabled(true);
                        tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
                        tvCancel.setVisibility(View.VISIBLE);
                    } else if (error && Config.get().getPaperType() == PaperType.FOLD) {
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
                handler.sendEmptyMessageDelayed(5, 2000);
            }
        } else {
            if (onebyonePrintDialog != null) {
                onebyonePrintDialog.dismiss();
                onebyonePrintDialog = null;
            }
        }
        Log.e("lily----", "send isA4Print over");
    }


    private String ByteArrToHex(byte[] inBytArr) {
        // Two uppercase hex digits per byte, e.g. {0x4F, 0x4B} gives "4F4B"; an empty array gives
        // an empty string.
        StringBuilder strBuilder = new StringBuilder();

        for (byte b : inBytArr) {
            strBuilder.append(Byte2Hex(b));
        }

        return strBuilder.toString();
    }

    private String Byte2Hex(Byte inByte) {
        // For a Byte, %02x prints the unsigned 8-bit value, so a negative byte such as (byte) 0xAA
        // still gives two digits, "AA".
        return String.format("%02x", inByte).toUpperCase();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 分页切割
     */
    public static <T> void subList(List<T> list, int formIndex, int toIndex) {
        // Trims the list in place to formIndex (inclusive) through toIndex (exclusive): five items
        // with (1, 3) keep items 1 and 2; a null or empty list is left alone, and a negative
        // start, an end past the size or an end before the start throws
        // ArrayIndexOutOfBoundsException.
        if (list == null || list.size() == 0) {
            return;
        }

        if (formIndex < 0) {
            throw new ArrayIndexOutOfBoundsException(formIndex);
        }
        int size = list.size();
        if (toIndex > size) {
            throw new ArrayIndexOutOfBoundsException(toIndex);
        }
        size = toIndex - formIndex;
        if (size < 0) {
            throw new ArrayIndexOutOfBoundsException(size);
        }
        // Walking backwards keeps the indices of items not yet visited stable while others are
        // removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (i >= toIndex || i < formIndex) {
                list.remove(i);
            }
        }
    }

    /**
     * Sends one sheet per executeTask call on its own single thread, so runs never overlap; runSun
     * counts sheets started and decides the next page, and the suspended flag stops queued runs
     * from sending.
     */
    public class TaskExecutor {
        private Future<?> taskFuture;
        private volatile boolean suspended = false;
        private final ExecutorService executorService = Executors.newSingleThreadExecutor();
        private int start = 0;
        private int end = 0;
        private int runSun = 0;
        private int cur_i = 0;
        /**
         * Set by onPaperError while a sheet is out; each new run clears it.
         */
        private boolean peperError = false;

        public TaskExecutor(int start, int end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Pages cycle through the range: start 2, end 4 and runSun 0 to 5 give pages 2, 3, 4, 2,
         * 3, 4, so copies come out collated.
         */
        public void executeTask() {
            taskFuture = executorService.submit(new Runnable() {
                @Override
                public void run() {
                    Log.e("lily----setParam:", "ready");
                    peperError = false;
                    if (suspended) {
                        if (onebyonePrintDialog != null) {
                            onebyonePrintDialog.dismiss();
                            onebyonePrintDialog = null;
                        }
                    } else {
                        cur_i = start + (runSun % (end - start + 1));
                        // The timeout is posted before sending, and the reply handlers remove it.
                        timer.postDelayed(timeTask, 45000); //45秒超时
                        setParam();
                        runItem();
                    }
                }
            });
        }

        /**
         * Dot geometry from setParam, kept between runs and reused for pages of the same pixel
         * size.
         */
        int lineDot_y = 0;
        int lineDot_x = 0;
        int labelDot_W = 0;
        int labelDot_H = 0;
        long delay = 0;

        private void runItem() {
            Log.e("lily------>", "Task running..." + cur_i);
            // runSun counts the sheet before it is sent, even when conversion yields nothing and
            // no sheet goes out, so the progress text and end check include it.
            runSun++;
            Log.d("lily----bitmap:", "labelDot_W=" + labelDot_W + ",labelDot_H=" + labelDot_H);
            Bitmap preFix = arith(bitmaps.get(cur_i - 1), labelDot_W, labelDot_H);
            if (preFix != null && labelDot_W > 0) {
                // The counter text is refreshed 500 ms later on the main thread.
                handler.sendEmptyMessageDelayed(1, 500);
                // x offset is 0 and the vertical offset is passed twice; the last flag is true
                // only for Banner and Ruler sources.
                ESCService.getInstance().printESC_PDQ2(preFix, Config.get().getPaperType(), 0, lineDot_y, lineDot_y, "Banner".equals(from) || "Ruler".equals(from));
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                printBitmaps.add(preFix);
                // Once more than five sent sheets are held, every held one is recycled.
                if (printBitmaps != null & printBitmaps.size() > 5) {
                    for (Bitmap printBitmap : printBitmaps) {
                        if (printBitmap != null) {
                            if (!printBitmap.isRecycled()) {
                                printBitmap.recycle();
                            }
                        }
                    }
                }
            }
        }

        private void setParam() {
            Log.e("lily----setParam:", "start");
            //设置表尺寸
            Bitmap bitmap = bitmaps.get(cur_i - 1);
            // After the first page the dot sizes are reused whenever this page has the same pixel
            // size as the previously sent page, so setParam only recomputes for pages whose size
            // differs from the previous one.
            if (runSun > 0) {
                Bitmap bitmap_0 = bitmaps.get(start - 1 + (runSun - 1) % (end - start + 1));
                if (bitmap_0.getWidth() == bitmap.getWidth()
                        && bitmap_0.getHeight() == bitmap.getHeight()) {
                    return;
                }
            }
            lineDot_x = 0;
            lineDot_y = 0;
            //由毫米转为像素点
            int labelHeightDot = (int) (Config.get().getUnitSizeBean().getHeight() * i_ProX);
            int labelWidthDot = (int) (Config.get().getUnitSizeBean().getWidth() * i_ProX);
            Log.d("lily----bitmap:", "width=" + labelWidthDot + ",height=" + labelHeightDot);
            labelDot_W = labelWidthDot;
            labelDot_H = labelHeightDot;
            // Roll paper uses a fixed width of 48 × i_ProX dots and keeps the page's aspect: a
            // ratio of 8 gives 384 dots, and a 1000×1500 page becomes 384×576.
            if (Config.get().getPaperType() == PaperType.ROLL) {
                labelDot_W = (int) (48 * i_ProX);
                labelDot_H = (int) (Math.round((double) bitmap.getHeight() * 1.0 / (double) bitmap.getWidth() * labelDot_W));
            } else {
                // Other paper fits the page inside the label and centres it: a 1000×500 page on
                // 320×240 gives 240×1000 > 320×500, so height round(0.5 × 320) = 160 and vertical
                // offset (240 − 160) / 2 = 40.
                if (labelDot_H * bitmap.getWidth() > labelDot_W * bitmap.getHeight()) {
                    labelDot_H = (int) Math.round((double) bitmap.getHeight() * 1.0 / (double) bitmap.getWidth() * labelDot_W);
                } else {
                    labelDot_W = (int) Math.round((double) bitmap.getWidth() * 1.0 / (double) bitmap.getHeight() * labelDot_H);
                }
                if (labelWidthDot - labelDot_W > 0) {
                    lineDot_x = (int) ((labelWidthDot - labelDot_W) * 1.0 / 2d);
                    Log.e("lily----bitmap:", "lineDot_x=" + lineDot_x);
                }
                if (labelHeightDot - labelDot_H > 0) {
                    lineDot_y = (int) ((labelHeightDot - labelDot_H) * 1.0 / 2d);
                    Log.e("lily----bitmap:", "lineDot_y=" + lineDot_y);
                }
            }
            // Width is capped at 576 dots; the height keeps its computed value.
            if (labelDot_W > 576) {
                labelDot_W = 576;
            }
        }

        public void suspendTask() {
            // suspended is volatile, so the worker thread sees a flag set from the UI thread.
            suspended = true;
        }

        public boolean getSuspendTask() {
            return suspended;
        }


        public int getRunSum() {
            return runSun;
        }


        /**
         * Clears the flag and wakes any thread waiting on this executor's monitor.
         */
        public void resumeTask() {
            synchronized (this) {
                suspended = false;
                notifyAll();
            }
        }

        public void cancelTask() {
            // cancel(true) interrupts a run in progress, which turns runItem's sleep into a
            // RuntimeException on the worker thread.
            if (taskFuture != null) {
                taskFuture.cancel(true);
            }
        }

        public void closeExecutor() {
            // Registers a JVM shutdown hook that shuts the pool down and calls shutdownNow each
            // second until it terminates.
            if (executorService != null) {
                Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                    try {
                        executorService.shutdown();
                        while (!executorService.awaitTermination(1, TimeUnit.SECONDS)) {
                            executorService.shutdownNow();
                        }
                    } catch (Exception e) {
                        LogUtils.e("pool shutdown has exception ");
                    }
                }));
            }
        }
    }

    /**
     * 显示大图
     */
    private void showFullSizeImage(List<Bitmap> bitmaps) {
        // Full-screen pager of the given pages; the adapter is attached in a task posted after the
        // dialog is shown, and skipped if the activity is finishing.
        AlertDialog dialog = new AlertDialog.Builder(PreStudyPrintActivity.this, R.style.MyDialog).create();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialog_style);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);//触摸消失
        dialog.setCancelable(true);
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                System.gc();
            }
        });
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_show_full_size_image_layout, null);
        ImageView ivClose = layout.findViewById(R.id.ivClose);
        TextView tvFullpage = layout.findViewById(R.id.tv_big_page);
        // Counter starts at 1 and follows the pager, e.g. position 2 of 5 shows "3/5".
        tvFullpage.setText("1/" + bitmaps.size());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setContentView(layout);
        dialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (!isFinishing()) {
                ViewPager2 viewLoopRecyclerView = layout.findViewById(R.id.view_pager);
                RxAdapterFullSizeImage imageAdapter = new RxAdapterFullSizeImage(R.layout.item_review_image, bitmaps);
                viewLoopRecyclerView.setAdapter(imageAdapter);
                viewLoopRecyclerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        tvFullpage.setText((position + 1) + "/" + bitmaps.size());
                    }
                });
                layout.findViewById(R.id.tv_bigimag_loading).setVisibility(View.GONE);
            }
        }, 1);
    }


    /**
     * Pager adapter that builds a thresholded, screen-fitted copy of each page when it is bound.
     */
    public class RxAdapterFullSizeImage extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
        public RxAdapterFullSizeImage(int layoutResId) {
            super(layoutResId);
        }

        public RxAdapterFullSizeImage(int layoutResId, @Nullable List<Bitmap> data) {
            super(layoutResId, data);
            // Click listening is registered for the ll_null child view.
            addChildClickViewIds(R.id.ll_null);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Bitmap bitmap) {
            if (bitmap != null) {
                try {
                    int ivwidth = PixelUtils.getScreenWidth(PreStudyPrintActivity.this);
                    int ivheight = PixelUtils.getScreenHeight(PreStudyPrintActivity.this);
                    int dstw = 0;
                    int dsth = 0;
                    // Fits the page to the screen by cross products, as the preview does, but with
                    // the screen size as the box.
                    if (bitmap.getWidth() * ivheight > bitmap.getHeight() * ivwidth) {
                        double temp = (double) bitmap.getHeight();
                        double factor = temp / bitmap.getWidth();
                        dstw = ivwidth;
                        dsth = (int) Math.round(ivwidth * factor);
                    } else {
                        double temp = (double) bitmap.getWidth();
                        double factor = temp / bitmap.getHeight();
                        dstw = (int) Math.round(ivheight * factor);
                        dsth = ivheight;
                    }
                    Bitmap bitmap_display = arith(bitmap, dstw, dsth);
                    if (arithBitmaps != null & arithBitmaps.size() > 5) {
                        for (Bitmap arithBitmap : arithBitmaps) {
                            if (arithBitmap != null) {
                                if (arithBitmap.isRecycled()) {
                                    arithBitmap.recycle();
                                }
                            }
                        }
                        System.gc();
                    }
                    // Every converted page is kept in arithBitmaps until recycledBitMap clears it.
                    arithBitmaps.add(bitmap_display);
                    GlideUtil.getInstance().loadImage((ImageView) baseViewHolder.getView(R.id.photo_view), bitmap_display);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private Bitmap arith(Bitmap useDrawableId, int dstw, int dsth) {
            return Threshold.Companion.with(useDrawableId)
                    .thresholdType(Config.get().getPrintMode())
                    .dstWidth(dstw)
                    .dstHeight(dsth).process();
        }
    }

    /**
     * 显示 A4逐张打印卷筒纸选择
     */
    private void showA4RollPaperPrint() {
        // Chooser for multi-sheet roll jobs; the radio group sets isA4PrintOnebyone, and Print
        // starts the job and shows progress for both choices, the flag deciding how later sheets
        // are sent.
        AlertDialog dialog = new AlertDialog.Builder(PreStudyPrintActivity.this, R.style.MyDialog).create();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);//触摸消失
        dialog.setCancelable(true);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_show_a4_roll_printer_choose, null);
        RadioGroup rg_paper_type = layout.findViewById(R.id.rg_paper_type);
        TextView tv_print = layout.findViewById(R.id.tv_print);
        tv_print.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
        rg_paper_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rb_print_all) {
                    isA4PrintOnebyone = false;
                } else if (checkedRadioButtonId == R.id.rb_print_onebyone) {
                    isA4PrintOnebyone = true;
                }
            }
        });


        tv_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isA4PrintOnebyone) {
                    printClick();
                    showA4PrintOnebyone();
                } else {
                    printClick();
                    showA4PrintOnebyone();
                }
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(layout);
        dialog.show();
    }


    public int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Uses the horizontal physical dpi over 160 rather than the density bucket; e.g. xdpi 320
        // turns −16 dp into −32 px.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /*显示A4纸逐张打印*/
    private void showA4PrintOnebyone() {
        // Progress dialog for both modes that cannot be cancelled; its views go into fields so the
        // reply handlers can update them.
        onebyonePrintDialog = new AlertDialog.Builder(PreStudyPrintActivity.this, R.style.MyDialog).create();

        final Window window = onebyonePrintDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialog_style);
        window.setGravity(Gravity.CENTER);
        onebyonePrintDialog.setCanceledOnTouchOutside(false);//触摸消失
        onebyonePrintDialog.setCancelable(false);
        onebyonePrintDialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_show_print_onebyone, null);
        ImageView iv_printing_first = layout.findViewById(R.id.iv_printing_first);
        FrameLayout fl_other = layout.findViewById(R.id.fl_other);
        FrameLayout fl_a4 = layout.findViewById(R.id.fl_a4);

        fl_other.setVisibility(View.VISIBLE);
        fl_a4.setVisibility(View.GONE);

        // Slides the printer image up by 16 dp over a second and restarts it on each end, so it
        // loops while the dialog is shown.
        final int result = dpToPx(this, -16);
        TranslateAnimation animation_other = new TranslateAnimation(0, 0, 0, result);
        animation_other.setDuration(1000);//设置动画持续时间
        animation_other.setFillAfter(true);
        animation_other.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_printing_first.startAnimation(animation);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        iv_printing_first.startAnimation(animation_other);

        tvNext = layout.findViewById(R.id.tv_next);
        tvCancel = layout.findViewById(R.id.tv_cancel);
        rlhint = layout.findViewById(R.id.rl_print_hint);
        // One sheet shows only the hint; several sheets one by one show Cancel and a Next that
        // stays disabled until the first reply; several sheets continuously turn Next into a
        // Cancel button.
        if (printPageSum == 1) {
            tvNext.setVisibility(View.GONE);
            rlhint.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
        } else {
            if (isA4PrintOnebyone) {
                rlhint.setVisibility(View.VISIBLE);
                tvNext.setText(getResources().getString(R.string.string_printer_next_page));
                tvCancel.setVisibility(View.VISIBLE);
                tvNext.setEnabled(false);
                tvNext.setBackground(getResources().getDrawable(R.drawable.bg_shape_40_949494));
            } else {
                tvNext.setText(getResources().getString(R.string.string_cancel));
                rlhint.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvNext.setEnabled(true);
                tvNext.setBackground(ResourceUtil.getRoundBtnBg(this, 40));
            }
        }
        tvCurPage = layout.findViewById(R.id.tv_print_cur_page);
        tvCurPage.setText(getResources().getString(R.string.string_printing_first) + "1" + "/" + printPageSum + getResources().getString(R.string.string_printing_last));

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In one-by-one mode Next re-checks the connection, shows the coming sheet number
                // and sends it; in continuous mode it stops the job and hides the buttons.
                if (isA4PrintOnebyone) {
                    if (!printConnState()) {
                        return;
                    }
                    tvCurPage.setText(getResources().getString(R.string.string_printing_first) + (taskExecutor.runSun + 1) + "/" + printPageSum + getResources().getString(R.string.string_printing_last));
                    tvNext.setEnabled(false);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.bg_shape_40_949494));
                    taskExecutor.executeTask();
                } else {
                    if (taskExecutor != null) {
                        taskExecutor.suspendTask();
                        taskExecutor.cancelTask();
                    }
                    tvNext.setVisibility(View.GONE);
                    rlhint.setVisibility(View.GONE);

                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskExecutor != null) {
                    taskExecutor.suspendTask();
                    taskExecutor.cancelTask();
                }
                tvCancel.setVisibility(View.GONE);
                // In one-by-one mode the dialog closes only when Next is enabled, between sheets;
                // otherwise it stays until a reply handler closes it.
                if (isA4PrintOnebyone) {
                    if (tvNext.isEnabled()) {
                        if (onebyonePrintDialog != null) {
                            onebyonePrintDialog.dismiss();
                            onebyonePrintDialog = null;
                        }
                    }
                }
            }
        });

        if (onebyonePrintDialog.getWindow() != null) {
            onebyonePrintDialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        onebyonePrintDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        onebyonePrintDialog.getWindow().setContentView(layout);
        onebyonePrintDialog.show();
    }

    /*显示A4纸停止打印*/
    private void showA4PrintStop() {
        // Notice shown when the printer clears its job; only its OK button closes it.
        AlertDialog stopPrintDialog = new AlertDialog.Builder(PreStudyPrintActivity.this, R.style.MyDialog).create();

        final Window window = stopPrintDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialog_style);
        window.setGravity(Gravity.CENTER);
        stopPrintDialog.setCanceledOnTouchOutside(false);//触摸消失
        stopPrintDialog.setCancelable(false);
        stopPrintDialog.show();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_show_print_stop, null);
        TextView tv_ok = layout.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPrintDialog.dismiss();
            }
        });

        if (stopPrintDialog.getWindow() != null) {
            stopPrintDialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        stopPrintDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        stopPrintDialog.getWindow().setContentView(layout);
        stopPrintDialog.show();
    }

    private void switchPagerType() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_show_print_paper_error,
                (ViewGroup) findViewById(R.id.toast_layout));
        TextView textView = (TextView) layout.findViewById(R.id.toast_text);
        // The text reflects the paper type after doPaperError has flipped it.
        if (Config.get().getPaperType() == PaperType.ROLL) {
            textView.setText(getResources().getString(R.string.string_set_to_Fold));
        } else {
            textView.setText(getResources().getString(R.string.string_set_to_Roll));
        }
        // Runs on the main thread, which already has a Looper for the Toast.
        // 设置自定义布局到Toast
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);

        // 显示Toast
        toast.show();
    }

    private void recycledBitMap() {
        // Recycles the page bitmaps and the held sent sheets, then empties all three lists; it
        // runs from the back paths because the pages cannot be drawn after this.
        if (bitmaps != null && bitmaps.size() > 0) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
        bitmaps.clear();
        if (arithBitmaps != null & arithBitmaps.size() > 5) {
            for (Bitmap arithBitmap : arithBitmaps) {
                if (arithBitmap != null) {
                    if (arithBitmap.isRecycled()) {
                        arithBitmap.recycle();
                    }
                }
            }
        }
        arithBitmaps.clear();
        if (printBitmaps != null & printBitmaps.size() > 5) {
            for (Bitmap printBitmap : printBitmaps) {
                if (printBitmap != null) {
                    if (!printBitmap.isRecycled()) {
                        printBitmap.recycle();
                    }
                }
            }
        }
        printBitmaps.clear();
        System.gc();
    }

    @Override
    public void onBackPressed() {
        // The super call starts finishing first, and the bitmaps are freed after it.
        super.onBackPressed();
        recycledBitMap();
    }
}
