package com.meltara.speech.voicereadsdk.oaid;

/** Reads the OAID from the device maker's identifier service. */
public interface IOAID {
    /**
     * The result arrives through getter; OAIDFactory's reader calls it at once.
     */
    void doGet(IGetter getter);
}
