package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The after-sale request just made.
 */
@Data
public class RefundApplyRes {
    private String id;
}
