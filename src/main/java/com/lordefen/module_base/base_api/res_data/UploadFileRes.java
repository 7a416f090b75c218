package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A file stored by an upload: its id (for deleting) and its address.
 */
@Data
public class UploadFileRes {
    private String ossId;
    private String url;
    private String fileName;
}
