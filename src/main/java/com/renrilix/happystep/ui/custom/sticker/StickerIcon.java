package com.renrilix.happystep.ui.custom.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner of the current sticker: 0 top-left, 1 top-right, 2 bottom-left,
 * 3 bottom-right (the order of {@link Sticker#fillBoundPoints}). Touches on it go to its event.
 */
public class StickerIcon {

    /**
     * The bounds of this drawable are reset on every draw.
     */
    private final Drawable drawable;
    private final int corner;
    private StickerTouchHandler iconEvent;
    private float x;
    private float y;

    public StickerIcon(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
    }

    public void setIconEvent(StickerTouchHandler iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerTouchHandler getIconEvent() {
        return iconEvent;
    }

    int getCorner() {
        return corner;
    }

    /**
     * Set by StickerView from the current sticker's corners before each draw and hit test.
     */
    void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    void draw(Canvas canvas, float radius) {
        // A square of side 2 * radius centred on the corner. For example, radius 14 at (100, 50)
        // gives 86..114 by 36..64.
        drawable.setBounds(Math.round(x - radius), Math.round(y - radius),
                Math.round(x + radius), Math.round(y + radius));
        drawable.draw(canvas);
    }

    boolean contains(float px, float py, float radius) {
        float dx = px - x;
        float dy = py - y;
        // A circle test. Squares are compared to avoid a square root, and the edge counts as
        // inside.
        return dx * dx + dy * dy <= radius * radius;
    }
}
