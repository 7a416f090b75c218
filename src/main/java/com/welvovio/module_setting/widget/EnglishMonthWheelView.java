/*
 * Only the text drawn for each item changes. The items the picker supplies keep their Integer
 * values, and getContentText maps them to names only for display.
 */
package com.welvovio.module_setting.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * Month wheel of the bucks date filter: the picker fills it with the month numbers 1 to 12, and it
 * shows them as English month names (1 is "Jan").
 */
public class EnglishMonthWheelView extends WheelView {

    /**
     * The order must follow month numbers, since month 1 reads index 0.
     */
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public EnglishMonthWheelView(Context context) {
        super(context);
    }

    public EnglishMonthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getContentText(Object item) {
        if (item instanceof Integer) {
            int month = (Integer) item;
            // For example, 3 shows MONTHS[2], "Mar". An Integer outside 1 to 12, or any item that
            // is not an Integer, falls through to WheelView's own text.
            if (month >= 1 && month <= 12) {
                return MONTHS[month - 1];
            }
        }
        return super.getContentText(item);
    }
}
