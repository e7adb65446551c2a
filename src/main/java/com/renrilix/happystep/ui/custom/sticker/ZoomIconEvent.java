package com.renrilix.happystep.ui.custom.sticker;

import android.view.MotionEvent;

/**
 * Dragging this icon scales and rotates the current sticker about its center.
 */
public class ZoomIconEvent implements StickerTouchHandler {

    /**
     * Only a drag acts on this icon; a press or tap alone leaves the sticker unchanged.
     */
    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onSingleTap(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }
}
