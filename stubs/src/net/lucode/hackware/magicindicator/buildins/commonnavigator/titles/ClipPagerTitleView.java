/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a centred tab title, in the
 * text colour while selected (it sits on the indicator then) and in the clip colour otherwise.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {

    private int textColor;
    private int clipColor;
    private boolean selected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        showColor();
    }

    public void setClipColor(int color) {
        clipColor = color;
        showColor();
    }

    @Override
    public void onSelected(int index) {
        selected = true;
        showColor();
    }

    @Override
    public void onDeselected(int index) {
        selected = false;
        showColor();
    }

    private void showColor() {
        // The colour swaps whole, with no partial clip while scrolling, unlike MagicIndicator.
        super.setTextColor(selected ? textColor : clipColor);
    }
}
