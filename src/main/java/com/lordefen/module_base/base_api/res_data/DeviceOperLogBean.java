/*
 * Collects the fields of one printer event before it is sent: printer name, device type, two
 * integer codes, browser and system text, a failure reason and the app version. No field is
 * checked or filled in here; callers set each one.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * One printer event (connect, print, failure) reported to the device log.
 */
public class DeviceOperLogBean {
    private String id;
    private String printName;
    private String deviceType;
    /**
     * Ints read 0 when never set, so 0 cannot be told apart from missing for status and type.
     */
    private int status;
    private int type;
    private String browser;
    private String os;
    /**
     * Null unless a caller sets it.
     */
    private String failReason;
    /**
     * A plain string; this class does not read the version from the package itself.
     */
    private String appVersion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
