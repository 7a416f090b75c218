/*
 * Shows a single device fragment in this activity's content container. The activity gives the base
 * class its layout, and once the base view setup has run it places the fragment synchronously.
 */
package com.lordefen.device.ui.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityDeviceBinding;
import com.lordefen.device.ui.device.DeviceFragment;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.viewmodel.BaseViewModel;

public class DeviceActivity extends BaseMvvmActivity<ActivityDeviceBinding, BaseViewModel> {

    private DeviceFragment deviceFragment;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Keeps the fragment already built if initViews runs again, so the replace below reuses
        // one instance instead of stacking new ones.
        if(deviceFragment==null){
            deviceFragment=new DeviceFragment();
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.content, deviceFragment);
        // commitNow runs the transaction immediately instead of queuing it, so the fragment is
        // attached by the time initViews returns.
        ft.commitNow();
    }
}
