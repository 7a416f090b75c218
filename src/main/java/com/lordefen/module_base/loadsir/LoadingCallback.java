/*
 * Gives LoadSir the layout_loading view; CommonModuleInit registers it next to the empty state so
 * screens can show it.
 */
package com.lordefen.module_base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lordefen.module_base.R;

/**
 * The loading state: a progress wheel over the content.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
