/*
 * Opens each kind of landing page the SDK has, using an ad shown through LandingAds. It checks the
 * page's views, the activities it starts, the WebView's answers to microphone requests, and the
 * reports and events the server got. Some pages come from running a detail page's landing step
 * through a one-step StepChain in land. Others are built straight from an intent that carries the
 * ad under "data". Each test starts with the download service bound and a fresh bare activity that
 * starts the landings.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.launcher.WebPageLauncher;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.EventBusEntity;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.senduobus.Senduobus;
import com.meltara.speech.voicereadsdk.senduobus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.config.UrlUtil;
import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.LandingNavigateStep;
import app.voice.page.WebLandingStep;

@RunWith(RobolectricTestRunner.class)
public class LandingPagesTest {
    private Activity detailPage;

    @Before
    public void openADetailPage() {
        // Bound before every test because several pages start downloads.
        LandingAds.bindDownloadService();
        detailPage = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theWebLandingWaitsHiddenUntilTheDetailPageSlidesOut() {
        SingleAdDetailResult ad = LandingAds.show("play_first");
        WebPageLauncher launcher = new WebPageLauncher(detailPage, detailPage.findViewById(android.R.id.content));
        BusListener detailPageOnBus = new BusListener();
        // Registered on the default bus to hear what is posted to the detail page, and
        // unregistered before the asserts so it does not stay on into later tests.
        Senduobus.getDefault().register(detailPageOnBus);

        // openWebPage with false starts SpeechWebLocationActivity; its web container stays
        // INVISIBLE while the URL from UrlUtil.buildUrl loads behind it.
        launcher.openWebPage(ad, false);
        SpeechWebLocationActivity page = Robolectric.buildActivity(SpeechWebLocationActivity.class,
                shadowOf(detailPage).getNextStartedActivity()).setup().get();
        assertEquals(View.INVISIBLE, page.webContainer.getVisibility());
        assertEquals(UrlUtil.buildUrl(), shadowOf(page.webView).getLastLoadedUrl());
        // Sliding out plus one second of clock makes the container visible, posts show_web_ui and
        // then close_voice_activity, and evaluates resetTime() in the page.
        launcher.slideOutAndShowWeb();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Senduobus.getDefault().unregister(detailPageOnBus);
        assertEquals(View.VISIBLE, page.webContainer.getVisibility());
        assertEquals(Arrays.asList("show_web_ui", "close_voice_activity"), detailPageOnBus.heard);
        assertEquals("resetTime()", shadowOf(page.webView).getLastEvaluatedJavascript());
        assertEquals(ad.adName, page.titleBar.getTitle().toString());
        // JsBridge is an inner class, so it is built on the page instance; its ad data must
        // contain the ad's content.
        assertTrue(page.new JsBridge().getAdData().contains(ad.adContent));
        // The microphone goes to the landing's own site only.
        assertEquals("granted", micAnswer(page.webView, "https://app-web.example/"));
        assertEquals("denied", micAnswer(page.webView, "https://elsewhere.example/"));
    }

    @Test
    public void aClockAdLandsOnTheClockPageWhoseButtonOpensTheWebLanding() {
        // The read_first template gives an ad whose WebLandingStep lands on the clock page.
        SingleAdDetailResult ad = LandingAds.show("read_first");
        BaseLandingActivity page = land(ad, new WebLandingStep(detailPage, ad, null, null), SpeechVoiceClockLandingActivity.class);

        assertEquals("任务已完成", text(page, R.id.xlx_voice_tv_landing_tip));
        assertEquals(ad.adContent, text(page, R.id.xlx_voice_tv_ad_content));
        assertEquals("去看看", page.downloadButton.getText().toString());
        assertEquals(View.VISIBLE, page.gestureView.getVisibility());
        // On the clock page the button starts SpeechWebLocationActivity and passes over_page_data
        // that holds the button's text.
        page.downloadButton.performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(SpeechWebLocationActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("over_page_data").contains("去看看"));
    }

    @Test
    public void aPopupAdLandsOnItsPosterWithTheCardOverIt() {
        // With open_packet_open_first the landing is the popup page, whose poster background is
        // the ad's first packet image.
        SingleAdDetailResult ad = LandingAds.show("open_packet_open_first");
        SpeechVoicePopupWindowLandingActivity page = land(ad, new WebLandingStep(detailPage, ad, null, null),
                SpeechVoicePopupWindowLandingActivity.class);

        assertEquals(ad.packetImgList.get(0), page.posterBg);
        assertEquals(ad.adName, text(page, R.id.xlx_voice_tv_ad_name));
        assertEquals("去领取", page.downloadButton.getText().toString());
    }

    @Test
    public void theAppInfoPageShowsThePermissionsWhereAgreeingDownloads() {
        SingleAdDetailResult ad = LandingAds.show("play_first");
        // With these two app-info fields set, LandingNavigateStep opens
        // SpeechVoiceAppInfoActivity.
        ad.advertAppInfo.hasAdvertAppInfo = true;
        ad.advertAppInfo.adAppInfoShowType = "sdk";
        SpeechVoiceAppInfoActivity info = land(ad, new LandingNavigateStep(detailPage, ad, null), SpeechVoiceAppInfoActivity.class);
        assertEquals("版本：2.3.1", text(info, R.id.xlx_voice_tv_app_version));
        assertEquals("开发者：轻风科技有限公司", text(info, R.id.xlx_voice_tv_app_developer));

        // The permission link opens the permission list; its adapter holds two items, and the
        // second row's name is read from child 1.
        info.findViewById(R.id.xlx_voice_tv_permission).performClick();
        SpeechVoiceAppPermissionActivity permissions = Robolectric.buildActivity(SpeechVoiceAppPermissionActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView list = permissions.findViewById(R.id.xlx_voice_rv_permission);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("定位", ((TextView) list.getChildAt(1).findViewById(R.id.xlx_voice_tv_permission_name)).getText().toString());
        // Agreeing finishes the permission page and starts the download, so appInfo and
        // downloadStart are reported along with confirm_download_click.
        permissions.findViewById(R.id.xlx_voice_tv_agree).performClick();

        assertTrue(permissions.isFinishing());
        await(() -> LandingAds.reports(ad.logId).size() == 2 && LandingAds.events().contains("confirm_download_click"));
        assertEquals(Arrays.asList("appInfo", "downloadStart"), LandingAds.reports(ad.logId));
        assertTrue(LandingAds.events().contains("confirm_download_click"));
    }

    @Test
    public void theMallPageShowsSkipAtItsRewardTimeAndSkippingTurnsToTheGoods() {
        SingleAdDetailResult ad = LandingAds.show("play_first");
        // Built straight from an intent that carries the ad under "data".
        SpeechVoiceMallLandingActivity page = Robolectric.buildActivity(SpeechVoiceMallLandingActivity.class,
                new Intent().putExtra("data", ad)).setup().get();
        // The timer task is set only once the page is running. 300 ms later the countdown reads 2S
        // and skip is still GONE.
        await(() -> page.progressTimer.task != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("2S", page.countdownText.getText().toString());
        assertEquals(View.GONE, page.skipButton.getVisibility());

        // One more second makes skip visible. Clicking it and running two seconds shows the goods
        // layout and the recommendations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, page.skipButton.getVisibility());
        page.skipButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.VISIBLE, page.goodsLayout.getVisibility());
        assertEquals(View.VISIBLE, page.recommendView.getVisibility());
        // Buy starts SpeechWebViewActivity with the goods' buy URL. That page grants the
        // microphone to the buy URL's origin and denies it to any other origin.
        page.findViewById(R.id.xlx_voice_tv_buy).performClick();
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(ad.advertGoods.getBuyUrl(), shop.getStringExtra("url"));
        SpeechWebViewActivity shopPage = Robolectric.buildActivity(SpeechWebViewActivity.class, shop).setup().get();
        assertEquals("granted", micAnswer(shopPage.webView, ad.advertGoods.getBuyUrl()));
        assertEquals("denied", micAnswer(shopPage.webView, "https://elsewhere.example/"));
        List<String> events = Arrays.asList("video_skip_click", "coupons_page_view", "shopping_click");
        // The events can reach the server after the clicks, so the test waits for all three before
        // asserting.
        await(() -> LandingAds.events().containsAll(events));
        assertTrue(LandingAds.events().containsAll(events));
    }

    @Test
    public void theVideoPagePointsAtTheDownloadOnceTheVideoEnds() {
        SingleAdDetailResult ad = LandingAds.show("play_first");
        SpeechVoiceVideoActivity page = Robolectric.buildActivity(SpeechVoiceVideoActivity.class,
                new Intent().putExtra("data", ad)).setup().get();
        // Waits until the presenter holds the over-page data, which the download text reflects.
        await(() -> page.presenter.pageData.overPageResult != null);
        assertEquals("立即下载", page.downloadText.getText().toString());

        // The video source is cast to its concrete type so its player can be polled. Four seconds
        // of clock after playback starts, the gesture hint is visible.
        await(() -> ((com.meltara.speech.voicereadsdk.component.media.video.ExoVideoSource) page.videoSource).player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, page.gestureView.getVisibility());
        // Clicking download hides the hint and starts the download, which is reported as
        // downloadStart along with the video page's events.
        page.findViewById(R.id.xlx_voice_layout_download).performClick();

        await(() -> page.gestureView.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, page.gestureView.getVisibility());
        await(() -> LandingAds.reports(ad.logId).contains("downloadStart"));
        assertTrue(LandingAds.reports(ad.logId).contains("downloadStart"));
        List<String> events = Arrays.asList("videoapp_page_view", "video_complete", "dowload_videoapp_click");
        await(() -> LandingAds.events().containsAll(events));
        assertTrue(LandingAds.events().containsAll(events));
    }

    /**
     * Collects the msg of each EventBusEntity posted on the bus, in arrival order.
     */
    public static class BusListener {
        public final List<String> heard = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusEntity entity) {
            heard.add(entity.msg);
        }
    }

    /** Runs the detail page's landing step for the ad and opens the page it starts. */
    private <T extends Activity> T land(SingleAdDetailResult ad, FlowStep step, Class<T> expected) {
        // The step starts the landing from detailPage, and the intent's class must match expected
        // before the page is built.
        new StepChain(Collections.singletonList(step)).proceed();
        Intent landing = shadowOf(detailPage).getNextStartedActivity();
        assertEquals(expected.getName(), landing.getComponent().getClassName());
        T page = Robolectric.buildActivity(expected, landing).setup().get();
        // Only BaseLandingActivity pages fill overPageResult, so only they are waited on.
        if (page instanceof BaseLandingActivity) {
            await(() -> ((BaseLandingActivity) page).overPageResult != null);
        }
        return page;
    }

    /** What the page's chrome client answers a microphone request from origin. */
    private static String micAnswer(WebView web, String origin) {
        // Stays "none" if the client neither grants nor denies before onPermissionRequest returns.
        String[] answer = {"none"};
        // Calls the WebView's chrome client directly with a request for audio capture only, coming
        // from origin; a client that answered later would leave "none".
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE};
            }

            public void grant(String[] resources) {
                answer[0] = "granted";
            }

            public void deny() {
                answer[0] = "denied";
            }
        });
        return answer[0];
    }

    /**
     * Reads the text of the TextView with this id; the cast fails if the id belongs to another
     * view type.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
