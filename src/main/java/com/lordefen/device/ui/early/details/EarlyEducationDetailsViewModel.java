/*
 * Links the details activity to the repository. The remote template result is posted to
 * earlyMaterialLiveData, and the local favourite rows go to localLiveData. postValue lets either
 * result be delivered from any thread. Errors only show a toast and leave the LiveData unchanged.
 */
package com.lordefen.device.ui.early.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.List;

public class EarlyEducationDetailsViewModel extends BaseTopBarViewModel<EarlyEducationDetailsReposition> {
    /**
     * 模板数据源
     */
    public MutableLiveData<EarlyMaterialRes> earlyMaterialLiveData = new MutableLiveData<>();
    /**
     * Holds the local rows for the current set id; a non-empty list means it is a favourite.
     */
    public MutableLiveData<List<EarlyMaterialBean>> localLiveData = new MutableLiveData<>();

    public EarlyEducationDetailsViewModel(@NonNull Application application) {
        super(application);
        // A blank title is used until the activity sets the label.
        setTitleText(" ");
    }

    public void setTitle(String media) {
        setTitleText(media);
    }


    public void deleteLocalMarById(String skId) {
        model.deleteLocalHisById(skId);
    }

    public void query(String skId) {
        // The DAO query runs directly on the calling thread; the result is posted even when it is
        // null or empty.
        List<EarlyMaterialBean> listBeans = model.getLocalMat(skId);
        localLiveData.postValue(listBeans);
    }

    public long insertPerson(EarlyMaterialBean bean) {
        return model.insertPerson(bean);
    }

    public void getTemplateList(String mod, String skId, String dev) {
        model.getTemplateList(mod, skId, dev,new ApiCallback<EarlyMaterialRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String message) {
                // Network errors only show the message; no LiveData value is posted.
                ToastUtils.showLong(message);
            }

            @Override
            public void onSuccess(ApiResponse<EarlyMaterialRes> response) {
                // Either the success flag or code 200 is enough to publish the data; any other
                // response shows its message and leaves the grid as it was.
                if (response.isSuccess() || response.getCode() == 200) {
                    earlyMaterialLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }
        });
    }

}
