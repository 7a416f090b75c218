package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * One printer event (connect, print, failure) reported to the device log.
 */
@Data
public class DeviceOperLogBean {
    private String id;
    private String printName;
    private String deviceType;
    private int status;
    private int type;
    private String browser;
    private String os;
    private String failReason;
    private String appVersion;
}
