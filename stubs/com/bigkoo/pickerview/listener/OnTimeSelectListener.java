/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the chosen date when a time picker returns its data.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
