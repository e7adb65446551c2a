package app.voice.page;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.audio.VolumeController;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;

import app.player.AdapterHolder;

import java.util.List;

/**
 * Adds nothing to BroadcastController; every argument is passed on unchanged.
 */
public class IntroListPresenter extends BroadcastController {

    public IntroListPresenter(RecyclerView adTaskList, TextView taskTitle, TextView tip02,
                              TextView tipMoney, String tipAppName, String tipAppGuide, int tipAppType, int userReward, int broadIntroductionPosition,
                              List<AdAppIntroduceInfoList> adTaskListData, PosterAdapter pictureAdapter, AdapterHolder exposureTaskAdapter, VolumeController voiceReadTracker, String appName) {
        super(adTaskList, taskTitle, tip02, tipMoney, tipAppName, tipAppGuide, tipAppType, userReward, broadIntroductionPosition, adTaskListData, pictureAdapter, exposureTaskAdapter, voiceReadTracker, appName);
    }
}
