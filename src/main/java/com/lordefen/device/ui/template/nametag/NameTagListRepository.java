/*
 * Issues the template-module and paged template-item requests through the tool API, handing each
 * call to the caller's callback. The page counter lives in this instance, so successive item
 * requests share it.
 */
package com.lordefen.device.ui.template.nametag;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

public class NameTagListRepository extends BaseModel {

    /**
     * Starts at 0, so a first call that is not a refresh asks for page 1.
     */
    int page=0;

    public void getJD11Template(int OSCode, String printSpeciesCode, ApiCallback<List<JD11TemplateModuleRes>> callback) {
        ApiUtil.getToolApi().getTemplateModel(OSCode,printSpeciesCode).enqueue(callback);
    }
    public void getPDQ2TemplateItem(boolean mRefresh, String moduleId,String previewSizeWidth,String previewSizeHeight,String filter,String printSpeciesCode, ApiCallback<Jd11TemplateItemRes> callback) {
        // Refresh resets to page 1; any other call advances one page, and the view model steps it
        // back if that request fails.
        if(mRefresh){
            page=1;
        }else{
            page++;
        }
        // Each page is requested with a fixed size of 10 items.
        ApiUtil.getToolApi().getPDQ2TemplateList(page,10,moduleId,previewSizeWidth,previewSizeHeight,filter,printSpeciesCode).enqueue(callback);
    }

}
