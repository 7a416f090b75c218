/*
 * Sets the screen title to the favorites string and exposes database reads through
 * matListLiveData. queryAll reads the whole list from the model and posts it, so observers receive
 * it later on the main thread. deleteLocalMarById does not refresh the list, so a caller must
 * follow deletes with queryAll.
 */
package com.lordefen.device.ui.early.favorite;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.List;

public class FavoriteListViewModel extends BaseTopBarViewModel<FavoriteListReposition> {
    public FavoriteListViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_favorites));
    }
    public MutableLiveData<List<EarlyMaterialBean>> matListLiveData=new MutableLiveData<>();

    public void deleteLocalMarById(String uid){
        model.deleteLocalHisById(uid);
    }
    public void queryAll(){
        List<EarlyMaterialBean> historyLocalBeanList = model.getLocalMat();
        matListLiveData.postValue(historyLocalBeanList);
    }
}
