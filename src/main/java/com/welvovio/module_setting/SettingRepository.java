/*
 * Wraps two network calls, the app version check and the user account summary. Each is enqueued
 * with the caller's callback, so the request runs asynchronously and results arrive through that
 * callback.
 */
package com.welvovio.module_setting;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.UserDataBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class SettingRepository extends BaseModel {

  public void  getAndroidVersion(ApiCallback<String> Callback){
      ApiUtil.getDeviceApi().getAndroidVersion().enqueue(Callback);
  }
  public void getNewUserInfo(ApiCallback<UserDataBean> Callback){
      ApiUtil.getUserApi().getNewUserInfo().enqueue(Callback);
  }

}
