/*
 * One tick of the video countdown: reads position and duration from the presenter's ExoPlayer,
 * writes the remaining seconds into the countdown view and reveals the skip view once playback
 * passes the presenter's threshold. It reads and writes the presenter's fields directly, so
 * videoPlayer must be an ExoVideoSource.
 */
package app.video;

import android.view.View;

import com.meltara.speech.util.CountdownText;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoSource;

/** 视频倒计时：刷新剩余秒数，到时后显示跳过按钮 */
public class CountdownTicker implements Runnable {
    public final VideoPagePresenter page;

    public CountdownTicker(VideoPagePresenter page) {
        this.page = page;
    }

    @Override
    public void run() {
        VideoPagePresenter p = page;
        long position = ((ExoVideoSource) p.videoPlayer).player.getCurrentPosition();
        // ExoPlayer reports an unknown duration as a negative value, so nothing is drawn until the
        // media's length is known.
        if (((ExoVideoSource) p.videoPlayer).player.getDuration() > 0) {
            String color = "#FFE556";
            int curSecond = (int) (position / 1000);
            // Seconds left round down: a 30000 ms duration at position 12500 ms gives 17, drawn as
            // 17 plus the prefix, then the suffix.
            int second = (int) ((((ExoVideoSource) p.videoPlayer).player.getDuration() - position) / 1000);
            CountdownText.setHighlight(p.countdownView,
                    second + p.countdownPrefix,
                    p.countdownSuffix,
                    color);

            if (p.skipView.getVisibility() != View.VISIBLE) {
                // Strictly greater: with showSkipAfter 5 the skip view appears once the position
                // reaches 6000 ms, and is never hidden again by this tick.
                if (curSecond > p.showSkipAfter) {
                    p.skipView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
