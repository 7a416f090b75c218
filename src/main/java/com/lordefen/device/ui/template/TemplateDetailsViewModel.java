/*
 * Supplies the title for the template detail screen and the fixed list of sizes its dialog offers.
 */
package com.lordefen.device.ui.template;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class TemplateDetailsViewModel extends BaseTopBarViewModel<BaseModel> {
    public TemplateDetailsViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_label_information));
    }

    /**
     * Always returns three sizes in the order 30, 40, 50 with their inch texts, and marks the one
     * equal to the argument as selected. For 40 only the middle entry is selected; for any other
     * value, say 45, none is.
     */
    public List<TemplateSizeBean> getTemplateSize(int dialogSelectheight) {
        List<TemplateSizeBean> templateItemList = new ArrayList<>();
        // Each size is compared on its own, so at most one entry is marked.
        if (dialogSelectheight==30) {
            TemplateSizeBean templateItemBean1 = new TemplateSizeBean(30, "1.18\"",true);
            templateItemList.add(templateItemBean1);
        } else {
            TemplateSizeBean templateItemBean1 = new TemplateSizeBean(30, "1.18\"",false);
            templateItemList.add(templateItemBean1);
        }

        if (dialogSelectheight==40) {
            TemplateSizeBean templateItemBean1 = new TemplateSizeBean(40, "1.57\"",true);
            templateItemList.add(templateItemBean1);
        } else {
            TemplateSizeBean templateItemBean1 = new TemplateSizeBean(40, "1.57\"",false);
            templateItemList.add(templateItemBean1);
        }

        if (dialogSelectheight==50) {
            TemplateSizeBean templateItemBean1 = new TemplateSizeBean(50, "1.97\"",true);
            templateItemList.add(templateItemBean1);
        } else {
            TemplateSizeBean templateItemBean1 = new TemplateSizeBean(50, "1.97\"",false);
            templateItemList.add(templateItemBean1);
        }

        return templateItemList;
    }
}
