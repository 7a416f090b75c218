package com.lordefen.device.ui.template;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_api.res_data.TemplateEditRes;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_api.res_data.TemplateModuleRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

public class NewTemplateListRepository extends BaseModel {
    /**
     * 获取模板图片信息
     *
     * @param type
     * @param module
     * @param callback
     */
    public void getTemplateList(String device, int type, String module, ApiCallback<List<TemplateImageEditRes>> callback) {
        ApiUtil.getToolApi()
                .getTemplateList(device, type, module)
                .enqueue(callback);

    }


    public void getTemplateList(int page, int num, int moduleId, ApiCallback<TemplateEditRes> callback) {
        ApiUtil.getToolApi()
                .getTemplateList(page, num, moduleId)
                .enqueue(callback);

    }

    /**
     * 根据设备型号获取对应的模板模块信息
     *
     * @param deviceId
     * @param callback
     */
    public void getDeviceTemplate(int templateType, String deviceId, ApiCallback<List<TemplateModuleRes>> callback) {
        ApiUtil.getToolApi()
                .getDeviceTemplate(templateType, deviceId)
                .enqueue(callback);

    }
    /**
     * JD11模板列表的当前页码
     */
    int page = 0;

    /**
     * 获取JD11模板
     */
    public void getJD11Template(int type, String label, ApiCallback<List<JD11TemplateModuleRes>> callback) {
        ApiUtil.getToolApi()
                .getTemplateModel(type, label)
                .enqueue(callback);
    }

    /**
     * A refresh restarts at page 1 and anything else asks for the next page, so the first call
     * without a refresh requests page 1 from the starting 0. Pages are 10 items each and the
     * counter advances before the request; TemplateListViewModel steps it back if it fails.
     */
    public void getJD11TemplateItem(boolean isRefresh, String sizeid, String width, String height, String moduleId, String label, ApiCallback<Jd11TemplateItemRes> callback) {
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        ApiUtil.getToolApi()
                .getJD11TemplateList(page, 10, sizeid, width, height, moduleId, label)
                .enqueue(callback);
    }
}
