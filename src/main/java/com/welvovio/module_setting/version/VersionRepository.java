/*
 * Sends the installed version name through the public API and returns at once; the reply or
 * failure reaches the callback given by VersionViewModel.
 */
package com.welvovio.module_setting.version;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.VersionRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * Asks the server for the newest release as seen from the installed version.
 */
public class VersionRepository extends BaseModel {

    public void getAppVersion(String appVersion, ApiCallback<VersionRes> callback) {
        ApiUtil.getPublicApi().getAppVersion(appVersion).enqueue(callback);
    }
}
