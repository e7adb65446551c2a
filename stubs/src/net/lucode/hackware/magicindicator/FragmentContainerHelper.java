/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): passes a selected page
 * on to the indicators attached to it.
 */
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> indicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void handlePageSelected(int position) {
        handlePageSelected(position, true);
    }

    /**
     * There is no animation here, so smooth makes no difference.
     */
    public void handlePageSelected(int position, boolean smooth) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(position);
        }
    }
}
