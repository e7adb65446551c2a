/*
 * Plays a page's entry animation as a flow step. It makes the root visible, flips the voice image
 * layout on X from -90 to 0 degrees while fading the tip view in over 500 ms, and advances the
 * chain when the set ends. After that, if showGuide is set, it reveals the guide view. The guide
 * appears right away, or after a countdown of the ad's close-wait seconds when the page config
 * enables the new-user guide.
 */
package app.voice.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownWidget;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.flow.AnimatorStep;
import app.flow.FlowStep;
import app.flow.StepChain;

public class EntryAnimationStep extends AnimatorStep {

    public final CountDownWidget countDownView;
    public final boolean showGuide;
    public XlxVoiceCustomVoiceImage voiceImage;
    public View fadeView;
    public View guideView;
    public PageConfig pageConfig;
    public SingleAdDetailResult adDetail;
    public final View rootView;

    /**
     * pageConfig is not set here; start reads it from the chain's context.
     */
    public EntryAnimationStep(View rootView, XlxVoiceCustomVoiceImage voiceView, View fadeView, View guideView, CountDownWidget countDownView, boolean showGuide, int closeWaitSecond, SingleAdDetailResult adDetail) {
        this.rootView = rootView;
        this.voiceImage = voiceView;
        this.fadeView = fadeView;
        this.guideView = guideView;
        this.countDownView = countDownView;
        this.showGuide = showGuide;
        this.adDetail = adDetail;
    }

    private void showGuideView() {
        guideView.setVisibility(View.VISIBLE);
    }

    @Override
    public void start(FlowStep.StepCallback callback) {
        // Kept in the inherited field so onAnimationEnd can advance this chain.
        this.callback = callback;

        prepare();
        animator = createAnimator();
        // Registering this step as the listener is what routes the set's end to onAnimationEnd
        // below.
        animator.addListener(this);
        animator.start();

        StepChain chain = (StepChain) callback;
        pageConfig = chain.context.pageConfig;
    }

    @Override
    public void prepare() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createAnimator() {
        //提示图翻转动画
        voiceImage.getVoiceImageLayout().setRotationX(-90);
        // The rotation is set to -90 before the animator is built, so the layout starts edge-on.
        // It becomes visible only once the flip begins.
        ObjectAnimator voiceAnimator = ObjectAnimator.ofFloat(voiceImage.getVoiceImageLayout(), "rotationX", -90, 0);

        voiceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                voiceImage.getVoiceImageLayout().setVisibility(View.VISIBLE);

            }
        });

        //渐显出现提示文字
        fadeView.setAlpha(0);
        ObjectAnimator tipAnimator = ObjectAnimator.ofFloat(fadeView, "alpha", 0f, 1f);
        tipAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        // play().with() runs both animations together. The flip has no duration of its own, so it
        // uses the ObjectAnimator default.
        animatorSet.play(voiceAnimator).with(tipAnimator);
        return animatorSet;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // The animator reference is cleared before proceeding, so the next step starts with it
        // gone.
        animator = null;
        if (callback != null) {
            // 启动下一步
            ((StepChain) callback).proceed();
        }

        if (showGuide) {
            // Without a page config or its spotVoice section, the guide shows at once.
            if (null != pageConfig && null != pageConfig.spotVoice && pageConfig.spotVoice.showNewUserGuide) {
                try {
                    // Example: a close-wait of 3 starts a 3-second countdown, and its listener
                    // shows the guide. A value of 0 or less skips the countdown and shows the
                    // guide at once. A null readingTips throws, and the empty catch falls through
                    // to that same immediate path.
                    if (null != adDetail && adDetail.readingTips.getCloseWaitSecond() > 0) {
                        countDownView.setOnCountDownListener(() -> showGuideView());
                        countDownView.startCountDown(adDetail.readingTips.getCloseWaitSecond());
                        return;
                    }
                    countDownView.skipCountDown();
                    guideView.setVisibility(View.VISIBLE);
                    return;
                } catch (Throwable e) {
                }
            }
            countDownView.skipCountDown();
            guideView.setVisibility(View.VISIBLE);
        }
    }
}
