package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A sub-category of graphic templates.
 */
@Data
public class GraphicModuleChildren {
    private String id;
    private String label;
}
