package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The id of an emailed code, sent back with the code.
 */
@Data
public class VerificationUuidBean {
    private String uuid;
}
