/*
 * Adds nothing to BroadcastController. The constructor forwards all fourteen arguments unchanged,
 * so instances behave exactly as the base class does.
 */
package app.voice.page;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.audio.VolumeController;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;

import app.player.AdapterHolder;

import java.util.List;

public class IntroListPresenter extends BroadcastController {

    public IntroListPresenter(RecyclerView recyclerView, TextView titleView, TextView skipView,
                              TextView tipTextView, String title, String tip, int durationMs, int skipMode, int showSkipAfter,
                              List<AdAppIntroduceInfoList> introList, PosterAdapter posterAdapter, AdapterHolder adapterHolder, VolumeController volumeController, String broadcastText) {
        super(recyclerView, titleView, skipView, tipTextView, title, tip, durationMs, skipMode, showSkipAfter, introList, posterAdapter, adapterHolder, volumeController, broadcastText);
    }
}
