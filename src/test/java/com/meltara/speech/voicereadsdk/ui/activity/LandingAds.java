package com.meltara.speech.voicereadsdk.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import stubs.voiceserver.VoiceAdServer;
import voice.report.EventTracker;
import voice.report.TrackManager;

/** Test help: an ad of a template loaded from the stand-in server and shown by the SDK. */
public class LandingAds {
    /**
     * One server for every test in the process, started once with this class.
     */
    public static final VoiceAdServer SERVER = VoiceAdServer.start();

    /** Loads an ad of the template for a new user and shows it; returns the ad its detail page got. */
    public static SingleAdDetailResult show(String template) {
        Application app = RuntimeEnvironment.getApplication();
        // The hosts are set before init, so every report lands on this server.
        TrackManager.host = EventTracker.host = SERVER.url();
        SpeechVoiceSdk.init(app, new VoiceConfig.Builder().appId("happystep").appSecret("media-secret").build());
        // The next ad response is built from this template.
        SERVER.serveNext(template);
        AdSlot slot = new AdSlot.Builder().mediaUserId(UUID.randomUUID().toString()).resourceId("VOICE_AD_RESOURCE_ID").build();
        boolean[] loaded = {false};
        SpeechVoiceSdk.getAdManger().loadVoiceAd(app, slot, new VoiceAdLoadListener() {
            @Override
            public void onAdLoadSuccess(int adCount, int totalAmount, int adMaxAmount, int adMinAmount) {
                loaded[0] = true;
            }

            @Override
            public void onAdLoadError(int code, String message) {
                // A load error throws rather than leaving loaded false until the wait gives up.
                throw new AssertionError(message);
            }
        });
        await(() -> loaded[0]);
        // Showing starts the detail page, and the ad it was given rides in its "data" extra.
        SpeechVoiceSdk.getAdManger().showVoiceAd(app, null);
        Intent detailPage = shadowOf(app).getNextStartedActivity();
        return detailPage.getParcelableExtra("data");
    }

    /** Which of the app's download and install reports the server got for a log id, in this order. */
    public static List<String> reports(String logId) {
        // Grouped by report name in this fixed order, not arrival order. A name appears once for
        // each matching report, and reports without a logId are skipped.
        return Stream.of("appInfo", "downloadStart", "downloadComplete", "installStart", "installComplete")
                .flatMap(name -> SERVER.reports("report/" + name).stream()
                        .filter(r -> r.data.has("logId") && r.data.get("logId").getAsString().equals(logId))
                        .map(r -> name))
                .collect(Collectors.toList());
    }

    /** The events the SDK logged, in order. */
    public static List<String> events() {
        return SERVER.reports("log/report").stream().map(r -> r.data.get("eventId").getAsString()).collect(Collectors.toList());
    }

    private static IBinder downloadService;

    /**
     * Robolectric starts no service by itself: binds FileDownloader's service as the system would.
     * The service and the app share this one process, and both sides hand their messages through
     * FileDownloader's statics, so one service is made for all tests. Robolectric empties the main
     * looper after each test, so FileDownloader hands each message over at once rather than
     * batching them; and each test has its own files folder, so FileProvider's cached roots are
     * dropped. Making the service hands it to FileDownloader as its context, so FileDownloader is
     * handed this test's app again, and it is connected here: a download that binds on its own
     * launcher thread could bind after the test ended, when no service is there to find.
     */
    public static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Tasks left from an earlier test would otherwise be found again.
        DownloadTask.tasks.clear();
        FileDownloader.setGlobalPost2UIInterval(0);
        if (downloadService == null) {
            downloadService = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloadService);
        FileDownloader.setup(app);
        FileDownloader.getImpl().bindService();
        // Runs the bind now, so the connection exists before the test starts any download.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
