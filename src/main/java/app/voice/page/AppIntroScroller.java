/*
 * Passes its views, timing settings, intro entries, adapter, audio holder and broadcast text
 * unchanged to BroadcastController, and adds nothing of its own.
 */
package app.voice.page;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.AdapterHolder;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.audio.VolumeController;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;

import java.util.List;

public class AppIntroScroller extends BroadcastController {
    public AppIntroScroller(
            RecyclerView recyclerView,
            TextView titleView,
            TextView skipView,
            TextView tipView,
            String promptText,
            String promptDetailText,
            int durationMs,
            int skipMode,
            int showSkipAfter,
            List<AdAppIntroduceInfoList> introduceInfoList,
            PosterAdapter adapter,
            AdapterHolder audioPlayer,
            VolumeController volumeController,
            String broadcastText) {

        // Arguments keep their order. Swapping two of the same type, such as titleView and
        // skipView or durationMs and skipMode, still compiles but wires the wrong value.
        super(recyclerView, titleView, skipView, tipView, promptText, promptDetailText, durationMs, skipMode, showSkipAfter, introduceInfoList, adapter, audioPlayer, volumeController, broadcastText);
    }
}
