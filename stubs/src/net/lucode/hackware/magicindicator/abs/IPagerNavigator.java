/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): what a MagicIndicator
 * drives.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
