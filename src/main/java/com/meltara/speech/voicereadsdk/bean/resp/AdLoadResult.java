package com.meltara.speech.voicereadsdk.bean.resp;

/** The answer to an ad load: the ads left for this user, their rewards, and the ad to show. */
public class AdLoadResult {
    public int adCount;
    public int totalAmount;
    public int adMaxAmount;
    public int adMinAmount;
    /**
     * May be null; AdManager then still reports the counts, and showVoiceAd reports NO_AD_DETAIL.
     */
    public SingleAdDetailResult adDetail;
}
