/*
 * Sends tracking events to a log service through one shared instance, created by the holder class
 * on first use. The static helpers forward to reportAdEvent. That method builds a ReportInfo from
 * the stored track id, the current time in seconds and the instance's adDetail, then queues it
 * without handling the reply. Events are dropped silently while adDetail is null, so the ad detail
 * must be set on the shared instance before any event is sent.
 */
package voice.report;

import app.net.HttpClient;
import app.net.RequestParams;
import app.service.VoiceLogService;

import com.meltara.speech.util.GsonUtil;
import com.meltara.speech.util.SpeechPreferences;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.req.ReportInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventTracker {

    public SingleAdDetailResult adDetail;
    public VoiceLogService logService;

    public static class EventReporterHolder {
        public static final EventTracker INSTANCE = new EventTracker(); // 单例
    }

    /**
     * The log service's base URL. It is read once, when the shared instance is first used, so a
     * change after that has no effect.
     */
    public static String host = "https://voicelog.speechads.example";

    public EventTracker() {
        logService = HttpClient.Holder.INSTANCE.createService(host,VoiceLogService.class); // 初始化日志服务
    }

    public static void reportEvent(String eventId) {
        // An event without data sends an empty string as its private params.
        EventReporterHolder.INSTANCE.reportAdEvent(eventId,"");
    }

    /**
     * data is turned into JSON with the shared Gson instance and sent as the private params.
     */
    public static void reportEventWithData(String eventId,Object data) {
        EventReporterHolder.INSTANCE.reportAdEvent(eventId,GsonUtil.GSON.toJson(data));
    }

    // 上报对应的事件，仅在已有广告详情时上报
    public void reportAdEvent(String eventId, String privateParams) {
        if (adDetail != null) {
            ReportInfo info = new ReportInfo();
            info.setTrackId(SpeechPreferences.get().getString("speech_track_id", ""));
            info.setEventId(eventId);
            info.setFromPlatform("1");
            info.setVersion("4.3.0.0");
            // Milliseconds are cut down to whole seconds, for example 12345678 ms becomes 12345.
            info.setEventTime(String.valueOf(System.currentTimeMillis() / 1000));
            info.setPrivateParams(privateParams);
            info.setAdId(adDetail.adId);
            info.setSloganId(adDetail.sloganId);
            // A missing advertVoiceIntroduce gives an empty voice id instead of a
            // NullPointerException.
            info.setVoiceId(adDetail.advertVoiceIntroduce != null ? adDetail.advertVoiceIntroduce.voiceId : "");

            // Both outcomes are ignored, so a failed report is neither retried nor logged.
            logService.report(RequestParams.create(info)).enqueue(new Callback<HttpResponse>() {
                @Override
                public void onFailure(Call<HttpResponse> call, Throwable t) {
                    // 结果不处理
                }

                @Override
                public void onResponse(Call<HttpResponse> call, Response<HttpResponse> response) {
                    // 结果不处理
                }
            });
        }
    }
}
