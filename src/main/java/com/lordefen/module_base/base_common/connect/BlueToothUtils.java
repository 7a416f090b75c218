/*
 * Singleton that manages the printer's classic Bluetooth link and relays adapter, bond, discovery
 * and ACL broadcasts to the app as EventBus MsgEvent posts and "update_device" LiveDataBus values.
 * Every connection attempt goes through connectESC, which posts a 15-second timeout, creates a
 * connection through the printer SDK and connects on a worker thread. Its listener then either
 * adopts the new connection and sets up the ESC or TSPL service, or reports failure. The saved
 * "bltAddress", "bltNAme" and "auto_connect" preferences, the connection, newConn and
 * autoConnTimes fields, and PrintService state link the callbacks, the timeout task and later
 * retries. Pair each register method with its unregister method on the same Context.
 */
package com.lordefen.module_base.base_common.connect;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.print.TSPLService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.TimeUtil;
import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.bluetooth.Bluetooth;
import com.printer.psdk.device.bluetooth.ConnectListener;
import com.printer.psdk.device.bluetooth.Connection;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BlueToothUtils {
    /**
     * Custom action strings added to the connect and found filters next to the system actions; a
     * receiver gets them only if something broadcasts these exact strings.
     */
    private static final String BLE_STATE_OFF = "android.bluetooth.BluetoothAdapter.STATE_OFF";
    private static final String BLE_STATE_ON = "android.bluetooth.BluetoothAdapter.STATE_ON";
    private BleStateReceiver bleStateReceiver = null;
    private BleFoundReceiver bleFoundReceiver;
    private BleConnectReceiver bleConnectReceiver;
    private BleBondStateReceiver bleBondStateReceiver;
    /**
     * The connection currently adopted for printing; only onConnectSuccess assigns it and
     * disConectESC drops it.
     */
    private Connection connection;


    public static final int ReceiveFLAG = 16;
    public static final int StatusFLAG = 17;
    public static final int PaperErrorFLAG = 18;
    public static final int StartOrStopFLAG = 19;
    /**
     * Handler built without a Looper, so it binds to the looper of the thread that first creates
     * the singleton. It turns codes into "update_device" values: 1 posts the saved printer name, 3
     * "connect Fail" and 4 "power off"; any other code is only logged.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("lily=============", "handleMessage=" + msg.what);
            switch (msg.what) {
                case 1:
                    // The key must match the one written in onConnectSuccess exactly, spelling
                    // included.
                    String bltName = SPUtils.get().getString("bltNAme");
                    LiveDataBus.get().with("update_device").setValue(bltName);
                    break;
                case 3:
                    LiveDataBus.get().with("update_device").setValue("connect Fail");
                    break;
                case 4:
                    LiveDataBus.get().with("update_device").setValue("power off");
                    break;
            }
        }
    };

    private static final String TAG = "BlueToothUtils";

    private static final class Holder {
        /**
         * The instance is created on the first getInstance call, and class initialisation makes
         * that creation happen once.
         */
        static final BlueToothUtils INSTANCE = new BlueToothUtils();
    }

    public static synchronized BlueToothUtils getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Connection created by the latest connectESC call; the success listener reads this field when
     * it fires rather than a copy, and a newer call resets it.
     */
    private Connection newConn = null;


    /**
     * Main-looper handler used only to schedule timeTask, so timeouts and automatic retries start
     * on the main thread.
     */
    private Handler timer = new Handler(Looper.getMainLooper());
    private int autoConnTimes = 0;


    /**
     * 注册蓝牙广播
     *
     * @param context
     */
    public void registerBleStateReceiver(Context context) {

        // Each call puts a new receiver in the field, so registering twice without unregistering
        // leaves the first one registered and out of reach of unregisterBleStateReceiver.
        bleStateReceiver = new BleStateReceiver();
        if (Build.VERSION.SDK_INT >= 26) {
            // From SDK 26 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
            // from other apps are not delivered to it.
            context.registerReceiver(bleStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(bleStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
        /**蓝牙广播回调*/
        bleStateReceiver.setOnBleStateListener(new BleStateReceiver.OnBleStateListener() {
            @Override
            public void onStateOff() {
                // The turning states only update bleOn; events are posted just for the final on
                // and off states.
                PrintService.getInstance().bleOn = false;
                EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.BLE_OFF, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.SUCCESS)));
            }

            @Override
            public void onStateOn() {
                PrintService.getInstance().bleOn = true;
                EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.BLE_ON, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.SUCCESS)));
            }

            @Override
            public void onStateTurningOn() {
                PrintService.getInstance().bleOn = true;
            }

            @Override
            public void onStateTurningOff() {
                PrintService.getInstance().bleOn = false;
            }
        });
    }

    public void unregisterBleStateReceiver(Context context) {
        if (bleStateReceiver != null) {
            // The field still holds the receiver after this, so call it once per registration.
            context.unregisterReceiver(bleStateReceiver);
        }
    }

    public void registerBleConnectReceiver(Context context) {
        // Listens for ACL connect and disconnect as well as adapter state actions, but only
        // disconnects are acted on.
        bleConnectReceiver = new BleConnectReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        /**蓝牙状态改变，可能是开启或关闭蓝牙连接*/
        intentFilter.addAction(BLE_STATE_OFF);
        intentFilter.addAction(BLE_STATE_ON);

        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(bleConnectReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(bleConnectReceiver, intentFilter);
        }
        /*蓝牙广播回调**/
        bleConnectReceiver.setOnBleConnectListener(new BleConnectReceiver.OnBleConnectListener() {
                                                       @Override
                                                       public void onConnected(BluetoothDevice bluetoothDevice) {
                                                       }

                                                       @Override
                                                       public void onDisConnect(BluetoothDevice bluetoothDevice) {

                                                           // A disconnect is handled only when its address
                                                           // equals the saved print address, so other devices
                                                           // and a null saved address are ignored.
                                                           String printName = PrintService.getInstance().getPrintAddress();
                                                           Log.e("device------->onDisConnect,", "printName=" + printName + "，bleName=" + bluetoothDevice.getAddress());
                                                           if (printName != null) {

                                                               if (printName.equals(bluetoothDevice.getAddress())) {
                                                                   // Code 4 shows "power off", then the adopted
                                                                   // connection is closed and PRINT_CONNECT FAIL is
                                                                   // posted with the device name.
                                                                   handler.sendEmptyMessage(4);
                                                                   disConectESC();
                                                                   EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_CONNECT, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, bluetoothDevice.getName())));
                                                               }
                                                           }
                                                       }
                                                   }
        );
    }


    /**
     * Only reached from onBonded. Takes the name from the bonded device, or from PrintService when
     * none is given, and starts a manual connectESC attempt.
     */
    private void connectDevice(BluetoothDevice bondedDevice) {
        Log.d("BlueToothTestActivity", "====connectDevice（）");
        String name = null;
        String address = null;

        if (bondedDevice != null) {
            name = bondedDevice.getName();
            address = bondedDevice.getAddress();
        } else {
            name = PrintService.getInstance().getPrintName();
            address = PrintService.getInstance().getPrintAddress();
        }
        // Discovery is stopped first because an ongoing scan slows classic connection setup.
        Bluetooth.getInstance().stopDiscovery();
        Log.e("lily=============", "connectESC5");
        connectESC(bondedDevice, name);
    }


    /**
     * Only a connection that reports connected is closed, dropped and marked disconnected in
     * PrintService; a held connection that is not connected stays in the field. If disconnect
     * throws, the field and flag are still cleared.
     */
    public void disConectESC() {
        try {
            if (this.connection != null && this.connection.isConnected()) {
                this.connection.disconnect();
                this.connection = null;
                PrintService.getInstance().setConnected(false);
            }
        } catch (Exception e) {
            this.connection = null;
            PrintService.getInstance().setConnected(false);
        }
    }

    public boolean isConectESC() {
        // False when no connection has been adopted yet.
        return this.connection != null ? this.connection.isConnected() : false;
    }

    public void connectESC(BluetoothDevice device, String name) {
        connectESC(device, name, false);
    }

    /**
     * With isAutoConn true the attempt is a retry: the listener does not report its failure, and
     * timeTask decides whether to try again. Example: starting from 0, four automatic attempts in
     * a row take autoConnTimes to 4, and the fourth timeout then gives up.
     */
    public void connectESC(BluetoothDevice device, String name, Boolean isAutoConn) {

        final CountDownLatch latch = new CountDownLatch(1);
        // Counts attempts since the last manual attempt, success or exhausted retry run, so after
        // four such attempts the timeout task stops retrying.
        if (!isAutoConn) {
            autoConnTimes = 0;
        }
        autoConnTimes++;
        // Saved so that timeTask, which runs later with no parameters, knows whether the latest
        // attempt was automatic.
        SPUtils.get().putBoolean("auto_connect", isAutoConn);
        String address = SPUtils.get().getString("bltAddress");
        // This return comes before the timeout is posted, so a repeat request for the saved
        // printer while it is connected does nothing at all.
        if (device != null && address != null) {
            if (device.getAddress().equals(address) && isConectESC()) {
                return;
            }
        }
        newConn = null;
        Log.d("lily=============", "connectESC" + device);
        // Each attempt past this point posts a 15-second timeout. Only onConnectSuccess and a
        // manual onConnectFail remove it, so an automatic failure or a creation error leaves
        // timeTask to run.
        timer.postDelayed(timeTask, 15000);
        try {
            newConn = Bluetooth.getInstance().createConnectionClassic(device, new ConnectListener() {
                @Override
                public void onConnectSuccess(ConnectedDevice connectedDevice) {
                    Log.e("lily=============", "onConnectSuccess" + connectedDevice.deviceName());
                    timer.removeCallbacks(timeTask);
                    autoConnTimes = 0;
                    // This runs before the assignment so it closes the previously adopted
                    // connection, not the new one.
                    disConectESC();
                    connection = newConn;
                    // timeTask and onConnectFail read these keys back to rebuild the device and
                    // restore the displayed name.
                    SPUtils.get().putString("bltAddress", device.getAddress());
                    SPUtils.get().putString("bltNAme", connectedDevice.deviceName());
                    // Names matched by these DeviceParameterUtils checks get the ESC service and
                    // the A4 label type; any other printer name gets TSPL and LABEL.
                    if (DeviceParameterUtils.isA4(connectedDevice.deviceName()) || DeviceParameterUtils.isD11(connectedDevice.deviceName()) || DeviceParameterUtils.isPD_Q2(connectedDevice.deviceName())
                            || DeviceParameterUtils.isJD_116(connectedDevice.deviceName()) || DeviceParameterUtils.isJD_24(connectedDevice.deviceName())) {
                        ESCService.getInstance().createESC(connectedDevice);
                        Config.get().setLabelType(Config.LabelType.A4);
                    } else {
                        TSPLService.getInstance().createTSPL(connectedDevice);
                        Config.get().setLabelType(Config.LabelType.LABEL);
                    }
                    // Data listening is set up through ESCService in both branches.
                    ESCService.getInstance().escDataListen(connectedDevice);
                    PrintService.getInstance().setNameAddr(connectedDevice.deviceName(), device.getAddress());
                    Config.get().setDeviceName(connectedDevice.deviceName());
                    PrintService.getInstance().setPrintStateIsOk(true);
                    Log.e("lily------1>", TimeUtil.getSimpleTimeFormatS(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    // The UI update and the PRINT_CONNECT success are delayed 2 s.
                    // Observable.timer emits on the RxJava computation scheduler, and
                    // sendEmptyMessage moves the LiveData update onto the handler's thread.
                    Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(time -> {
                        Log.e("lily------2>", TimeUtil.getSimpleTimeFormatS(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        handler.sendEmptyMessage(1);
                        EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_CONNECT, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.SUCCESS, name)));
                    });
                }

                @Override
                public void onConnectionStateChanged(BluetoothDevice device, int state) {
                    String connet = "";
                    // States 3 and 4 set bleBond, and 4 also posts BLE_CONNECT success. State 5
                    // and any unlisted state post BLE_CONNECT failure, and the text is only
                    // logged.
                    switch (state) {
                        case 4:
                            PrintService.getInstance().bleBond = true;
                            connet = "连接成功";
                            EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.BLE_CONNECT, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.SUCCESS, null)));
                            break;
                        case 1:
                            connet = "连接中";
                            break;
                        case 0:
                            connet = "连接断开";
                            break;
                        case 5:
                            EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.BLE_CONNECT, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, null)));
                            connet = "连接已销毁";
                            break;
                        case 2:
                            connet = "配对中...";
                            break;
                        case 3:
                            PrintService.getInstance().bleBond = true;
                            connet = "配对成功";
                            break;
                        default:
                            EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.BLE_CONNECT, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, null)));

                            break;
                    }
                    Log.d("lily=============", "connet=" + connet);
                }

                @Override
                public void onConnectFail(String msg, Throwable throwable) {
                    if (isAutoConn) {//自动连接失败时不上报，由定时任务重试
                        return;
                    }
                    Log.e("lily=============", "onConnectFail：" + msg);
                    // A manual failure cancels the timeout and restores PrintService and Config to
                    // the last saved printer. It then shows "connect Fail" and posts PRINT_CONNECT
                    // FAIL with the SDK message as errorMsg.
                    timer.removeCallbacks(timeTask);
                    PrintService.getInstance().setNameAddr(SPUtils.get().getString("bltNAme"), SPUtils.get().getString("bltAddress"));
                    Config.get().setDeviceName(SPUtils.get().getString("bltNAme"));
                    handler.sendEmptyMessage(3);
                    EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_CONNECT, MsgEvent.MsgData.buildData(MsgEvent.MsgCode.FAIL, name, msg)));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If creation threw, nothing connects, but the timeout posted above still runs.
        if (newConn == null) {
            return;
        }
        // 开始连接过程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    newConn.connect(null); // 连接，阻塞式调用，成功或失败将通过监听反馈
                } catch (Exception e) {
                    // A thrown connect shows "connect Fail" after 1 s; the timeout stays posted.
                    handler.sendEmptyMessageDelayed(3, 1000);
                }
            }
        }).start();
        latch.countDown();
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private void powerOff() {
        Log.d("BlueToothTestActivity", "====powerOff（）");
    }


    /**
     * Runs 15 s after each attempt. For a manual attempt it only reports failure; for an automatic
     * one it retries from the saved address and name until the attempt limit is reached.
     */
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {

            if (!SPUtils.get().getBooleanValue("auto_connect", false)) {// !isAutoConn
                System.out.println("Task executed after 15 seconds.");
                LiveDataBus.get().with("update_device").setValue("connect Fail");
                return;
            }

            // With autoConnTimes counting the manual attempt too, for example one manual attempt
            // followed by three automatic ones also reaches the limit of 4.
            if (autoConnTimes >= 4) {
                autoConnTimes = 0;
                System.out.println("Task executed after 15 seconds.");
                LiveDataBus.get().with("update_device").setValue("connect Fail");
                return;
            }
            String name = SPUtils.get().getString("bltNAme");
            String address = SPUtils.get().getString("bltAddress");
            BluetoothDevice device = null;
            // getRemoteDevice throws for a malformed address; that is caught and leaves device
            // null.
            if (!TextUtils.isEmpty(address)) {
                try {
                    device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With no saved device or name the retry chain ends silently and no failure is posted.
            if (device == null || TextUtils.isEmpty(name)) {
                return;
            }
            // Starts the next automatic attempt, which raises autoConnTimes and posts a fresh
            // timeout.
            connectESC(device, name, true);
        }
    };


    public void unregisterBleConnectReceiver(Context context) {
        if (bleConnectReceiver != null) {
            context.unregisterReceiver(bleConnectReceiver);
        }
    }

    public void registerBleBondStateReceiver(Context context) {
        bleBondStateReceiver = new BleBondStateReceiver();
        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(bleBondStateReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(bleBondStateReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        }
        bleBondStateReceiver.setOnBleBondStateReceiver(new BleBondStateReceiver.OnBleBondStateReceiver() {
            @Override
            public void onBonded(BluetoothDevice bluetoothDevice) {
                String name = PrintService.getInstance().getPrintName();
                // bleBond is set only when the bonded device's non-empty name matches the saved
                // print name, but connectDevice runs for every bonded device.
                if (bluetoothDevice.getName() != null && !bluetoothDevice.getName().isEmpty()) {
                    if (bluetoothDevice.getName().equals(name)) {
                        PrintService.getInstance().bleBond = true;
                    }
                }
                connectDevice(bluetoothDevice);
            }


            @Override
            public void onBonding(BluetoothDevice bluetoothDevice) {

            }

            @Override
            public void onCancel(BluetoothDevice bluetoothDevice) {

            }
        });
    }

    public void unregisterBleBondStateReceiver(Context context) {
        if (bleBondStateReceiver != null) {
            context.unregisterReceiver(bleBondStateReceiver);
        }
    }


    /**
     * Set by any discovery result, unnamed devices included, so BLE_FOUND_FINISH is posted only
     * when the scan found something; onFinish resets it.
     */
    boolean isBleFound = false;

    public void registerBleFoundReceiver(Context context) {
        bleFoundReceiver = new BleFoundReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        /**配对请求*/
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        /**蓝牙搜索完成*/
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        /**蓝牙状态改变，可能是开启或关闭蓝牙连接*/
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BLE_STATE_OFF);
        intentFilter.addAction(BLE_STATE_ON);

        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(bleFoundReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(bleFoundReceiver, intentFilter);
        }

        bleFoundReceiver.setOnBleFoundReceiver(new BleFoundReceiver.OnBleFoundReceiver() {
            @Override
            public void onDiscovery(BluetoothDevice bluetoothDevice) {
                isBleFound = true;
                // Unnamed devices set the flag but are not posted.
                if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.BLE_FOUND_DISCOVERY, MsgEvent.MsgData.buildData(bluetoothDevice)));
                }
            }

            @Override
            public void onFinish() {
                if (isBleFound) {
                    isBleFound = false;
                    EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.BLE_FOUND_FINISH));
                }
            }

        });
    }

    /**
     * Takes an Activity, so registerBleFoundReceiver must have been given this same Activity.
     */
    public void unregisterBleFoundReceiver(Activity context) {
        if (bleFoundReceiver != null) {
            context.unregisterReceiver(bleFoundReceiver);
        }
    }

}
