package com.meltara.speech.voicereadsdk.bean.resp;

/** One answer of an ad's question. */
public class AdvertQaAnswer {
    private String answer;
    /**
     * Nothing here stops more than one answer from being correct, or none.
     */
    private boolean correct;

    public String getAnswer() {
        return answer;
    }

    public boolean isCorrect() {
        return correct;
    }
}
