/*
 * Flow step for the open-package page. On start it may show a tap gesture guide for new users,
 * then switches the voice image to open-package mode and waits for a recording to end. When the
 * recording ends, the step reports the click, sends an over-page request whose answer reaches the
 * flow context through OpenPackageCallback, reports success and shows the verifying tip. It then
 * plays the open-package voice. When that voice ends, or after 1 s if there is no voice URL, the
 * success tip appears and the StepChain proceeds 1 s later.
 */
package app.voice.page;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.util.AdTipBinder;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.util.AdSuccessReporter;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;

import app.player.ActionCallback;
import app.player.ActionFactory;
import app.player.AdapterHolder;
import app.api.AdDetailRequester;
import app.api.EmptyCallback;
import app.net.RequestParams;
import voice.report.EventTracker;
import voice.report.TrackManager;

import java.util.Collections;
import java.util.HashMap;

public class OpenPackagePage implements FlowStep {

    public SingleAdDetailResult adResult;
    public XlxVoiceCustomVoiceImage voiceImage;
    public TextView tipView;
    public FlowContext flowContext;
    public XfermodeTextView typingText;
    public View skipView;
    public GestureGuideView gestureGuide;

    /**
     * A Handler built with no arguments posts to the looper of the thread that constructs the
     * page; both delayed posts below use it.
     */
    public Handler handler = new Handler();

    public OpenPackagePage(SingleAdDetailResult adResult,
                           XlxVoiceCustomVoiceImage voiceImage,
                           TextView tipView,
                           XfermodeTextView typingText,
                           View skipView,
                           GestureGuideView gestureGuide) {
        this.adResult = adResult;
        this.voiceImage = voiceImage;
        this.tipView = tipView;
        this.typingText = typingText;
        this.skipView = skipView;
        this.gestureGuide = gestureGuide;
    }

    @Override
    public void start(StepCallback callback) {
        // The callback must be a StepChain; its context is kept so that OpenPackageCallback can
        // write the over-page result into it.
        flowContext = ((StepChain) callback).context;

        // Show gesture guide if new user
        PageConfig pageConfig = flowContext.pageConfig;
        // Each link is null-checked, so a missing page config or voice section simply skips the
        // guide.
        if (pageConfig != null && pageConfig.spotVoice != null && pageConfig.spotVoice.showNewUserGuide) {
            gestureGuide.setVisibility(View.VISIBLE);
            gestureGuide.clickMode = true;
            gestureGuide.guideImage.setImageResource(R.drawable.xlx_voice_open_package_guide_click);
            gestureGuide.startGuide(true);
        }

        // Switch the voice image to open-package mode and wait for the record end
        voiceImage.setOpenPackageModel(true);
        voiceImage.setRecordListener(new XlxVoiceCustomVoiceImage.VoiceRecordListener() {
            @Override
            public void onMicPermissionRequest() {
            }

            @Override
            public void onRecordCancel() {
            }

            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordEnd() {
                EventTracker.reportEventWithData("reading_voice_click", Collections.singletonMap("issuccess", 0));
                HashMap map = new HashMap<>();
                map.put("logId", adResult.logId);
                // The reply goes to EmptyCallback, so nothing in this step waits for the click
                // report.
                TrackManager.VoiceApiHolder.INSTANCE.api.reportVoiceClick(RequestParams.create(map)).enqueue(new EmptyCallback());

                // The guide is stopped and hidden whether or not it was shown earlier.
                gestureGuide.stopGuide();
                gestureGuide.setVisibility(View.INVISIBLE);

                // Request the over page result
                // The over-page request runs alongside the voice playback and is not awaited. Its
                // result lands in the flow context through OpenPackageCallback.
                new AdDetailRequester().fetchOverPage(adResult.logId, new OpenPackageCallback(OpenPackagePage.this));

                // The SDK's voice ad listener is optional and is looked up once for the null check
                // and again for the call.
                if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                    SpeechVoiceSdk.getAdManger().getVoiceAdListener().onVoiceComplete(adResult.logId);
                }
                AdSuccessReporter.reportAdSuccess(adResult.logId);

                AdTipBinder.bind(tipView, adResult, "tip_verify");

                // Passing the start callback on lets the end of playback finish this step.
                playVoiceUrl(callback, adResult.advertOpen.getVoiceUrl());
            }
        });
    }

    /**
     * Adds no wait itself: the 1 s wait comes from the post in playVoiceUrl, and showSuccessTip
     * adds another 1 s before proceeding.
     */
    private void completeAfterDelay(StepCallback callback) {
        showSuccessTip(callback);
    }

    public final void playVoiceUrl(final StepCallback callback, String voiceUrl) {
        // The skip view is hidden in both branches, with or without audio.
        skipView.setVisibility(View.GONE);
        // For a null or empty URL no audio plays: the success tip comes after 1 s and proceed 1 s
        // after that, 2 s in all.
        if (TextUtils.isEmpty(voiceUrl)) {
            handler.postDelayed(() -> completeAfterDelay(callback), 1000);
        } else {
            final AdapterHolder audioPlayer = ActionFactory.getInstance();
            audioPlayer.setCallback(new ActionCallback() {
                @Override
                public void onPlaybackEnd() {
                    // The success tip is shown when the voice has been played; proceed runs 1 s
                    // later.
                    showSuccessTip(callback);
                }

                @Override
                public void onPlaybackReady() {
                    try {
                        // The cast applies to the duration before the integer division, so the
                        // time per character is duration / (text length + 2); for example 12000 ms
                        // over a 10-character text gives 12000 / 12 = 1000 ms. Any exception, such
                        // as one from a null adContent, is swallowed and the per-character time is
                        // left unset.
                        int eachTime = (int) audioPlayer.getDuration() / (adResult.adContent.length() + 2);
                        typingText.setEachTextTime(eachTime);
                    } catch (Throwable ignored) {
                    }
                    // Typing starts even when the timing could not be set, and its completion
                    // callback does nothing.
                    typingText.startTyping(() -> {
                    });
                }
            });
            audioPlayer.play(voiceUrl);
        }
    }

    public final void showSuccessTip(final StepCallback callback) {
        // The tip and the success state appear at once; proceed waits for the 1 s post, so the
        // success state stays on screen for that long.
        AdTipBinder.bind(tipView, adResult, "tip_success");
        voiceImage.showSuccess();
        handler.postDelayed(() -> {
            ((StepChain)callback).proceed();
        }, 1000);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void cancel() {

    }
}
