package com.meltara.speech.voicereadsdk.bean.resp;

/** An ad app downloaded but not installed; promptTiming 1 prompts at once, 2 after the video. */
public class RetryInstallResult {
    private String packageName;
    /**
     * Only 1 and 2 have a meaning; other values are not handled here.
     */
    private int promptTiming;

    public String getPackageName() {
        return packageName;
    }

    public int getPromptTiming() {
        return promptTiming;
    }
}
