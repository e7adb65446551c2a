/*
 * Reflects a DownloadTask's state on the video activity: progress updates move the download button
 * and a percentage text, while completion and installation set the button label through
 * setDownloadButtonText. The labels come from the presenter's over page result when it is loaded;
 * otherwise fixed install or open words are used.
 */
package com.meltara.speech.callback;

import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceVideoActivity;

public class VideoDownloadListener implements DownloadTask.TaskListener {

    public final SpeechVoiceVideoActivity activity;

    public VideoDownloadListener(SpeechVoiceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.setDownloadButtonText(activity.presenter.pageData.overPageResult == null ? "安装" : activity.presenter.pageData.overPageResult.getButtonMsg());
    }

    @Override
    public void onProgress(int progress) {
        // The first progress update cancels the guide and clears the field, so later updates skip
        // this step.
        if(activity.guideTarget != null) {
            // 取消引导
            activity.guideTarget.cancel();
            activity.guideTarget = null;
        }

        // Either view may be null, so each is updated only when present; a progress of 45 shows as
        // "45%".
        if(activity.downloadButton != null) {
            activity.downloadButton.setProgress(progress);
        }
        if(activity.downloadText != null){
            activity.downloadText.setText(progress +"%");
        }

    }

    @Override
    public void onInstalled(String apkPath) {
        activity.setDownloadButtonText(activity.presenter.pageData.overPageResult == null ? "打开" : activity.presenter.pageData.overPageResult.getButtonMsg());
    }
}
