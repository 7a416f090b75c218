/*
 * Holds the data for the template screen: it sets the top-bar title from a string resource and
 * turns two repository calls into LiveData updates. Each callback treats a reply as good when
 * isSuccess() is true or the code is 200, posts its data, and otherwise shows the server message;
 * transport errors show their message as a long toast.
 */
package com.lordefen.device.ui.template;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.TemplateEditRes;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_api.res_data.TemplateModuleRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

public class NewTemplateListViewModel extends BaseTopBarViewModel<NewTemplateListRepository> {
    /**
     * Module list observed by NewTemplateListActivity, which builds a tab per module; postValue
     * lets callbacks deliver from any thread.
     */
    public MutableLiveData<List<TemplateModuleRes>> typeListLiveData = new MutableLiveData<>();

    /**
     * Receives the rows of a paged template request.
     */
    public MutableLiveData<List<TemplateImageEditRes>> templateImageLiveData = new MutableLiveData<>();


    public NewTemplateListViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_template));
    }

    public void getTemplateList(int page, int num, int moduleId) {
        model.getTemplateList(page, num, moduleId, new ApiCallback<TemplateEditRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<TemplateEditRes> data) {
                // Either check suffices, so a reply with code 200 passes even when isSuccess()
                // reports false.
                if (data.isSuccess() || data.getCode() == 200) {
                    // Only the rows are posted, not the rest of the response.
                    templateImageLiveData.postValue(data.getData().getRows());
                } else {

                    ToastUtils.showLong(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String message) {
                ToastUtils.showLong(message);
            }
        });
    }

    /**
     * 根据设备型号获取对应的模板模块信息
     *
     * @param templateType 模板类型
     * @param device       设备型号
     */
    public void getDeviceTemplate(int templateType, String device) {
        model.getDeviceTemplate(templateType, device, new ApiCallback<List<TemplateModuleRes>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<TemplateModuleRes>> data) {
                if (data.isSuccess() || data.getCode() == 200) {
                    //将获取到的模板类型交给activity添加对应的fragment
                    typeListLiveData.postValue(data.getData());
                } else {

                    ToastUtils.showLong(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String message) {
                ToastUtils.showLong(message);
            }
        });
    }

}
