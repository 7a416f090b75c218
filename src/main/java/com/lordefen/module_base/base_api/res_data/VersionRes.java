package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A release of the app with its notes.
 */
@Data
public class VersionRes {
    private String version;
    private String content;
}
