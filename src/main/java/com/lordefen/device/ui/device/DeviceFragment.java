/*
 * Shows the Bluetooth label printer that is currently selected and, while it is connected, the
 * list of actions it offers, its recent print history and a promotion banner. Events arrive on the
 * LiveDataBus: a connect result or power-off on "update_device", a disconnect, paper changes and
 * raw printer replies. Each event updates the shared fixDeviceBean record, stores it through
 * FixDeviceBeanUtils and copies its label size into the Config singleton. onReceiveSys reads each
 * printer reply according to ESCService.readMark, and several replies send the next query, so
 * info, power and paper data arrive one after another. Bottom dialogs handle the device list,
 * device details, renaming and paper type choice, and write the same record and preference keys.
 */
package com.lordefen.device.ui.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.databinding.FragmentDeviceBinding;
import com.lordefen.device.ui.crop.SoftKeyBoardHelper;
import com.lordefen.device.ui.labelpaper.SelectLabelPaperBean;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.device.weight.battery.BatteryView;
import com.lordefen.module_base.base_api.res_data.PromotionBannerBean;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.print.TSPLService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.CountryUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ServiceChecker;
import com.lordefen.module_base.base_util.SizeUtils;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.pop.EasyPopup;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registers the fragment with ARouter under the device fragment path, so other modules create it
 * by that path and not by class reference.
 */
@Route(path = RouterActivityPath.Device.PAGER_DEVICE_FRAGMENT)
public class DeviceFragment extends BaseMvvmFragment<FragmentDeviceBinding, DeviceViewModel> implements View.OnClickListener {

    /**
     * Adapter for the saved-device list in the bottom dialog built by showLikeDeviceList. A new
     * one is made each time the dialog opens, so the row listeners always point at the current
     * dialog.
     */
    private RvAdapterDialogBindingDevice bindingAdapter;

    /**
     * Main list adapter. Its header holds the banner (initBanner) and its footer the history block
     * (initHistoryView). Its rows come from viewModel.currentDeviceLiveData, and several handlers
     * edit those rows in place and then call notifyDataSetChanged.
     */
    private RxAdapterDeviceOperation rxAdapterDeviceOperation;
    /**
     * The device-list dialog. The "update_device" observer dismisses it after a successful connect
     * and, on "connect Fail", uses it only to check whether the loading flag on the tapped row
     * should be cleared.
     */
    private AlertDialog dialog;
    /**
     * Last list emitted by currentDeviceLiveData, shared with the adapter. The disconnect,
     * paper-out and NFC reply handlers search it for the print-parameter row (C.DEVICE_ITEM_PRINT)
     * and change that row's paper fields. It is null until the first emission.
     */
    private List<OperationBean> operationList;
    /**
     * History footer view, inflated once by initHistoryView and added to rxAdapterDeviceOperation;
     * the fields below are views found inside it.
     */
    private View historyView;
    private RecyclerView mRvHistory;
    private TextView tvMore, tvHint;
    private RelativeLayout rlMore;
    /**
     * Only one of these two history adapters is placed on mRvHistory at a time. initHistoryAdapter
     * chooses between them by whether the saved device name passes isJD_116.
     */
    private RxAdapterPrintHistory rxAdapterPrintHistory;
    private RxAdapterJd116PrintHistory rxAdapterJd116PrintHistory;
    private LiveDataBus switchBindDevice;
    /**
     * Index of the row last tapped in the device-list dialog, so that a later "connect Fail" event
     * can clear that row's loading flag through the view model.
     */
    private int clickSwichPosition = 0;
    /**
     * Record of the device currently shown. It is set on connect, in checkConnect, in the
     * showCurrentDevice fallback and when a paper dialog opens. onReceiveSys writes battery,
     * serial number, firmware and sharpness into it, and renameDeviceDialog renames it.
     */
    private FixDeviceBean fixDeviceBean = null;
    private FixDeviceBean switchfixDeviceBean = null;
    /**
     * Progress dialog shown when the user taps disconnect in the details dialog. It is null until
     * that first tap, and timeTask closes it after a "power off" event arrives.
     */
    private CustomProgress loadCustomProgress;
    /**
     * Localized text of the paper option chosen in the JD24 or A4 paper dialog. The OK and save
     * handlers compare it with string resources to decide which paper command to send.
     */
    private String paperType;
    /**
     * Size taken from the saved record when the A4 paper dialog opens. The dialog's radio buttons
     * show it, and save writes it back to the record.
     */
    private UnitSizeBean selectUnitSizeBean;
    /**
     * Last payload received on "change_jd24"; its type field selects the roll branch (12) or the
     * gap-label branch (13) in that observer.
     */
    private SelectLabelPaperBean selectLabelPaperBean;
    /**
     * Label width and height text from the NFC paper reply (case 15 of onReceiveSys). Wherever
     * they are passed on, height is sent as the width extra and width as the height extra.
     */
    private String d11LabelWidth, d11LabelHeight;
    /**
     * Set true once an NFC paper reply has filled the print-parameter row and set false when the
     * user disconnects. It decides whether the DIY row opens long editing with the known size or
     * the D11 paper setting screen.
     */
    private boolean getD11With = false;
    /**
     * Add-device popup built once by initAddDevicePop and shown under ivAddDeviceLine from
     * onClick.
     */
    private EasyPopup mAddDevicePop;
    /**
     * While true, connecting a device that passes isA4 may open the A4 paper dialog. Any
     * "show_a4_paper" event sets it false for the rest of this fragment's life.
     */
    private boolean ishowA4Paper = true;
    private boolean isrefresh=true;
    /**
     * Permission helper bound to this fragment. It is created in initViews and used again by the
     * permission-panel button in onClick.
     */
    private RxPermissions rxPermissions;
    /**
     * Permissions asked before scanning or auto-connecting. On API levels above R, initViews swaps
     * this array for android12Permission.
     */
    private String[] androidPermission = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",};
    /**
     * Same location permissions with BLUETOOTH_SCAN added. initViews uses this set on API 31 and
     * above.
     */
    private final String[] android12Permission = {"android.permission.BLUETOOTH_SCAN",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Banner items from the last bannerLiveData emission, kept so that a click at a given position
     * finds the item it came from.
     */
    private List<PromotionBannerBean> promotionBannerList;
    private XBanner xbanner;
    private View bannerHeaderView;
    /**
     * Paper size text in the details dialog. It is reassigned each time showDeviceDetails runs.
     */
    private TextView tvDialogSize;
    /**
     * Handler on the main looper, so timeTask runs on the UI thread where the progress dialog may
     * be dismissed.
     */
    private Handler timer = new Handler(Looper.getMainLooper());
    // closes the loading dialog shown while disconnecting
    private Runnable timeTask = new Runnable() {
        // Posted by the "power off" branch of "update_device" with a 1000 ms delay. Because
        // removeCallbacks comes first there, repeated power-off events leave only one run waiting.
        @Override
        public void run() {
            System.out.println("Task executed after 5 seconds.");
            // loadCustomProgress stays null until the user has tapped disconnect at least once,
            // and the dialog may already be closed, so both are checked.
            if (loadCustomProgress != null && loadCustomProgress.isShowing()) {
                loadCustomProgress.dismiss();
            }
        }
    };
    // first part of a device info reply that arrived split
    private String RECinfo = null;
    /**
     * Layout used for this fragment's data binding.
     */
    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_device;
    }

    /**
     * Binding variable that the base class sets to the view model, so layout expressions can read
     * it.
     */
    @Override
    protected int initVariableId() {
        return BR.viewModel;

    }

