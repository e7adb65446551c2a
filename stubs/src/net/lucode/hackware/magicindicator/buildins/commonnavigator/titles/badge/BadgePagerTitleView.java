/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): holds an inner tab title
 * (badges are not used here) and passes the selection on to it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    private IPagerTitleView inner;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        this.inner = inner;
        removeAllViews();
        addView((View) inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSelected(int index) {
        if (inner != null) {
            inner.onSelected(index);
        }
    }

    @Override
    public void onDeselected(int index) {
        if (inner != null) {
            inner.onDeselected(index);
        }
    }
}
