/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a tab that shows whether
 * it is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index);

    void onDeselected(int index);
}
