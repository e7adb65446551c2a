/*
 * Reports an ad success for a log id in two ways: to the SDK's registered voice ad listener when
 * one is set, and as an asynchronous adSuccess request through the tracking API whose reply goes
 * to a ShowCallback.
 */
package com.meltara.speech.util;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import app.api.ShowCallback;
import app.net.RequestParams;
import voice.report.TrackManager;

import java.util.HashMap;

public class AdSuccessReporter {

    public static void reportAdSuccess(String logId) {
        if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
            SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdSuccess(logId);
        }
        HashMap map = new HashMap<>();
        map.put("logId", logId);
        TrackManager.VoiceApiHolder.INSTANCE.api.adSuccess(RequestParams.create(map)).enqueue(new ShowCallback());
    }
}
