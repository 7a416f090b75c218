/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a wheel
 * adapter over a list.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Shows the items of a list on a WheelView.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // Out-of-range index gives null here; Android-PickerView returns an empty string.
        return null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