    /**
     * Order matters here. showCurrentDevice creates rxAdapterDeviceOperation, which
     * initHistoryView (footer) and initBanner (header) both need. All bus observers are registered
     * before checkConnect and the permission request, because those may post "disconnect" or
     * trigger a connect whose events these observers must receive.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding.btnAddDevice.setOnClickListener(this);
        binding.btnPmAddDevice.setOnClickListener(this);
        binding.ivAddDevice.setOnClickListener(this);
        binding.rlChooseDevice.setOnClickListener(this);
        binding.rlChooseNull.setOnClickListener(this);
        binding.rlShowDeviceList.setOnClickListener(this);
        binding.ivPermissionBig.setOnClickListener(this);
        binding.rlPermission.setOnClickListener(this);
        binding.ivCartService.setOnClickListener(this);
        // If the saved device passes isJD_24 and no paper type is stored yet, the default is roll.
        // Later readers of "jd24_paper_type", such as the JD24 dialog preselection and the history
        // paper filter, then find a value.
        if (DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme")) && TextUtils.isEmpty(SPUtils.get().getString("jd24_paper_type"))) {
            SPUtils.get().putString("jd24_paper_type", "jd24_paper_roll");
        }
        // The popup is built up front so the add button in onClick can show it straight away.
        initAddDevicePop();
        //设备信息适配器
        showCurrentDevice();
        //历史记录适配器
        initHistoryView();
        // Glide plays the animated GIF permission hint in ivPermission.
        Glide.with(getContext()).asGif().load(R.mipmap.icon_permission_hint1).into(binding.ivPermission);
        // Raw printer replies arrive as Messages. Only what == 16 is passed on, and onReceiveSys
        // decides what the bytes mean from ESCService.readMark, not from the message itself.
        LiveDataBus.get().with("detail_device", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                Log.e("orin------>", "PRINT_RECI_Device");
                if (message.what == 16) {
                    onReceiveSys((byte[]) message.obj);
                }
            }
        });
        // true hides the permission panel and shows the plain add button; false does the reverse.
        // The add flows in this fragment post false when the Bluetooth or location service is off.
        LiveDataBus.get().with("no_permission", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSHow) {
                if (isSHow) {
                    binding.llPmContent.setVisibility(View.GONE);
                    binding.btnAddDevice.setVisibility(View.VISIBLE);
                } else {
                    binding.llPmContent.setVisibility(View.VISIBLE);
                    binding.btnAddDevice.setVisibility(View.GONE);
                }
            }
        });
        // The payload is ignored; the event only turns off the automatic A4 paper dialog for later
        // connects.
        LiveDataBus.get().with("show_a4_paper", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ishowA4Paper = false;
            }
        });
        /**
         * 断开连接
         */
        LiveDataBus.get().with("disconnect", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                // Marks saved records as disconnected and closes the ESC link. It also swaps the
                // header to the "choose device" view and resets the view model's device display.
                // checkConnect posts null here at start-up when no printer is connected, so this
                // also sets the initial state.
                FixDeviceBeanUtils.updateDisconnectData();
                BlueToothUtils.getInstance().disConectESC();
                Log.e("orin=============", "断电2：断开");
                binding.rlChooseNull.setVisibility(View.VISIBLE);
                binding.rlChooseDevice.setVisibility(View.INVISIBLE);
                viewModel.disConncetData();
                // The list is null before the first emission. Clearing the print row's paper width
                // makes that row show its empty state until paper info is read again.
                if (operationList != null && operationList.size() > 0) {
                    for (OperationBean operationBean : operationList) {
                        if (operationBean.getOperation() == C.DEVICE_ITEM_PRINT) {
                            Log.e("orin------>", "断电2：缺纸");
                            operationBean.setPaperWith("");
                            rxAdapterDeviceOperation.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // The payload is a device name on a successful connect, or one of the markers "connect
        // Fail" and "power off".
        LiveDataBus.get().with("update_device", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                // The markers are compared exactly, so any other text, including an empty string,
                // goes down the connect branch as a device name.
                if (name.equals("connect Fail")) {
                    /**
                     * cancel loading
                     */
                    if (dialog != null && dialog.isShowing()) {
                        // Only while the device-list dialog is open: the row tapped there
                        // (clickSwichPosition) stops showing its loading state.
                        viewModel.updateIsLoading(clickSwichPosition, false);
                    }
                } else {
                    // Power off is handled like the "disconnect" event, plus two more steps: the
                    // default header styling and the delayed close of the disconnect progress
                    // dialog.
                    if (name.equals("power off")) {
                        FixDeviceBeanUtils.updateDisconnectData();
                        BlueToothUtils.getInstance().disConectESC();
                        // Clearing the pending run before posting keeps one close 1000 ms after
                        // the last power-off event, however many arrive.
                        timer.removeCallbacks(timeTask);
                        timer.postDelayed(timeTask, 1000);
                        Log.e("orin=============", "断电1：断开");
                        binding.rlChooseNull.setVisibility(View.VISIBLE);
                        binding.rlChooseDevice.setVisibility(View.INVISIBLE);
                        viewModel.disConncetData();
                        changeTitle(false);
                        if (operationList != null && operationList.size() > 0) {
                            for (OperationBean operationBean : operationList) {
                                if (operationBean.getOperation() == C.DEVICE_ITEM_PRINT) {
                                    Log.e("orin------>", "断电1：缺纸");
                                    operationBean.setPaperWith("");
                                    rxAdapterDeviceOperation.notifyDataSetChanged();
                                }
                            }
                        }
                        // Return so the connect steps below never run for a power-off event.
                        return;
                    }
                    Log.e("orin------3>",TimeUtil.getSimpleTimeFormatS(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    // Successful connect: the saved record is looked up by the reported name and
                    // the address PrintService now holds, so the same name at another address
                    // counts as a different device.
                    fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(name, PrintService.getInstance().getPrintAddress());
                    // A known device is marked bound, not loading and not in edit mode, so the
                    // list dialog shows it as the connected entry.
                    if (fixDeviceBean != null) {
                        fixDeviceBean.setBinding(true);
                        fixDeviceBean.setIsloading(false);
                        fixDeviceBean.setEdit(false);
                    } else {
                        // First connect of this device: a default label size is chosen from the
                        // name, and the branches are tried in order, so the name prefix test wins
                        // over the later model checks. For example, a name passing isA4 gets
                        // getA4().get(0) when CountryUtils.isUs() is true and get(1) otherwise.
                        UnitSizeBean unitSizeBean;
                        if (name.startsWith("JD-328")) {
                            unitSizeBean = UnitSizeModel.get3inch().get(0);
                        } else if (DeviceParameterUtils.isA4(name)) {
                            // Region decides which of the two A4 sizes is the default; the
                            // isJD_116 branch below uses the same pair.
                            if (CountryUtils.isUs()) {
                                unitSizeBean = UnitSizeModel.getA4().get(0);
                            } else {
                                unitSizeBean = UnitSizeModel.getA4().get(1);
                            }
                        } else if (DeviceParameterUtils.isPD_Q2(name)) {
                            unitSizeBean = UnitSizeModel.getPDQ2().get(0);
                        }else if(DeviceParameterUtils.isJD_116(name)){
                            if (CountryUtils.isUs()) {
                                unitSizeBean = UnitSizeModel.getA4().get(0);
                            } else {
                                unitSizeBean = UnitSizeModel.getA4().get(1);
                            }
                        }else if(DeviceParameterUtils.isJD_24(name)){
                            // A new JD_24 device also resets the stored paper type to roll,
                            // matching getJd24() as its size.
                            unitSizeBean = UnitSizeModel.getJd24();
                            SPUtils.get().putString("jd24_paper_type", "jd24_paper_roll");
                        } else {
                            unitSizeBean = UnitSizeModel.get4inch().get(0);
                        }
                        // New record built from the name, the current print address and the chosen
                        // size, with the four flags passed as shown.
                        fixDeviceBean = new FixDeviceBean(name, PrintService.getInstance().getPrintAddress(), unitSizeBean, false, true, false, false);
                    }

                    GlideUtil.getInstance().loadImage(binding.ivChooseDeviceUrl, fixDeviceBean.getDeviceImage());
                    binding.nsDeviceNull.setVisibility(View.GONE);
                    // A rename set by the user takes priority over the Bluetooth name in the
                    // header title.
                    String rename = fixDeviceBean.getDeviceRename();
                    binding.tvChooseDeviceName.setText(android.text.TextUtils.isEmpty(rename) ? fixDeviceBean.getDeviceName() : rename);
                    Log.e("orin=============", "断电1：连接");
                    binding.rlChooseNull.setVisibility(View.GONE);
                    binding.rlChooseDevice.setVisibility(View.VISIBLE);
                    // The record goes to the view model before changeTitle, so the header style
                    // and the action rows are set up for the same device.
                    viewModel.showCurrentDevice(fixDeviceBean);
                    changeTitle(true);
                    // JD_24 records always carry the roll type on connect; the paper dialog or
                    // "change_jd24" may change it afterwards.
                    if(DeviceParameterUtils.isJD_24(name)){
                        fixDeviceBean.setPaperType(PaperType.ROLL);
                    }
                    viewModel.addData(fixDeviceBean);
                    // Battery stays hidden until a power reply with a positive value arrives in
                    // onReceiveSys.
                    binding.batteryView.setVisibility(View.GONE);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Config is filled from the record before getDeviceDirective queries the
                    // printer, so screens opened meanwhile already see the label size.
                    setConfigForWidthAndScale(fixDeviceBean);
                    getDeviceDirective(fixDeviceBean);
                    /**
                     * refresh history
                     */
                    showHistoryView();
                    // Devices passing isBY_C10 refresh the banner. initBanner only builds the
                    // header once, so later calls just request a new list for this model's
                    // abbreviation.
                    if(DeviceParameterUtils.isBY_C10(SPUtils.get().getString("bltNAme"))){
                        initBanner();
                        viewModel.getBannerList(getContext(),"1",DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
                    }
                    // The A4 dialog needs four things: ishowA4Paper still true, an isA4 name, the
                    // per-device key "<address>paper_dialog" not turned off (default true), and
                    // "auto_connect" false. The last flag is set true when the user disconnects in
                    // the details dialog.
                    if (ishowA4Paper&&DeviceParameterUtils.isA4(fixDeviceBean.getDeviceName())&&SPUtils.get().getBooleanValue(fixDeviceBean.getAddress()+"paper_dialog",true)) {
                        ishowA4Paper = true;
                        if(!SPUtils.get().getBooleanValue("auto_connect")){
                            showA4PaperSetting(getActivity());
                        }
                    }else if(DeviceParameterUtils.isJD_116(fixDeviceBean.getDeviceName())&&SPUtils.get().getBooleanValue(fixDeviceBean.getAddress()+"paper_dialog",true)){
                        // JD-116 shows no paper dialog
                    }else if(DeviceParameterUtils.isJD_24(fixDeviceBean.getDeviceName())&&SPUtils.get().getBooleanValue(fixDeviceBean.getAddress()+"paper_dialog",true)){
                        // When "paper_show" is true (the default) the JD24 dialog opens; when
                        // false it is only reset to true, so that one connect skips the dialog and
                        // the next shows it again.
                        if(SPUtils.get().getBooleanValue("paper_show",true)){
                            showJD24PaperSetting(getActivity());
                        }else {
                            SPUtils.get().putBoolean("paper_show",true);
                        }
                    }else if (DeviceParameterUtils.isD11(fixDeviceBean.getDeviceName())){
                        // Connecting a device that passes isD11 sets "d11lowpowerpaper" to true.
                        SPUtils.get().putBoolean("d11lowpowerpaper",true);
                    }
                    // Outside an auto-connect after a user disconnect, "change_tab" is posted so
                    // the tabs are rebuilt for the new device.
                    if(!SPUtils.get().getBooleanValue("auto_connect")){
                        LiveDataBus.get().with("change_tab").setValue("");
                    }
                }
            }
        });
        /**
         * refresh
         */
        LiveDataBus.get().with("device_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String device) {
                Log.e("orin------>", "device_refresh refresh");
                // Re-requests battery and reloads the history footer, the same as onResume.
                refresh();
            }
        });
        /**
         * unit size refresh
         */
        LiveDataBus.get().with("unit_refresh", String.class).observe(this, new Observer<String>() {
            // Re-applies the current rows so they redraw, for example in new size units. Nothing
            // happens before the first emission.
            @Override
            public void onChanged(String s) {
                Log.e("orin------>", "UNITEFRESH refresh");
                if (operationList != null && operationList.size() > 0) {
                    rxAdapterDeviceOperation.setNewInstance(operationList);
                    rxAdapterDeviceOperation.notifyDataSetChanged();
                }
            }
        });
        //切换设备更新历史记录
        LiveDataBus.get().with("history_device", Message.class).observe(this, new Observer<Message>() {
            // Reloads the history footer for whichever device is now saved, since showHistoryView
            // reads the saved address.
            @Override
            public void onChanged(Message message) {
                showHistoryView();
            }
        });
        /**
         * 缺纸
         */
        LiveDataBus.get().with("d11_104", String.class).observe(this, new Observer<String>() {
            // Posted by the printer-state reply (case 4) when a device passing isD11 reports the
            // paper bit. Clearing the print row's width shows the no-paper state.
            @Override
            public void onChanged(String device) {
                if (operationList != null && operationList.size() > 0) {
                    for (OperationBean operationBean : operationList) {
                        if (operationBean.getOperation() == C.DEVICE_ITEM_PRINT) {
                            Log.e("orin------>", "缺纸3");
                            operationBean.setPaperWith("");
                            rxAdapterDeviceOperation.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        /**
         * change JD-24 paper type
         */
        LiveDataBus.get().with("change_jd24", SelectLabelPaperBean.class).observe(this, new Observer<SelectLabelPaperBean>() {
            // Type 12 selects the continuous (roll) branch and type 13 the gap-label (fold)
            // branch; any other type changes nothing.
            @Override
            public void onChanged(SelectLabelPaperBean selectLabelPaperBeanDialog) {
                // The record is looked up by the saved name and address and must exist here, since
                // both branches write to it.
                FixDeviceBean fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
                selectLabelPaperBean = selectLabelPaperBeanDialog;
                if (selectLabelPaperBean != null) {
                    // Roll: stores the type, resets the size to getJd24(), switches row 0 to the
                    // JD24_BLACK operation and sets only the label width in Config.
                    if (selectLabelPaperBean.getType() == 12) {
                        paperType = getResources().getString(R.string.string_continuous_paper);
                        SPUtils.get().putString("jd24_paper_type", "jd24_paper_roll");
                        fixDeviceBean.setPaperType(PaperType.ROLL);
                        fixDeviceBean.setUnitSizeBean(UnitSizeModel.getJd24());
                        FixDeviceBeanUtils.upData(fixDeviceBean);
                        // Row 0 of the main adapter is treated as the JD24 paper row; changing its
                        // operation code changes how it is drawn after notifyDataSetChanged.
                        OperationBean operationBean = rxAdapterDeviceOperation.getData().get(0);
                        operationBean.setOperation(C.DEVICE_ITEM_JD24_BLACK);
                        rxAdapterDeviceOperation.notifyDataSetChanged();
                        // showJD24PaperSetting sends width 48 and height 0 for roll, so only the
                        // width is pushed into Config.
                        Config.get().setLabelWidth(selectLabelPaperBean.getPaperWith());
                    } else if (selectLabelPaperBean.getType() == 13) {
                        paperType = getResources().getString(R.string.string_gap_label);
                        SPUtils.get().putString("jd24_paper_type", "jd24_paper_fold");
                        fixDeviceBean.setPaperType(PaperType.FOLD);
                        // Fold: the record's existing size object is changed in place to the
                        // payload's width, height and name and marked not custom before the record
                        // is saved.
                        UnitSizeBean unitSizeBean = fixDeviceBean.getUnitSizeBean();
                        unitSizeBean.setWidth(selectLabelPaperBean.getPaperWith());
                        unitSizeBean.setHeight(selectLabelPaperBean.getPaperHeight());
                        unitSizeBean.setCustom(false);
                        unitSizeBean.setRemark(selectLabelPaperBean.getName());
                        fixDeviceBean.setUnitSizeBean(unitSizeBean);
                        FixDeviceBeanUtils.upData(fixDeviceBean);
                        OperationBean operationBean = rxAdapterDeviceOperation.getData().get(0);
                        // Numbers become row text by concatenation; for example a width of 40 is
                        // stored as "40".
                        operationBean.setPaperWith(selectLabelPaperBean.getPaperWith() + "");
                        operationBean.setPaperHeight(selectLabelPaperBean.getPaperHeight() + "");
                        operationBean.setPaperType(selectLabelPaperBean.getName());
                        operationBean.setOperation(C.DEVICE_ITEM_JD24_COLOR);
                        rxAdapterDeviceOperation.notifyDataSetChanged();
                        Config.get().setLabelWidth(selectLabelPaperBean.getPaperWith());
                        Config.get().setLabelHeight(selectLabelPaperBean.getPaperHeight());
                    }
                }
            }
        });
        // Runs after every observer above is registered, because its not-connected path posts
        // "disconnect" and relies on that observer.
        checkConnect();
        rxPermissions = new RxPermissions(this);
        // From API 31 up, Bluetooth scanning also needs BLUETOOTH_SCAN.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            androidPermission = android12Permission;
        }
        // When permission is granted, the printer saved last is reconnected and
        // "request_permission" is posted; when it is refused nothing more happens here.
        rxPermissions.request(androidPermission).subscribe(granted -> {
            if (granted) {
                autoConnect();
                LiveDataBus.get().with("request_permission").setValue("");
            }
        });
        // The banner header is added after the footer has been set up; initBanner returns early if
        // the header already exists.
        initBanner();
        viewModel.getBannerList(getContext(),"1",DeviceParameterUtils.deviceAbbreviation(SPUtils.get().getString("bltNAme")));
    }
    /**
     * Called by the AI row after clearing "click_ai", so the rows redraw with the new flag.
     * Nothing happens while the list is empty or not yet loaded.
     */
    public void refreshTab() {
        if (operationList != null && operationList.size() > 0) {
            rxAdapterDeviceOperation.setNewInstance(operationList);
            rxAdapterDeviceOperation.notifyDataSetChanged();
        }
    }
    /**
     * Inflates the banner header once and registers the bannerLiveData observer once. Later calls
     * only skip the setup, and each emission replaces the banner's data.
     */
    private void initBanner() {
        if (bannerHeaderView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
            bannerHeaderView = inflater.inflate(R.layout.layout_device_addfotter_banner_view, null);
            rxAdapterDeviceOperation.addHeaderView(bannerHeaderView);
            xbanner = bannerHeaderView.findViewById(R.id.xbanner);
            viewModel.bannerLiveData.observe(this, new Observer<List<PromotionBannerBean>>() {
                @Override
                public void onChanged(List<PromotionBannerBean> bannerList) {
                    promotionBannerList = bannerList;
                    // The emitted list must not be null; an empty list hides the banner rather
                    // than leaving old images on screen.
                    if (promotionBannerList.size() > 0) {
                        xbanner.setVisibility(View.VISIBLE);
                        List<BannerBase> data = new ArrayList<>();
                        for (PromotionBannerBean bean : promotionBannerList) {
                            data.add(new BannerBase(bean.getImageUrl(), bean.getDescription()));
                        }
                        // More than one item: autoplay and overlapping style. A single item gets
                        // no autoplay, no indicator and no points. For example, 3 items scroll by
                        // themselves and 1 item stays still.
                        if (data.size() > 1) {
                            xbanner.setAutoPlayAble(data.size() > 1);
                            xbanner.setOverlapStyle(true);//重叠
                            xbanner.setBannerData(data);
                        } else {
                            xbanner.setAutoPlayAble(false);
                            xbanner.setShowIndicatorOnlyOne(false);
                            xbanner.setBannerData(data);
                            xbanner.setPointsIsVisible(false);
                        }
                        // Each page loads its URL from the same index in data with a corner radius
                        // of 10, stretched to fill the view.
                        xbanner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                ImageView imageView = (ImageView) view;
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                GlideUtil.getInstance().loadRoundImage(imageView, (String) data.get(position).getXBannerUrl(),10);
                            }
                        });
                        // data was built from promotionBannerList in order, so a click position
                        // maps to the same item.
                        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                PromotionBannerBean bean = promotionBannerList.get(position);
                                // Only items whose path is "app/promotion/activity" open the
                                // promotion screen, passing the item's path parameter; other paths
                                // do nothing.
                                if (bean.getPath().equals("app/promotion/activity")) {
                                    IntentUtils.goPromotion(bean.getPathParam());
                                }
                            }
                        });
                    } else {
                        xbanner.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    //change theme
    private void changeTitle(boolean isTurn) {
        // Connected styling has three groups keyed by the saved name: the isPD_Q2, isJD11 or
        // isJD_24 group, the isJD_116 group, and all others. It styles rlChooseDevice, while the
        // disconnected branch styles rlChooseNull.
        if (isTurn) {            /// connect
            // The saved name is read again on each check, so the style follows whatever "bltNAme"
            // holds when this runs.
            if (DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isJD11(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
                binding.rlTopbar.setBackground(getResources().getDrawable(R.mipmap.ic_pdq2_title_bg));
                binding.rlChooseDevice.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_1a000000));
                binding.tvChooseDeviceName.setTextColor(getResources().getColor(R.color.white));
                GlideUtil.getInstance().loadImage(binding.ivBle, R.mipmap.ic_device_top_blu);
                binding.rlShowDeviceList.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_1a000000));
                GlideUtil.getInstance().loadImage(binding.ivShowDeviceList, R.mipmap.ic_pull_down_black);
                GlideUtil.getInstance().loadImage(binding.ivAddDevice, R.mipmap.ic_device_pdq2_add);
            }else if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
                binding.rlTopbar.setBackground(getResources().getDrawable(R.color.black));
                binding.rlChooseDevice.setBackground(getResources().getDrawable(R.mipmap.device_jd116_connect_ok));
                binding.tvChooseDeviceName.setTextColor(getResources().getColor(R.color.white));
                GlideUtil.getInstance().loadImage(binding.ivBle, R.mipmap.ic_device_top_blu_white);
                GlideUtil.getInstance().loadImage(binding.ivShowDeviceList, R.mipmap.ic_pull_down_while);
                binding.rlShowDeviceList.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_373a3a));
                GlideUtil.getInstance().loadImage(binding.ivAddDevice, R.mipmap.iv_jd116_btn_add);
                GlideUtil.getInstance().loadImage(binding.ivCartService, R.mipmap.iv_cart_title_service_white);
            } else {
                binding.rlTopbar.setBackground(getResources().getDrawable(R.color.main));
                binding.rlChooseDevice.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_327aac));
                binding.tvChooseDeviceName.setTextColor(getResources().getColor(R.color.white));
                GlideUtil.getInstance().loadImage(binding.ivBle, R.mipmap.ic_device_top_blu);
                GlideUtil.getInstance().loadImage(binding.ivShowDeviceList, R.mipmap.ic_pull_down_black);
                binding.rlShowDeviceList.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_1a000000));
                GlideUtil.getInstance().loadImage(binding.ivAddDevice, R.mipmap.ic_device_add);
            }
        } else {    //no connect
            if (DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isJD11(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
                binding.rlTopbar.setBackground(getResources().getDrawable(R.mipmap.ic_pdq2_title_bg));
                binding.rlChooseNull.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_f7f7f7));
                binding.tvGoConnectHint.setTextColor(getResources().getColor(R.color.color_5bcD92));
                binding.tvChooseNullName.setTextColor(getResources().getColor(R.color.black));
                binding.rlShowDeviceList.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_1a000000));
                GlideUtil.getInstance().loadImage(binding.ivShowDeviceList, R.mipmap.ic_pull_down_black);
                GlideUtil.getInstance().loadImage(binding.ivAddDevice, R.mipmap.ic_device_pdq2_add);
            }else if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
                binding.rlTopbar.setBackground(getResources().getDrawable(R.color.black));
                binding.rlShowDeviceList.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_373a3a));
                GlideUtil.getInstance().loadImage(binding.ivShowDeviceList, R.mipmap.ic_pull_down_while);
                binding.rlChooseNull.setBackground(getResources().getDrawable(R.mipmap.device_jd116_connect_ok));
                binding.tvGoConnectHint.setTextColor(getResources().getColor(R.color.white));
                binding.tvChooseNullName.setTextColor(getResources().getColor(R.color.white));
                GlideUtil.getInstance().loadImage(binding.ivChooseNullUrl, R.mipmap.ic_device_go_connect_white);
                GlideUtil.getInstance().loadImage(binding.ivAddDevice, R.mipmap.iv_jd116_btn_add);
                GlideUtil.getInstance().loadImage(binding.ivCartService, R.mipmap.iv_cart_title_service_white);
            } else {
                binding.rlTopbar.setBackground(getResources().getDrawable(R.color.main));
                binding.rlShowDeviceList.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_1a000000));
                GlideUtil.getInstance().loadImage(binding.ivShowDeviceList, R.mipmap.ic_pull_down_black);
                binding.rlChooseNull.setBackground(getResources().getDrawable(R.drawable.bg_shape_8_1a000000));
                binding.tvGoConnectHint.setTextColor(getResources().getColor(R.color.color_5bcD92));
                binding.tvChooseNullName.setTextColor(getResources().getColor(R.color.black));
                GlideUtil.getInstance().loadImage(binding.ivAddDevice, R.mipmap.ic_device_add);
            }

        }
    }

    /**
     * Reconnects to the saved printer if both the name and the address are stored; otherwise it
     * does nothing. The PrintService flags are set before connectESC, and the outcome arrives
     * later on "update_device".
     */
    private void autoConnect() {
        String bltNAme = SPUtils.get().getString("bltNAme");
        String bltAddress = SPUtils.get().getString("bltAddress");
        // Empty name or address means no printer was ever saved or the last one was deleted, so no
        // connect is attempted.
        if (!TextUtils.isEmpty(bltNAme) && !TextUtils.isEmpty(bltAddress)) {
            // The third argument true is what sets this call apart from the two-argument connect
            // used by the device-list dialog.
            PrintService.getInstance().bleOn = true;
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(bltAddress);
            PrintService.getInstance().bleBond = true;
            BlueToothUtils.getInstance().connectESC(device, bltNAme, true);
        }
    }

    /**
     * At start-up, if the ESC link is already up, the connected header is rebuilt the same way as
     * in "update_device", without the paper dialogs, banner or history refresh. Otherwise the
     * default header is shown and a disconnect is posted.
     */
    private void checkConnect() {
        // Connection state comes from BlueToothUtils, not from the saved preferences, so a saved
        // but unconnected device takes the else branch.
        if (BlueToothUtils.getInstance().isConectESC()) {
            String ESCName = SPUtils.get().getString("bltNAme");
            fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(ESCName, PrintService.getInstance().getPrintAddress());
            if (fixDeviceBean != null) {
                fixDeviceBean.setBinding(true);
                fixDeviceBean.setIsloading(false);
                fixDeviceBean.setEdit(false);
            } else {
                UnitSizeBean unitSizeBean;
                // Default size for a device with no saved record, chosen in the same order as in
                // the "update_device" handler.
                if (ESCName.startsWith("JD-328")) {
                    unitSizeBean = UnitSizeModel.get3inch().get(0);
                } else if (DeviceParameterUtils.isA4(ESCName)) {
                    if (CountryUtils.isUs()) {
                        unitSizeBean = UnitSizeModel.getA4().get(0);
                    } else {
                        unitSizeBean = UnitSizeModel.getA4().get(1);
                    }
                } else if (DeviceParameterUtils.isPD_Q2(ESCName)) {
                    unitSizeBean = UnitSizeModel.getPDQ2().get(0);
                }else if(DeviceParameterUtils.isJD_24(ESCName)){
                    unitSizeBean=UnitSizeModel.getJd24();
                    SPUtils.get().putString("jd24_paper_type","jd24_paper_roll");
                } else {
                    unitSizeBean = UnitSizeModel.get4inch().get(0);
                }
                fixDeviceBean = new FixDeviceBean(ESCName, PrintService.getInstance().getPrintAddress(), unitSizeBean, false, true, false, false);
            }
            // Battery stays hidden here until a power reply arrives.
            GlideUtil.getInstance().loadImage(binding.ivChooseDeviceUrl, fixDeviceBean.getDeviceImage());
            binding.nsDeviceNull.setVisibility(View.GONE);
            String rename = fixDeviceBean.getDeviceRename();
            binding.tvChooseDeviceName.setText(android.text.TextUtils.isEmpty(rename) ? fixDeviceBean.getDeviceName() : rename);
            Log.e("orin=============", "断电2：连接");
            binding.rlChooseNull.setVisibility(View.GONE);
            binding.rlChooseDevice.setVisibility(View.VISIBLE);
            viewModel.showCurrentDevice(fixDeviceBean);
            viewModel.addData(fixDeviceBean);
            binding.batteryView.setVisibility(View.GONE);
            setConfigForWidthAndScale(fixDeviceBean);
            changeTitle(true);
        } else {
            changeTitle(false);
            // postValue delivers on the main thread later, so the "disconnect" observer runs after
            // initViews finishes and sets the disconnected rows.
            LiveDataBus.get().with("disconnect").postValue(null);
            // Clears the paper type name kept from an earlier D11 paper read.
            SPUtils.get().putString("paper_type_NAME", "");
        }
    }

    /**
     * Copies the record's size, continuous flag, size remark and paper type into the Config
     * singleton. If the record or its size is null, Config keeps its previous values.
     */
    private void setConfigForWidthAndScale(FixDeviceBean fixDeviceBean) {
        if (fixDeviceBean != null) {
            if (fixDeviceBean.getUnitSizeBean() != null) {
                Config.get().setUnitSizeBean(fixDeviceBean.getUnitSizeBean());
                Config.get().setLabelWidth(fixDeviceBean.getUnitSizeBean().getWidth());
                Config.get().setLabelHeight(fixDeviceBean.getUnitSizeBean().getHeight());
                Config.get().setContinuos(fixDeviceBean.isContinuos());
                Config.get().setLabelSize(fixDeviceBean.getUnitSizeBean().getRemark());
                Config.get().setPaperType(fixDeviceBean.getPaperType());
            }
        }
    }

    /**
     * show ble info
     */
    private void showCurrentDevice() {
        // A new adapter is created and set on each call, and the click listeners below are
        // attached to it.
        rxAdapterDeviceOperation = new RxAdapterDeviceOperation();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(rxAdapterDeviceOperation);
        rxAdapterDeviceOperation.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are handled by their operation code, not by their position, so the order
                // the view model uses does not matter here.
                OperationBean operationBean = (OperationBean) adapter.getData().get(position);
                switch (operationBean.getOperation()) {
                    case C.DEVICE_ITEM_ONLIE:     //template list
                        Bundle bundle = new Bundle();
                        try {
                            // Width receives the D11 height and Height the D11 width; for example
                            // width "50" and height "30" give Width 30 and Height 50. A parse
                            // failure is caught, so the template list is not opened.
                            if (!TextUtils.isEmpty(d11LabelHeight)) {
                                bundle.putInt("Width", Integer.parseInt(d11LabelHeight));
                                bundle.putInt("Height", Integer.parseInt(d11LabelWidth));
                            } else {
                                bundle.putInt("Width", 0);
                                bundle.putInt("Height", 0);
                            }
                            IntentUtils.goTemplateList(getActivity(), bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case C.DEVICE_ITEM_JD116_IMAGE:    //choose image
                        // Fast double taps are ignored, so the image picker opens only once.
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        IntentUtils.goChooseImage(getActivity(), null);
                        break;
                    case C.DEVICE_ITEM_AI:    //AI
                        // Clears the "click_ai" flag and redraws the rows before leaving, so the
                        // AI row looks right on return.
                        SPUtils.get().putBoolean("click_ai",false);
                        refreshTab();
                        IntentUtils.goAi();
                        break;
                    case C.DEVICE_ITEM_FILE:     //A4 file
                        IntentUtils.goA4File(getActivity());
                        break;
                    case C.DEVICE_ITEM_IMAGE:     //image
                        IntentUtils.goNewChooseIMG(getActivity());
                        break;
                    case C.DEVICE_ITEM_SCAN:     //scan
                        IntentUtils.goScan(getActivity(), null);
                        break;
                    case C.DEVICE_ITEM_DIY:     //paper setting / long editing
                        // For isD11 printers, long editing opens only after paper info was read
                        // while still connected, and it also needs both sizes to be present.
                        // Otherwise the D11 paper setting screen opens. Other printers always go
                        // to the general paper setting screen.
                        if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                            // getD11With becomes true in case 15 of onReceiveSys and false on a
                            // user disconnect.
                            if (getD11With && BlueToothUtils.getInstance().isConectESC()) {
                                if (!TextUtils.isEmpty(d11LabelHeight) && !TextUtils.isEmpty(d11LabelWidth)) {
                                    Bundle bundlenote = new Bundle();
                                    bundlenote.putString("from", "label");
                                    bundlenote.putString("labelName", "print_parameter");
                                    bundlenote.putInt("labelWidth", Integer.parseInt(d11LabelHeight));
                                    bundlenote.putInt("labelHeight", Integer.parseInt(d11LabelWidth));
                                    IntentUtils.goLongEditing(getActivity(), bundlenote);
                                }
                            } else {
                                IntentUtils.goD11PaperSetting(getActivity(), new Bundle());
                            }
                        } else {
                            IntentUtils.goPaperSetting(getActivity());
                        }
                        break;
                    case C.DEVICE_ITEM_SAVE:     //favorites
                        IntentUtils.goLongNoteFavorite(getActivity(), null);
                        break;
                    case C.DEVICE_ITEM_PRINT:     //print parameter
                        // With a paper width known, the D11 paper screen gets the size (height as
                        // labelWidth), type name, used rate and, if present, residue. Without it,
                        // the screen gets an empty type and the stored "paper_type_NAME" is
                        // cleared.
                        if (!TextUtils.isEmpty(operationBean.getPaperWith())) {
                            bundle = new Bundle();
                            bundle.putString("from", "label");
                            bundle.putString("labelName", "print_parameter");
                            bundle.putInt("labelWidth", Integer.parseInt(operationBean.getPaperHeight()));
                            bundle.putInt("labelHeight", Integer.parseInt(operationBean.getPaperWith()));
                            bundle.putString("paper_type_NAME", operationBean.getPaperType());
                            bundle.putString("useRate", operationBean.getPaperUsedRate());
                            // The residue extra is added only when the row has one.
                            if (!TextUtils.isEmpty(operationBean.getLabelResidue())) {
                                bundle.putString("labelResidue", operationBean.getLabelResidue());
                            }
                            IntentUtils.goD11PaperSetting(getActivity(), bundle);
                        } else {
                            // No paper read yet: the empty type is also written to
                            // "paper_type_NAME", so other screens do not show a stale type.
                            bundle = new Bundle();
                            bundle.putString("from", "label");
                            bundle.putString("labelName", "print_parameter");
                            bundle.putString("paperType", "");
                            SPUtils.get().putString("paper_type_NAME", "");
                            bundle.putString("useRate", operationBean.getPaperUsedRate());
                            IntentUtils.goD11PaperSetting(getActivity(), bundle);
                        }
                        break;
                    case C.DEVICE_ITEM_TEMPLATE:      //模版
                        IntentUtils.goA4TemplateDetails(getActivity());
                        break;
                }
            }
        });
        rxAdapterDeviceOperation.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Child views inside rows. Tapping the empty print-parameter area asks the view
                // model for paper info only while the ESC link is up.
                if (view.getId() == R.id.ll_print_parameter_null) {
                    if (BlueToothUtils.getInstance().isConectESC()) {
                        viewModel.getPaperInfo();
                    }
                } else if (view.getId() == R.id.ll_pdq2_diy) {
                    IntentUtils.goPaperSetting(getActivity());
                } else if (view.getId() == R.id.ll_pdq2_image) {
                    IntentUtils.goNewChooseIMG(getActivity());
                } else if (view.getId() == R.id.ll_pdq2_template) {
                    IntentUtils.goNewTemplate(getActivity());
                } else if (view.getId() == R.id.tv_go_shopping) {
                    // Sends the index 1 on "skip_tab".
                    LiveDataBus.get().with("skip_tab").setValue(1);
                } else if (view.getId() == R.id.ll_a4_file) {
                    IntentUtils.goA4File(getContext());
                } else if (view.getId() == R.id.ll_a4_image) {
                    IntentUtils.goNewChooseIMG(getActivity());
                } else if (view.getId() == R.id.ll_a4_template) {
                    IntentUtils.goNewTemplate(getActivity());
                }
            }
        });
        // Keeps the emitted list as operationList, so the handlers that edit rows work on the same
        // objects the adapter shows.
        viewModel.currentDeviceLiveData.observe(this, new Observer<List<OperationBean>>() {
            @Override
            public void onChanged(List<OperationBean> resultBeans) {
                operationList = resultBeans;
                rxAdapterDeviceOperation.setNewInstance(operationList);
            }
        });
        // Initial display before any connect: the saved device if its record exists, otherwise the
        // first saved record, otherwise the empty state.
        String bltNAme = SPUtils.get().getString("bltNAme");
        String bltAddress = SPUtils.get().getString("bltAddress");
        if (bltNAme != null && !bltNAme.equals("")) {
            binding.nsDeviceNull.setVisibility(View.GONE);
            // The view model's device display is reset before a device is shown.
            viewModel.disConncetData();
            if (FixDeviceBeanUtils.getDataByNameAddress(bltNAme, bltAddress) != null) {
                viewModel.showCurrentDevice(FixDeviceBeanUtils.getDataByNameAddress(bltNAme, bltAddress));
            } else {
                // The fallback to the first saved record also pushes that record's size into
                // Config and makes it the fixDeviceBean field.
                if (FixDeviceBeanUtils.getDataList().size() > 0) {
                    binding.nsDeviceNull.setVisibility(View.GONE);
                    fixDeviceBean = FixDeviceBeanUtils.getDataList().get(0);
                    viewModel.showCurrentDevice(fixDeviceBean);
                    setConfigForWidthAndScale(fixDeviceBean);
                } else {
                    binding.nsDeviceNull.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.nsDeviceNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the history footer once and attaches it to the main adapter. Its history section is
     * hidden when the saved device passes isPD_Q2.
     */
    private void initHistoryView() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        historyView = inflater.inflate(R.layout.layout_device_addfotter_history_view, null);
        // Visibility is decided once, from the device saved at creation.
        if (DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme"))) {
            historyView.findViewById(R.id.ll_history).setVisibility(View.GONE);
        } else {
            historyView.findViewById(R.id.ll_history).setVisibility(View.VISIBLE);
        }
        // Added as a footer, the history scrolls below the action rows in the same list.
        rxAdapterDeviceOperation.addFooterView(historyView);
        tvMore = historyView.findViewById(R.id.tv_history_more);
        tvHint = historyView.findViewById(R.id.tv_history_hint);
        rlMore = historyView.findViewById(R.id.rl_history_more);
        tvMore.setOnClickListener(this);
        mRvHistory = historyView.findViewById(R.id.rv_print_recycler);
        mRvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        initHistoryAdapter();
    }

    /**
     * Creates a new history adapter each call and sets it on mRvHistory. showHistoryView calls
     * this before every refresh, so the adapter kind follows the device saved at that moment.
     */
    private void initHistoryAdapter() {
        tvMore.setTextColor(ResourceUtil.getResourceColor(getContext()));
        // The isJD_116 adapter handles only "Label" and "Image" entries; taps on other types do
        // nothing.
        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            tvHint.setTextColor(getResources().getColor(R.color.color_af49ad));
            rxAdapterJd116PrintHistory = new RxAdapterJd116PrintHistory(new ArrayList<>());
            mRvHistory.setAdapter(rxAdapterJd116PrintHistory);
            rxAdapterJd116PrintHistory.setOnItemClickListener(new RxAdapterPrintHistory.OnItemClickListener() {
                @Override
                public void onItemClick(View view, HistoryBean bean) {
                    switch (bean.getType()) {
                        case "Label":
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("historybean", bean);
                            // The device is checked again at tap time, since the saved device may
                            // have changed since the adapter was built.
                            if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
                                IntentUtils.goTattooDIY(getActivity(),bundle);
                            }else {
                                IntentUtils.goLongEditing(getActivity(), bundle);
                            }
                            break;
                        case "Image":
                            // Image entries open print setting with a file bean only if the stored
                            // file still exists; otherwise a toast is shown.
                            if (new File(bean.getPath()).exists()) {
                                bundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                bundle.putParcelable("file_bean", chooseFileBean);
                                IntentUtils.goPrintSetting(getActivity(), bundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                    }
                }
            });
        }else{
            // General adapter, with a black hint colour instead of the isJD_116 colour.
            tvHint.setTextColor(getResources().getColor(R.color.black));
            rxAdapterPrintHistory = new RxAdapterPrintHistory(new ArrayList<>());
            mRvHistory.setAdapter(rxAdapterPrintHistory);
            //历史记录点击
            rxAdapterPrintHistory.setOnItemClickListener(new RxAdapterPrintHistory.OnItemClickListener() {
                @Override
                public void onItemClick(View view, HistoryBean bean) {
                    // For isJD_24 printers an entry can only be reopened when its stored paper
                    // type equals "jd24_paper_type". For example, a "jd24_paper_fold" entry while
                    // "jd24_paper_roll" is saved gives "Paper mismatch" and stops.
                    if(DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))){
                        if(bean==null|| android.text.TextUtils.isEmpty(bean.getPaperType())){
                            ToastUtils.showLong("Paper mismatch");
                            return;
                        }else {
                            if(!bean.getPaperType().equals(SPUtils.get().getString("jd24_paper_type"))){
                                ToastUtils.showLong("Paper mismatch");
                                return;
                            }
                        }
                    }
                    // Dispatch on the exact, case-sensitive type string; unknown types end in the
                    // default toast.
                    switch (bean.getType()) {
                        // Existence is checked on getPath, while the bean also carries
                        // getPdfFilePath for the PDF viewer.
                        case "Pdf":
                            if (new File(bean.getPath()).exists()) {
                                Bundle bundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setPdfFilePath(bean.getPdfFilePath());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                bundle.putParcelable("file_bean", chooseFileBean);
                                IntentUtils.goPdfShow(getActivity(), bundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        case "Label":
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("historybean", bean);
                            if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
                                IntentUtils.goTattooDIY(getActivity(),bundle);
                            }else {
                                IntentUtils.goLongEditing(getActivity(), bundle);
                            }
                            break;
                        // Template entries pass the history bean itself, with no file check.
                        case "Template":
                            bundle = new Bundle();
                            bundle.putParcelable("historybean", bean);
                            IntentUtils.goPrintSetting(getActivity(), bundle);
                            break;
                        // Smalltext and Ruler open print setting with a file bean, a "from" tag
                        // naming the source and "noclear" set to "true".
                        case "Smalltext":
                            if (new File(bean.getPath()).exists()) {
                                bundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                bundle.putParcelable("file_bean", chooseFileBean);
                                bundle.putString("from", "Smalltext");
                                bundle.putString("noclear", "true");
                                IntentUtils.goPrintSetting(getActivity(), bundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        case "Ruler":
                            if (new File(bean.getPath()).exists()) {
                                bundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                bundle.putParcelable("file_bean", chooseFileBean);
                                bundle.putString("from", "Ruler");
                                bundle.putString("noclear", "true");
                                IntentUtils.goPrintSetting(getActivity(), bundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        // For these document types existence is checked on getPdfFilePath rather
                        // than getPath, and the PDF viewer receives both paths.
                        case "PowerPoint":
                        case "Text":
                        case "Word":
                        case "Excel":
                            if (new File(bean.getPdfFilePath()).exists()) {
                                bundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setPdfFilePath(bean.getPdfFilePath());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                bundle.putParcelable("file_bean", chooseFileBean);
                                IntentUtils.goPdfShow(getActivity(), bundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        // Barcode entries are sent back to the scan screen under
                        // "from_barcode_list" rather than opened as files.
                        case "Barcode":   //Barcode
                            bundle = new Bundle();
                            bundle.putParcelable("from_barcode_list", bean);
                            IntentUtils.goScan(getActivity(), bundle);
                            break;
                        case "Image":
                            if (new File(bean.getPath()).exists()) {
                                bundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                bundle.putParcelable("file_bean", chooseFileBean);
                                IntentUtils.goPrintSetting(getActivity(), bundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        // An empty path and a missing file lead to the same toast.
                        case "Scan":
                            if (!TextUtils.isEmpty(bean.getPath())) {
                                if (new File(bean.getPath()).exists()) {
                                    bundle = new Bundle();
                                    ChooseFileBean chooseFileBean = new ChooseFileBean();
                                    chooseFileBean.setFilePath(bean.getPath());
                                    chooseFileBean.setFileType(bean.getType());
                                    chooseFileBean.setFileName(bean.getName());
                                    chooseFileBean.setFileSize(bean.getFileSize());
                                    bundle.putParcelable("file_bean", chooseFileBean);
                                    bundle.putString("from", "Scan");
                                    IntentUtils.goPrintSetting(getActivity(), bundle);
                                } else {
                                    ToastUtils.showLong("file not exists");
                                }
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        // OCR entries pass only the PDF path with type "PDF", not a file bean.
                        case "OCR":
                            if (!TextUtils.isEmpty(bean.getPdfFilePath())) {
                                if (new File(bean.getPdfFilePath()).exists()) {
                                    bundle = new Bundle();
                                    bundle.putString("from", "OCR");
                                    bundle.putString("path", bean.getPdfFilePath());
                                    bundle.putString("type", "PDF");
                                    IntentUtils.goPrintSetting(getActivity(), bundle);
                                } else {
                                    ToastUtils.showLong("file not exists");
                                }
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        // Web entries are opened with "from" set to "Banner", the same as Banner
                        // entries.
                        case "Web":
                            if (new File(bean.getPath()).exists()) {
                                bundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                bundle.putParcelable("file_bean", chooseFileBean);
                                bundle.putString("from", "Banner");
                                bundle.putString("noclear", "true");
                                IntentUtils.goPrintSetting(getActivity(), bundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        case "Banner":
                            if (new File(bean.getPath()).exists()) {
                                bundle = new Bundle();
                                ChooseFileBean chooseFileBean = new ChooseFileBean();
                                chooseFileBean.setFilePath(bean.getPath());
                                chooseFileBean.setFileType(bean.getType());
                                chooseFileBean.setFileName(bean.getName());
                                chooseFileBean.setFileSize(bean.getFileSize());
                                bundle.putParcelable("file_bean", chooseFileBean);
                                bundle.putString("from", "Banner");
                                bundle.putString("noclear", "true");
                                IntentUtils.goPrintSetting(getActivity(), bundle);
                            } else {
                                ToastUtils.showLong("file not exists");
                            }
                            break;
                        default:
                            ToastUtils.showLong("The file format does not exist");
                            break;
                    }
                }
            });

        }
    }

    /**
     * Loads the saved device's history and shows at most three entries that belong to it. The
     * "more" row is visible whenever the stored list is non-empty. Any exception is printed and
     * the footer keeps its previous state.
     */
    private void showHistoryView() {
        try {
            List<HistoryBean> historyBeans = HistoryBeanUtils.getHistoryList("HistoryBeanUtils", SPUtils.get().getString("bltAddress"));
            List<HistoryBean> newlist = new ArrayList<>();
            if (historyBeans != null && historyBeans.size() > 0) {
                rlMore.setVisibility(View.VISIBLE);
                // Only the first min(size, 3) entries are scanned, and the address filter comes
                // after that cap. For example, if the first three carry addresses A, B, A and A is
                // saved, two rows are shown.
                for (int i = 0; i < (historyBeans.size() > 3 ? 3 : historyBeans.size()); i++) {
                    // With no saved address nothing is added, so an empty list is shown.
                    if (!TextUtils.isEmpty(SPUtils.get().getString("bltAddress"))) {
                        if (historyBeans.get(i).getBleAddress().equals(SPUtils.get().getString("bltAddress"))) {
                            newlist.add(historyBeans.get(i));
                        }
                    }
                }
            } else {
                // INVISIBLE rather than GONE, so the footer keeps the same height when empty.
                rlMore.setVisibility(View.INVISIBLE);
            }
            // The adapter is rebuilt before refresh, so the right adapter kind receives newlist.
            initHistoryAdapter();
            if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
                rxAdapterJd116PrintHistory.refresh(newlist);
            }else {
                rxAdapterPrintHistory.refresh(newlist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two popup actions. "Add device" checks the Bluetooth service and then the location service,
     * like btn_add_device, before opening the add screen. "Scan" opens the QR add screen with no
     * checks. Each path dismisses the popup.
     */
    private void initAddDevicePop() {
        mAddDevicePop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_add_device_pop)
                    .setAnimationStyle(R.style.dialog_style)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        view.findViewById(R.id.tv_add_device).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On the first failed check, "no_permission" false shows the
                                // permission panel, the matching prompt opens, and the popup
                                // closes.
                                if (!ServiceChecker.isBluetoothServiceEnabled(getContext())) {
                                    LiveDataBus.get().with("no_permission").setValue(false);
                                    showBlueDialog();
                                    basePopup.dismiss();
                                    return;
                                }
                                if (!ServiceChecker.isLocationServiceEnabled(getContext())) {
                                    LiveDataBus.get().with("no_permission").setValue(false);
                                    showLocationDialog();
                                    basePopup.dismiss();
                                    return;
                                }
                                IntentUtils.goAddDevice(getActivity(), C.INTENT_ADD_DEVICE, null);
                                basePopup.dismiss();
                            }
                        });
                        // The QR path uses its own request code C.INTENT_QR_ADD_DEVICE.
                        view.findViewById(R.id.tv_add_device_scan).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentUtils.goQRAddDevice(getActivity(), C.INTENT_QR_ADD_DEVICE, null);
                                basePopup.dismiss();
                            }
                        });
                    }
                })
                .apply();
    }

    /**
     * Handles the header, permission panel, history "more" and service buttons, told apart by view
     * id.
     */
    @Override
    public void onClick(View v) {
        // Bluetooth is checked before location. The first service that is off posts
        // "no_permission" false and shows its own prompt, so only one prompt appears per tap.
        if (v.getId() == R.id.btn_add_device) {
            if (!ServiceChecker.isBluetoothServiceEnabled(getContext())) {
                LiveDataBus.get().with("no_permission").setValue(false);
                showBlueDialog();
                return;
            }
            if (!ServiceChecker.isLocationServiceEnabled(getContext())) {
                LiveDataBus.get().with("no_permission").setValue(false);
                showLocationDialog();
                return;
            }
            IntentUtils.goAddDevice(getActivity(), C.INTENT_ADD_DEVICE, null);
        } else if (v.getId() == R.id.btn_pm_add_device) {
            if (!ServiceChecker.isBluetoothServiceEnabled(getContext())) {
                LiveDataBus.get().with("no_permission").setValue(false);
                showBlueDialog();
                return;
            }
            if (!ServiceChecker.isLocationServiceEnabled(getContext())) {
                LiveDataBus.get().with("no_permission").setValue(false);
                showLocationDialog();
                return;
            }
            LiveDataBus.get().with("request_permission").setValue("");
            // Before navigating, the callback checks both services again, since they may have been
            // switched off while the permission dialog was showing.
            rxPermissions.request(androidPermission).subscribe(granted -> {
                if (granted) {
                    if (ServiceChecker.isBluetoothServiceEnabled(getContext()) && ServiceChecker.isLocationServiceEnabled(getContext())) {
                        IntentUtils.goAddDevice(getActivity(), C.INTENT_ADD_DEVICE, null);
                    }
                }
            });
        } else if (v.getId() == R.id.iv_add_device) {
            // Popup anchored just below ivAddDeviceLine with no offset.
            mAddDevicePop.showAsDropDown(binding.ivAddDeviceLine, 0, 0);
        } else if (v.getId() == R.id.rl_choose_device) {
            // For models where isShowBattery holds, a power query goes out before the details
            // dialog opens. isJD_568 uses the TSPL command and the others the ESC command, whose
            // reply updates the record in case 5 of onReceiveSys.
            if (DeviceParameterUtils.isShowBattery(SPUtils.get().getString("bltNAme"))) {
                if (DeviceParameterUtils.isJD_568(SPUtils.get().getString("bltNAme"))) {
                    TSPLService.getInstance().powerTspl();
                } else {
                    ESCService.getInstance().powerESC();
                }
            }
            showDeviceDetails(getActivity());
        } else if (v.getId() == R.id.rl_show_device_list) {
            showLikeDeviceList();
        } else if (v.getId() == R.id.rl_choose_null) {
            IntentUtils.goAddDevice(getActivity(), C.INTENT_ADD_DEVICE, null);
        } else if (v.getId() == R.id.tv_history_more) {
            if (TextUtils.isEmpty(SPUtils.get().getString("bltAddress"))) {
                IntentUtils.goAddDevice(getActivity(), C.INTENT_ADD_DEVICE, null);
            } else {
                IntentUtils.goPrintHistory(getActivity());
            }
        } else if (v.getId() == R.id.iv_permission_big || v.getId() == R.id.rl_permission) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            IntentUtils.goGuide(bundle);
        }else  if(v.getId()==R.id.iv_cart_service){
            // Fast double taps are ignored, so one chat screen opens.
            if(ClickUtils.isFastDoubleClick()){
                return;
            }
            IntentUtils.goSeviceChat();
        }
    }

    /**
     * Each resume refreshes battery and history, so changes made on other screens show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("orin===", "refreshActivity");
        refresh();
    }

    /**
     * Queries battery 1000 ms after the call and reloads history at once. isJD_568 devices get the
     * TSPL query without a connection check. The listed ESC families are queried only while the
     * ESC link is up. Other devices get no query.
     */
    private void refresh() {
        Log.e("orin===", "refresh()" + BlueToothUtils.getInstance().isConectESC());
        /**
         * get power
         */
        if (DeviceParameterUtils.isJD_568(SPUtils.get().getString("bltNAme"))) {
            // Observable.timer emits on RxJava's computation scheduler by default, so the command
            // is sent off the UI thread.
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                TSPLService.getInstance().powerTspl();
            });
        } else if (DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme")) || DeviceParameterUtils.isJD21(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
            // The connection is checked when refresh runs, not when the timer fires.
            if (BlueToothUtils.getInstance().isConectESC()){
                try {
                    Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        ESCService.getInstance().powerESC();
                    });
                } catch (Exception e) {
                }
            }
        }
        // History reload does not wait for the power query.
        showHistoryView();
    }

    /**
     * Builds a new bottom dialog listing saved devices on each call. Tapping a row connects, the
     * delete icon removes a device, and the checkbox switches edit mode. Results of a connect come
     * back through "update_device", which closes this dialog or clears the row's loading state.
     */
    private void showLikeDeviceList() {
        // Stored in the field so the "update_device" observer can reach it.
        dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);// 添加动画
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Shown first so the dialog's own layout exists. The later setContentView on its window
        // replaces that layout with dialogView, and the final show() keeps it visible.
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_show_choose_devoce, null);
        ImageView ivAddDevice = dialogView.findViewById(R.id.iv_add_device);
        // Add icon style follows the saved device family.
        if(DeviceParameterUtils.isJD_116(SPUtils.get().getString("bltNAme"))){
            GlideUtil.getInstance().loadImage(ivAddDevice,R.mipmap.iv_jd116_btn_add);
        }else {
            GlideUtil.getInstance().loadImage(ivAddDevice,R.mipmap.ic_device_add);
        }

        CheckBox cbDeviceCompile = dialogView.findViewById(R.id.cb_device_compile);
        RecyclerView recyclerView = dialogView.findViewById(R.id.rv_show_device);
        bindingAdapter = new RvAdapterDialogBindingDevice(R.layout.rx_item_dialog_binding_device);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(bindingAdapter);
        // The list is fixed at 320 dp, converted to pixels, so long lists scroll inside the
        // dialog.
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = SizeUtils.dp2px(320);
        recyclerView.setLayoutParams(params);
        ivAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goAddDevice(getActivity(), C.INTENT_ADD_DEVICE, null);
                dialog.dismiss();
            }
        });
        // Edit mode swaps the rows for FixDeviceBeanUtils.getIsEditData(isChecked), but only when
        // the list already has items.
        cbDeviceCompile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (bindingAdapter.getData().size() > 0) {
                    bindingAdapter.setNewInstance(FixDeviceBeanUtils.getIsEditData(isChecked));
                    bindingAdapter.notifyDataSetChanged();
                }
            }
        });
        // Tapping the bound device does nothing. Any other row shows loading, is remembered in
        // clickSwichPosition and starts the connect. The ESC connect is started with the
        // two-argument call, unlike autoConnect.
        bindingAdapter.setOnItemClickListener((adapter, view1, position) -> {
            FixDeviceBean dataBeans = (FixDeviceBean) adapter.getData().get(position);
            String name = dataBeans.getDeviceName();
            String address = dataBeans.getAddress();
            // A bound row is the one already connected, so it is not reconnected.
            if (dataBeans.isBinding()) {
                return;
            }
            // The loading flag is set through the view model by position, the same index later
            // used to clear it on "connect Fail".
            viewModel.updateIsLoading(position, true);
            clickSwichPosition = position;
            PrintService.getInstance().bleOn = true;
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
            PrintService.getInstance().bleBond = true;
            Log.e("orin=============","connectESC4");
            BlueToothUtils.getInstance().connectESC(device, name);
        });
        // Delete asks for confirmation. Yes removes the row at that position from the view model
        // and the adapter, then picks the device that becomes current.
        bindingAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            if (view12.getId() == R.id.iv_device_del) {
                CustomProgress delecustomProgress = new CustomProgress(getContext());
                delecustomProgress.show(getResources().getString(R.string.string_dialog_disconnect_conntent), getContext().getString(R.string.string_no), getContext().getString(R.string.string_yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delecustomProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /**
                         * remove the device
                         */
                        viewModel.unCollect(position);
                        bindingAdapter.cancelCollect(position);
                        delecustomProgress.dismiss();
                        // With no devices left, the saved name and address are cleared, the device
                        // area is rebuilt with the empty state, the dialog closes and the tabs are
                        // rebuilt.
                        if (bindingAdapter.getData().size() < 1) {
                            SPUtils.get().putString("bltNAme", "");
                            SPUtils.get().putString("bltAddress", "");
                            showCurrentDevice();
                            dialog.dismiss();
                            LiveDataBus.get().with("change_tab").setValue("");
                        } else {
                            // With devices left, the first remaining row becomes current when its
                            // address differs from the saved one: its name, address and size are
                            // stored and the tabs rebuilt.
                            FixDeviceBean nextBeans = bindingAdapter.getData().get(0);
                            // If the first row is already the saved device, nothing else changes
                            // and the dialog stays open.
                            if (!nextBeans.getAddress().equals(SPUtils.get().getString("bltAddress"))) {
                                SPUtils.get().putString("bltNAme", nextBeans.getDeviceName());
                                SPUtils.get().putString("bltAddress", nextBeans.getAddress());
                                setConfigForWidthAndScale(nextBeans);
                                LiveDataBus.get().with("change_tab").setValue("");
                                dialog.dismiss();
                            }
                        }
                    }
                }, true, null);
            }
        });
        // Fills the rows. The edit checkbox is hidden when there are no devices, or when there is
        // exactly one and the ESC link is up, and shown otherwise.
        viewModel.deviceLiveData.observe(this, new Observer<List<FixDeviceBean>>() {
            @Override
            public void onChanged(List<FixDeviceBean> dataBeans) {
                bindingAdapter.setNewInstance(dataBeans);
                if (bindingAdapter.getData().size() < 1 || (bindingAdapter.getData().size() == 1 && BlueToothUtils.getInstance().isConectESC())) {
                    cbDeviceCompile.setVisibility(View.GONE);
                } else {
                    cbDeviceCompile.setVisibility(View.VISIBLE);
                }
            }
        });
        // Asks the view model for the list in non-edit mode, matching the unchecked checkbox.
        viewModel.getIsEditData(false);
        // AlertDialog windows can carry these flags. Clearing them lets views inside take focus
        // and the soft keyboard open.
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Full screen width, with height following the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(dialogView);
        dialog.show();
    }

    /**
     * Bottom dialog with the current device's image, size range, name, serial number, firmware,
     * battery and paper size. It also offers paper setting, rename and disconnect. The values come
     * from the fixDeviceBean field as the replies in onReceiveSys filled it.
     */
    private void showDeviceDetails(Activity mActivity) {
        AlertDialog dialogDelete = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialogDelete.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);// 添加动画
        window.setGravity(Gravity.BOTTOM);
        dialogDelete.setCanceledOnTouchOutside(true);
        dialogDelete.setCancelable(true);
        // Shown before content is set, for the same reason as in showLikeDeviceList.
        dialogDelete.show();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_show_device_details_layout, null);
        BatteryView batteryView = dialogView.findViewById(R.id.iv_dialog_device_power);
        tvDialogSize = dialogView.findViewById(R.id.tv_device_paper_setting);
        ImageView ivConnect = dialogView.findViewById(R.id.iv_dialog_device_connect);
        GlideUtil.getInstance().loadImage(ivConnect, ResourceUtil.getResourceConnect());
        // The paper size line is hidden for isPD_Q2 and isJD_24 devices. isD11 devices keep the
        // layout's own text. A4 devices pass true to paperSizeHint and all others false.
        if (DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme"))) {
            tvDialogSize.setVisibility(View.GONE);
        } else {
            tvDialogSize.setVisibility(View.VISIBLE);
            FixDeviceBean fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
            if (fixDeviceBean != null) {
                // JD_24 paper is chosen in its own dialog, so no size text is shown here.
                if(DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))){
                    tvDialogSize.setVisibility(View.GONE);
                }else {
                    if (fixDeviceBean.getUnitSizeBean() != null) {
                        // D11 size comes from NFC paper info, not from the stored size, so no text
                        // is set.
                        if (!DeviceParameterUtils.isD11(fixDeviceBean.getDeviceName())) {
                            if (DeviceParameterUtils.isA4(fixDeviceBean.getDeviceName())) {
                                tvDialogSize.setText(PaperSizeUtils.paperSizeHint(getContext(), true, fixDeviceBean.getPaperType(), fixDeviceBean.getUnitSizeBean()));
                            } else {
                                tvDialogSize.setText(PaperSizeUtils.paperSizeHint(getContext(), false, fixDeviceBean.getPaperType(), fixDeviceBean.getUnitSizeBean()));
                            }
                        }
                    }
                }
            }
        }
        if (dialogDelete.getWindow() != null) {
            dialogDelete.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialogDelete.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置自定义弹出框大小
        dialogDelete.getWindow().setContentView(dialogView);
        // JD_24 opens its own paper screen. Others open paper size setting with mode 2 and request
        // code C.INTENT_PAPER_SIZE. Both close this dialog.
        dialogDelete.getWindow().findViewById(R.id.rl_device_paper_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))){
                    IntentUtils.Jd24PaperSetting(getActivity());
                }else {
                    IntentUtils.goPaperSizeSetting(getActivity(), 2, "", C.INTENT_PAPER_SIZE);
                }
                dialogDelete.dismiss();
            }
        });
        // The rename dialog gets the name view so it can update this dialog and the header
        // together.
        dialogDelete.getWindow().findViewById(R.id.iv_dialog_device_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameDeviceDialog((TextView) dialogDelete.getWindow().findViewById(R.id.iv_dialog_device_name));
            }
        });
        // Disconnect shows a progress dialog that stays open until timeTask closes it after "power
        // off". For isD11 devices, the print rows are redrawn and getD11With cleared, so the DIY
        // row goes back to the D11 paper screen.
        dialogDelete.getWindow().findViewById(R.id.iv_dialog_device_disconnect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in the field so timeTask can reach it.
                loadCustomProgress = new CustomProgress(getActivity());
                loadCustomProgress.show("", false, null);
                // This flag stops the A4 dialog and the "change_tab" post on the next connect (see
                // the "update_device" handler).
                SPUtils.get().putBoolean("auto_connect", true);
                BlueToothUtils.getInstance().disConectESC();
                // The disconnect command has already been sent when this check runs.
                if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                    if (operationList.size() > 0) {
                        for (OperationBean operationBean : operationList) {
                            if (operationBean.getOperation() == C.DEVICE_ITEM_PRINT) {
                                rxAdapterDeviceOperation.notifyDataSetChanged();
                                getD11With = false;
                            }
                        }
                    }
                }
                dialogDelete.dismiss();
            }
        });
        // Image and size range come from static helpers keyed by the saved name, not from the
        // record.
        GlideUtil.getInstance().loadImage((ImageView) dialogDelete.getWindow().findViewById(R.id.iv_dialog_device_url), FixDeviceBean.putDeviceImage(SPUtils.get().getString("bltNAme")));
        ((TextView) dialogDelete.getWindow().findViewById(R.id.tv_dialog_device_size)).setText(FixDeviceBean.putDeviceSizeRange(SPUtils.get().getString("bltNAme")));
        // A rename takes priority over the Bluetooth name.
        String rename = fixDeviceBean.getDeviceRename();
        ((TextView) dialogDelete.getWindow().findViewById(R.id.iv_dialog_device_name)).setText(android.text.TextUtils.isEmpty(rename) ? fixDeviceBean.getDeviceName() : rename);
        // Serial number and firmware are set only when present; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(fixDeviceBean.getSerialNumber())) {
            ((TextView) dialogDelete.getWindow().findViewById(R.id.tv_dialog_serial_number)).setText(fixDeviceBean.getSerialNumber());

        }
        if (!TextUtils.isEmpty(fixDeviceBean.getFirmware())) {
            ((TextView) dialogDelete.getWindow().findViewById(R.id.tv_device_version)).setText(fixDeviceBean.getFirmware());
        }
        // Battery shows only for models where isShowBattery holds and when a positive reading has
        // been stored; 0 means nothing was read yet.
        if (DeviceParameterUtils.isShowBattery(SPUtils.get().getString("bltNAme"))) {
            if (fixDeviceBean.getBattery() > 0) {
                batteryView.setVisibility(View.VISIBLE);
                batteryView.updatePower(fixDeviceBean.getBattery());
            } else {
                batteryView.setVisibility(View.GONE);
            }
        } else {
            batteryView.setVisibility(View.GONE);
        }
        dialogDelete.show();
    }

    /**
     * Bottom input dialog for a new device name. Confirming saves it on the current record and
     * updates both the header and the given view. Hiding the keyboard closes the dialog.
     */
    private void renameDeviceDialog(TextView textView) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_custom_preset_layout, null);
        Dialog dialog = new Dialog(getContext());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        EditText edSize = contentView.findViewById(R.id.ed_size);
        edSize.setHint(R.string.string_rename);
        edSize.requestFocus();
        contentView.findViewById(R.id.tv_custom_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The new name goes into the fixDeviceBean field, is saved with newUpData and is then
        // shown in both places.
        contentView.findViewById(R.id.tv_custom_ensure).setOnClickListener(view1 -> {
            String diamenterStr = edSize.getText().toString();
            // Only an empty string is rejected; the text is not trimmed, so a single space is
            // accepted as a name.
            if (diamenterStr != null && diamenterStr.length() == 0) {
                ToastUtils.showShort(getString(R.string.string_pls_input_name));
                return;
            }
            fixDeviceBean.setDeviceRename(diamenterStr);
            FixDeviceBeanUtils.newUpData(fixDeviceBean);
            binding.tvChooseDeviceName.setText(diamenterStr);
            textView.setText(diamenterStr);
            dialog.dismiss();
        });
        // The display width makes the dialog full width; it sits at the bottom with 0.3 dim and
        // resizes for the keyboard.
        Display defaultDisplay = getActivity().getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = metrics.widthPixels;
        params.dimAmount = 0.3f;
        params.horizontalMargin = 0;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Listens on the activity's keyboard state. When the keyboard hides, the dialog closes if
        // it is still showing.
        SoftKeyBoardHelper.setListener(getActivity(), new SoftKeyBoardHelper.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Bottom dialog choosing JD24 roll or gap-label paper. It preselects the stored type. OK sends
     * the printer command and posts "change_jd24", whose observer updates row 0 and Config.
     * Tapping gap label instead opens label paper selection and closes this dialog.
     */
    private void showJD24PaperSetting(Activity mActivity) {
        AlertDialog dialogDelete = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialogDelete.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);// 添加动画
        window.setGravity(Gravity.BOTTOM);
        // A touch outside does not cancel it, but the back key does.
        dialogDelete.setCanceledOnTouchOutside(false);
        dialogDelete.setCancelable(true);
        dialogDelete.show();
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_show_jd24_paper_setting_layout, null);
        TextView dialogOk=dialogView.findViewById(R.id.iv_dialog_ok);
        TextView tvContinuousPaper=dialogView.findViewById(R.id.tv_continuous_paper);
        TextView tvGapLabel=dialogView.findViewById(R.id.tv_gap_label);
        ImageView ivContinuousPaper=dialogView.findViewById(R.id.iv_continuous_paper);
        ImageView ivGapLabel=dialogView.findViewById(R.id.iv_gap_paper);
        TextView tvPaperHint=dialogView.findViewById(R.id.iv_paper_select_hint);
        CheckBox moreRemider=dialogView.findViewById(R.id.cb_paper_dailog);
        // OK closes the dialog first and then applies the choice held in paperType.
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDelete.dismiss();
                FixDeviceBean fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
                // Roll only when paperType equals the continuous-paper text; any other value,
                // including null, takes the gap branch.
                if(!TextUtils.isEmpty(paperType)&&paperType.equals(mActivity.getResources().getString(R.string.string_continuous_paper))){
                    ESCService.getInstance().continuousPaperESC();
                    fixDeviceBean.setPaperType(PaperType.ROLL);
                    Config.get().setPaperType(PaperType.ROLL);
                    // Roll sets a 48-unit label width, the same width sent in the type 12 payload
                    // below.
                    Config.get().setLabelWidth(48);
                    SPUtils.get().putString("jd24_paper_type", "jd24_paper_roll");
                    paperType = mActivity.getResources().getString(R.string.string_continuous_paper);
                    setConfigForWidthAndScale(fixDeviceBean);
                    FixDeviceBeanUtils.upData(fixDeviceBean);
                    // Type 12 with width 48 and height 0 is the roll payload the "change_jd24"
                    // observer expects.
                    SelectLabelPaperBean selectLabelPaperBeanDialog = new SelectLabelPaperBean();
                    selectLabelPaperBeanDialog.setType(12);
                    selectLabelPaperBeanDialog.setPaperWith(48);
                    selectLabelPaperBeanDialog.setPaperHeight(0);
                    LiveDataBus.get().with("change_jd24").setValue(selectLabelPaperBeanDialog);
                }else {
                    // Gap branch: sends the gap command, stores fold and posts type 13 with the
                    // record's current width, height and remark.
                    ESCService.getInstance().gapPaperESC();
                    fixDeviceBean.setPaperType(PaperType.FOLD);
                    Config.get().setPaperType(PaperType.FOLD);
                    SPUtils.get().putString("jd24_paper_type", "jd24_paper_fold");
                    paperType = mActivity.getResources().getString(R.string.string_gap_label);
                    // The record's size object must exist, since its values fill the payload.
                    UnitSizeBean unitSizeBean = fixDeviceBean.getUnitSizeBean();
                    SelectLabelPaperBean selectLabelPaperBeanDialog = new SelectLabelPaperBean();
                    selectLabelPaperBeanDialog.setType(13);
                    selectLabelPaperBeanDialog.setPaperWith(unitSizeBean.getWidth());
                    selectLabelPaperBeanDialog.setPaperHeight(unitSizeBean.getHeight());
                    selectLabelPaperBeanDialog.setName(unitSizeBean.getRemark());
                    LiveDataBus.get().with("change_jd24").setValue( selectLabelPaperBeanDialog);
                }
            }
        });
        // Preselection from the stored type. If the value is neither roll nor fold, nothing is
        // highlighted and paperType keeps its previous value.
        if(SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_roll")){
            ivContinuousPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_2line_5bcd92));
            ivGapLabel.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
            tvContinuousPaper.setTextColor(mActivity.getResources().getColor(R.color.black));
            tvGapLabel.setTextColor(mActivity.getResources().getColor(R.color.color_949494));
            paperType = mActivity.getResources().getString(R.string.string_continuous_paper);
            tvPaperHint.setText(mActivity.getResources().getString(R.string.string_paper_type_gap_hint));
        }else if(SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")){
            ivContinuousPaper.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
            ivGapLabel.setBackground(getResources().getDrawable(R.drawable.bg_shape_6_2line_5bcd92));
            tvContinuousPaper.setTextColor(mActivity.getResources().getColor(R.color.color_949494));
            tvGapLabel.setTextColor(mActivity.getResources().getColor(R.color.black));
            paperType = mActivity.getResources().getString(R.string.string_gap_label);
            tvPaperHint.setText(mActivity.getResources().getString(R.string.string_paper_type_continous_hint));
        }
        // Makes the saved record the fixDeviceBean field before the checkbox listener reads its
        // address.
        fixDeviceBean=FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
        Config.get().setContinuos(fixDeviceBean.isContinuos());
        // Checked writes false to "<address>paper_dialog", which stops this dialog on later
        // connects; unchecked writes true.
        moreRemider.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if(isCheck){
                    SPUtils.get().putBoolean(fixDeviceBean.getAddress()+"paper_dialog",false);
                }else {
                    SPUtils.get().putBoolean(fixDeviceBean.getAddress()+"paper_dialog",true);
                }
            }
        });
        // Roll icon only changes the highlight and paperType; nothing is sent until OK.
        ivContinuousPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivContinuousPaper.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_6_2line_5bcd92));
                ivGapLabel.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
                tvContinuousPaper.setTextColor(mActivity.getResources().getColor(R.color.black));
                tvGapLabel.setTextColor(mActivity.getResources().getColor(R.color.color_949494));
                paperType = mActivity.getResources().getString(R.string.string_continuous_paper);
                tvPaperHint.setText(mActivity.getResources().getString(R.string.string_paper_type_gap_hint));
            }
        });

        // Gap icon also opens label paper selection with "0" and closes the dialog, so OK is not
        // reached on this path.
        ivGapLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivContinuousPaper.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_6_line_949494));
                ivGapLabel.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_shape_6_2line_5bcd92));
                tvContinuousPaper.setTextColor(mActivity.getResources().getColor(R.color.color_949494));
                tvGapLabel.setTextColor(mActivity.getResources().getColor(R.color.black));
                paperType = mActivity.getResources().getString(R.string.string_gap_label);
                tvPaperHint.setText(mActivity.getResources().getString(R.string.string_paper_type_continous_hint));
                // "0" is passed as given to the label paper selection screen.
                IntentUtils.goSelectLabelPaper(mActivity,"0");
                dialogDelete.dismiss();
            }
        });
        if (dialogDelete.getWindow() != null) {
            dialogDelete.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialogDelete.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置自定义弹出框大小
        dialogDelete.getWindow().setContentView(dialogView);
        dialogDelete.show();
    }
    /**
     * Bottom dialog choosing A4 roll or folded paper. Radio changes update the size text and
     * paperType. Save and the confirm-on-close path send the printer command, store the type with
     * selectUnitSizeBean and refresh Config. The size row opens size setting in mode 3.
     */
    private void showA4PaperSetting(Activity mActivity) {
        AlertDialog dialogDelete = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialogDelete.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);// 添加动画
        window.setGravity(Gravity.BOTTOM);
        dialogDelete.setCanceledOnTouchOutside(false);
        dialogDelete.setCancelable(true);
        dialogDelete.show();
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_show_paper_setting_layout, null);
        ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_close);
        ImageView ivSave = dialogView.findViewById(R.id.iv_dialog_save);
        RadioGroup rgPaperType = dialogView.findViewById(R.id.rg_paper_type);
        TextView tvGollPaper = dialogView.findViewById(R.id.tv_goll_paper);
        TextView tvFoldPaper = dialogView.findViewById(R.id.tv_fold_paper);
        RadioButton rbGollPaper = dialogView.findViewById(R.id.rb_goll_paper);
        RadioButton rbFoldPaper = dialogView.findViewById(R.id.rb_fold_paper);
        RelativeLayout rlPaperStting = dialogView.findViewById(R.id.rl_paper_stting_more);
        TextView tvPaperSize = dialogView.findViewById(R.id.tv_paper_size);
        TextView tvPaperHint=dialogView.findViewById(R.id.iv_paper_select_hint);
        CheckBox moreRemider=dialogView.findViewById(R.id.cb_paper_dailog);
        // Opening size setting closes this dialog without saving.
        rlPaperStting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDelete.dismiss();
                IntentUtils.goPaperSizeSetting(mActivity, 3, "", C.INTENT_PAPER_SIZE);
            }
        });

        // Close asks whether to save. Cancel drops the choice, and Save applies it the same way as
        // the save button.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDelete.dismiss();
                CustomProgress customLoadProgress = new CustomProgress(mActivity);
                customLoadProgress.show(mActivity.getString(R.string.string_setting_not_save_hint), "", mActivity.getString(R.string.cancel), mActivity.getString(R.string.string_save), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customLoadProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Roll only when paperType equals the roll-paper text; any other value
                        // sends the folded command.
                        if (paperType != null && !TextUtils.isEmpty(paperType) && paperType.equals(mActivity.getResources().getString(R.string.string_paper_type_roll_paper))) {
                            ESCService.getInstance().continuousPaperESC();
                            fixDeviceBean.setPaperType(PaperType.ROLL);
                            Config.get().setPaperType(PaperType.ROLL);
                        } else {
                            ESCService.getInstance().foldedPaperESC();
                            fixDeviceBean.setPaperType(PaperType.FOLD);
                            Config.get().setPaperType(PaperType.FOLD);
                        }
                        // selectUnitSizeBean is the size read when the dialog opened, so save
                        // writes the existing size back together with the new type.
                        fixDeviceBean.setUnitSizeBean(selectUnitSizeBean);
                        setConfigForWidthAndScale(fixDeviceBean);
                        FixDeviceBeanUtils.upData(fixDeviceBean);
                        customLoadProgress.dismiss();
                    }
                }, false, null);
            }
        });

        // Save applies the chosen type, stores the record and closes the dialog.
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(paperType) && paperType == null) {
                    ESCService.getInstance().foldedPaperESC();
                    fixDeviceBean.setPaperType(PaperType.FOLD);
                    Config.get().setPaperType(PaperType.FOLD);
                } else if (paperType.equals(mActivity.getResources().getString(R.string.string_paper_type_roll_paper))) {
                    ESCService.getInstance().continuousPaperESC();
                    fixDeviceBean.setPaperType(PaperType.ROLL);
                    Config.get().setPaperType(PaperType.ROLL);
                } else {
                    ESCService.getInstance().foldedPaperESC();
                    fixDeviceBean.setPaperType(PaperType.FOLD);
                    Config.get().setPaperType(PaperType.FOLD);
                }
                fixDeviceBean.setUnitSizeBean(selectUnitSizeBean);
                setConfigForWidthAndScale(fixDeviceBean);
                FixDeviceBeanUtils.upData(fixDeviceBean);
                dialogDelete.dismiss();
            }
        });
        // Makes the saved record the fixDeviceBean field, and its continuous flag is copied into
        // Config.
        fixDeviceBean = FixDeviceBeanUtils.getDataByNameAddress(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
        Config.get().setContinuos(fixDeviceBean.isContinuos());
        if (fixDeviceBean != null) {
            tvPaperSize.setText(PaperSizeUtils.paperSizeHint(mActivity, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), fixDeviceBean.getPaperType(), fixDeviceBean.getUnitSizeBean()));
        }
        // Checked turns off "<address>paper_dialog" for this device, the same key the connect
        // handler reads.
        moreRemider.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if(isCheck){
                    SPUtils.get().putBoolean(fixDeviceBean.getAddress()+"paper_dialog",false);
                }else {
                    SPUtils.get().putBoolean(fixDeviceBean.getAddress()+"paper_dialog",true);
                }
            }
        });
        // The initial radio comes from Config's paper type, not from the record, and paperType is
        // set to match.
        if (Config.get().getPaperType() == PaperType.ROLL) {
            rbGollPaper.setChecked(true);
            paperType = mActivity.getResources().getString(R.string.string_paper_type_roll_paper);
            tvGollPaper.setTextColor(mActivity.getResources().getColor(R.color.black));
            tvFoldPaper.setTextColor(mActivity.getResources().getColor(R.color.color_949494));
            tvPaperHint.setText(mActivity.getResources().getString(R.string.string_paper_type_gap_hint));
        } else {
            rbFoldPaper.setChecked(true);
            paperType = mActivity.getResources().getString(R.string.string_paper_type_fold_paper);
            tvGollPaper.setTextColor(mActivity.getResources().getColor(R.color.color_949494));
            tvFoldPaper.setTextColor(mActivity.getResources().getColor(R.color.black));
            tvPaperHint.setText(mActivity.getResources().getString(R.string.string_paper_type_continous_hint));
        }
        // Captured once, so the radio handler and save both use the size shown when the dialog
        // opened.
        selectUnitSizeBean = fixDeviceBean.getUnitSizeBean();
        // Each change redraws the size text with dialogPaperSize for the chosen type and updates
        // paperType.
        rgPaperType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                int ids = radioGroup.getCheckedRadioButtonId();
                if (ids == R.id.rb_goll_paper) {
                    tvPaperSize.setText(PaperSizeUtils.dialogPaperSize(mActivity, DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")), PaperType.ROLL, selectUnitSizeBean));
                    tvGollPaper.setTextColor(mActivity.getResources().getColor(R.color.black));
                    tvFoldPaper.setTextColor(mActivity.getResources().getColor(R.color.color_949494));
                    paperType = mActivity.getResources().getString(R.string.string_paper_type_roll_paper);
                    tvPaperHint.setText(mActivity.getResources().getString(R.string.string_paper_type_gap_hint));
                } else if (ids == R.id.rb_fold_paper) {
                    tvPaperSize.setText(PaperSizeUtils.dialogPaperSize(mActivity,  DeviceParameterUtils.isPaperType(SPUtils.get().getString("bltNAme")),PaperType.FOLD, selectUnitSizeBean));
                    tvGollPaper.setTextColor(mActivity.getResources().getColor(R.color.color_949494));
                    tvFoldPaper.setTextColor(mActivity.getResources().getColor(R.color.black));
                    paperType = mActivity.getResources().getString(R.string.string_paper_type_fold_paper);
                    tvPaperHint.setText(mActivity.getResources().getString(R.string.string_paper_type_continous_hint));
                }
            }
        });

        if (dialogDelete.getWindow() != null) {
            dialogDelete.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialogDelete.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置自定义弹出框大小
        dialogDelete.getWindow().setContentView(dialogView);
        dialogDelete.show();
    }

    /**
     * Reads the device's identity after a connect. ESC families only send an info query 1000 ms
     * later, and onReceiveSys parses the reply. Other devices read the TSPL version at once, save
     * firmware and sharpness, and send a serial number query 1000 ms later.
     */
    public void getDeviceDirective(FixDeviceBean fixDeviceBean) {
        Log.e("orin===", "getDeviceDirective()" + Config.get().getLabelType());
        // The family is taken from the saved name, not from the record passed in.
        if (DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isPD_Q2(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isJD21(SPUtils.get().getString("bltNAme"))||DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))) {
            Log.e("orin------4>",TimeUtil.getSimpleTimeFormatS(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            // The query is sent only if the link is up when this runs.
            if(BlueToothUtils.getInstance().isConectESC()){
                Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    ESCService.getInstance().infoESC();
                });
            }
        } else {
            // Split at the first "_" if it is past index 0, otherwise at the first "-", otherwise
            // not at all. For example "A-B_C" gives firmware "A-B" and sharpness "C"; "V2" gives
            // firmware "V2" and an empty sharpness.
            String initial = TSPLService.getInstance().sversionTspl();
            int index = initial.indexOf("_");
            int manager = initial.indexOf("-");
            // An underscore at index 0 does not count, so the text then goes on to the dash check.
            if (index > 0) {
                fixDeviceBean.setFirmware(initial.substring(0,index));
                fixDeviceBean.setSharpness(initial.substring(index + 1));
            } else if (manager > 0) {
                fixDeviceBean.setFirmware(initial.substring(0,manager));
                fixDeviceBean.setSharpness(initial.substring(manager + 1));
            }else {
                fixDeviceBean.setFirmware(initial);
                fixDeviceBean.setSharpness("");
            }
            // kept with the printer: the tabs are rebuilt after a connect and the new home tab reads the saved record
            FixDeviceBeanUtils.newUpData(fixDeviceBean);
            // Serial number request; in the ESC path the reply is handled in case 6 of
            // onReceiveSys.
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                TSPLService.getInstance().snTspl();
            });
        }
    }

    /**
     * Reads a printer reply according to ESCService.readMark, using its ordinal, so the case
     * numbers follow the order of ReadMark's constants. Each handled case sets the mark back to
     * NONE. Several cases send the next query: info leads to power, power leads to D11 paper info,
     * which leads to remaining length and then used length.
     */
    public void onReceiveSys(byte[] buffer) {
        String info = null;
        // Reordering or inserting ReadMark constants would send replies to the wrong case.
        switch (ESCService.readMark.ordinal()) {
            // Device info is "|"-separated text; battery is the last field, serial number the
            // second to last and version the third to last.
            case 12: {      //device info
                try {
                    // Decoded as GB2312, the same charset as the version and serial number
                    // replies.
                    info = new String(buffer, "GB2312");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // A reply containing that model text with fewer than 6 fields is stored as the
                // first part. readMark is left unchanged, so the next chunk returns to this case
                // and is joined to it.
                if(info!=null&&info.contains("PD-Q2")){
                    String[] splits = info.split("\\|");
                    if(splits.length<6){
                        // wait for the rest of the reply
                        RECinfo = info;
                        break;
                    }
                }
                // The first part is placed before the new text and then cleared, so it is used
                // once.
                if (RECinfo != null && !RECinfo.isEmpty()) {
                    info = RECinfo + info;
                    RECinfo = null;
                }
                // Cleared before parsing, so a reply that fails the checks below does not keep the
                // mark.
                ESCService.readMark = ReadMark.NONE;
                String[] splits = info.split("\\|");
                Log.d("orin------>", "info" + info);
                if (splits == null) {
                    return;
                }
                // Fewer than 6 fields is treated as incomplete and dropped.
                if (splits != null && splits.length < 6) {
                    return;
                }
                // Nothing to write into without a current record.
                if (fixDeviceBean == null) {
                    return;
                }
                /**
                 * power
                 */
                try{
                    // Battery: the last field is trimmed, any copy of the first field is removed,
                    // and the rest is parsed. For example a last field of "85" stores 85. Text
                    // that is not a number is ignored.
                    String powerStr =splits[splits.length-1].trim();
                    if (!TextUtils.isEmpty(powerStr)){
                        // Removes every occurrence of the first field's text from the battery
                        // field before parsing.
                        powerStr= powerStr.replace(splits[0],"");
                        fixDeviceBean.setBattery(Integer.parseInt(powerStr));
                        // Zero is stored on the record, but the battery view is shown only for a
                        // positive value.
                        if(Integer.parseInt(powerStr)>0){
                            binding.batteryView.setVisibility(View.VISIBLE);
                            binding.batteryView.updatePower(Integer.parseInt(powerStr));
                        }
                    }
                }catch (NumberFormatException e){
                }
                /**
                 * serial number
                 */
                fixDeviceBean.setSerialNumber(splits[splits.length-2]);
                /**
                 * version
                 */
                int index = splits[splits.length - 3].indexOf("_");
                int manager = splits[splits.length - 3].indexOf("-");
                // Version split follows the same rule as getDeviceDirective: first "_" past index
                // 0, else first "-", else the whole field.
                if (index > 0) {
                    fixDeviceBean.setFirmware(splits[splits.length - 3].substring(0,index));
                    fixDeviceBean.setSharpness(splits[splits.length - 3].substring(index + 1));
                } else if (manager > 0) {
                    fixDeviceBean.setFirmware(splits[splits.length - 3].substring(0,manager));
                    fixDeviceBean.setSharpness(splits[splits.length - 3].substring(manager + 1));
                }else {
                    fixDeviceBean.setFirmware(splits[splits.length - 3]);
                    fixDeviceBean.setSharpness("");
                }
                // Models with a battery get a power query straight away; case 5 handles its reply.
                if (DeviceParameterUtils.isShowBattery(SPUtils.get().getString("bltNAme"))) {
                    if (BlueToothUtils.getInstance().isConectESC()) {
                        ESCService.getInstance().powerESC();
                    }
                }
                break;
            }
            // Power reply: a 2-byte reply carries the level in byte 1 and a 4-byte reply in byte
            // 3; replies of other lengths are ignored. For example {x, 90} stores 90.
            case 5:         //power
                ESCService.readMark = ReadMark.NONE;
                try {
                    // The level byte is converted to decimal text and back to an int for the
                    // record and the battery view.
                    if (buffer.length == 2) {
                        String power = String.valueOf(buffer[1]);
                        if (!TextUtils.isEmpty(power)) {
                            fixDeviceBean.setBattery(Integer.parseInt(power));
                            binding.batteryView.setVisibility(View.VISIBLE);
                            binding.batteryView.updatePower(Integer.parseInt(power));
                        }
                        Log.d("orin------>", "power" + (int) buffer[1]);
                    } else if (buffer.length == 4) {
                        String power = String.valueOf(buffer[3]);
                        if (!TextUtils.isEmpty(power)) {
                            fixDeviceBean.setBattery(Integer.parseInt(power));
                            binding.batteryView.setVisibility(View.VISIBLE);
                            binding.batteryView.updatePower(Integer.parseInt(power));
                        }
                        Log.d("orin------>", "power" + (int) buffer[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For isD11 devices the power reply leads on to the NFC paper info query (case
                // 15).
                if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                    ESCService.getInstance().getPaperInfo();
                }
                break;
            // Version reply alone, split by the same "_"/"-" rule.
            case 8:       //version
                ESCService.readMark = ReadMark.NONE;
                try {
                    info = new String(buffer, "GB2312");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Decoding failure leaves info null, so the record is not changed.
                if (info != null) {
                    int index = info.indexOf("_");
                    int manager = info.indexOf("-");
                    if (index > 0) {
                        fixDeviceBean.setFirmware(info.substring(0,index));
                        fixDeviceBean.setSharpness(info.substring(index + 1));
                    } else if (manager > 0) {
                        fixDeviceBean.setFirmware(info.substring(0,manager));
                        fixDeviceBean.setSharpness(info.substring(manager + 1));
                    }else {
                        fixDeviceBean.setFirmware(info);
                        fixDeviceBean.setSharpness("");
                    }
                }
                Log.e("orin------>", "version_printer" + info);
                break;
            // Serial number reply: it is stored when a record exists, and the header switches to
            // the connected view.
            case 6:           //SN
                ESCService.readMark = ReadMark.NONE;
                try {
                    info = new String(buffer, "GB2312");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Log.e("orin------>", "sn_printer" + info);
                // Stored as decoded, without trimming.
                if (info != null) {
                    if (fixDeviceBean != null) {
                        fixDeviceBean.setSerialNumber(info);
                    }
                }
                Log.e("orin=============","断开5");
                // The reply is taken as a sign that the device is connected, so the connected
                // header is shown.
                binding.rlChooseNull.setVisibility(View.GONE);
                binding.rlChooseDevice.setVisibility(View.VISIBLE);
                break;
            // One status byte, read as bit flags; replies of other lengths are ignored.
            case 4:      //printer state
                ESCService.readMark = ReadMark.NONE;
                // Only a 1-byte reply is a status byte.
                if (buffer.length == 1) {
                    // Bit 0 alone marks the printer not ready without setting a state code. For
                    // example byte 1 leaves isOK false and no state is set.
                    boolean isOK = (buffer[0] & 1) != 1;
                    // Bits are checked from low to high and each sets its own state, so the last
                    // match wins. For example byte 6 (2 and 4) opens both dialogs and ends with
                    // state 4.
                    if ((buffer[0] & 2) == 2) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        Log.e("orin------>", "开盖");
                        PrintService.getInstance().setPrintState(2);
                        dialogDeviceState(C.DEVICE_STATE_OPEN);
                        isOK = false;
                    }
                    // Paper bit: for isD11 devices, "d11_104" is also posted to clear the print
                    // row's paper.
                    if ((buffer[0] & 4) == 4) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        Log.e("orin------>", "缺纸2");
                        PrintService.getInstance().setPrintState(4);
                        dialogDeviceState(C.DEVICE_STATE_PAPER);
                        if(!android.text.TextUtils.isEmpty(SPUtils.get().getString("bltNAme"))){
                            if (DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))) {
                                LiveDataBus.get().with("d11_104").postValue("");
                                Log.e("orin------>", "缺纸2");
                            }
                        }
                        isOK = false;
                    }
                    // Low battery bit: state 8 and its dialog.
                    if ((buffer[0] & 8) == 8) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        Log.e("orin------>", "电池电压低");
                        PrintService.getInstance().setPrintState(8);
                        dialogDeviceState(C.DEVICE_STATE_LOWBATTERY);
                        isOK = false;
                    }
                    // Bit 4 sets state 1 without a dialog.
                    if ((buffer[0] & 16) == 16) {
                        PrintService.getInstance().setPrintStateIsOk(false);
                        Log.e("orin------>", "过热");
                        PrintService.getInstance().setPrintState(1);
                        isOK = false;
                    }
                    // Only a byte of 0 reaches here, which marks the printer ready with state 0.
                    if (isOK) {
                        PrintService.getInstance().setPrintStateIsOk(true);
                        PrintService.getInstance().setPrintState(0);
                    }
                }
                break;
            // D11 NFC paper info: "|"-separated model, width, height, colour and type name. Width
            // and height fill the print row, the d11 fields, Config and preferences, and the
            // remaining-length query (case 18) is sent next.
            case 15:     //nfc paper
                ESCService.readMark = ReadMark.NONE;
                try {
                    info = new String(buffer, "GB2312");
                    Log.e("orin------>", "纸张信息1: " + info);
                    // Replies with fewer than 4 fields are ignored, and no remaining-length query
                    // follows.
                    String[] paperinfo = info.split("\\|");
                    // With exactly 4 fields the type name at index 4 is missing; the nested try
                    // blocks treat it as empty.
                    if (paperinfo.length >= 4) {
                        /**
                         * D11 paper info
                         */
                        try {
                            String paperinfoname = "型号: " + paperinfo[0] + "宽度: " + paperinfo[1] + "高度: " + paperinfo[2] + "颜色: " + paperinfo[3] + "--: " + paperinfo[4];
                            Log.e("orin------>", "纸张信息2: " + paperinfoname);
                        } catch (Exception e) {

                        }
                        // Each print row gets the width and height as text.
                        if (operationList.size() > 0) {
                            for (OperationBean operationBean : operationList) {
                                if (operationBean.getOperation() == C.DEVICE_ITEM_PRINT) {
                                    operationBean.setPaperWith(paperinfo[1]);
                                    operationBean.setPaperHeight(paperinfo[2]);
                                    String paperTypeName="";
                                    try{
                                        // A missing field 4 throws, so the row's type is set to ""
                                        // and paperTypeName stays "".
                                        paperTypeName=paperinfo[4];
                                        if (!TextUtils.isEmpty(paperTypeName)) {
                                            operationBean.setPaperType(paperinfo[4]);
                                        }
                                    }catch (Exception e){
                                        operationBean.setPaperType("");
                                    }
                                    // Config and the D11 size keys are updated only when both
                                    // values are present. Parsing to int means text that is not a
                                    // number ends in the outer catch.
                                    if (!TextUtils.isEmpty(paperinfo[1]) && !TextUtils.isEmpty(paperinfo[2])) {
                                        d11LabelWidth = paperinfo[1];
                                        d11LabelHeight = paperinfo[2];
                                        Config.get().setLabelWidth(Integer.parseInt(paperinfo[1]));
                                        Config.get().setLabelHeight(Integer.parseInt(paperinfo[2]));
                                        SPUtils.get().putString("label_width_create_D11", d11LabelWidth);
                                        SPUtils.get().putString("label_height_create_D11", d11LabelHeight);
                                    }
                                    // One specific type name sets the height to 74 in the row,
                                    // Config and preferences. Any non-empty name is stored as
                                    // "paper_type_NAME", and no name stores "".
                                    if (!TextUtils.isEmpty(paperTypeName)) {
                                        if(paperTypeName.equals("A26300042")){
                                            operationBean.setPaperHeight("74");
                                            Config.get().setLabelHeight(74);
                                            SPUtils.get().putString("label_height_create_D11","74");
                                        }
                                        SPUtils.get().putString("paper_type_NAME", operationBean.getPaperType());
                                    } else {
                                        SPUtils.get().putString("paper_type_NAME", "");
                                    }
                                    // Marks that a paper size is known, which lets the DIY row
                                    // open long editing.
                                    getD11With = true;
                                }
                            }
                        }
                        // Next query in the chain: remaining paper length.
                        ESCService.getInstance().getPaPerRestLength();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Remaining length: the reply bytes are read as one big-endian hex number. For example
            // {0x01, 0x2C} gives "01 2C ", which becomes "012C" and then 300. The used-length
            // query follows.
            case 18:       //nfc rest length
                ESCService.readMark = ReadMark.NONE;
                try {
                    // The spaced hex text is built first and the spaces removed before parsing.
                    String mDate = ByteArrToHex(buffer);
                    // Parsed as a long, so at most 8 bytes fit; a longer or empty reply throws
                    // into the catch.
                    String mDatasRestlenght = "" + Long.parseLong(mDate.replace(" ", ""), 16);
                    if (operationList.size() > 0) {
                        for (OperationBean operationBean : operationList) {
                            if (operationBean.getOperation() == C.DEVICE_ITEM_PRINT) {
                                operationBean.setPaperRestlenght(mDatasRestlenght);
                            }
                        }
                    }
                    ESCService.getInstance().getPaPerUsedLength();
                    Log.e("orin------>", "纸张剩余长度: " + mDatasRestlenght);
                } catch (Exception e) {
                    // On failure the mark is set back to remaining length, so the next reply is
                    // parsed as this value again.
                    ESCService.readMark = ReadMark.OPERATE_NFC_REST_LENGTH;
                    e.printStackTrace();
                }
                break;
            // Used length, parsed the same way; it is stored on the print rows and redrawn. This
            // ends the chain.
            case 17:       //nfc used length
                ESCService.readMark = ReadMark.NONE;
                try {
                    String mDate = ByteArrToHex(buffer);
                    // Same big-endian hex rule; for example {0x00, 0x0A} gives 10.
                    String mDatasUsedlenght = "" + Long.parseLong(mDate.replace(" ", ""), 16);
                    if (operationList.size() > 0) {
                        for (OperationBean operationBean : operationList) {
                            if (operationBean.getOperation() == C.DEVICE_ITEM_PRINT) {
                                operationBean.setPaperUsedLenght(mDatasUsedlenght);
                                rxAdapterDeviceOperation.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    // On failure the mark is set back to used length, so the next reply is parsed
                    // as this value again.
                    ESCService.readMark = ReadMark.OPERATE_NFC_USED_LENGTH;
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Two uppercase hex digits per byte, each followed by a space, including after the last byte.
     * For example {0x0A, (byte) 0xFF} gives "0A FF ".
     */
    private String ByteArrToHex(byte[] inBytArr) {
        StringBuilder strBuilder = new StringBuilder();
        for (byte b : inBytArr) {
            strBuilder.append(Byte2Hex(b));
            strBuilder.append(" ");
        }
        return strBuilder.toString();
    }

    /**
     * %02x on a Byte formats negative values as their unsigned 8-bit form, so (byte) -1 gives
     * "ff", which becomes "FF".
     */
    private String Byte2Hex(Byte inByte) {
        return String.format("%02x", inByte).toUpperCase();

    }

    /**
     * Asks the system to turn Bluetooth on with request code 1 when there is no adapter or it is
     * off. Exceptions are ignored, and the result is not handled in this class.
     */
    private void showBlueDialog() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // With no adapter the request is still sent.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, 1);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the location prompt from CustomProgress; OK only closes it.
     */
    private void showLocationDialog() {
        CustomProgress customProgress = new CustomProgress(getActivity());
        customProgress.showLocationPm(getResources().getString(R.string.string_OK), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customProgress.dismiss();
            }
        }, true, null);
    }
}
