package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * One printer log entry.
 */
@Data
public class DeviceLogBean {
    private String id;
}
