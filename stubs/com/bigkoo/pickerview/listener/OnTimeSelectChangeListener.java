/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Told the date a time picker's wheels show each time one of them settles.
 */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
