/*
 * Exercises ReadingController against a local voice-ad server. setUp loads and shows one ad
 * through the SDK and takes the ad detail from the intent the SDK starts. It then wires a
 * controller by hand to a plain activity, a recording RecordListener and a recognizer handler
 * whose results go to a VoiceSubmitter. The recorder and the SDK's ad listener both append to the
 * one heard list, so each test asserts the full order of events. read() sets the text the speech
 * event manager hears through a system property, runs one listen cycle and waits until the ad ends
 * in success or error.
 */
package voice.reading;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.baidu.speech.EventManagerFactory;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.net.HttpError;
import stubs.voiceserver.VoiceAdServer;
import voice.report.EventTracker;
import voice.report.TrackManager;

@RunWith(RobolectricTestRunner.class)
public class ReadingControllerTest {
    private final VoiceAdServer server = VoiceAdServer.start();
    private final List<String> heard = new ArrayList<>();
    private ReadingController controller;
    private SingleAdDetailResult ad;

    @Before
    public void loadAnAdAndAttachTheRecognizer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TrackManager.host = EventTracker.host = server.url();
        SpeechVoiceSdk.init(context, new VoiceConfig.Builder().appId("happystep").appSecret("media-secret").build());
        server.serveNext("read_first");
        // A random media user id means each run uses a new user id.
        AdSlot slot = new AdSlot.Builder().mediaUserId(UUID.randomUUID().toString()).resourceId("VOICE_AD_RESOURCE_ID").build();
        SpeechVoiceSdk.getAdManger().loadVoiceAd(context, slot, new VoiceAdLoadListener() {
            @Override
            public void onAdLoadSuccess(int adCount, int totalAmount, int adMaxAmount, int adMinAmount) {
                SpeechVoiceSdk.getAdManger().showVoiceAd(context, new Listener());
                heard.add("loaded");
            }

            @Override
            public void onAdLoadError(int code, String message) {
                heard.add("load error " + message);
            }
        });
        // Either load callback adds an entry, so this waits until the load has ended one way or
        // the other.
        await(() -> !heard.isEmpty());
        // showVoiceAd starts the ad's activity from the application, and that intent's data extra
        // is the ad detail the controller works on.
        ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("data");
        // Cleared so that the tests see only their own events and not the load.
        heard.clear();

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new ReadingController();
        controller.activity = page;
        controller.adDetail = ad;
        controller.listener = new Recorder();
        controller.recognizerHelper = new RecognizerEventHandler();
        // Recognition results go from the handler to a VoiceSubmitter bound to this controller.
        controller.recognizerHelper.listener = new VoiceSubmitter(controller);
        controller.recognizerHelper.attach(page);
    }

    @After
    public void release() {
        controller.release();
        // Cleared so that the heard text does not carry over into a later test.
        System.clearProperty(EventManagerFactory.HEARD);
    }

    @Test
    public void aMatchingReadIsSubmittedUploadedAndCompletesTheAd() {
        read("喝好水，就选清泉山泉水！");

        // logId links the voice-complete and success events, the upload and the success report to
        // this ad.
        assertEquals("[start, stop, request, success " + server.url() + "media/success.wav, voiceComplete "
                + ad.logId + ", adSuccess " + ad.logId + "]", heard.toString());
        // The upload and the report reach the server after the listener events, so they are
        // awaited separately.
        await(() -> server.uploadedBytes(ad.logId) != null && !adSuccessReports().isEmpty());
        assertTrue(server.uploadedBytes(ad.logId) > 0);
        assertEquals(1, adSuccessReports().size());
    }

    @Test
    public void aReadThatDoesNotMatchIsReportedAsFailed() {
        read("喝可乐");

        // The recorder's error code reaches the SDK listener unchanged, and the same code goes
        // into the error report for this adId.
        assertEquals("[start, stop, request, error 9001, adError 9001]", heard.toString());
        BooleanSupplier reported = () -> server.reports("report/uploadError").stream()
                .anyMatch(r -> r.data.get("adId").getAsString().equals(ad.adId) && r.data.get("errorCode").getAsString().equals("9001"));
        await(reported);
        assertTrue(reported.getAsBoolean());
    }

    @Test
    public void silenceIsARecognitionFailure() {
        read("");

        // An empty recognition fails before any request is made, so no request entry appears.
        assertEquals("[start, stop, failure 3101, adError 3101]", heard.toString());
    }

    @Test
    public void answersThatComeBackAfterThePageClosedOnlyReachTheSdkListener() {
        controller.release();
        new MatchResultCallback(controller).onError(new HttpError(500, "busy"));
        new QaResultCallback(controller).onSuccess(new QaSpeechVoiceResult());

        // After release the recorder receives nothing, and each late callback only gives the SDK
        // listener an adError with 9001.
        assertEquals("[adError 9001, adError 9001]", heard.toString());
    }

    private List<VoiceAdServer.Report> adSuccessReports() {
        List<VoiceAdServer.Report> found = new ArrayList<>(server.reports("report/adSuccess"));
        // Keeps only the reports whose logId is this ad's, since the server collects every
        // adSuccess report it receives.
        found.removeIf(r -> !r.data.get("logId").getAsString().equals(ad.logId));
        return found;
    }

    private void read(String said) {
        System.setProperty(EventManagerFactory.HEARD, said);
        controller.startListening();
        controller.stopListening();
        // Waits for the ad's final event, which comes after the recorder's events, so the list is
        // complete when it is asserted.
        await(() -> heard.stream().anyMatch(h -> h.startsWith("adError") || h.startsWith("adSuccess")));
    }

    /**
     * Records each recorder callback as a word followed by its code or URL.
     */
    private class Recorder implements RecordListener {
        public void onRecordStart() {
            heard.add("start");
        }

        public void onRecordStop() {
            heard.add("stop");
        }

        public void onRequestStart() {
            heard.add("request");
        }

        public void onFailure(int errorCode) {
            heard.add("failure " + errorCode);
        }

        public void onSuccess(String audioUrl) {
            heard.add("success " + audioUrl);
        }

        public void onError(int errorCode) {
            heard.add("error " + errorCode);
        }
    }

    /**
     * onAdShow and onAdClose record nothing, so they never appear in the expected lists.
     */
    private class Listener implements VoiceAdListener {
        public void onAdShow() {
        }

        public void onAdClose() {
        }

        public void onAdError(int errorCode) {
            heard.add("adError " + errorCode);
        }

        public void onAdSuccess(String logId) {
            heard.add("adSuccess " + logId);
        }

        public void onVoiceComplete(String logId) {
            heard.add("voiceComplete " + logId);
        }
    }
}
