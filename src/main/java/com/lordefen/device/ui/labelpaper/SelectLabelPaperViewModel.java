/*
 * Builds the fixed catalog of label-paper choices shown by the selection screen and sets the
 * screen title. getSelectLabelPaper returns a new list on every call, so each fragment gets its
 * own beans, and flipping their select flags in one tab does not touch the other. Type "1" yields
 * four entries that each carry an image resource, so the row adapter shows the picture. Any other
 * type yields five entries without an image, which the adapter draws as frames sized from height
 * and width. In both lists only the first entry starts selected.
 */
package com.lordefen.device.ui.labelpaper;

import android.app.Application;
import android.content.Context;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectLabelPaperViewModel extends BaseTopBarViewModel<BaseModel> {
    public SelectLabelPaperViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_select_label_paper));
    }


    /**
     * type must be non-null, since equals is called on it. mContext is used only to look up the
     * entry names, and every entry gets type 13.
     */
    public List<SelectLabelPaperBean> getSelectLabelPaper(Context mContext, String type) {
        List<SelectLabelPaperBean> selectLabelPaperBeanList = new ArrayList<>();
        // Width by height, in order: 70 by 50, 20 by 40, 20 by 40 and 60 by 40. The two 20 by 40
        // entries differ only in image and name.
        if (type.equals("1")) {
            SelectLabelPaperBean selectLabelPaperBean1 = new SelectLabelPaperBean();
            selectLabelPaperBean1.setType(13);
            selectLabelPaperBean1.setLabelUrl(R.mipmap.iv_underwater_world);
            selectLabelPaperBean1.setPaperWith(70);
            selectLabelPaperBean1.setPaperHeight(50);
            // Only this first entry starts selected, which is why the fragment takes index 0 as
            // the initial pick.
            selectLabelPaperBean1.setSelect(true);
            selectLabelPaperBean1.setName(mContext.getString(R.string.string_to_do_list));
            selectLabelPaperBeanList.add(selectLabelPaperBean1);
            SelectLabelPaperBean selectLabelPaperBean2 = new SelectLabelPaperBean();
            selectLabelPaperBean2.setType(13);
            selectLabelPaperBean2.setLabelUrl(R.mipmap.iv_gourmet_label);
            selectLabelPaperBean2.setPaperWith(20);
            selectLabelPaperBean2.setPaperHeight(40);
            selectLabelPaperBean2.setSelect(false);
            selectLabelPaperBean2.setName(mContext.getString(R.string.string_bakery_label));
            selectLabelPaperBeanList.add(selectLabelPaperBean2);
            SelectLabelPaperBean selectLabelPaperBean3 = new SelectLabelPaperBean();
            selectLabelPaperBean3.setType(13);
            selectLabelPaperBean3.setLabelUrl(R.mipmap.iv_animal_label);
            selectLabelPaperBean3.setPaperWith(20);
            selectLabelPaperBean3.setPaperHeight(40);
            selectLabelPaperBean3.setSelect(false);
            selectLabelPaperBean3.setName(mContext.getString(R.string.string_zoo_label));
            selectLabelPaperBeanList.add(selectLabelPaperBean3);
            SelectLabelPaperBean selectLabelPaperBean4 = new SelectLabelPaperBean();
            selectLabelPaperBean4.setType(13);
            selectLabelPaperBean4.setLabelUrl(R.mipmap.iv_scratch_off);
            selectLabelPaperBean4.setPaperWith(60);
            selectLabelPaperBean4.setPaperHeight(40);
            selectLabelPaperBean4.setSelect(false);
            selectLabelPaperBean4.setName(mContext.getString(R.string.string_scratch_card));
            selectLabelPaperBeanList.add(selectLabelPaperBean4);
        } else {
            SelectLabelPaperBean selectLabelPaperBean1 = new SelectLabelPaperBean();
            selectLabelPaperBean1.setType(13);
            selectLabelPaperBean1.setPaperWith(30);
            selectLabelPaperBean1.setPaperHeight(50);
            selectLabelPaperBean1.setSelect(true);
            selectLabelPaperBean1.setWhile(true);
            selectLabelPaperBean1.setName(mContext.getString(R.string.string_white));
            selectLabelPaperBeanList.add(selectLabelPaperBean1);
            SelectLabelPaperBean selectLabelPaperBean2 = new SelectLabelPaperBean();
            selectLabelPaperBean2.setType(13);
            selectLabelPaperBean2.setPaperWith(60);
            selectLabelPaperBean2.setPaperHeight(40);
            selectLabelPaperBean2.setSelect(false);
            selectLabelPaperBean2.setWhile(true);
            selectLabelPaperBean2.setName(mContext.getString(R.string.string_white));
            selectLabelPaperBeanList.add(selectLabelPaperBean2);
            SelectLabelPaperBean selectLabelPaperBean3 = new SelectLabelPaperBean();
            selectLabelPaperBean3.setType(13);
            selectLabelPaperBean3.setPaperWith(30);
            selectLabelPaperBean3.setPaperHeight(40);
            selectLabelPaperBean3.setSelect(false);
            selectLabelPaperBean3.setWhile(true);
            selectLabelPaperBean3.setName(mContext.getString(R.string.string_white));
            selectLabelPaperBeanList.add(selectLabelPaperBean3);
            SelectLabelPaperBean selectLabelPaperBean4 = new SelectLabelPaperBean();
            selectLabelPaperBean4.setType(13);
            // In the row adapter a 40-high by 20-wide entry gives a ratio of 2.00, so its frame is
            // 120dp wide and 60dp tall.
            selectLabelPaperBean4.setPaperWith(20);
            selectLabelPaperBean4.setPaperHeight(40);
            selectLabelPaperBean4.setSelect(false);
            selectLabelPaperBean4.setWhile(true);
            selectLabelPaperBean4.setName(mContext.getString(R.string.string_white));
            selectLabelPaperBeanList.add(selectLabelPaperBean4);
            // The last entry is the only one named with the transparent string; the first four
            // share the white name and differ only in size.
            SelectLabelPaperBean selectLabelPaperBean5 = new SelectLabelPaperBean();
            selectLabelPaperBean5.setType(13);
            selectLabelPaperBean5.setPaperWith(30);
            selectLabelPaperBean5.setPaperHeight(40);
            selectLabelPaperBean5.setSelect(false);
            selectLabelPaperBean5.setWhile(true);
            selectLabelPaperBean5.setName(mContext.getString(R.string.string_transparent));
            selectLabelPaperBeanList.add(selectLabelPaperBean5);
        }
        return selectLabelPaperBeanList;
    }
}
