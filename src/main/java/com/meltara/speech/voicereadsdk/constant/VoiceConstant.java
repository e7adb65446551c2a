package com.meltara.speech.voicereadsdk.constant;

/** Error codes the SDK raises itself. */
public class VoiceConstant {
    /**
     * The ad service could not be reached, or the recognizer lost its network; one of the codes
     * the reading pages show the no-network tip for.
     */
    public static final int NET_ERROR_CODE = 2001;
    /**
     * The user-facing text that goes with NET_ERROR_CODE.
     */
    public static final String NET_ERROR_MSG = "网络异常，请稍后重试";
    /** No ad was loaded, or the page lost it. */
    public static final int NO_AD_DETAIL = 8002;
}
