/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the bar that holds a
 * navigator and tells it which page is selected.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {

    private IPagerNavigator navigator;
    private int selected;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageSelected(int position) {
        selected = position;
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    /**
     * Unlike MagicIndicator, this never detaches the old navigator and replays the last selected
     * page to the new one.
     */
    public void setNavigator(IPagerNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        navigator.onAttachToMagicIndicator();
        navigator.onPageSelected(selected);
    }
}
