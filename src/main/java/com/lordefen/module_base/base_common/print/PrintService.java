/*
 * Singleton that holds printer connection status, the connected device's name and address, and the
 * last status result. ESCService and TSPLService set printStateIsOk to true and printState to 0
 * before each state query; the other setters are plain assignments with no checks.
 */
package com.lordefen.module_base.base_common.print;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public class PrintService {

    private static final String TAG = "PrintService";
    private static PrintService printService = null;

    public boolean bleOn;
    public boolean bleBond;
    private boolean isConnected = false;

    private PrintPort printPort;
    /**
     * Boxed flag that starts false and is set to true before each status query.
     */
    private Boolean printStateIsOk = false;
    private int printState = 0;

    public int getPrintState() {
        return printState;
    }

    public void setPrintState(int state) {
        this.printState = state;
    }

    public Boolean getPrintStateIsOk() {
        return printStateIsOk;
    }

    public void setPrintStateIsOk(Boolean state) {
        this.printStateIsOk = state;
    }

    private PrintCallBack printCallBack;

    public PrintPort getPrintPort() {
        return printPort;
    }

    private String bltName;
    private String bltAddress;

    public String getPrintName() {
        return bltName;
    }

    public String getPrintAddress() {
        return bltAddress;
    }

    ExecutorService es;
    Handler handler;

    public void setNameAddr(String name, String address) {
        bltName = name;
        bltAddress = address;
    }

    public void setConnected(boolean c) {
        this.isConnected = c;
    }

    /**
     * Lazily creates one instance on the first call and returns it afterwards.
     */
    public static PrintService getInstance() {
        if (printService == null) {
            printService = new PrintService();
        }
        return printService;
    }

    /**
     * 判断打印机是否在线
     *
     * @return true 在线  false 断开
     */
    public boolean printStatus() {
        // Reflects only the last value given to setConnected; starts false.
        return isConnected;
    }
}
