/*
 * Wraps the tool API calls used by the long-note screens and queues each request with the caller's
 * callback.
 */
package com.lordefen.device.ui.note;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

public class LongNoteRepository extends BaseModel {

    /**
     * Page counter shared by every getMaterialList call on this instance. A refresh sets it to 1
     * and each load-more adds one, so a refresh followed by two load-mores requests pages 1, 2 and
     * 3, ten items each; a load-more before any refresh goes from 0 to 1.
     */
    int page = 0;

    public void getTemplateModel(int type, String deviceId, ApiCallback<List<JD11TemplateModuleRes>> call) {
        ApiUtil.getToolApi().getTemplateModel(type, deviceId).enqueue(call);
    }


    public void getMaterialList(boolean isRefresh, String templateSide, String imgW, String imgH, String moduleName,  String parentModuleName, ApiCallback<Jd11TemplateItemRes> call) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        ApiUtil.getToolApi().getMaterialList(page, 10, templateSide, imgW, imgH, moduleName,  parentModuleName).enqueue(call);
    }
}
