/*
 * Receives down, single-tap and move touches, each with the sticker view and its motion event.
 */
package com.renrilix.happystep.ui.custom.sticker;

import android.view.MotionEvent;

public interface StickerTouchHandler {
    void onDown(StickerView stickerView, MotionEvent event);

    void onSingleTap(StickerView stickerView, MotionEvent event);

    void onMove(StickerView stickerView, MotionEvent event);
}
