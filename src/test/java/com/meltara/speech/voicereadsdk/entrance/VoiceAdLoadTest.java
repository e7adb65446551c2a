package com.meltara.speech.voicereadsdk.entrance;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.meltara.speech.util.SpeechPreferences;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import stubs.voiceserver.VoiceAdServer;
import voice.report.EventTracker;
import voice.report.TrackManager;

@RunWith(RobolectricTestRunner.class)
public class VoiceAdLoadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private String loaded;

    @Before
    public void pointSdkAtStandIn() {
        TrackManager.host = EventTracker.host = VoiceAdServer.start().url();
        SpeechVoiceSdk.init(context, new VoiceConfig.Builder().appId("happystep").appSecret("media-secret").build());
    }

    @Test
    public void loadLogsInAndFetchesAnAdWithTheCounts() {
        load("VOICE_AD_RESOURCE_ID");

        // six ads of 30..80 in the data file, none completed by this new user
        assertEquals("6 330 80 30", loaded);
        assertFalse(SpeechPreferences.get().getString("speech_token", "").isEmpty());
    }

    @Test
    public void anUnknownSlotReachesOnAdLoadError() {
        load("NO_SUCH_RESOURCE");

        assertEquals("error 4004 广告位不存在", loaded);
    }

    private void load(String resourceId) {
        AdSlot slot = new AdSlot.Builder().setUserId("u").mediaUserId(UUID.randomUUID().toString())
                .resourceId(resourceId).build();
        SpeechVoiceSdk.getAdManger().loadVoiceAd(context, slot, new VoiceAdLoadListener() {
            @Override
            public void onAdLoadSuccess(int adCount, int totalAmount, int adMaxAmount, int adMinAmount) {
                loaded = adCount + " " + totalAmount + " " + adMaxAmount + " " + adMinAmount;
            }

            @Override
            public void onAdLoadError(int code, String message) {
                loaded = "error " + code + " " + message;
            }
        });
        await(() -> loaded != null);
    }
}
