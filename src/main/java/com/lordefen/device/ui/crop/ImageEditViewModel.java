package com.lordefen.device.ui.crop;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen model for the crop page; the title starts as the cropping string and presets reach
 * observers through presetLiveData.
 */
public class ImageEditViewModel extends BaseTopBarViewModel<BaseModel> {
    public MutableLiveData<List<PresetBean>> presetLiveData = new MutableLiveData<>();
    /** The stored index of each preset last shown, and the page size they were chosen for. */
    private final List<Integer> shownIndexes = new ArrayList<>();
    private int shownWidth, shownHeight;

    public ImageEditViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_cropping));
    }

    public void setTitle(String title){
        setTitleText(title);
    }



    /**
     * Returns a fresh list of three built-in paper presets on each call, none marked for deletion;
     * these are never written to storage.
     */
    public List<PresetBean> getFixPreset(){
        List<PresetBean> dataList = new ArrayList<>();
        PresetBean p1 = new PresetBean("4\"x6\"(Thermal paper A6)", false);
        PresetBean p2 = new PresetBean("8.5\"x11\"(Letter paper)", false);
        PresetBean p3 = new PresetBean("8.5\"x11\"(A4)", false);
        dataList.add(p1);
        dataList.add(p2);
        dataList.add(p3);
        return dataList;
    }

    public void addNewPreset(PresetBean presetBean){
        PresetBeanUtils.upData(presetBean);
    }

    /**
     * Keeps only stored presets whose origin lies inside the image and whose size fits it, e.g.
     * width 100 accepts left 20 with right 120.
     */
    public void getDataPreset(int width, int height){
        shownWidth = width;
        shownHeight = height;
        shownIndexes.clear();
        List<PresetBean> dataList = new ArrayList<>();
        List<PresetBean> list = PresetBeanUtils.getDataList();
        for(PresetBean presetBean : list){
            if(presetBean.getLeft()<width
                    &&presetBean.getTop()<height
                    &&presetBean.getRight()-presetBean.getLeft()<=width
                    &&presetBean.getBottom()-presetBean.getTop()<=height){
                dataList.add(presetBean);
                shownIndexes.add(list.indexOf(presetBean));
            }
        }
        presetLiveData.postValue(dataList);
    }

    public void removePreset(int pos){
        // pos is a row of the shown list, which holds only the presets that fit the page: the
        // preset at its stored index is removed and the rest that fit are shown again.
        PresetBeanUtils.removeData(shownIndexes.get(pos));
        getDataPreset(shownWidth, shownHeight);
    }




}
