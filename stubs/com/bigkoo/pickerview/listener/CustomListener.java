/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Given a picker's custom layout once it is inflated, to wire its own views.
 */
public interface CustomListener {

    void customLayout(View v);
}
