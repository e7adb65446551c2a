/*
 * Runs the video step of a flow. start takes the flow context from the StepChain callback, sets up
 * the overlay views and the end-of-playback listener, starts a ticker whose first run is after 100
 * ms to drive the countdown, plays the video and logs a page view. pause, resume and cancel map
 * onto the player, with cancel also stopping the ticker. The step ends through finishPage, which
 * detaches the listener, may show a retry-install prompt, stops the ticker, logs completion and
 * hides the overlay; playback end and a type-2 skip then call proceed on the chain. videoPlayer
 * must be an ExoVideoSource and the callback a StepChain, since both are cast without checks.
 */
package app.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;
import app.player.ActionCallback;
import app.player.ListenerHolder;
import voice.report.EventTracker;

import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.util.RetryInstallHelper;
import com.meltara.speech.util.TickHandler;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoSource;
import com.meltara.speech.voicereadsdk.component.media.video.VideoSource;

import java.util.Collections;

/** 视频流程的控制器 — FlowStep 实现 */
public class VideoPagePresenter implements FlowStep {
    public VideoSource videoPlayer;
    public FlowContext pageData;

    public String countdownPrefix = "";
    public String countdownSuffix = "";
    public int skipType;
    /**
     * Seconds of playback after which CountdownTicker shows the skip view, compared with a strict
     * greater-than.
     */
    public final int showSkipAfter;
    public int pageType;

    public TextView countdownView;
    public TextView skipView;
    public CheckBox closeCheckBox;
    public TickHandler timer;
    public ActionCallback videoListener;

    @Override
    public void start(StepCallback callback) {
        StepChain chain = (StepChain) callback;
        pageData = chain.context;
        setupViews(callback);

        timer = new TickHandler();
        CountdownTicker ticker = new CountdownTicker(this);
        // The task is kept in timer.task as it is posted; cancel and finishPage later call
        // timer.cancel and drop the timer.
        timer.postDelayed(timer.task = new TickHandler.Task(timer, ticker), 100L);

        ((ExoVideoSource) videoPlayer).player.play();

        EventTracker.reportEventWithData("videoapp_page_view", Collections.singletonMap("page_type", pageType));
    }

    @Override
    public void pause() {
        ((ExoVideoSource) videoPlayer).player.pause();
    }

    @Override
    public void resume() {
        ExoVideoSource source = (ExoVideoSource) videoPlayer;
        // Play is only called when the player is not already playing, so a resume during playback
        // changes nothing.
        if (!source.player.isPlaying()) {
            source.player.play();
        }
    }

    @Override
    public void cancel() {
        // cancel does not call finishPage, so the player listener stays registered and no
        // completion event is logged.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        ((ExoVideoSource) videoPlayer).player.stop();
    }

    public void setupViews(final StepCallback callback) {
        closeCheckBox.setVisibility(View.VISIBLE);
        countdownView.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.GONE);

        // Type 1 labels the view as close and 2 as skip; any other type leaves it blank but still
        // clickable, and onSkipClick treats it as close.
        skipView.setText(skipType == 1 ? " | 关闭" : skipType == 2 ? " | 跳过" : "");
        skipView.setOnClickListener(v -> onSkipClick(callback, v));

        videoListener = new ActionCallback() {
            @Override
            public void onPlaybackEnd() {
                finishPage();
                ((StepChain) callback).proceed();
            }

            @Override
            public void onPlaybackReady() {
            }
        };
        // 已有监听包装时替换回调，否则新建并注册到播放器
        ExoVideoSource source = (ExoVideoSource) videoPlayer;
        ListenerHolder holder = source.listenerHolder;
        if (holder != null) {
            holder.callback = videoListener;
        } else {
            // Reusing one holder per source keeps a single listener on the player across pages
            // that share it.
            source.listenerHolder = new ListenerHolder(videoListener);
            source.player.addListener(source.listenerHolder);
        }
    }

    public void finishPage() {
        ExoVideoSource source = (ExoVideoSource) videoPlayer;
        ListenerHolder holder = source.listenerHolder;
        // The holder is removed only while it still carries this page's callback; after a skip set
        // it to null, or after another page took it over, it stays registered.
        if (holder != null && holder.callback == videoListener) {
            source.player.removeListener(holder);
            source.listenerHolder = null;
        }

        RetryInstallResult retry = pageData.retryInstallResult;
        // Only prompt timing 2 shows the retry-install prompt here, anchored to the countdown
        // view; a null retry result skips it.
        if (retry != null && retry.getPromptTiming() == 2) {
            RetryInstallHelper.showPrompt(countdownView.getContext(), retry, countdownView);
        }

        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        EventTracker.reportEventWithData("video_complete", Collections.singletonMap("page_type", pageType));
        skipView.setVisibility(View.GONE);
        // Countdown and checkbox become INVISIBLE and keep their space, while skip becomes GONE.
        countdownView.setVisibility(View.INVISIBLE);
        closeCheckBox.setVisibility(View.INVISIBLE);
    }

    /**
     * Skip type 2 silences the player listener before stopping, so the stop cannot fire onPlaybackEnd
     * and proceed twice. The event value is 0 for skip and 1 for close.
     */
    private void onSkipClick(StepCallback callback, View v) {
        int value;
        if (skipType == 2) {
            ExoVideoSource source = (ExoVideoSource) videoPlayer;
            ListenerHolder holder = source.listenerHolder;
            if (holder != null) {
                holder.callback = null;
            } else {
                // With no holder yet, a silent one is registered so later pages sharing this
                // source find and reuse it.
                source.listenerHolder = new ListenerHolder(null);
                source.player.addListener(source.listenerHolder);
            }
            ((ExoVideoSource) videoPlayer).player.stop();
            finishPage();
            ((StepChain) callback).proceed();
            value = 0;
        } else {
            value = 1;
            // Any type other than 2, including 0, exits through the shared helper without calling
            // finishPage or proceed.
            ExitHelper.Holder.instance.exit();
        }

        EventTracker.reportEventWithData("videoapp_skip_click", Collections.singletonMap("skiptype", value));
    }

    /**
     * pageData, timer and videoListener stay null until start runs, so calling finishPage before
     * start throws on pageData.
     */
    public VideoPagePresenter(TextView countdownView, TextView skipView, CheckBox closeCheckBox,
                              String countdownPrefix, String countdownSuffix,
                              int skipType, int showSkipAfter, VideoSource videoPlayer, int pageType) {
        this.countdownView = countdownView;
        this.skipView = skipView;
        this.countdownPrefix = countdownPrefix;
        this.countdownSuffix = countdownSuffix;
        this.skipType = skipType;
        this.showSkipAfter = showSkipAfter;
        this.videoPlayer = videoPlayer;
        this.closeCheckBox = closeCheckBox;
        this.pageType = pageType;
    }
}
