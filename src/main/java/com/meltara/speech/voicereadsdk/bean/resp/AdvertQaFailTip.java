/*
 * Holds the four texts of the wrong-answer notice, which Gson fills as part of
 * SingleAdDetailResult.AdvertQa. They are read through getters only, and an absent text is null.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

/** Texts of the notice after a wrong answer. */
public class AdvertQaFailTip {
    private String title;
    private String message;
    private String tip;
    private String button;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTip() {
        return tip;
    }

    public String getButton() {
        return button;
    }
}
