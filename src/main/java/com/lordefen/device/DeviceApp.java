/*
 * Application entry point that, after the base class setup, asks ModuleLifecycleConfig to run its
 * ahead-of-time module initialisation with this application.
 */
package com.lordefen.device;

import com.lordefen.module_base.BaseApplication;
import com.lordefen.module_base.config.ModuleLifecycleConfig;

public class DeviceApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
    }
}
