package com.meltara.speech.voicereadsdk.bean.resp;

/** One line of the voice intro: its text and the second (decimal) it is spoken at. */
public class AdAppIntroduceInfoList {
    public String text;
    /**
     * Decimal seconds as text, such as "2.5", not a number type.
     */
    public String timeLine;
    public boolean switchImg;
}
