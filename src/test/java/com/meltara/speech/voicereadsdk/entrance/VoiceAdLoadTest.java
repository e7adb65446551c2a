/*
 * Loads voice ads through the SDK against VoiceAdServer and checks what reaches the load listener.
 * It also reads device ids from a shadowed telephony manager. Before each test both report hosts
 * are pointed at the server and the SDK is initialized. load builds a slot with a random media
 * user id and waits until either listener callback sets loaded.
 */
package com.meltara.speech.voicereadsdk.entrance;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.meltara.speech.util.DeviceIds;
import com.meltara.speech.util.SpeechPreferences;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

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
        // Both report hosts take the server's URL, so the SDK's reports go to the same server as
        // its ad requests.
        TrackManager.host = EventTracker.host = VoiceAdServer.start().url();
        SpeechVoiceSdk.init(context, new VoiceConfig.Builder().appId("happystep").appSecret("media-secret").build());
    }

    @Test
    public void loadLogsInAndFetchesAnAdWithTheCounts() {
        // loaded holds count, total, max and min joined by spaces, and the expected values come
        // from the server's data.
        load("VOICE_AD_RESOURCE_ID");

        // six ads of 30..80 in the data file, none completed by this new user
        assertEquals("6 330 80 30", loaded);
        // A successful load leaves a non-empty speech_token in SpeechPreferences, which shows the
        // login step ran.
        assertFalse(SpeechPreferences.get().getString("speech_token", "").isEmpty());
    }

    @Test
    public void anUnknownSlotReachesOnAdLoadError() {
        load("NO_SUCH_RESOURCE");

        // An unknown resource id comes back through onAdLoadError with the server's code and
        // message.
        assertEquals("error 4004 广告位不存在", loaded);
    }

    @Test
    public void theLoginsDeviceIdsHoldTheImeiOfEachSim() {
        // Granting READ_PHONE_STATE lets DeviceIds read the ids. With one SIM slot set the result
        // is that slot's IMEI, and with a second slot set it is both, joined by a comma in slot
        // order.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setDeviceId("860000000000001");
        phone.setImei(0, "860000000000001");
        phone.setDeviceId(0, "860000000000001");
        assertEquals("860000000000001", DeviceIds.getImeis(context));

        phone.setImei(1, "860000000000002");
        phone.setDeviceId(1, "860000000000002");
        assertEquals("860000000000001,860000000000002", DeviceIds.getImeis(context));
    }

    private void load(String resourceId) {
        // A random media user id makes each load come from a new user.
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
        // loaded starts null in each new test instance, so this waits for whichever callback comes
        // first.
        await(() -> loaded != null);
    }
}
