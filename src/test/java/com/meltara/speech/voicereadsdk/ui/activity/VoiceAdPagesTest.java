/*
 * Drives each voice-ad page of the SDK under Robolectric. Each test has its own VoiceAdServer
 * serve one template, loads and shows an ad through SpeechVoiceSdk, opens the page the SDK
 * started, and moves page time forward with run. say simulates speech: it puts the text in the
 * EventManagerFactory.HEARD system property, then presses and releases the record button. Listener
 * appends one word per VoiceAdListener callback to heard, and most tests end by comparing that
 * list with the expected callback order. A page handed off mid-flow is paused by leave and is
 * stopped only when open builds the next one; closeThePage destroys whatever is still open.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.speech.EventManagerFactory;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.dialog.MicPermissionDialog;
import app.dialog.NoviceExitDialog;
import app.dialog.QuestionFailDialog;
import stubs.voiceserver.VoiceAdServer;
import voice.report.EventTracker;
import voice.report.TrackManager;

/** Each detail page, shown from the SDK entrance as the Travel tab shows it, run to its landing. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAdPagesTest {
    /**
     * Robolectric's application: the SDK is initialised with it, permissions are granted or denied
     * on it, its AudioManager sets the volume, and its started-activity queue is read by nextPage.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server and
     * reads only its own reports.
     */
    private final VoiceAdServer server = VoiceAdServer.start();
    /**
     * Callback names in the order they arrived; List.toString renders them as "[show,
     * voiceComplete, success]" for the assertions.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * The controller of the page now in front. open sets it, and closeThePage destroys it unless a
     * test has already done so.
     */
    private ActivityController<? extends Activity> shown;

    @Before
    public void pointSdkAtStandIn() {
        // Both report hosts point at this test's server, so reports such as report/adClose can be
        // read back through server.reports.
        TrackManager.host = EventTracker.host = server.url();
        // Landings start the ad app's download, as on the landing pages.
        LandingAds.bindDownloadService();
        // Must run before show calls getAdManger().loadVoiceAd.
        SpeechVoiceSdk.init(app, new VoiceConfig.Builder().appId("happystep").appSecret("media-secret").build());
        // Granted for every test; the microphone test denies it again to get the permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
    }

    @After
    public void closeThePage() {
        // A system property is JVM-wide, so clearing it keeps one test's spoken text from reaching
        // the next test.
        System.clearProperty(EventManagerFactory.HEARD);
        // A page paused by leave but never followed by open is stopped and destroyed here.
        if (left != null) {
            left.stop().destroy();
        }
        // leavingWhileTheRaisedIntroPlaysPutsTheVolumeBack destroys its page itself, so an already
        // destroyed page is skipped.
        if (shown != null && !shown.get().isDestroyed()) {
            shown.pause().stop().destroy();
        }
    }

    @Test
    public void playFirstPlaysTheIntroThenTheReadSloganOpensTheWebLanding() {
        SpeechVoicePlayFirstActivity page = show("play_first", SpeechVoicePlayFirstActivity.class);
        // 12 s of page time lets the whole intro play before the slogan is read.
        run(12000);
        // the intro turned to the second poster at 1.5 s, and the dots followed
        assertEquals(1, page.indicatorView.getSelection());
        assertEquals(View.VISIBLE, page.readLayout.getVisibility());

        say(page.recordButton, "穿上轻风跑鞋，每天多走一万步！");
        run(4000);

        // show has already taken the page's own intent off the queue, so this is the next page the
        // SDK started: the web landing.
        assertEquals(SpeechWebLocationActivity.class.getName(), nextPage().getComponent().getClassName());
        assertTrue(page.chainController.context.finished);
        assertEquals("[show, voiceComplete, success]", heard.toString());
    }

    @Test
    public void questionIntroducePlaysTheIntroThenTheRightAnswerOpensTheWebLanding() {
        // The intro page finishes itself once the intro ends. leave pauses it before the question
        // page is opened from the intent it started.
        SpeechVoiceQuestionIntroduceActivity intro = show("question_introduce", SpeechVoiceQuestionIntroduceActivity.class);
        run(12000);
        assertTrue(intro.isFinishing());
        leave();
        SpeechVoiceQuestionActivity page = open(nextPage(), SpeechVoiceQuestionActivity.class);
        assertEquals("步步记账帮你做什么？", page.questionText.getText().toString());
        // The served template offers two answers.
        assertEquals(2, page.answerRecycler.getAdapter().getItemCount());

        say(page.recordButton, "记录每一笔开销");
        run(3000);

        assertEquals("记录每一笔开销", page.correctAnswerText.getText().toString());
        assertEquals(SpeechWebLocationActivity.class.getName(), nextPage().getComponent().getClassName());
        assertTrue(page.chainController.context.finished);
        assertEquals("[show, voiceComplete, success]", heard.toString());
    }

    @Test
    public void fullIntroduceScrollsTheAppIntroThenAsksTheQuestion() {
        SpeechVoiceQuestionFullIntroduceActivity intro = show("question_full_introduce", SpeechVoiceQuestionFullIntroduceActivity.class);
        // The intro's list is filled as soon as the page is set up, before any page time passes.
        assertEquals(3, intro.questionRecycler.getAdapter().getItemCount());
        run(12000);
        assertTrue(intro.isFinishing());
        leave();
        SpeechVoiceQuestionActivity page = open(nextPage(), SpeechVoiceQuestionActivity.class);
        assertEquals(View.VISIBLE, page.microphoneGuideView.getVisibility());

        say(page.recordButton, "骑行路线推荐");
        run(3000);

        assertEquals(SpeechWebLocationActivity.class.getName(), nextPage().getComponent().getClassName());
        assertEquals("[show, voiceComplete, success]", heard.toString());
    }

    @Test
    public void redPacketPlayFirstOpensThePacketAfterTheIntroAndLandsOnTheFuzzyPage() {
        SpeechVoiceOpenRadPackagePlayFirstActivity page = show("open_packet_play_first", SpeechVoiceOpenRadPackagePlayFirstActivity.class);
        run(12000);
        assertEquals(View.VISIBLE, page.readLayout.getVisibility());

        // No text is set for the recognizer here. A plain press and release is enough to lead this
        // page to its landing.
        touch(page.recordButton, MotionEvent.ACTION_DOWN);
        touch(page.recordButton, MotionEvent.ACTION_UP);
        run(4000);

        Intent landing = nextPage();
        assertEquals(SpeechVoiceFuzzyLandingActivity.class.getName(), landing.getComponent().getClassName());
        // The landing intent carries an OverPageResult parcelable under over_page_data, whose
        // button text comes from the served ad.
        assertEquals("立即下载", ((OverPageResult) landing.getParcelableExtra("over_page_data")).getButtonMsg());
        assertTrue(page.isFinishing());
        assertEquals("[show, voiceComplete, success]", heard.toString());
    }

    @Test
    public void readFirstTakesTheSloganThenPlaysTheIntroAndLandsOnTheClockPage() {
        SpeechVoiceReadFirstActivity page = show("read_first", SpeechVoiceReadFirstActivity.class);
        run(8000);
        assertEquals(View.VISIBLE, page.readLayout.getVisibility());

        say(page.recordButton, "喝好水就选清泉山泉水");
        run(3000);
        // the over-page result asks for the gesture on the download button
        assertEquals(View.VISIBLE, page.gestureImage.getVisibility());
        assertEquals(View.VISIBLE, page.bottomLayout.getVisibility());
        run(5000);

        Intent landing = nextPage();
        assertEquals(SpeechVoiceClockLandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertEquals("[show, voiceComplete, success]", heard.toString());
    }

    @Test
    public void redPacketOpenFirstOpensThePacketThenPlaysTheIntroAndLandsOnThePopUp() {
        SpeechVoiceOpenRedPackageOpenFirstActivity page = show("open_packet_open_first", SpeechVoiceOpenRedPackageOpenFirstActivity.class);
        // The download button text is already set at setup, before any page time passes.
        assertEquals("继续下载", page.downloadButton.getText().toString());
        run(8000);

        touch(page.recordButton, MotionEvent.ACTION_DOWN);
        touch(page.recordButton, MotionEvent.ACTION_UP);
        run(3000);
        assertEquals(View.VISIBLE, page.bottomLayout.getVisibility());
        assertEquals(View.VISIBLE, page.gestureIcon.getVisibility());
        run(5000);

        Intent landing = nextPage();
        assertEquals(SpeechVoicePopupWindowLandingActivity.class.getName(), landing.getComponent().getClassName());
        // The popup landing receives the ad's first packet image as its poster_bg extra.
        assertEquals(page.adDetail.packetImgList.get(0), landing.getStringExtra("poster_bg"));
        assertEquals("[show, voiceComplete, success]", heard.toString());
    }

    @Test
    public void withTheSoundOffTheIntroAsksToRaiseItAndPutsItBackAfterwards() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // With music at 0 the page shows a MicPermissionDialog as a volume prompt. Confirming
        // raises music to 9, and once the intro has ended the page sets it back to 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        SpeechVoicePlayFirstActivity page = show("play_first", SpeechVoicePlayFirstActivity.class);
        run(5000);

        MicPermissionDialog ask = (MicPermissionDialog) ShadowDialog.getLatestDialog();
        assertEquals("声音太小", ask.titleView.getText().toString());
        ask.confirmView.performClick();
        run(1000);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        run(8000);

        assertEquals(View.VISIBLE, page.readLayout.getVisibility());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void leavingWhileTheRaisedIntroPlaysPutsTheVolumeBack() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        show("play_first", SpeechVoicePlayFirstActivity.class);
        run(5000);
        ((MicPermissionDialog) ShadowDialog.getLatestDialog()).confirmView.performClick();
        run(1000);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Destroying the page while the raised intro plays must restore the volume as well. shown
        // is then destroyed, so closeThePage skips it.
        shown.pause().stop().destroy();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aWrongAnswerShowsTheFailNoticeAndTheRightAnswer() {
        show("question_introduce", SpeechVoiceQuestionIntroduceActivity.class);
        run(12000);
        leave();
        SpeechVoiceQuestionActivity page = open(nextPage(), SpeechVoiceQuestionActivity.class);

        say(page.recordButton, "预报明天天气");
        // A wrong answer brings up QuestionFailDialog and the retry tip, and reports error 9001 to
        // the media. The adapter still holds the correct answer, and the chain stays unfinished.
        run(2000);

        assertTrue(ShadowDialog.getLatestDialog() instanceof QuestionFailDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("记录每一笔开销", page.answerAdapter.correctAnswer);
        assertEquals("没有读对，请再读一遍", page.readTipText.getText().toString());
        assertEquals("[show, error 9001]", heard.toString());
        assertFalse(page.chainController.context.finished);
    }

    @Test
    public void withoutTheMicrophoneAPressAsksForItAndRefusingLeavesThePageWaiting() {
        // This overrides the grant from pointSdkAtStandIn for this test, so pressing the record
        // button brings up the microphone prompt.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechVoicePlayFirstActivity page = show("play_first", SpeechVoicePlayFirstActivity.class);
        run(12000);

        // The text is set, but recording never starts. Cancelling the prompt leaves the button not
        // recording, and only show reaches the listener.
        say(page.recordButton, "穿上轻风跑鞋每天多走一万步");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof MicPermissionDialog && ask.isShowing());
        ((MicPermissionDialog) ask).cancelView.performClick();
        run(1000);

        assertFalse(ask.isShowing());
        assertFalse(page.recordButton.recording);
        assertEquals("[show]", heard.toString());
    }

    @Test
    public void closingThenGivingUpLeavesTheAdAndTellsTheMedia() {
        SpeechVoicePlayFirstActivity page = show("play_first", SpeechVoicePlayFirstActivity.class);
        run(12000);
        assertEquals(View.VISIBLE, page.closeButton.getVisibility());

        page.closeButton.performClick();
        // The close button opens NoviceExitDialog, which shows the reward. Its cancel view gives
        // the ad up, finishing the page and calling onAdClose.
        NoviceExitDialog exit = (NoviceExitDialog) ShadowDialog.getLatestDialog();
        assertEquals("读完就能领奖励【50金币】", exit.rewardView.getText().toString());
        exit.cancelView.performClick();
        run(500);

        assertTrue(page.isFinishing());
        assertEquals("[show, close]", heard.toString());
        // The adClose report arrives over HTTP in real time, so it is polled for rather than
        // asserted at once.
        await(() -> !server.reports("report/adClose").isEmpty());
        assertEquals(page.adDetail.adId, server.reports("report/adClose").get(0).data.get("adId").getAsString());
    }

    /**
     * Queues the template on the server, then loads an ad for a fresh random media user id; on
     * load success the ad is shown with a Listener. The wait ends when an SDK page has started or
     * when any callback, such as a load error, has landed in heard. The lambda writes into a
     * one-element array because it may only capture effectively final locals, and nextPage
     * consumes the intent it returns.
     */
    private <T extends Activity> T show(String template, Class<T> pageClass) {
        server.serveNext(template);
        AdSlot slot = new AdSlot.Builder().setUserId("u").mediaUserId(UUID.randomUUID().toString())
                .resourceId("VOICE_AD_RESOURCE_ID").build();
        SpeechVoiceSdk.getAdManger().loadVoiceAd(app, slot, new VoiceAdLoadListener() {
            @Override
            public void onAdLoadSuccess(int adCount, int totalAmount, int adMaxAmount, int adMinAmount) {
                SpeechVoiceSdk.getAdManger().showVoiceAd(app, new Listener());
            }

            @Override
            public void onAdLoadError(int code, String message) {
                heard.add("load error " + message);
            }
        });
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextPage()) != null || !heard.isEmpty());
        return open(started[0], pageClass);
    }

    /**
     * The page paused by leave, kept until open has set up the next one.
     */
    private ActivityController<?> left;

    private <T extends Activity> T open(Intent intent, Class<T> pageClass) {
        assertEquals(pageClass.getName(), intent.getComponent().getClassName());
        // setup takes the new page through create, start and resume before the previous page is
        // stopped, in the order a device uses.
        ActivityController<T> controller = Robolectric.buildActivity(pageClass, intent).setup();
        if (left != null) {
            left.stop().destroy();
            left = null;
        }
        shown = controller;
        return controller.get();
    }

    /** The page that finished pauses; as on a phone, it stops only once the next page has started. */
    private void leave() {
        left = shown.pause();
    }

    /** The next page the SDK opened (the host app's own screens aside). */
    private Intent nextPage() {
        Intent next;
        // Drains the started-activity queue, discarding intents with no component and those for
        // classes outside com.meltara. It returns the first SDK page, or null once the queue is
        // empty; each call consumes what it skips and returns.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().startsWith("com.meltara.")));
        return next;
    }

    /** The user holds the microphone, says the text and lets go. */
    private void say(View recordButton, String text) {
        // The text travels as a system property, which closeThePage clears again.
        System.setProperty(EventManagerFactory.HEARD, text);
        touch(recordButton, MotionEvent.ACTION_DOWN);
        // 500 ms pass between press and release while the button is held.
        run(500);
        touch(recordButton, MotionEvent.ACTION_UP);
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are both now, and (1, 1) is in the view's own
        // coordinates, so the touch lands just inside the view's top-left corner.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** Lets ms of page time pass, with the stand-ins' worker threads and HTTP calls keeping up. */
    private static void run(long ms) {
        // Page time moves in 100 ms steps, each after 5 ms of real sleep so that worker threads
        // and HTTP calls can progress. For example, run(12000) takes 120 steps and sleeps about
        // 600 ms. A value that is not a multiple of 100 rounds up: run(150) moves 200 ms.
        for (long t = 0; t < ms; t += 100) {
            sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // run and await declare no checked exceptions, so an interrupt fails the test instead
            // of letting it go on after a shortened wait.
            throw new AssertionError(e);
        }
    }

    /**
     * Turns each callback into a word in heard; an error keeps its code, as in "error 9001".
     */
    private class Listener implements VoiceAdListener {
        public void onAdShow() {
            heard.add("show");
        }

        public void onAdClose() {
            heard.add("close");
        }

        public void onAdError(int errorCode) {
            heard.add("error " + errorCode);
        }

        public void onAdSuccess(String logId) {
            heard.add("success");
        }

        public void onVoiceComplete(String logId) {
            heard.add("voiceComplete");
        }
    }
}
