/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * the indicator a CommonNavigator draws under its titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * An indicator view that follows the pager; it is told where each title lies.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Gives the bounds of every title, in the navigator's coordinates, by index.
     */
    void onPositionDataProvide(List<Rect> titleBounds);
}
