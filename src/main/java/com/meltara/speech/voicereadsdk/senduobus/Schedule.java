package com.meltara.speech.voicereadsdk.senduobus;

import app.cancel.Cancelable;

/** Runs a delivery on the thread of one thread mode; the result withdraws it if still pending. */
public interface Schedule {
    /**
     * Senduobus.post discards the returned Cancelable.
     */
    Cancelable submit(Runnable runnable);
}
