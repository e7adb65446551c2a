package app.voice.page;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.meltara.speech.util.DimensionUtils;
import com.meltara.speech.voicereadsdk.R;

import app.player.ActionCallback;
import app.player.AdapterHolder;

import app.flow.FlowStep;
import app.flow.StepChain;

/**
 * Shows a tip, bounces it down and plays a voice. It proceeds once two completion signals have
 * arrived.
 */
public class BounceTipStep implements FlowStep {
    public Activity activity;
    public View tipView;
    public View leftView;
    public View rightView;
    public View extraView;
    public View bottomView;
    public AdapterHolder audioPlayer;
    public String voiceUrl;

    public boolean timedOut = false;

    public Handler handler;
    public Runnable timeoutTask;
    public StepCallback callback;

    public BounceTipStep(Activity activity, View tipView, View bottomView, View leftView, View rightView, View extraView, AdapterHolder audioPlayer, String voiceUrl) {
        this.activity = activity;
        this.tipView = tipView;
        this.audioPlayer = audioPlayer;
        this.voiceUrl = voiceUrl;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.extraView = extraView;
    }

    @Override
    public void start(StepCallback callback) {
        this.tipView.setVisibility(View.VISIBLE);
        this.tipView.setAlpha(1.0f);
        // The tip is enlarged to 120% only above API 24.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            this.tipView.setScaleX(1.2F);
            this.tipView.setScaleY(1.2F);
        }

        this.tipView.setTranslationY(activity.getResources().getDimension(R.dimen.xlx_voice_dp_30));
        this.handler = new Handler();
        this.callback = callback;
        this.audioPlayer.setCallback(new ActionCallback() {
            @Override
            public void onPlaybackReady() {
            }

            @Override
            public void onPlaybackEnd() {
                finishFlow();
            }
        });
        this.timeoutTask = () -> onTimeout();
        // The 20 s timeout counts as one completion signal if the voice or the animation never
        // reports.
        this.handler.postDelayed(timeoutTask, 20000L);
        this.audioPlayer.play(voiceUrl);

        float originY = tipView.getTranslationY();

        ObjectAnimator moveTipAnimator = ObjectAnimator.ofFloat(tipView, "translationY", originY, originY + DimensionUtils.dpToPx(60.0F));
        moveTipAnimator.setDuration(500L);
        moveTipAnimator.setInterpolator(new BounceInterpolator());
        moveTipAnimator.addListener(new BounceTipAnimListener(this));

        moveTipAnimator.start();
    }

    private void onTimeout() {
        timedOut = true;
        finishFlow();
    }

    @Override
    public void resume() {
        this.audioPlayer.resume();
    }

    @Override
    public void pause() {
        this.audioPlayer.pause();
    }

    // Proceeds only on the second call: the voice end and the animation/timeout both have to arrive
    public final void finishFlow() {
        // There are three possible signals: voice end, end of the follow-up animation set, and
        // the 20 s timeout. The second one proceeds; a third only sets the flag, so the chain is
        // proceeded once.
        if (timedOut) {
            handler.removeCallbacks(timeoutTask);
            timedOut = false;
            bottomView.setVisibility(View.INVISIBLE);
            ((StepChain) callback).proceed();
            return;
        }
        timedOut = true;
    }

    @Override
    public void cancel() {
        // The callback is cleared before stopping, and the timeout is removed, so no later player
        // callback or timeout can reach finishFlow.
        audioPlayer.setCallback(null);
        audioPlayer.stop();
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }
}
