/*
 * Callback contract reporting which navigation view and position became selected.
 */
package com.lordefen.module_base.widget.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
