/*
 * Stand-in for WheelView (com.contrarywind), which no registry serves: told when a wheel settles.
 */
package com.contrarywind.listener;

/**
 * Called with the index of the item a wheel has settled on.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
