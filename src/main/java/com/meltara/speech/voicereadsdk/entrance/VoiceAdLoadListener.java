package com.meltara.speech.voicereadsdk.entrance;

/** What the media app hears of an ad load. */
public interface VoiceAdLoadListener {
    void onAdLoadSuccess(int adCount, int totalAmount, int adMaxAmount, int adMinAmount);

    /**
     * code and message come from the HTTP error of either the login or the ad fetch.
     */
    void onAdLoadError(int code, String message);
}
