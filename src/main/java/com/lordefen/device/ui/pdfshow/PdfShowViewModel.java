/*
 * Top-bar view model for the preview screen. It titles the screen as a preview on creation, and
 * the activity can change that title later.
 */
package com.lordefen.device.ui.pdfshow;

import android.app.Application;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class PdfShowViewModel extends BaseTopBarViewModel<BaseModel> {
    public PdfShowViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_preview));
    }
}
