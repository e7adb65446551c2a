package com.meltara.speech.util;

import android.app.Activity;
import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import app.config.UrlUtil;
import voice.report.EventTracker;

import java.util.Collections;

/** What a click on a landing page's ad or its download button does. */
public class AdClickHelper {

    /** Opens the ad's landing: the SDK's app-info page when the SDK shows it, else the H5 landing. */
    public static void jumpToLanding(Activity activity, DownloadTask task, OverPageResult overPageResult, SingleAdDetailResult adDetail) {
        // Only an app info flagged hasAdvertAppInfo with show type "sdk" opens the native page; a
        // null app info or any other type goes to the H5 landing. adDetail must not be null.
        if (adDetail.advertAppInfo != null && adDetail.advertAppInfo.hasAdvertAppInfo
                && TextUtils.equals(adDetail.advertAppInfo.adAppInfoShowType, "sdk")) {
            SpeechVoiceAppInfoActivity.start(activity, adDetail, true);
        } else {
            // The over-page result travels to the web page as JSON text.
            SpeechWebLocationActivity.start(activity, UrlUtil.buildUrl(), adDetail, GsonUtil.GSON.toJson(overPageResult), true);
        }
    }

    /** Tracks the click under eventName, then downloads, installs or opens the app. */
    public static void downloadApp(Activity activity, DownloadTask task, OverPageResult overPageResult, SingleAdDetailResult adDetail,
                                   boolean clickLanding, String eventName) {
        // The click is reported before the download starts, so it counts even if startDownload
        // then throws. adDetail must not be null.
        EventTracker.reportEventWithData(eventName, Collections.singletonMap("adId", adDetail.adId));
        task.startDownload(adDetail, clickLanding);
    }
}
