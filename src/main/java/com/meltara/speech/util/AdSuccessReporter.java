package com.meltara.speech.util;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import speech.voice.core.net.AdSuccessCallback;
import speech.voice.core.report.TrackManager;
import speech.voice.core.request.RequestParams;

import java.util.HashMap;

public class AdSuccessReporter {

    public static void reportAdSuccess(String logId) {
        if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
            SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdSuccess(logId);
        }
        TrackManager trackManager = TrackManager.Holder.instance;
        HashMap map = new HashMap<>();
        map.put("logId", logId);
        trackManager.service.adSuccess(RequestParams.fromMap(map)).enqueue(new AdSuccessCallback());
    }
}
