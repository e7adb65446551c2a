/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): marks the selected tab.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View selectedTitle);
}
