package com.renrilix.happystep.listener;

/**
 * Told when the user confirms a prompt.
 */
public interface OnConfirmListener {
    /**
     * Takes no arguments, so the listener keeps whatever state it needs.
     */
    void onConfirm();
}
