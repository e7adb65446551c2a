/*
 * Mirrors a DownloadTask's progress onto the fuzzy landing activity's download button, using the
 * activity's overPageResult and guideTarget fields. When an over page result is loaded, the button
 * shows the server's button message; otherwise it shows fixed install or open labels.
 */
package com.meltara.speech.callback;

import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;

public class FuzzyDownloadListener implements DownloadTask.TaskListener {

    public final SpeechVoiceFuzzyLandingActivity activity;

    public FuzzyDownloadListener(SpeechVoiceFuzzyLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.downloadButton.setText(activity.overPageResult == null ? "安装" : activity.overPageResult.getButtonMsg());
    }

    @Override
    public void onProgress(int progress) {
        // Only the first progress update finds a guide; clearing the field makes later updates
        // skip the cancel.
        if(activity.guideTarget != null) {
            // 取消引导
            activity.guideTarget.cancel();
            activity.guideTarget = null;
        }

        activity.downloadButton.setProgress(progress);
    }

    @Override
    public void onInstalled(String apkPath) {
        activity.downloadButton.setText(activity.overPageResult == null ? "打开" : activity.overPageResult.getButtonMsg());
    }
}
