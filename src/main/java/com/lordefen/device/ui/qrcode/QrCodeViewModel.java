/*
 * View model for the QR code screen; it only passes the application to its top-bar base class.
 */
package com.lordefen.device.ui.qrcode;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class QrCodeViewModel extends BaseTopBarViewModel<BaseModel> {
    public QrCodeViewModel(Application application) {
        super(application);
    }
}
