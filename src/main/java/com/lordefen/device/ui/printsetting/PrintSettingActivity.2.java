package com.lordefen.device.ui.printsetting;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.widget.CustomProgress;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {

    /**
     * Runs on the main looper so timeTask touches the UI thread, and every disconnect path can
     * cancel it with removeCallbacks.
     */
    private Handler timer = new Handler(Looper.getMainLooper());
    private TaskExecutor taskExecutor;
    private FixDeviceBean currentFixDeviceBean;
    private String bltName;
    private String bleAddress;
    private String from;
    private AlertDialog onebyonePrintDialog;
    //超时后重置读取标记并通知处理
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            System.out.println("Task executed after 30 seconds.");
            // Clearing readMark first means a later "IOExceptionFLAG" event is no longer treated
            // as a failure during printing.
            ESCService.readMark = ReadMark.NONE;
            // Message 7 goes to handler after the reset, so its handling sees readMark already
            // cleared.
            handler.sendEmptyMessage(7);
        }
    };

    /**
     * Registers the printer event observers with this activity as lifecycle owner, so events only
     * reach it while it is active.
     */
    private void initLiveDateBus() {
        //这个是缺纸回调
        LiveDataBus.get().with("paper_error", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                // The payload is cast to byte[], so a sender posting any other obj type here
                // causes a ClassCastException.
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
                // Only the two literal status strings mean failure; any other value is taken as
                // the connected device name.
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
                    // Only a failed connect is logged, with result code 1; "power off" below
                    // resets the same state but logs nothing.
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
                    String blename = s;
                    viewModel.submitOperLog(PrintSettingActivity.this, SPUtils.get().getString("bltNAme"), 0, 0, "BLECONNECT_PRINT_SUCCESS");
                    FixDeviceBean dataByNameAddress = FixDeviceBeanUtils.getDataByNameAddress(blename, PrintService.getInstance().getPrintAddress());
                    // The "bltNAme" key is spelled this way everywhere it is read, so it must stay
                    // identical.
                    SPUtils.get().putString("bltNAme", blename);
                    SPUtils.get().putString("bltAddress", PrintService.getInstance().getPrintAddress());
                    bltName = blename;
                    bleAddress = PrintService.getInstance().getPrintAddress();
                    if (dataByNameAddress != null) {
                        dataByNameAddress.setBinding(true);
                        dataByNameAddress.setIsloading(false);
                        dataByNameAddress.setEdit(false);
                        // The current device is only replaced and saved when the stored record has
                        // a different address.
                        if (!dataByNameAddress.getAddress().equals(currentFixDeviceBean.getAddress())) {
                            currentFixDeviceBean = dataByNameAddress;
                            FixDeviceBeanUtils.upData(currentFixDeviceBean);
                        }
                    } else {
                        //根据设备名选择默认纸张尺寸
                        UnitSizeBean bean;
                        // Order matters: the "JD-328" prefix is tested before the model checks,
                        // and any unmatched name falls back to the first 4-inch size.
                        if (blename.startsWith("JD-328")) {
                            bean = UnitSizeModel.get3inch().get(0);
                            //是328
                        } else if (DeviceParameterUtils.isA4(blename)) {
                            bean = UnitSizeModel.getA4().get(0);
                        } else if (DeviceParameterUtils.isPD_Q2(blename)) {
                            bean = UnitSizeModel.getPDQ2().get(0);
                        } else if (DeviceParameterUtils.isJD_24(blename)) {
                            // Unlike the other models, JD-24 gets a single bean rather than the
                            // first item of a list.
                            bean = UnitSizeModel.getJd24();
                        } else {
                            //不是328
                            bean = UnitSizeModel.get4inch().get(0);
                 
                        }
                        // A record is created only when none exists for this name and address, so
                        // it is stored once, at first pairing.
                        dataByNameAddress = new FixDeviceBean(blename, PrintService.getInstance().getPrintAddress(), bean, false, true, false, false);
                        if (DeviceParameterUtils.isJD_24(blename)) {
                            // JD-24 is forced to roll paper regardless of the chosen size bean.
                            dataByNameAddress.setPaperType(PaperType.ROLL);
                        }
                        FixDeviceBeanUtils.addData(dataByNameAddress);//第一次配对成功存储
                    }

                    // The A4 orientation dialog is shown only while the per-address "paper_dialog"
                    // flag is unset or true, and never during auto connect.
                    if (DeviceParameterUtils.isA4(dataByNameAddress.getDeviceName()) && SPUtils.get().getBooleanValue(dataByNameAddress.getAddress() + "paper_dialog", true) && !SPUtils.get().getBooleanValue("auto_connect")) {
                        //A4打印机第一次打开checl纸张方向
                        showA4PaperSetting(dataByNameAddress);
                    }

                    if (DeviceParameterUtils.isJD_24(dataByNameAddress.getDeviceName()) && SPUtils.get().getBooleanValue(dataByNameAddress.getAddress() + "paper_dialog", true)) {
                        //关闭纸张提示
                        SPUtils.get().putBoolean("paper_show", false);
                    }
                    // When opened from "label", Config is left unchanged so the label screen keeps
                    // its own size settings.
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

                    // Re-read from storage so currentFixDeviceBean matches the saved record even
                    // when a new one was just added.
                    currentFixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(blename, PrintService.getInstance().getPrintAddress());
                    initDeviceDate();
                    showSizeView();
                    hightOrLowResolusion();

                    // The paper offset row is hidden for A4, D11, JD-24 and JD-116 devices and
                    // shown for all others.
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
                // Errors are acted on only while a print is in progress; in any other read state
                // the event is just logged.
                if (ESCService.readMark == ReadMark.OPERATE_PRINT) {
                    timer.removeCallbacks(timeTask);
                    if (taskExecutor != null) {
                        // The task is suspended before it is cancelled, and both are skipped if no
                        // print task was started.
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
                        String[] paramArray2 = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION};
                        RxPermissions rxPermissions = new RxPermissions(PrintSettingActivity.this);
                        // Above Android 11 the Bluetooth scan and connect runtime permissions are
                        // requested; older versions need only location. Auto connect runs only if
                        // all are granted.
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


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("lily------>","onResume");
        // Bluetooth off, no bond, or no ESC connection each count as disconnected, and the screen
        // is reset to its unconnected state on every resume.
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

    private float i_ProX;

    private void hightOrLowResolusion() {
        // The ratio is derived from the stored device name, so it must run after "bltNAme" is
        // written on connect.
        i_ProX = DeviceParameterUtils.deviceConversionRatio(SPUtils.get().getString("bltNAme"));
    }
    
    /**
     * Copies the device's size, continuous flag and paper type into Config; a null device or size
     * bean leaves Config unchanged.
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
}
