/*
 * Retrofit interface with one call: POST log/report with a RequestParams body, answered with a
 * raw-typed HttpResponse.
 */
package app.service;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;

import app.net.RequestParams;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The event log service (voicelog host). */
public interface VoiceLogService {
    @POST("log/report")
    Call<HttpResponse> report(@Body RequestParams params);
}
