/*
 * Runs the broadcast step of a flow. start records the chain context and shows the intro text and
 * skip label. It also registers a playback callback that resets the page and proceeds the chain
 * when the broadcast ends. An empty text or the text "null" plays nothing, and the step proceeds
 * after 5 seconds. Otherwise the music volume is checked and raised to the configured rate, either
 * directly or through a dialog, and startCountDown then starts a tick timer and playback. Skip,
 * timeout and normal end all go through resetBroadcast, which can show a retry-install prompt,
 * cancels the timer and restores any volume kept in savedVolume. cancel stops all of it without
 * proceeding.
 */
package app.voice.page;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.audio.VolumeController;
import com.meltara.speech.util.TickHandler;
import com.meltara.speech.util.IndicatorBinder;
import com.meltara.speech.util.RetryInstallHelper;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.VolumeAdjusting;

import app.dialog.MicPermissionDialog;
import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;
import voice.report.EventTracker;
import app.player.ActionCallback;
import app.player.AdapterHolder;

import java.util.Collections;
import java.util.List;

public class BroadcastController implements FlowStep {

    public final int durationMs;
    /**
     * 1 labels the skip view as close and exits when tapped; 2 labels it skip and proceeds the
     * chain; any other value gives an empty label.
     */
    public int skipMode;
    public final int showSkipAfter;
    public List<AdAppIntroduceInfoList> introList;
    public final String broadcastText;
    public int playCount;
    /**
     * Stream volume from before the broadcast changed it, or -1 when there is nothing to restore;
     * resetBroadcast and cancel write it back and set it to -1 again.
     */
    public int savedVolume = -1;
    public String promptText = "";
    public String promptDetail = "";
    public FlowContext session;

    public final PosterAdapter posterAdapter;
    public final AdapterHolder adapterHolder;
    public final VolumeController volumeController;
    public RecyclerView recyclerView;
    public TextView titleView;
    public TextView skipView;
    public TickHandler countDownTimer;
    public TextView tipTextView;
    public boolean ready = true;
    public PageConfig pageConfig;
    /** Runs the 5 s fallback for an empty broadcast text; cancel removes it. */
    public Handler handler;

    public BroadcastController(RecyclerView recyclerView,
                               TextView titleView,
                               TextView skipView,
                               TextView tipTextView,
                               String title,
                               String tip,
                               int durationMs,
                               int skipMode,
                               int showSkipAfter,
                               List<AdAppIntroduceInfoList> introList,
                               PosterAdapter posterAdapter,
                               AdapterHolder adapterHolder,
                               VolumeController volumeController,
                               String broadcastText) {
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.skipView = skipView;
        this.tipTextView = tipTextView;
        this.promptText = title;
        this.promptDetail = tip;
        this.durationMs = durationMs;
        this.showSkipAfter = showSkipAfter;
        this.skipMode = skipMode;
        this.introList = introList;
        this.posterAdapter = posterAdapter;
        this.adapterHolder = adapterHolder;
        this.volumeController = volumeController;
        this.broadcastText = broadcastText;
    }

