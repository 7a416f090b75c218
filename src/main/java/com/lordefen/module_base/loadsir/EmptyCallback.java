/*
 * Gives LoadSir the layout_empty view; CommonModuleInit registers it so screens can switch to it.
 */
package com.lordefen.module_base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lordefen.module_base.R;

/**
 * The empty state: nothing to show.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
