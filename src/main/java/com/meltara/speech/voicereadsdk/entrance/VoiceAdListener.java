package com.meltara.speech.voicereadsdk.entrance;

/** What the media app hears of a shown voice ad. */
public interface VoiceAdListener {
    void onAdShow();

    void onAdClose();

    /**
     * For example, VoiceConstant.NO_AD_DETAIL.
     */
    void onAdError(int errorCode);

    /** The ad was completed; the media pays its reward. */
    void onAdSuccess(String logId);

    /** The user's voice was accepted. */
    void onVoiceComplete(String logId);
}
