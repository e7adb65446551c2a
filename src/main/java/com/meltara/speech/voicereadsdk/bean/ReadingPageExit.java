package com.meltara.speech.voicereadsdk.bean;

/** Texts of the dialog that keeps a user who leaves the reading page. */
public class ReadingPageExit {
    /**
     * Every text is null until assigned.
     */
    public String title;
    public String defaultReward;
    public String tip;
    public String content;
    public String button;
    public String cancelButton;
}
