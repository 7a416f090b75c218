/*
 * Loads a device's graphic categories and one category's graphics, and exposes each through its
 * own LiveData. Each request runs through GraphicListRepository. Its callback accepts either
 * isSuccess() or code 200, posts the data, and otherwise toasts the server message. postValue is
 * used, so the callbacks may run off the main thread. Network errors are dropped: neither LiveData
 * changes and nothing is shown.
 */
package com.lordefen.device.ui.graphic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.GraphicModuleRes;
import com.lordefen.module_base.base_api.res_data.TemplateEditRes;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

/**
 * Graphic screen: the categories of the device's graphics, and the graphics of one category.
 */
public class GraphicListViewModel extends BaseTopBarViewModel<GraphicListRepository> {

    /**
     * Graphic categories with their sub-categories; set only when a request succeeds.
     */
    public MutableLiveData<List<GraphicModuleRes>> moduleLiveData = new MutableLiveData<>();
    /**
     * The graphics of the page last requested by getGraphicList.
     */
    public MutableLiveData<List<TemplateImageEditRes>> templateImageLiveData = new MutableLiveData<>();

    public GraphicListViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_graphic));
    }

    /**
     * The data is posted even when it is null, so observers must check for null.
     */
    public void getDeviceGraphic(int type, String device) {
        model.getDeviceGraphic(type, device, new ApiCallback<List<GraphicModuleRes>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<List<GraphicModuleRes>> response) {
                if (response.isSuccess() || response.getCode() == 200) {
                    moduleLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String err) {
            }
        });
    }

    /**
     * Each response replaces the LiveData's value with that page's rows. A screen showing several
     * pages must collect them itself.
     */
    public void getGraphicList(int pageSize, int pageNum, String moduleId) {
        model.getGraphicList(pageSize, pageNum, moduleId, new ApiCallback<TemplateEditRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<TemplateEditRes> response) {
                // A successful response with no body is treated like a failure and toasts the
                // message.
                if ((response.isSuccess() || response.getCode() == 200) && response.getData() != null) {
                    templateImageLiveData.postValue(response.getData().getRows());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String err) {
            }
        });
    }
}
