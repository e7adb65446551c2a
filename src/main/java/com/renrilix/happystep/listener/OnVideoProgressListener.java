package com.renrilix.happystep.listener;

/**
 * Told of each new progress value (0 to 100) of a progress ring.
 */
public interface OnVideoProgressListener {
    /**
     * A value of 100 means the ring is full.
     */
    void onProgress(int progress);
}
