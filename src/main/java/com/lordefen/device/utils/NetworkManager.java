/*
 * Reports whether the device has a connected active network, and forwards "network available"
 * events to a NetWorkStateCallBack. registerNetworkCallback uses a default network callback on API
 * 24 and above, and a connectivity broadcast receiver below that. unregisterNetworkCallback makes
 * the same SDK check to undo the matching registration, so it must follow a registration on the
 * same instance. Events reach the callback only while setCallBackEnable(true) is in effect and the
 * active network reports connected at that moment.
 */
package com.lordefen.device.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.lordefen.device.data.LibraryKit;

public class NetworkManager {
    private Context mContext;
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private BroadcastReceiver mNetBroadcastReceiver;
    private NetWorkStateCallBack mNetWorkStateCallBack;

    /**
     * Starts false, so no event reaches the callback until setCallBackEnable(true) is called, even
     * after registering.
     */
    private boolean mCallBackEnable = false;

    public NetworkManager(Context mContext) {
        this.mContext = mContext;
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Static variant that uses the library-wide context. It returns false when the connectivity
     * service is missing or the active network is absent or not connected.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                LibraryKit.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkinfo = manager.getActiveNetworkInfo();
        if (networkinfo == null || !networkinfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * 判断网络连接
     */
    public boolean isConnectedNetwork(){
        NetworkInfo activeNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    public void registerNetworkCallback(NetWorkStateCallBack callBack){
        this.mNetWorkStateCallBack = callBack;
        if (Build.VERSION.SDK_INT >= 24) {
            mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // The active network is checked again here, so an event for a network that is
                    // not yet connected is dropped.
                    if (isConnectedNetwork() && mCallBackEnable) {
                        mNetWorkStateCallBack.onAvailable();
                    }
                }
            };
            mConnectivityManager.registerDefaultNetworkCallback(mNetworkCallback);

        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mNetBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Other broadcasts are ignored; only the connectivity change action triggers
                    // the check.
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
                        if (isConnectedNetwork() && mCallBackEnable) {
                            mNetWorkStateCallBack.onAvailable();
                        }
                    }
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.registerReceiver(mNetBroadcastReceiver, filter,Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mNetBroadcastReceiver, filter);
            }
        }
    }

    /**
     * Without an earlier registerNetworkCallback, the callback or receiver field is still null
     * when this runs.
     */
    public void unregisterNetworkCallback(){
        if (Build.VERSION.SDK_INT >= 24) {
            mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
        }else {
            mContext.unregisterReceiver(mNetBroadcastReceiver);
        }
    }


    public void setCallBackEnable(boolean enable){
        this.mCallBackEnable = enable;
    }

    /**
     * Subclasses override onAvailable; the default does nothing, so an unoverridden callback
     * ignores events.
     */
    public static abstract class NetWorkStateCallBack{
        protected void onAvailable(){}
    }
}
