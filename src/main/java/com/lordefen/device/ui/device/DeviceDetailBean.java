/*
 * Mutable holder for the details read from one printer. Every field starts null or 0 until a
 * setter runs. Being Serializable, it can travel in an Intent extra or a Bundle. The battery is
 * kept as an int, while sharpness and firmware stay strings.
 */
package com.lordefen.device.ui.device;

import java.io.Serializable;

/**
 * What a printer reports about itself: serial number, MAC address, battery, print sharpness and
 * firmware version.
 */
public class DeviceDetailBean implements Serializable {
    private String serialNumber;
    private String mac;
    private int battery;
    private String sharpness;
    private String firmware;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public String getSharpness() {
        return sharpness;
    }

    public void setSharpness(String sharpness) {
        this.sharpness = sharpness;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }
}
