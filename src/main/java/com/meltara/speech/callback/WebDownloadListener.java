/*
 * Forwards a DownloadTask's progress to the page in the web location activity through JavaScript.
 * Each progress step and the completion send a JSON WebDownloadInfoBean, built from the ad name,
 * package name, progress text and a done flag, to "download_result"; installation sends the apk
 * path to "install_result".
 */
package com.meltara.speech.callback;

import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.util.GsonUtil;
import com.meltara.speech.voicereadsdk.bean.WebDownloadInfoBean;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

public class WebDownloadListener implements DownloadTask.TaskListener {

    public final SpeechWebLocationActivity activity;

    public WebDownloadListener(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        SingleAdDetailResult adDetail = activity.adDetail;
        // Completion always reports progress "100" with the done flag true, whatever the last
        // progress value was.
        activity.callJsMethod("download_result", GsonUtil.GSON.toJson(
                new WebDownloadInfoBean(adDetail.adName,
                        adDetail.packageName,
                                    "100",
                                    true)));
    }

    @Override
    public void onProgress(int progress) {
        SingleAdDetailResult adDetail = activity.adDetail;
        // Progress updates send the done flag false, so the page can tell them apart from the
        // completion message.
        activity.callJsMethod("download_result", GsonUtil.GSON.toJson(
                new WebDownloadInfoBean(adDetail.adName,
                                    adDetail.packageName,
                                    String.valueOf(progress),
                                    false)));
    }

    @Override
    public void onInstalled(String apkPath) {
        // The path is wrapped in double quotes, so /x/a.apk becomes "/x/a.apk" and the argument
        // text is a quoted string, unlike the JSON objects sent above.
        activity.callJsMethod("install_result", String.format("\"%s\"", apkPath));
    }
}
