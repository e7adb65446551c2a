/*
 * Requests the log info for an id, parses the raw JSON body into an HttpResponse envelope of
 * OverPageResult, and reports the envelope's data or an error to a ResultCallback2. JsonCallback
 * handles transport failures and non-2xx statuses and routes them to onApiError, so only a 2xx
 * body reaches onBody.
 */
package app.api;

import app.net.HttpError;
import app.net.JsonCallback;
import app.net.ResultCallback2;
import voice.report.TrackManager;

import com.google.gson.reflect.TypeToken;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.util.GsonUtil;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import java.lang.reflect.Type;

public class AdDetailRequester {

    /**
     * Fetches the over-page result for logId and hands only the data part of the response envelope to
     * the caller.
     */
    public void fetchOverPage(String logId, ResultCallback2<OverPageResult> resultCallback) {
        TrackManager.VoiceApiHolder.INSTANCE.fetchLogInfo(logId)
                .enqueue(new JsonCallback() {

                    @Override
                    public void onApiError(HttpError error) {
                        error.printStackTrace();
                        resultCallback.onError(error);
                    }

                    @Override
                    public void onBody(String data) {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // HttpResponse<OverPageResult> at runtime, which a plain class literal
                        // would lose to erasure.
                        Type type = new TypeToken<HttpResponse<OverPageResult>>() {
                        }.getType();
                        HttpResponse<OverPageResult> body;
                        // Malformed JSON is caught here and treated as a null body, which the caller
                        // gets as an error.
                        try {
                            body = GsonUtil.GSON.fromJson(data, type);
                        } catch (Exception e) {
                            e.printStackTrace();
                            body = null;
                        }

                        // Any parsed envelope counts as success whatever its own code field holds;
                        // an empty body also lands here as null, since Gson returns null for empty
                        // input.
                        if (body != null) {
                            resultCallback.onSuccess(body.getData());
                        } else {
                            resultCallback.onError(new HttpError(VoiceConstant.NET_ERROR_CODE, VoiceConstant.NET_ERROR_MSG));
                        }

                    }
                });

    }

}
