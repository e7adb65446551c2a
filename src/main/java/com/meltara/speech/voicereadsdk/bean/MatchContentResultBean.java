package com.meltara.speech.voicereadsdk.bean;

/** The answer to a read slogan: isVoiceCorrect 0 means the spoken text did not match. */
public class MatchContentResultBean {
    /**
     * Left unset it is 0, which reads as no match.
     */
    public int isVoiceCorrect;
    public String audio;
    public String logId;
}
