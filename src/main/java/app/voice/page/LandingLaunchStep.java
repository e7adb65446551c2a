/*
 * Opens the landing page after a wait and advances the chain from a background thread. Start runs
 * two tasks on a shared cached pool, joined by a latch with a count of two. CountdownTask counts
 * it down after the configured close time. LandingLaunchTask waits up to the larger of 8 seconds
 * and that time, then starts the landing activity, finishes the current one and calls proceed. The
 * second count is released at once when the video's download record is completed or failed;
 * otherwise a new download listener replaces the source's old one, and the launch waits for the
 * full timeout.
 */
package app.voice.page;

import android.app.Activity;
import android.content.Intent;

import app.flow.AbstractFlowStep;
import app.flow.StepChain;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.meltara.speech.util.UrlHasher;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoDownloadService;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoSource;
import com.meltara.speech.voicereadsdk.component.media.video.VideoSource;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class LandingLaunchStep extends AbstractFlowStep {
    /**
     * Static pool shared by every instance.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public LandingLaunchStep(Activity activity, SingleAdDetailResult adDetail, VideoSource videoSource) {
        this.activity = activity;
        this.adDetail = adDetail;
        this.videoSource = videoSource;
        this.videoPath = adDetail.advertGoods.getVideoPath();
        // Replaces the default of 2 on the field, because field initializers run before the
        // constructor body.
        this.countdownSeconds = adDetail.advertGoods.getLayerCloseTime();
    }

    private Activity activity;
    private SingleAdDetailResult adDetail;
    private VideoSource videoSource;
    private String videoPath;
    private int countdownSeconds = 2;

    @Override
    public void start(StepCallback callback) {
        CountDownLatch latch = new CountDownLatch(2);
        // The timeout is never below 8 seconds; for example, close time 3 gives 8 and 12 gives 12.
        executor.execute(new LandingLaunchTask(activity, adDetail, latch, Math.max(8, countdownSeconds), callback));
        // Sleeps for countdownSeconds, then counts down; with close time 3 and a finished
        // download, the latch opens after 3 seconds.
        executor.execute(new CountdownTask(latch, countdownSeconds));
        ExoVideoSource exoVideoSource = (ExoVideoSource) videoSource;
        // The cast requires the source to be an ExoVideoSource.
        DownloadManager downloadManager = ExoDownloadService.Holder.getDownloadManager(exoVideoSource.context);
        boolean downloaded;
        try {
            Download download = downloadManager.getDownloadIndex().getDownload(UrlHasher.hash(videoPath));
            // Failed downloads count as done too, so they do not hold the latch.
            downloaded = download != null && (download.state == Download.STATE_COMPLETED || download.state == Download.STATE_FAILED);
        } catch (IOException e) {
            // An error reading the index is treated as not downloaded.
            e.printStackTrace();
            downloaded = false;
        }
        if (!downloaded) {
            String downloadId = UrlHasher.hash(videoPath);
            VideoSource.VideoSourceListener listener = new VideoSource.VideoSourceListener() {
            };
            DownloadManager manager = ExoDownloadService.Holder.getDownloadManager(exoVideoSource.context);
            // The source's previous listener is removed first, so only one of its listeners stays
            // registered with the manager.
            ExoVideoSource.DownloadListener oldListener = exoVideoSource.downloadListener;
            if (oldListener != null) {
                manager.removeListener(oldListener);
            }
            manager.addListener(exoVideoSource.downloadListener = new ExoVideoSource.DownloadListener(listener));
        } else {
            // Releases the download's count, leaving only the countdown to wait for.
            latch.countDown();
        }
    }

    public static class LandingLaunchTask implements Runnable {
        private Activity activity;
        private SingleAdDetailResult adDetail;
        private CountDownLatch latch;
        private int seconds;
        private StepCallback callback;

        LandingLaunchTask(Activity activity, SingleAdDetailResult adDetail
                , CountDownLatch latch, int countdownSeconds, StepCallback callback) {
            this.activity = activity;
            this.adDetail = adDetail;
            this.latch = latch;
            this.seconds = countdownSeconds;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                // Returns at the timeout even if the latch never opens; the launch in finally runs
                // either way, including on interruption.
                latch.await(seconds, TimeUnit.SECONDS);
            } catch (Exception ignore) {

            } finally {
                launchLandingPage();
            }
        }

        private void launchLandingPage() {
            {
                Intent intent = new Intent(this.activity, SpeechVoiceMallLandingActivity.class);
                intent.putExtra("data", this.adDetail);
                this.activity.startActivity(intent);

                // After the activity finishes, the chain advances on this pool thread, so the next
                // step starts there too.
                activity.finish();

                ((StepChain) callback).proceed();
            }
        }
    }

    public static class CountdownTask implements Runnable {
        private CountDownLatch latch;
        private int seconds;

        CountdownTask(CountDownLatch latch, int seconds) {
            this.latch = latch;
            this.seconds = seconds;
        }

        @Override
        public void run() {
            try {
                // Multiplying as long keeps large second counts from overflowing int.
                Thread.sleep(seconds * 1000L);
            } catch (Exception ignore) {

            } finally {
                // Counts down even when the sleep is interrupted, so the launch is not held up.
                latch.countDown();
            }
        }
    }
}
