/*
 * Stand-in for WheelView (com.contrarywind), which no registry serves: the items of a wheel.
 */
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
