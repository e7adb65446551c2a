/*
 * Extends the broadcast step with two more views: the intro view becomes visible each time the
 * intro is shown, and the complete view each time the broadcast is reset.
 */
package app.voice.page;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.audio.VolumeController;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;

import app.flow.FlowStep;
import app.player.AdapterHolder;

import java.util.List;

public class IntroBroadcastPage extends BroadcastController {

    public View introView;
    public View completeView;

    /**
     * Takes the same arguments as BroadcastController plus the two views, which must be non-null
     * because both overrides use them without checks.
     */
    public IntroBroadcastPage(RecyclerView recyclerView,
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
                              String broadcastText,
                              View introView, View completeView) {
        super(recyclerView,
                titleView,
                skipView,
                tipTextView,
                title,
                tip,
                durationMs,
                skipMode,
                showSkipAfter,
                introList,
                posterAdapter,
                adapterHolder,
                volumeController,
                broadcastText);
        this.introView = introView;
        this.completeView = completeView;
    }

    @Override
    public void showIntro(FlowStep.StepCallback callback) {
        // The intro view is shown before the base class sets the texts, the skip label and the
        // playback callback.
        introView.setVisibility(View.VISIBLE);
        super.showIntro(callback);
    }

    @Override
    public void resetBroadcast() {
        // This runs on playback end, skip and timeout, since each of them calls resetBroadcast;
        // cancel does not call it, so cancelling never shows the complete view.
        super.resetBroadcast();
        completeView.setVisibility(View.VISIBLE);
    }
}
