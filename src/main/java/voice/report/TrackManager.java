package voice.report;

import app.net.HttpClient;
import app.net.RequestParams;
import app.service.VoiceApiService;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class TrackManager {

    public VoiceApiService api;

    /**
     * Holder idiom: INSTANCE is built on first access, and class initialization runs only once
     * even under concurrent access.
     */
    public static class VoiceApiHolder {
        public static final TrackManager INSTANCE = new TrackManager();
    }


    /**
     * The ad service's base URL. It is read once, when the shared instance is first used, so a
     * change after that has no effect.
     */
    public static String host = "https://voiceapi.speechads.example";

    public TrackManager() {
        api = HttpClient.Holder.INSTANCE.createService(host,VoiceApiService.class);
    }

    /**
     * fromPage is fixed at 3 here, while answer submissions send 2.
     */
    public Call<ResponseBody> fetchLogInfo(String logId) {
        HashMap hashMap = new HashMap();
        hashMap.put("logId",logId);
        hashMap.put("fromPage",3);
        return api.getLogInfo(RequestParams.create(hashMap));
    }
}
