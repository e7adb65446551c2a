/*
 * Fields are private with getters only; nothing here sets them, so correct stays false and the
 * rest null unless filled from outside.
 */
package com.meltara.speech.voicereadsdk.bean;

import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;

import java.util.List;

/** The answer to a spoken Q&A reply, with the answers marked. */
public class QaSpeechVoiceResult {
    private boolean correct;
    private String audio;
    private String logId;
    private List<AdvertQaAnswer> answerList;

    public boolean isCorrect() {
        return correct;
    }

    public String getAudio() {
        return audio;
    }

    public String getLogId() {
        return logId;
    }

    /**
     * Null when never filled; no empty list is substituted.
     */
    public List<AdvertQaAnswer> getAnswerList() {
        return answerList;
    }
}
