package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * One entry of a server dictionary (label shown, value sent). select is only local state.
 */
@Data
public class DictTypeBean {
    private String dictLabel;
    private String dictValue;
    private boolean select;
}