    @Override
    public void start(FlowStep.StepCallback callback) {
        // session must be set before resetBroadcast or showVolumeDialog run, because both read it.
        this.session = ((StepChain) callback).context;
        this.pageConfig = ((StepChain) callback).context.pageConfig;
        this.ready = true;

        IndicatorBinder.bind(recyclerView, this);

        // showIntro installs the playback callback before any path can start playing.
        showIntro(callback);

        // The literal text "null" is treated like an empty text, so no audio plays and the step
        // only waits for the timeout.
        if (TextUtils.isEmpty(broadcastText) || broadcastText.equals("null")) {
            handler = new Handler();
            handler.postDelayed(() -> {
                this.onTimeout(callback);
            }, 5000);
            return;
        }

        // A volume of 0 or below always takes the dialog path.
        boolean audioZeroMode = volumeController.getCurrentVolume() <= 0;

        // 音量为 0、无页面配置，或非正常铃声模式且需要提示调节（未配置时按需要）时，弹出音量调节框
        if (audioZeroMode || (pageConfig == null)
                || (volumeController.getAudioManager().getRingerMode() != AudioManager.RINGER_MODE_NORMAL
                && (pageConfig.volumeAdjusting == null || pageConfig.volumeAdjusting.isShow == 1))) {
            showVolumeDialog();
        } else {
            // This is saved even when no raise follows, so the later restore writes back the same
            // value.
            savedVolume = volumeController.getCurrentVolume();
            float rate = 0.3f;
            if (pageConfig != null && pageConfig.volumeAdjusting != null) {
                rate = ((float) pageConfig.volumeAdjusting.getClientVolumeRate()) / 100;
            }

            // Example: max volume 15 and rate 0.3 give threshold (int) 4.5 = 4, so a current
            // volume of 3 is raised and 4 is left alone.
            int threshold = (int) (volumeController.getMaxVolume() * rate);
            if (savedVolume < threshold) {
                volumeController.setVolumeRate(rate);
            }

            startCountDown();
        }
    }

    /**
     * Clears the callback before stopping, so the stop cannot trigger onPlaybackEnd and proceed a
     * second time.
     */
    private void onTimeout(FlowStep.StepCallback callback) {
        adapterHolder.setCallback(null);
        adapterHolder.stop();
        this.resetBroadcast();
        ((StepChain) callback).proceed();
    }

    /**
     * skiptype is reported as 0 for a skip that proceeds and 1 for a close that exits, after
     * either action has run.
     */
    private void onSkipClick(FlowStep.StepCallback callback, View v) {
        int skipType = 1;
        if (skipMode == 2) {
            skipType = 0;

            adapterHolder.setCallback(null);
            adapterHolder.stop();
            resetBroadcast();
            ((StepChain) callback).proceed();
        } else {
            ExitHelper.Holder.instance.exit();
        }

        EventTracker.reportEventWithData("broadcast_skip_click", Collections.singletonMap("skiptype", skipType));
    }

    public void showIntro(FlowStep.StepCallback callback) {
        // Only the first intro entry is shown; a null or empty list leaves the tip text as it was.
        if (introList != null && introList.size() > 0) {
            tipTextView.setText(introList.get(0).text);
        }

        titleView.setVisibility(View.VISIBLE);
        tipTextView.setVisibility(View.VISIBLE);
        // Selection is what lets a TextView with marquee ellipsizing scroll its text.
        tipTextView.setSelected(true);

        // The skip view starts hidden whatever skipMode is; only its label and click handler are
        // set here.
        skipView.setVisibility(View.GONE);
        skipView.setText(skipMode == 1 ? " | 关闭" : (skipMode == 2 ? " | 跳过" : ""));
        skipView.setOnClickListener(v -> this.onSkipClick(callback, v));

        // A normal playback end resets the page and proceeds; paths that proceed on their own
        // clear this callback first.
        adapterHolder.setCallback(new ActionCallback() {
            @Override
            public void onPlaybackEnd() {
                resetBroadcast();
                ((StepChain) callback).proceed();
            }

            @Override
            public void onPlaybackReady() {
            }
        });

        playCount = 0;
    }

