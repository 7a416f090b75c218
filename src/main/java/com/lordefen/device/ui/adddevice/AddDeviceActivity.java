/*
 * Keeps one list, deviceList, filled from the view model's deviceLiveData. Bluetooth finds from
 * the paired set and from the broadcast receiver are filtered in addDevice and passed to
 * viewModel.getData, and the list comes back through that LiveData. A tap goes to connect, which
 * records connectPosition, stops discovery and starts connectESC. The outcome arrives as a name on
 * the update_device bus. initViews must run first, since it creates the adapter, the observers and
 * the receiver that onDestroy unregisters.
 */
package com.lordefen.device.ui.adddevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityAddDeviceBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Constants;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Searches for printers over Bluetooth (the paired ones first, then discovery) and connects the
 * one tapped. A connected printer closes the screen with RESULT_OK; each attempt is logged to the
 * server.
 */
public class AddDeviceActivity extends BaseMvvmActivity<ActivityAddDeviceBinding, AddDeviceViewModel> {

    private RvAdapterFixDevice rvAdapterFixDevice;
    /**
     * Mirrors the last deviceLiveData value; adapter positions index into it.
     */
    private final List<FixDeviceBean> deviceList = new ArrayList<>();
    /**
     * Index of the row being connected, or -1 when no connect is pending; it blocks further taps
     * and filters bus messages.
     */
    private int connectPosition = -1;
    /**
     * Kept for the failure log, since on failure the bus sends only a fixed text.
     */
    private String connectName;

    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each discovered device is offered to addDevice; the finish event only hides the
            // spinner.
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                addDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                showSearching(false);
            }
        }
    };

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_device;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        rvAdapterFixDevice = new RvAdapterFixDevice(deviceList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rvAdapterFixDevice);
        viewModel.deviceLiveData.observe(this, new Observer<List<FixDeviceBean>>() {
            @Override
            public void onChanged(List<FixDeviceBean> fixDeviceBeans) {
                // Replaced wholesale, so deviceList and the adapter always show the same entries.
                deviceList.clear();
                deviceList.addAll(fixDeviceBeans);
                rvAdapterFixDevice.refresh(fixDeviceBeans);
                // An empty result shows the not-found hint.
                binding.tvNotFoundDevice.setVisibility(fixDeviceBeans.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // A tap passes the row position to connect.
        rvAdapterFixDevice.setListener(this::connect);
        LiveDataBus.get().with("update_device", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                // only the answer to a connect started here counts
                if (connectPosition < 0 || name == null) {
                    return;
                }
                // A connect Fail message clears the loading row and frees connectPosition, so
                // another printer can be tapped.
                if (name.equals("connect Fail")) {
                    viewModel.updateIsLoading(connectPosition, false);
                    viewModel.submitOperLog(AddDeviceActivity.this, connectName, 1, 0, "BLECONNECT_ERROR");
                    ToastUtils.showShort(getString(R.string.string_dialog_connect_fail));
                    connectPosition = -1;
                } else if (!name.equals("power off")) {
                    viewModel.submitOperLog(AddDeviceActivity.this, name, 0, 0, "BLECONNECT_SUCCESS");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // The registerReceiver overload with flags exists from API 26; older systems use the plain
        // one.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(foundReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(foundReceiver, filter);
        }
        // Searching starts only after the receiver is registered, so no discovery event is missed.
        search();
    }

    /**
     * Lists the paired printers, then starts a discovery whose finds are added as they come.
     */
    private void search() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter or Bluetooth off, the hints are shown and nothing is started.
        if (adapter == null || !adapter.isEnabled()) {
            binding.tvEnablePositionHint.setVisibility(View.VISIBLE);
            binding.tvNotFoundDevice.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvEnablePositionHint.setVisibility(View.GONE);
        try {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded != null) {
                for (BluetoothDevice device : bonded) {
                    addDevice(device);
                }
            }
            // The spinner shows only if discovery actually started.
            showSearching(adapter.startDiscovery());
        } catch (SecurityException e) {
            // Thrown when Bluetooth access is not granted; the spinner is then hidden.
            showSearching(false);
        }
        // Reflects deviceList as it is at this moment; the LiveData observer updates the hint
        // again later.
        binding.tvNotFoundDevice.setVisibility(deviceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showSearching(boolean searching) {
        binding.ivSearching.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.ivLoading.setVisibility(searching ? View.VISIBLE : View.GONE);
    }

    /**
     * Only printers of the known models are listed, each address once.
     */
    private void addDevice(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        String name;
        try {
            // Reading the name can throw without permission; the device is then dropped.
            name = device.getName();
        } catch (SecurityException e) {
            return;
        }
        // Unnamed devices and names of other models are skipped.
        if (TextUtils.isEmpty(name) || !isPrinter(name)) {
            return;
        }
        // Duplicate addresses are dropped; the check runs against deviceList, which holds what the
        // view model has already returned.
        for (FixDeviceBean bean : deviceList) {
            if (device.getAddress().equals(bean.getAddress())) {
                return;
            }
        }
        FixDeviceBean bean = new FixDeviceBean(name, device.getAddress());
        // A device is marked as bound when an ESC connection is up and its address is the one
        // PrintService prints to.
        bean.setBinding(BlueToothUtils.getInstance().isConectESC()
                && device.getAddress().equals(PrintService.getInstance().getPrintAddress()));
        viewModel.getData(bean);
    }

    private boolean isPrinter(String name) {
        // Example: Label_01 passes on its prefix alone; other names must be recognised by one of
        // the DeviceParameterUtils checks.
        return name.startsWith("Label_") || name.startsWith("JD-")
                || DeviceParameterUtils.isA4(name) || DeviceParameterUtils.isD11(name)
                || DeviceParameterUtils.isBY_C10(name) || DeviceParameterUtils.isJD_568(name)
                || DeviceParameterUtils.isPD_Q2(name)
                || DeviceParameterUtils.isJD_116(name) || DeviceParameterUtils.isJD_24(name);
    }

    private void connect(int position) {
        // Ignores taps while a connect is pending, and positions past the end of the list.
        if (connectPosition >= 0 || position >= deviceList.size()) {
            return;
        }
        FixDeviceBean bean = deviceList.get(position);
        // If this is already the connected printer, the screen closes without setting a result.
        if (bean.isBinding()) {
            finish();
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // Discovery is stopped before connecting.
            adapter.cancelDiscovery();
        } catch (SecurityException e) {
            // discovery was not running
        }
        // Set before connectESC so that a bus reply arriving quickly is accepted.
        connectPosition = position;
        connectName = bean.getDeviceName();
        // the main screen's add-connect log names the printer by this key
        SPUtils.get().putString(Constants.CONNECTBLT, connectName);
        // Marks the row as connecting; the fail branch clears it.
        viewModel.updateIsLoading(position, true);
        // Both PrintService flags are set before connectESC is called.
        PrintService.getInstance().bleOn = true;
        PrintService.getInstance().bleBond = true;
        BlueToothUtils.getInstance().connectESC(adapter.getRemoteDevice(bean.getAddress()), bean.getDeviceName());
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initViews.
        unregisterReceiver(foundReceiver);
        super.onDestroy();
    }
}
