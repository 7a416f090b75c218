/*
 * getVideoList requests a page of instruction videos for one printer type and posts its rows to
 * videoLiveData, which VideoTutorialActivity observes. A refusal or network error only shows a
 * toast and posts nothing.
 */
package com.welvovio.module_setting.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.InstructionRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_setting.R;

import java.util.List;

/**
 * Posts the rows of the instruction list; each row is a JSON object with "title" and "url".
 */
public class VideoTutorialViewModel extends BaseTopBarViewModel<VideoTutorialRepository> {

    /**
     * Elements stay as Object; RxAdapterVideoTutorial.field is how both the adapter and the
     * activity read them.
     */
    public MutableLiveData<List<Object>> videoLiveData = new MutableLiveData<>();

    public VideoTutorialViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.setting_video_tutorial));
    }

    public void getVideoList(String printType) {
        // Only page 1 with 20 rows is ever requested, so a printer with more than 20 videos lists
        // just its first 20.
        model.instructionList(20, 1, printType, new ApiCallback<InstructionRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<InstructionRes> response) {
                // Uses the same acceptance rule as the version check: either the success flag or a
                // raw code of 200.
                if (response.isSuccess() || response.getCode() == 200) {
                    // The rows list goes to the adapter as it is, with no filtering or sorting.
                    videoLiveData.postValue(response.getData().getRows());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                ToastUtils.showLong(errorMsg);
            }
        });
    }
}
