/*
 * Flow step that sets up a new-user voice guide and advances the chain straight away, leaving the
 * guide to run on its own. Start takes the chain's page config if one is present, hides all guide
 * views, and skips setup unless showGuide or the config's showNewUserGuide is set. Otherwise it
 * wires the skip button and voice-image listeners. It then either plays a start-guide audio whose
 * end leads to showFirstStep, or, when noviceGuidance is 1, shows the first step directly. The
 * first step's audio ending leads to the second step, and SecondStepListener shows its final
 * views.
 */
package app.voice.page;

import android.text.TextUtils;
import android.view.View;

import app.player.ActionCallback;
import app.player.AdapterHolder;
import app.flow.FlowStep;
import app.flow.StepChain;

import com.meltara.speech.util.ActionBridge;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

public class LandingGuideStep implements FlowStep {
    /**
     * Chooses whether the guide opens with the start-guide audio or goes straight to the first
     * step.
     */
    public boolean hasStartGuide = false;
    /**
     * When true, the guide is set up even if the page config does not ask for it.
     */
    public boolean showGuide = false;
    public View startGuideView;
    public View firstStepView;
    public View secondStepView;
    public View startGuideHintView;
    public View closeView;
    public View firstStepHintView;
    public View guideView;
    public View secondStepHintView;
    public View skipView;
    public View noviceView;
    public XlxVoiceCustomVoiceImage voiceImage;
    public final AdapterHolder audioPlayer;
    public SingleAdDetailResult adDetail;
    public PageConfig pageConfig;

    public LandingGuideStep(
            boolean hasStartGuide,
            boolean showGuide,
            ActionBridge bridge,
            View startGuideView,
            View firstStepView,
            View secondStepView,
            View startGuideHintView,
            View closeView,
            View firstStepHintView,
            View guideView,
            View secondStepHintView,
            View skipView,
            View noviceView,
            XlxVoiceCustomVoiceImage voiceImage,
            AdapterHolder audioPlayer,
            SingleAdDetailResult adDetail,
            PageConfig pageConfig
    ) {
        this.startGuideView = startGuideView;
        this.firstStepView = firstStepView;
        this.secondStepView = secondStepView;
        this.startGuideHintView = startGuideHintView;
        this.closeView = closeView;
        this.firstStepHintView = firstStepHintView;
        this.guideView = guideView;
        this.secondStepHintView = secondStepHintView;
        this.skipView = skipView;
        this.noviceView = noviceView;
        this.audioPlayer = audioPlayer;
        this.adDetail = adDetail;
        this.voiceImage = voiceImage;
        this.hasStartGuide = hasStartGuide;
        this.showGuide = showGuide;
        this.pageConfig = pageConfig;
    }

    @Override
    public void start(StepCallback callback) {

        StepChain chain = (StepChain) callback;

        // A config set on the shared FlowContext replaces the one given to the constructor.
        PageConfig dynamicConf = chain.context.pageConfig;

        if (dynamicConf != null) {
            this.pageConfig = dynamicConf;
        }

        // Views and audio are reset before any branch, so even a skipped guide leaves them hidden
        // and stopped.
        this.resetViews();

        if (!showGuide) {
            // Without showGuide, the guide needs a config whose spotVoice.showNewUserGuide is
            // true; a null config or a null section skips it.
            if (pageConfig == null || pageConfig.spotVoice == null || !pageConfig.spotVoice.showNewUserGuide) {
                chain.proceed();

                return;
            }
        }

        // Skip only hides the guide; it neither advances nor cancels the chain.
        this.skipView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                resetViews();
            }
        });

        // Listeners are appended, so each start adds one more set to the voice image.
        this.voiceImage.listeners.add(new XlxVoiceCustomVoiceImage.VoiceListener() {
            @Override
            public void onProgress() {

            }

            @Override
            public void onStart() {
                // Starting voice input stops any guide audio and hides every step.
                resetViews();

                // Without a page config or its spotVoice section (possible only when showGuide was
                // true) no guide is shown.
                if (pageConfig != null && pageConfig.spotVoice != null && pageConfig.spotVoice.showNewUserGuide) {
                    guideView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                guideView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancel() {
                resetViews();
            }
        });

        // With a start guide but an empty startGuideAudio, nothing is shown or played here.
        if (this.hasStartGuide) {
            if (!TextUtils.isEmpty(this.adDetail.startGuideAudio)) {
                this.startGuideView.setVisibility(View.VISIBLE);
                this.startGuideHintView.setVisibility(View.VISIBLE);
                this.audioPlayer.play(this.adDetail.startGuideAudio);
                // FirstStepListener moves on to showFirstStep when this audio ends.
                this.audioPlayer.setCallback(new FirstStepListener(this));
            }
        } else {
            // Without a start guide, the first step shows at once only when noviceGuidance is 1;
            // any other value, or a null config, shows nothing.
            if (this.pageConfig != null && this.pageConfig.noviceGuidance == 1) {
                this.showFirstStep();
            }
        }

        // The chain advances immediately, whether or not guide audio is still playing.
        chain.proceed();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void cancel() {

    }

    /**
     * Clears the player callback before stopping, so no step listener stays attached to the
     * stopped player. It then hides every guide view, leaving noviceView and voiceImage as they
     * are.
     */
    public void resetViews() {
        this.audioPlayer.setCallback(null);
        this.audioPlayer.stop();
        this.startGuideView.setVisibility(View.INVISIBLE);
        this.firstStepView.setVisibility(View.INVISIBLE);
        this.secondStepView.setVisibility(View.INVISIBLE);
        this.startGuideHintView.setVisibility(View.INVISIBLE);
        this.firstStepHintView.setVisibility(View.INVISIBLE);
        this.secondStepHintView.setVisibility(View.INVISIBLE);
        this.closeView.setVisibility(View.INVISIBLE);
        this.guideView.setVisibility(View.INVISIBLE);
        this.skipView.setVisibility(View.INVISIBLE);
    }

    public final void showFirstStep() {
        // Needs firstStepGuideAudio; when it is empty, the first step is not shown.
        if (!TextUtils.isEmpty(this.adDetail.firstStepGuideAudio)) {
            this.startGuideView.setVisibility(View.INVISIBLE);
            this.startGuideHintView.setVisibility(View.INVISIBLE);
            this.firstStepView.setVisibility(View.VISIBLE);
            this.closeView.setVisibility(View.VISIBLE);
            this.firstStepHintView.setVisibility(View.VISIBLE);
            this.audioPlayer.play(this.adDetail.firstStepGuideAudio);
            // When the first-step audio ends, the second step replaces it, provided
            // secondStepGuideAudio is not empty.
            this.audioPlayer.setCallback(new ActionCallback() {
                @Override
                public void onPlaybackEnd() {
                    if (!TextUtils.isEmpty(adDetail.secondStepGuideAudio)) {
                        firstStepView.setVisibility(View.INVISIBLE);
                        secondStepView.setVisibility(View.VISIBLE);
                        guideView.setVisibility(View.VISIBLE);
                        firstStepHintView.setVisibility(View.INVISIBLE);
                        secondStepHintView.setVisibility(View.VISIBLE);
                        audioPlayer.play(adDetail.secondStepGuideAudio);
                        // SecondStepListener adds the skip and novice views when this last audio
                        // ends.
                        audioPlayer.setCallback(new SecondStepListener(LandingGuideStep.this));
                    }
                }

                @Override
                public void onPlaybackReady() {

                }
            });
        }
    }
}
