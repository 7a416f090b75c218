/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a date and
 * time picker made of wheels, shown over the activity.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Inflates the layout, finds the year, month, day, hour, minute and second wheels in it, fills
 * them with their ranges and sets them to the start date. Each time a wheel settles the date is
 * built from all wheels (the day clamped to the month's length) and passed to the
 * OnTimeSelectChangeListener. show() lays the picker over the activity's content; a tap outside
 * the picker's own views dismisses it.
 */
public class TimePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final String[] labels;
    private final FrameLayout rootView;
    private final View contentView;
    private final WheelView[] wheels = new WheelView[6];
    private final NumericAdapter[] adapters = new NumericAdapter[6];

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener,
            OnTimeSelectChangeListener timeSelectChangeListener, boolean[] type, String[] labels,
            Calendar date, int layoutRes, CustomListener customListener) {
        // A zero layout id throws here. The library instead inflates its own default time layout,
        // which carries confirm and cancel buttons.
        if (layoutRes == 0) {
            throw new IllegalArgumentException("a layout holding the wheels is needed");
        }
        this.context = context;
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;
        this.labels = labels;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        contentView = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, lp);
        if (customListener != null) {
            customListener.customLayout(contentView);
        }
        Calendar start = date == null ? Calendar.getInstance() : date;
        int[] values = {start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH),
                start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), start.get(Calendar.SECOND)};
        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {END_YEAR, 12, daysOf(values[0], values[1]), 23, 59, 59};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = contentView.findViewById(WHEEL_IDS[i]);
            wheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            // Every wheel except the year wraps here. The library's time picker leaves all wheels
            // non-cyclic unless setCyclic(true) is called, and that call makes every wheel wrap,
            // the year included.
            wheel.setCyclic(i != 0);
            adapters[i] = new NumericAdapter(min[i], max[i], labels[i]);
            wheel.setAdapter(adapters[i]);
            wheel.setCurrentItem(values[i] - min[i]);
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            final boolean yearOrMonth = i < 2;
            wheel.setOnItemSelectedListener(index -> {
                if (yearOrMonth) {
                    updateDays();
                }
                if (this.timeSelectChangeListener != null) {
                    this.timeSelectChangeListener.onTimeSelectChanged(getDate());
                }
            });
        }
    }

    public void show() {
        if (rootView.getParent() != null || !(context instanceof Activity)) {
            return;
        }
        ViewGroup decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The picker is removed at once here, while the library plays an exit animation before
     * removing it.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Passes the date the wheels show to the OnTimeSelectListener.
     */
    public void returnData() {
        if (timeSelectListener != null) {
            // The listener is given the inflated layout as its view here, while the library passes
            // the view that was handed to show(View).
            timeSelectListener.onTimeSelect(getDate(), contentView);
        }
    }

    private int value(int wheel, int fallback) {
        WheelView view = wheels[wheel];
        if (view == null) {
            return fallback;
        }
        return adapters[wheel].min + view.getCurrentItem();
    }

    private Date getDate() {
        Calendar now = Calendar.getInstance();
        int year = value(0, now.get(Calendar.YEAR));
        int month = value(1, now.get(Calendar.MONTH) + 1);
        int day = Math.min(value(2, now.get(Calendar.DAY_OF_MONTH)), daysOf(year, month));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, value(3, 0), value(4, 0), value(5, 0));
        return calendar.getTime();
    }

    private void updateDays() {
        WheelView dayWheel = wheels[2];
        if (dayWheel == null) {
            return;
        }
        int days = daysOf(value(0, START_YEAR), value(1, 1));
        int current = dayWheel.getCurrentItem();
        adapters[2] = new NumericAdapter(1, days, labels[2]);
        dayWheel.setAdapter(adapters[2]);
        dayWheel.setCurrentItem(Math.min(current, days - 1));
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The numbers min to max, each followed by the label when one is set.
     */
    private static final class NumericAdapter implements WheelAdapter<Object> {

        final int min;
        private final int max;
        private final String label;

        NumericAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Object getItem(int index) {
            int value = min + index;
            return label.isEmpty() ? Integer.valueOf(value) : value + label;
        }

        @Override
        public int indexOf(Object o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
