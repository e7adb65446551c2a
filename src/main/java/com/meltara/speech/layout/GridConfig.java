package com.meltara.speech.layout;

import app.indicator.animation.DecorStyle;

/**
 * Geometry of a page indicator: spanCount dots of radius itemSize, itemSpacing the stroke between
 * halves, spacingOffset the gap between dots, and the two edge paddings.
 */
public class GridConfig {
    public int spanCount;
    public int itemSize;
    public int itemSpacing;
    public int spacingOffset;
    public int startEdgePadding;
    public int endEdgePadding;
    /**
     * A fresh config draws THIN_WORM dots laid out HORIZONTAL, and every size above starts at 0
     * until it is set.
     */
    public DecorStyle decorStyle = DecorStyle.THIN_WORM;
    public Orientation orientation = Orientation.HORIZONTAL;

    public DecorStyle getDecorStyle() {
        return decorStyle;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
