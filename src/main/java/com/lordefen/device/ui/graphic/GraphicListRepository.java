/*
 * Fetches graphic categories and paged graphic lists from the tool API. Both methods queue the
 * call and return at once, and results arrive only through the given callback.
 */
package com.lordefen.device.ui.graphic;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.GraphicModuleRes;
import com.lordefen.module_base.base_api.res_data.TemplateEditRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

/**
 * Graphic (clip-art) categories and the graphics of one category, from the tool API.
 */
public class GraphicListRepository extends BaseModel {

    /**
     * type and device are forwarded unchanged as the request's parameters.
     */
    public void getDeviceGraphic(int type, String device, ApiCallback<List<GraphicModuleRes>> callback) {
        ApiUtil.getToolApi().getDeviceGraphic(type, device).enqueue(callback);
    }

    /**
     * Paging is set by the caller: pageSize items of page pageNum for the category moduleId.
     */
    public void getGraphicList(int pageSize, int pageNum, String moduleId, ApiCallback<TemplateEditRes> callback) {
        ApiUtil.getToolApi().getGraphicList(pageSize, pageNum, moduleId).enqueue(callback);
    }
}
