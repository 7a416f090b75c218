package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * A category of graphic templates with its sub-categories.
 */
@Data
public class GraphicModuleRes {
    private String id;
    private String label;
    private List<GraphicModuleChildren> children;
}
