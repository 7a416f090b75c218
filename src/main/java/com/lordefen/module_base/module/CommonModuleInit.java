/*
 * Does the shared start-up of every module in onInitAhead. First it hands ARouter its route tables
 * by reflection, then it initialises ARouter, MMKV, LibraryKit, LoadSir with the empty and loading
 * states, the toast helper and Unicorn, all against the application. The tables are registered
 * before ARouter.init so they are in place when it starts. MMKV must be ready before any
 * MMkvHelper call. onInitAfter does nothing and returns false.
 */
package com.lordefen.module_base.module;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.core.LoadSir;
import com.lordefen.module_base.BaseApplication;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_util.LogUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.loadsir.EmptyCallback;
import com.lordefen.module_base.loadsir.LoadingCallback;
import com.lordefen.module_base.widget.edit.loader.LibraryKit;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

/**
 * Sets up the libraries every module relies on: routing, the key-value store, load states,
 * toasts and the customer-service chat. Loaded by name by ModuleLifecycleConfig.
 */
public class CommonModuleInit implements IModuleInit {

    /** The route tables arouter-compiler writes (module "app") and the ones arouter-api ships. */
    private static final String[] ROUTE_TABLES = {"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app", "ARouter$$Providers$$app"};

    @Override
    public boolean onInitAhead(Application application) {
        // ARouter finds its tables by scanning dex files; register them by name instead, as its
        // auto-register plugin does, so routing also works where there are no dex files. A table
        // that was not generated (no route of that kind) is skipped.
        for (String table : ROUTE_TABLES) {
            try {
                // Class.forName checks that the table exists and gives its name; a missing class
                // throws ClassNotFoundException, which is caught below, so a missing table costs
                // only a log line.
                String name = Class.forName("com.alibaba.android.arouter.routes." + table).getName();
                // register is private in LogisticsCenter, so it is reached with getDeclaredMethod
                // and setAccessible; it is static, so invoke gets a null receiver.
                Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                register.invoke(null, name);
            } catch (ReflectiveOperationException e) {
                LogUtils.i("ARouter table " + table + " not built");
            }
        }
        ARouter.init(application);
        MMKV.initialize(application);
        LibraryKit.init(application);
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .commit();
        ToastUtils.Init();
        Unicorn.init(application, application.getString(R.string.service_chat_app_key), new YSFOptions(), null);
        return false;
    }

    @Override
    public boolean onInitAfter(BaseApplication application) {
        return false;
    }
}
