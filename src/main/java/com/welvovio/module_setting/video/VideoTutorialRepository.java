/*
 * Passes the page size, page number and printer type straight to the public API and queues the
 * call. The reply or failure goes to the callback, and any paging is left to the caller.
 */
package com.welvovio.module_setting.video;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.InstructionRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * Loads the instruction videos of a printer model.
 */
public class VideoTutorialRepository extends BaseModel {

    public void instructionList(int pageSize, int pageNum, String printType, ApiCallback<InstructionRes> callback) {
        ApiUtil.getPublicApi().instructionList(pageSize, pageNum, printType).enqueue(callback);
    }
}
