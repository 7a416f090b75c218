/*
 * Wraps the EarlyMaterialDao taken from the DbUtil singleton's database, passing inserts, the full
 * material list and deletion by id straight through to it. Each call runs on the thread that
 * invokes it, and insertPerson returns the DAO's long result unchanged.
 */
package com.lordefen.device.ui.early.favorite;

import com.lordefen.module_base.base_ac.BaseModel;
import com.quanoza.library_db.dao.EarlyMaterialDao;
import com.quanoza.library_db.entity.EarlyMaterialBean;
import com.quanoza.library_db.manager.DbUtil;

import java.util.List;

public class FavoriteListReposition extends BaseModel {

    private EarlyMaterialDao earlyMaterialDao;

    public FavoriteListReposition() {
        earlyMaterialDao = DbUtil.getInstance().getAppDataBase().earlyMaterialDao();
    }

    public long insertPerson(EarlyMaterialBean earlyMaterialBean){
        return earlyMaterialDao.insertMaterial(earlyMaterialBean);
    }


    public List<EarlyMaterialBean> getLocalMat(){

        return earlyMaterialDao.getMatList();
    }

    public void deleteLocalHisById(String id){
        earlyMaterialDao.deleteById(id);
    }

}
