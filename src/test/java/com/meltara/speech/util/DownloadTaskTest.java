/*
 * Drives a landing page's download button end to end against the server LandingAds holds. It
 * covers a successful download that starts the package installer, a failed download that can be
 * tried again, and an already installed app that is opened instead. Each test shows an ad and runs
 * a WebLandingStep to open the fuzzy landing activity. It then checks the started intents, the
 * file on disk, the progress notification, and the reports and events the server got. The download
 * service is bound before each test, ahead of any download.
 */
package com.meltara.speech.util;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.LandingAds;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import app.flow.StepChain;
import app.voice.page.WebLandingStep;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void systemBindsTheDownloadService() {
        // Binds the download service for this test's application; Robolectric starts no service by
        // itself.
        LandingAds.bindDownloadService();
    }

    @Test
    public void theLandingPageDownloadsTheAppAndStartsItsInstall() throws Exception {
        // The server serves an ad of this template; the ad returned is the one the detail page
        // received.
        SingleAdDetailResult ad = LandingAds.show("open_packet_play_first");
        SpeechVoiceFuzzyLandingActivity page = openLanding(ad);
        assertEquals(ad.adName, ((TextView) page.findViewById(R.id.xlx_voice_tv_ad_name)).getText().toString());
        assertEquals("立即下载", page.downloadButton.getText().toString());

        page.downloadButton.performClick();
        // Waits for an ACTION_VIEW intent and drops any other started intents that come before it.
        Intent install = awaitStarted(Intent.ACTION_VIEW);

        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install data is a content URI from the app's FileProvider with this authority.
        assertEquals("com.renrilix.happystep.xlx_voice.fileprovider", install.getData().getAuthority());
        File apk = new File(page.adLoader.downloadManager.getApkPath(page.adLoader.getTaskKey()));
        // The served APK is a zip whose package.txt holds the ad's package name, which ties the
        // file on disk to this ad.
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals(ad.packageName, new String(zip.getInputStream(zip.getEntry("package.txt")).readAllBytes(), StandardCharsets.UTF_8));
        }
        // The progress notification is keyed by the hash of the package name and reads 100 once
        // the download is done.
        Notification progress = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class))
                .getNotification(ad.packageName.hashCode());
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        // The reports can reach the server after the install intent starts, so the test waits for
        // all four before checking their order.
        await(() -> LandingAds.reports(ad.logId).size() == 4);
        assertEquals(Arrays.asList("appInfo", "downloadStart", "downloadComplete", "installStart"), LandingAds.reports(ad.logId));

        // A PACKAGE_ADDED broadcast for the ad's package plays the system reporting the install;
        // it must lead to installComplete and the four monitor events.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ad.packageName)));
        List<String> events = Arrays.asList("landing_download_click", "download_complete_monitor", "install_start_monitor",
                "landing_install_monitor");
        await(() -> LandingAds.reports(ad.logId).contains("installComplete") && LandingAds.events().containsAll(events));
        assertTrue(LandingAds.reports(ad.logId).contains("installComplete"));
        assertTrue(LandingAds.events().containsAll(events));
    }

    @Test
    public void aFailedDownloadInstallsNothingAndCanBeTriedAgain() {
        SingleAdDetailResult ad = LandingAds.show("open_packet_play_first");
        // Points the download at a path the server does not serve, so the download fails.
        ad.downloadUrl = LandingAds.SERVER.url() + "download/no-such-app";
        SpeechVoiceFuzzyLandingActivity page = openLanding(ad);
        String apkPath = page.adLoader.downloadManager.getApkPath(page.adLoader.getTaskKey());

        page.downloadButton.performClick();
        // The test waits until the download manager reports status -1 for the APK path, then until
        // the notification is removed.
        await(() -> page.adLoader.downloadManager.getDownloadStatus(apkPath) == -1);
        // The download's notification goes with it.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(notifications).getNotification(ad.packageName.hashCode()) == null);

        assertEquals(-1, page.adLoader.downloadManager.getDownloadStatus(apkPath));
        // No APK file is left behind and no installer activity was started.
        assertFalse(new File(apkPath).exists());
        assertNull(shadowOf(app).getNextStartedActivity());
        // One second of clock passes before the second click. The reports then show appInfo and
        // downloadStart twice each, one pair per attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.downloadButton.performClick();
        await(() -> LandingAds.reports(ad.logId).size() == 4);
        assertEquals(Arrays.asList("appInfo", "appInfo", "downloadStart", "downloadStart"), LandingAds.reports(ad.logId));
    }

    @Test
    public void anInstalledAppIsOpenedInsteadOfDownloaded() {
        SingleAdDetailResult ad = LandingAds.show("open_packet_play_first");
        PackageInfo installed = new PackageInfo();
        installed.packageName = ad.packageName;
        // Registers the package with Robolectric's package manager, along with a launcher activity
        // and its MAIN/LAUNCHER filter, so the page can resolve a launch intent.
        shadowOf(app.getPackageManager()).installPackage(installed);
        ComponentName launcher = new ComponentName(ad.packageName, ad.packageName + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        SpeechVoiceFuzzyLandingActivity page = openLanding(ad);

        page.downloadButton.performClick();

        // The click starts that launcher activity, and only appInfo is reported, so no download
        // began.
        assertEquals(launcher, awaitStarted(Intent.ACTION_MAIN).getComponent());
        await(() -> !LandingAds.reports(ad.logId).isEmpty());
        assertEquals(Collections.singletonList("appInfo"), LandingAds.reports(ad.logId));
    }

    /** The landing step of the red-packet pages opens the fuzzy landing for a mode 6 ad. */
    private SpeechVoiceFuzzyLandingActivity openLanding(SingleAdDetailResult ad) {
        // A bare activity plays the detail page from which the landing is started.
        Activity detailPage = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-step chain: proceeding runs WebLandingStep, which starts the landing activity from
        // detailPage.
        new StepChain(Collections.singletonList(new WebLandingStep(detailPage, ad, null, null))).proceed();
        Intent landing = shadowOf(detailPage).getNextStartedActivity();
        SpeechVoiceFuzzyLandingActivity page = Robolectric.buildActivity(SpeechVoiceFuzzyLandingActivity.class, landing).setup().get();
        // The landing fills overPageResult after setup; the tests wait for it before reading the
        // button text.
        await(() -> page.overPageResult != null);
        return page;
    }

    private Intent awaitStarted(String action) {
        // A one-element array, so the lambda can store the intent it finds.
        Intent[] started = {null};
        await(() -> {
            // Each poll takes the next started activity and drops it unless its action matches.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && action.equals(next.getAction())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }
}
