package com.lordefen.module_base.module;

import android.app.Application;

import com.lordefen.module_base.BaseApplication;

/**
 * A module's start-up hooks, found by name through ModuleLifecycleReflects.
 */
public interface IModuleInit {
    /** Runs first, while the application starts. */
    boolean onInitAhead(Application application);

    /** Runs after every module's onInitAhead. */
    boolean onInitAfter(BaseApplication application);
}
