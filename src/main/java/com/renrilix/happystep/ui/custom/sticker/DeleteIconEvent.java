package com.renrilix.happystep.ui.custom.sticker;

import android.view.MotionEvent;

/**
 * A tap is reported to the view's listener as a sticker tap, and a move is passed to the view's
 * move handling.
 */
public class DeleteIconEvent implements StickerTouchHandler {

    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onSingleTap(StickerView stickerView, MotionEvent event) {
        // The listener is optional. With none set, taps are ignored.
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerClicked(stickerView.getCurrentSticker());
        }
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
        stickerView.handleCurrentStickerMove(event);
    }
}
