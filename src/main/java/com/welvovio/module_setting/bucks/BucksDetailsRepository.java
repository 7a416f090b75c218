/*
 * Requests one page of ten points rows and keeps the page number between calls.
 */
package com.welvovio.module_setting.bucks;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.PointsRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class BucksDetailsRepository extends BaseModel {
    /**
     * Starts at 0, so a first non-refresh call requests page 1; a refresh resets it to 1.
     */
    int page = 0;

    public void listPoints(boolean isRefresh, String typeParam, String startTime, String endTIme, ApiCallback<PointsRes> apiCallback) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        ApiUtil.getPointsApi().pointsList(page, 10, startTime, endTIme, "", typeParam, "").enqueue(apiCallback);
    }
}
