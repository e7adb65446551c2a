/*
 * Periodic task that turns the mall activity's video position into a whole-second countdown and
 * switches the controls as the reward time and the total time pass.
 */
package com.meltara.speech.callback;

import android.view.View;

import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoSource;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;

import java.math.BigDecimal;

/**
 * 视频播放倒计时更新任务
 */
public class MallVideoProgressTask implements Runnable {

    public final SpeechVoiceMallLandingActivity activity;
    public final BigDecimal totalTime;
    public final BigDecimal rewardTime;

    public MallVideoProgressTask(SpeechVoiceMallLandingActivity activity, BigDecimal totalTime, BigDecimal rewardTime) {
        this.activity = activity;
        this.totalTime = totalTime;
        this.rewardTime = rewardTime;
    }

    @Override
    public void run() {
        // The cast requires videoSource to be an ExoVideoSource. Milliseconds become seconds to 3
        // places: 12345 ms gives 12.345, and with totalTime 30 the remaining 17.655 is truncated
        // by intValue to 17, shown as "17S".
        BigDecimal currentPosition = new BigDecimal(((ExoVideoSource) activity.videoSource).player.getCurrentPosition())
                .divide(new BigDecimal(1000),3, BigDecimal.ROUND_HALF_UP);
        int leftTime = totalTime.subtract(currentPosition).intValue();

        activity.countdownText.setText(leftTime + "S");

        // The total check comes first, so at the end the finish branch wins even though the reward
        // time has also passed.
        if (currentPosition.compareTo(totalTime) >= 0) {
            activity.progressTimer.cancel();
            activity.skipButton.setVisibility(View.GONE);
            activity.countdownText.setVisibility(View.GONE);
            activity.closeButton.setVisibility(View.VISIBLE);

            activity.onVideoFinish();
        } else if (currentPosition.compareTo(rewardTime) >= 0) {
            activity.closeButton.setVisibility(View.VISIBLE);
            activity.skipButton.setVisibility(View.VISIBLE);
        }
    }
}
