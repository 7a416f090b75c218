/*
 * Shows nearby Bluetooth printers and connects to the one the user taps. Discovery runs through
 * the Bluetooth singleton, whose listener passes each named device to findDevice. findDevice
 * filters by name and, when asked, by printer type, then adds entries to blueBeans, the list the
 * adapter draws. A tap stops discovery and hands the device to BlueToothUtils.connectESC. The
 * outcome comes back as a PRINT_CONNECT MsgEvent, which either finishes the activity with
 * RESULT_OK or shows a failure notice. Bluetooth state lives in PrintService flags, and the PIN
 * and its switch live in SPUtils preferences.
 */
package com.jalritec.ui;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritec.R;
import com.jalritec.adapter.PrintBlueToothAdapter;
import com.jalritec.adapter.bean.BlueBean;
import com.jalritec.databinding.ActivityDeviceListBinding;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.printer.psdk.device.bluetooth.Bluetooth;
import com.printer.psdk.device.bluetooth.DiscoveryListen;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListActivity extends BaseActivity {
    private final static String TAG = DeviceListActivity.class.getSimpleName() ;
    private static final int REQUEST_ENABLE = 101;

    private PrintBlueToothAdapter mBtAdapter;
    /**
     * Backing list shared by reference with mBtAdapter. findDevice appends to it and click
     * positions index into it, so the adapter and the list must stay in the same order.
     */
    private final List<BlueBean> blueBeans = new ArrayList();
    private String intentBleName;
    /**
     * Name of the previously connected printer, read from preferences in onCreate. filtSameType
     * compares found names against its first four characters.
     */
    private String lastBleName;
    private ActivityDeviceListBinding binding;
    /**
     * Only whether this is null is checked: any non-null extra turns on the type filter in
     * findDevice, and its text is never read.
     */
    private String  scanType = null;  //  筛选 的printer 类型
    private Handler handler = new Handler(Looper.getMainLooper()) ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceListBinding.inflate(getLayoutInflater()) ;
        setContentView(binding.getRoot());
        binding.mainToolbar.setTitleText("Bluetooth");
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common) ;
        binding.mainToolbar.setLeftTitleClickListener(v -> {
            finish() ;
        });
        setSupportActionBar(binding.mainToolbar) ;

        // 记录上次 连接的蓝牙名称
        lastBleName = SPUtils.get().getString("bltNAme") ;

        scanType = getIntent().getStringExtra("from_scan_type") ;

        // The switch state is written back to preferences on every toggle, and it defaults to true
        // when nothing is stored.
        binding.deviceListSwitch.setChecked(SPUtils.get().getBooleanValue("bluetoothPinSwitch", true));
        binding.deviceListSwitch.setOnCheckedChangeListener((compoundButton, b) -> SPUtils.get().putBoolean("bluetoothPinSwitch", b));
        binding.deviceListEdit.setOnClickListener(view -> showPinDialog());
        // The label shows the stored PIN, or the default given here when none is saved;
        // showPinDialog later updates both the preference and this label.
        binding.deviceListLabel.setText(new StringBuilder().append("Pin").append("  ").append(SPUtils.get().getString("bluetoothPin", "0000")));

        // The spinner is shown at once and hidden only when the discovery listener reports a stop.
        binding.blueDevicesLoading.setVisibility(View.VISIBLE);
        // Try again restores the loading and list views, hides the empty view and restarts
        // discovery; new results still arrive through discoveryListener.
        binding.tvTryAgain.setOnClickListener(v -> {
            if (binding.blueDevicesLoading.getVisibility() != View.VISIBLE){
                binding.blueDevicesLoading.setVisibility(View.VISIBLE);
            }
            if (binding.blueDevicesNodata.getVisibility() == View.VISIBLE){
                binding.blueDevicesNodata.setVisibility(View.GONE);
            }
            if (binding.blueDevicesList.getVisibility() != View.VISIBLE){
                binding.blueDevicesList.setVisibility(View.VISIBLE);
            }
            Bluetooth.getInstance().startDiscovery();
        });

        // The connected-printer row, and its switch listener, are set up only when bleOn and
        // bleBond are both set and the ESC link is up.
        if (PrintService.getInstance().bleOn && PrintService.getInstance().bleBond && BlueToothUtils.getInstance().isConectESC()) {
            String printName = PrintService.getInstance().getPrintName();
            binding.bltName.setText(printName);
            binding.llBlueDevicesConnectedList.setVisibility(View.VISIBLE);
            binding.btlSwith.setOnCheckedChangeListener((compoundButton, b) -> {
                // Turning the switch off clears bleBond, drops the connection and restarts
                // discovery, so the printer can show up in the list again.
                if (!b) {
                    binding.llBlueDevicesConnectedList.setVisibility(View.GONE);
                    PrintService.getInstance().bleBond = false;
                    BlueToothUtils.getInstance().disConectESC();
                    Bluetooth.getInstance().startDiscovery();
                } else {
                    binding.llBlueDevicesConnectedList.setVisibility(View.VISIBLE);
                }
            });
        }
        // The adapter gets the same list instance, so later notifyDataSetChanged calls pick up
        // devices that findDevice adds.
        this.mBtAdapter = new PrintBlueToothAdapter(this.blueBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.blueDevicesList.setLayoutManager(linearLayoutManager);
        binding.blueDevicesList.setAdapter(mBtAdapter);
        mBtAdapter.setOnItemClickListener((view, position) -> {
            Log.d(TAG, "==========onItemClick") ;
            // The loading view stays up until a failed PRINT_CONNECT event hides it or a
            // successful one finishes the activity.
            showLoading();
            BlueBean blueBean = blueBeans.get(position);
            // The device is looked up again from the address saved in the BlueBean rather than
            // keeping the discovered BluetoothDevice object.
            BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(blueBean.getAddress());
            PrintService.getInstance().bleBond = true;
            // Discovery is stopped before connectESC is called. The connection result is not
            // returned here; it arrives later as a PRINT_CONNECT event in onEvent.
            Bluetooth.getInstance().stopDiscovery();
            Log.e("dev=============","connectESC2");
            BlueToothUtils.getInstance().connectESC(bluetoothDevice, blueBean.getName());
        });

        // The listener is set here, before onResume starts discovery, so results from that first
        // scan reach findDevice.
        checkPermissions();
        Bluetooth.getInstance().setDiscoveryListener(discoveryListener);

    }

    /**
     * Asks for fine and coarse location together. The observer ignores every outcome, so onResume
     * starts discovery whether or not the permissions are granted.
     */
    private void checkPermissions(){
        new RxPermissions(this).requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing happens until the Bluetooth wrapper is initialized. When the adapter is off, the
        // system enable dialog is shown, and discovery is then started from onActivityResult.
        if (Bluetooth.getInstance().isInitialized()) {
            if (Bluetooth.getInstance().isEnabledBluetooth()) {
                PrintService.getInstance().bleOn = true;
                Bluetooth.getInstance().startDiscovery();
            } else {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Bridges discovery callbacks to the UI: start and stop toggle the spinner, and an error with
     * code 0 requests the location permissions again under request code 200.
     */
    private final DiscoveryListen discoveryListener = new DiscoveryListen() {
        @Override
        public void onDiscoveryStart() {
            binding.blueDevicesLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDiscoveryStop() {
            binding.blueDevicesLoading.setVisibility(View.GONE);
        }

        @Override
        public void onDiscoveryError(int i, String s) {
            if (i == 0)
                ActivityCompat.requestPermissions(DeviceListActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
        }

        @Override
        public void onDeviceFound(BluetoothDevice bluetoothDevice, int i) {
            // Unnamed devices are dropped here because findDevice and the name filters need a
            // non-null name.
            if (bluetoothDevice != null && bluetoothDevice.getName() != null) {
                findDevice(bluetoothDevice);
            }
        }
    };

    /**
     * Filters one discovered device and, if it passes, adds it to blueBeans and refreshes the
     * list. The checks run in order: the type filter when scanType is set, then
     * DeviceParameterUtils.isConnectBl, then a suffix check. For example, a name ending in "_LE"
     * or "-BLE" is skipped before any BlueBean is built.
     */
    public void findDevice(BluetoothDevice bluetoothDevice) {
        String name = bluetoothDevice.getName();
        Log.e(TAG, "bltName========" + name + "," + bluetoothDevice.getAddress()) ;
        if (scanType != null && !filtSameType(name)){   // 筛选掉不是同一类型的 打印机
            return;
        }

        if (DeviceParameterUtils.isConnectBl(name)) {
            boolean isBleState = (name.endsWith("-LE")|| name.endsWith("-BLE") || name.endsWith("_BLE") || name.endsWith("_LE"))?true:false;
            if (isBleState){  // 跳过 BLE 设备
                return;
            }
            BlueBean blueBean = new BlueBean();
            blueBean.setName(bluetoothDevice.getName());
            blueBean.setAddress(bluetoothDevice.getAddress());
            // Paired stays false unless the device is already bonded.
            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED)
                blueBean.setPaired(true);
            // Duplicate detection depends on BlueBean.equals. While the connected row is visible,
            // the device whose address matches the saved bltAddress is kept out, so the connected
            // printer is not listed twice.
            if (!blueBeans.contains(blueBean)) {
                if (binding.llBlueDevicesConnectedList.getVisibility() == View.VISIBLE) {
                    if (!blueBean.getAddress().equals(SPUtils.get().getString("bltAddress")))
                        this.blueBeans.add(blueBean);
                } else {
                    blueBeans.add(blueBean);
                }
            }
            // The refresh runs even when nothing was added. It is posted to the UI thread
            // whichever thread the callback came on.
            runOnUiThread(() -> {
                        mBtAdapter.notifyDataSetChanged();
                    }
            );
        }
    }

    /**
     * Returns true when a found name belongs to the same printer group as lastBleName. With no
     * previous name it always returns false, so an active type filter then hides every device.
     * Only the first four characters of the previous name are used. If they fall in the grouped
     * families, any found name in those families passes. Otherwise the found name must start with
     * those four characters: a previous name "ABCD-12" gives prefix "ABCD", so "ABCD-99" passes
     * and "ABCE-1" does not.
     */
    private boolean filtSameType(String bltName){
        boolean sameType = false ;
        if (lastBleName != null && !lastBleName.isEmpty()){
            String lastName = lastBleName.substring(0,4) ;
            if (lastName.startsWith("JD-") || DeviceParameterUtils.isBY_C10(lastName) || DeviceParameterUtils.isJD_568(lastName) || DeviceParameterUtils.isBY_243(lastName)){
                // The found name must belong to one of the grouped families as well.
                if (bltName.startsWith("JD-") || DeviceParameterUtils.isBY_C10(bltName) || DeviceParameterUtils.isJD_568(bltName) || DeviceParameterUtils.isBY_243(bltName)){
                    sameType = true ;
                }
            }else{
                sameType = bltName.startsWith(lastName) ;
            }
        }
        return sameType ;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or refused results are ignored, which leaves bleOn unchanged and starts no
        // discovery.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_ENABLE:
                PrintService.getInstance().bleOn = true;
                // Discovery here goes straight to the platform adapter rather than through the
                // Bluetooth wrapper.
                BluetoothAdapter.getDefaultAdapter().startDiscovery();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops discovery when the screen is destroyed, using the same initialization guard as
        // onResume.
        if (Bluetooth.getInstance().isInitialized()) {
            Bluetooth.getInstance().stopDiscovery();
        }
    }

    /**
     * Bottom dialog for editing the PIN. An empty entry leaves the stored PIN and the label
     * unchanged, but OK still closes the dialog; a touch outside does not close it.
     */
    private void showPinDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_edit_pin, null);
        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        view.findViewById(R.id.dialog_device_list_edit_ok).setOnClickListener(v -> {
            String pin = ((EditText) view.findViewById(R.id.dialog_device_list_edit)).getText().toString();
            if (!TextUtils.isEmpty(pin)) {
                SPUtils.get().putString("bluetoothPin", pin);
                binding.deviceListLabel.setText(new StringBuilder().append("Pin").append("  ").append(pin));
            }
            dialog.dismiss();
        });
        view.findViewById(R.id.dialog_device_list_edit_cancel).setOnClickListener(v -> dialog.dismiss());
        // The window is stretched to the full screen width in pixels, pinned to the bottom, and
        // has its default background removed.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = dm.widthPixels;
        lp.horizontalMargin = 0.0f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.show();
    }

    /**
     * EventBus delivers these on the main thread, so views can be changed directly. BLE_ON and
     * BLE_OFF act only when their data reports SUCCESS, while PRINT_CONNECT also handles failures.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    @Override
    public void onEvent(MsgEvent message) {
        switch (message.getMsgType()) {
            case BLE_ON:
                MsgEvent.MsgData oBData = message.getData();
                if (oBData != null && MsgEvent.MsgCode.SUCCESS == oBData.getCode()) {
                    Bluetooth.getInstance().startDiscovery();
                }
                break;
            case BLE_OFF:
                MsgEvent.MsgData offData = message.getData();
                if (offData != null && MsgEvent.MsgCode.SUCCESS == offData.getCode()) {
                    binding.llBlueDevicesConnectedList.setVisibility(View.GONE);
                }
                break;
            case PRINT_CONNECT:
                MsgEvent.MsgData data = message.getData();
                if (data != null) {
                    if (MsgEvent.MsgCode.SUCCESS == data.getCode()) {
                        // Success returns RESULT_OK with no data to the caller and closes the
                        // list.
                        setResult(RESULT_OK ,null);
                        finish();
                        // connect-success
                    } else {
                        Log.e("device------->", "Connect failed!");
                        // The failure notice appears only when isConectESC reports no connection;
                        // otherwise nothing is shown and the loading view stays.
                        if(!BlueToothUtils.getInstance().isConectESC()){
                            hideLoading();
                            CustomProgress customProgress = new CustomProgress(this);
                            customProgress.show(getResources().getString(R.string.string_dialog_connect_fail), R.mipmap.ic_dialog_device_disconnect, true, null);
                            // The notice closes itself after two seconds unless it was already
                            // dismissed.
                            Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong -> {
                                if (customProgress.isShowing()) {
                                    customProgress.dismiss();
                                }
                            });
                        }
                    }
                }
            default:
                break;
        }
    }
}
