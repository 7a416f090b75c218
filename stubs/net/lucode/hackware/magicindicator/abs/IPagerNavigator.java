/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * the navigator that a MagicIndicator hosts and forwards page changes to.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * A navigator shown inside a MagicIndicator; it receives the pager's page changes.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
