/*
 * Serves the details screen with two data sources: favourite rows through the app database's
 * material DAO, and the remote template list through the tool API.
 */
package com.lordefen.device.ui.early.details;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;
import com.quanoza.library_db.dao.EarlyMaterialDao;
import com.quanoza.library_db.entity.EarlyMaterialBean;
import com.quanoza.library_db.manager.DbUtil;

import java.util.List;

public class EarlyEducationDetailsReposition extends BaseModel {

    /**
     * The DAO is taken from the DbUtil singleton when the repository is created.
     */
    private EarlyMaterialDao earlyMaterialDao = DbUtil.getInstance().getAppDataBase().earlyMaterialDao();

    /**
     * 插入 添加收藏
     */
    public long insertPerson(EarlyMaterialBean bean) {
        // Returns whatever the DAO's insert reports for the new row.
        return earlyMaterialDao.insertMaterial(bean);
    }

    /**
     * 查询
     */
    public List<EarlyMaterialBean> getLocalMat(String labelId) {
        // Returns every stored row matching the given label id.
        return earlyMaterialDao.getMatByid(labelId);
    }


    /**
     * 根据ID删除字段
     */
    public void deleteLocalHisById(String labelId) {
        earlyMaterialDao.deleteById(labelId);
    }

    public void getTemplateList(String mod, String skId, String dev, ApiCallback<EarlyMaterialRes> callback) {
        // The call is queued, and its outcome reaches the caller's ApiCallback; the fixed
        // arguments 1 and 999 precede mod, skId and dev.
        ApiUtil.getToolApi().getTemplateList(1, 999, mod, skId, dev).enqueue(callback);
    }

}
