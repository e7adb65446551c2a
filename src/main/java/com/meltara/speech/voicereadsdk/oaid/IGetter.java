package com.meltara.speech.voicereadsdk.oaid;

/** Receives the device's OAID, or why it could not be had. */
public interface IGetter {
    void onOAIDGetComplete(String result);

    /**
     * OAIDFactory's reader only ever calls this method.
     */
    void onOAIDGetError(Exception error);
}
