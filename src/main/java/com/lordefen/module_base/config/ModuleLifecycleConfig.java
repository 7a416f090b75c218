/*
 * Runs each registered module's init hooks by reflection. Both methods walk
 * ModuleLifecycleReflects.initModuleNames in order, load each class by name, create it with its
 * no-argument constructor, cast it to IModuleInit and call onInitAhead or onInitAfter. A
 * not-found, instantiation or access failure is printed, and the loop moves on to the next name.
 */
package com.lordefen.module_base.config;

import android.app.Application;

import com.lordefen.module_base.BaseApplication;
import com.lordefen.module_base.module.IModuleInit;

public class ModuleLifecycleConfig {

    /**
     * The holder class is initialized only when getInstance first reads it, so the instance is
     * created lazily under the JVM's class-initialization lock.
     */
    private static class SingleHolder{
        private static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
    }

    private ModuleLifecycleConfig() {}

    public static ModuleLifecycleConfig getInstance() {
        return SingleHolder.instance;
    }

    public void initModuleAhead(Application application) {
        for (String moduleImpl : ModuleLifecycleReflects.initModuleNames) {
            try {
                Class<?> clazz = Class.forName(moduleImpl);
                // A fresh object is built on every pass, so onInitAhead and onInitAfter run on two
                // different instances, and fields set in the first hook are not seen by the
                // second.
                Object moduleLifecycle = clazz.newInstance();
                ((IModuleInit) moduleLifecycle).onInitAhead(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public void initModuleAfter(BaseApplication application) {
        for (String moduleImpl : ModuleLifecycleReflects.initModuleNames) {
            try {
                Class<?> clazz = Class.forName(moduleImpl);
                Object moduleLifecycle = clazz.newInstance();
                ((IModuleInit) moduleLifecycle).onInitAfter(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

}
