package com.meltara.speech.voicereadsdk.bean.resp;

/** Texts of the dialog that asks a user who closes a page whether to give up the reward. */
public class ClickPageExitAlter {
    private String title;
    private String message;
    private String tip;
    private String button;
    /**
     * giveTip is the one text AdvertQaFailTip lacks. AdvertQaQuitTip inherits it, and with it
     * every getter here.
     */
    private String giveTip;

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

    public String getGiveTip() {
        return giveTip;
    }
}
