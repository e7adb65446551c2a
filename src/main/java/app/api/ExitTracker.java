/*
 * Sends fire-and-forget reports: each method wraps its payload with RequestParams.create, enqueues
 * the call and ignores the result. Failures only reach ResultCallback's default onError, which
 * prints the stack trace, and no method returns a value or retries.
 */
package app.api;

import app.net.RequestParams;
import app.net.ResultCallback;
import voice.report.EventTracker;
import voice.report.TrackManager;

import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 一些通用的上报放这里
 */
public class ExitTracker {

    public static void reportAppInfo(BaseAppInfo baseAppInfo) {
        TrackManager.VoiceApiHolder.INSTANCE.api.reportAppInfo(RequestParams.create(baseAppInfo)).enqueue(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    public static void reportAdClose(String adId) {
        Map<String, Object> params = new HashMap<>();
        params.put("adId", adId);
        // closeType is fixed to "close" for every call.
        params.put("closeType", "close");
        TrackManager.VoiceApiHolder.INSTANCE.api.reportAdClose(RequestParams.create(params)).enqueue(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    public static void reportVoiceAuthClick(boolean granted) {
        {
            Map<String, Object> eventData = new HashMap<>();
            // Here a granted permission maps to 0 and a denied one to 1, while the server status
            // below uses 1 for granted and 0 for denied.
            eventData.put("issuccess", granted ? 0 : 1);
            EventTracker.reportEventWithData("voice_auth_click", eventData);

        }
        Map<String, Object> params = new HashMap<>();
        params.put("status", granted ? 1 : 0);
        TrackManager.VoiceApiHolder.INSTANCE.api.reportVoiceAuthClick(RequestParams.create(params)).enqueue(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {

            }
        });
    }
}
