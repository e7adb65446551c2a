package com.renrilix.happystep.ui.custom.sticker;

import android.view.MotionEvent;

/**
 * A tap removes the current sticker, and a move is passed to the view's move handling.
 */
public class DeleteIconEvent implements StickerTouchHandler {

    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onSingleTap(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
        stickerView.handleCurrentStickerMove(event);
    }
}