    public void resetBroadcast() {
        // With prompt timing 2, the retry-install prompt appears as the broadcast is reset.
        RetryInstallResult retryResult = session.retryInstallResult;
        if (retryResult != null) {
            if (retryResult.getPromptTiming() == 2) {
                Context context = recyclerView.getContext();
                RetryInstallHelper.showPrompt(context, retryResult, recyclerView);
            }
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = null;

        EventTracker.reportEvent("broadcast_complete");
        skipView.setVisibility(View.GONE);
        titleView.setVisibility(View.INVISIBLE);
        tipTextView.setVisibility(View.INVISIBLE);

        // Only a volume recorded by start or onVolumeConfirm is restored, and marking it -1 keeps
        // a second call from changing the volume again.
        if (savedVolume > -1) {
            volumeController.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            savedVolume = -1;
        }
    }

    public final void showVolumeDialog() {
        EventTracker.reportEvent("voice_regulate_view");

        // The config is read from the session, which start filled from the same chain context as
        // the pageConfig field.
        PageConfig config = session.pageConfig;
        VolumeAdjusting volume = config != null ? config.volumeAdjusting : null;

        Context context = recyclerView.getContext();

        int state = MicPermissionDialog.DEFAULT_VALUE;
        VolumeAdjusting adjusting = volume;
        // Without a config, fixed default texts fill the dialog; the rate below is read from
        // volume, not adjusting, so it stays 0.3 in that case.
        if (adjusting == null)
            adjusting = new VolumeAdjusting("调节音量", "该广告需要播放声音才能正常浏览， 是否将音量跳高到30%", "确认", "不调整", 30, 1);
        MicPermissionDialog dialog = new MicPermissionDialog(context);

        String title = adjusting.getTitle();
        TextView dialogTitle = dialog.titleView;
        if (dialogTitle != null) {
            dialogTitle.setText(title);
        }
        String tip = adjusting.getTip();
        TextView dialogTip = dialog.contentView;
        if (dialogTip != null) {
            dialogTip.setText(tip);
        }
        String btn = adjusting.getBtn();
        TextView dialogConfirm = dialog.confirmView;
        if (dialogConfirm != null) {
            dialogConfirm.setText(btn);
        }
        String cancelBtn = adjusting.getCancelBtn();
        TextView dialogCancel = dialog.cancelView;
        if (dialogCancel != null) {
            dialogCancel.setText(cancelBtn);
        }

        // clientVolumeRate is a percentage, so 30 gives 0.3.
        float rate = 0.3f;
        if (volume != null) {
            rate = ((float) volume.getClientVolumeRate()) / 100;
        }

        float finalRate = rate;
        dialog.allowListener = d -> this.onVolumeConfirm(finalRate, d);
        dialog.denyListener = this::onVolumeCancel;

        // The dialog appears only when the volume is under the threshold; otherwise playback
        // starts at once. With rate 0 the threshold is 0, so even volume 0 skips the dialog.
        int threshold = (int) (volumeController.getMaxVolume() * rate);
        if (volumeController.getCurrentVolume() < threshold) {
            dialog.show();
        } else {
            startCountDown();
        }
    }

    private void onVolumeConfirm(float rate, MicPermissionDialog dialog) {
        EventTracker.reportEvent("voice_regulate_click");
        // The volume is saved before it is raised, so resetBroadcast and cancel can put it back.
        savedVolume = volumeController.getCurrentVolume();
        volumeController.setVolumeRate(rate);
        startCountDown();
        dialog.dismiss();
    }

    private void onVolumeCancel(MicPermissionDialog dialog) {
        // Declining leaves savedVolume at -1, so nothing is restored later.
        EventTracker.reportEvent("voice_regulate_abandon_click");
        startCountDown();
        dialog.dismiss();
    }

    public final void startCountDown() {
        // The first IntroScrollTask tick runs 100 ms after posting, and playback starts right
        // after the post.
        TickHandler timer = new TickHandler();
        countDownTimer = timer;
        IntroScrollTask task = new IntroScrollTask(this);
        timer.postDelayed(timer.task = new TickHandler.Task(timer, task), 100L);
        adapterHolder.play(broadcastText);
    }

    @Override
    public void pause() {
        adapterHolder.pause();
    }

    @Override
    public void resume() {
        adapterHolder.resume();
    }

    @Override
    public void cancel() {
        // The callback is cleared first, so stopping does not proceed the chain; the empty-text
        // fallback is removed for the same reason.
        adapterHolder.setCallback(null);
        adapterHolder.stop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;

        // A volume raised for the broadcast is put back, as resetBroadcast does.
        if (savedVolume > -1) {
            volumeController.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            savedVolume = -1;
        }
    }
}
