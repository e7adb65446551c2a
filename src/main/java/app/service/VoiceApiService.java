/*
 * Retrofit interface of the voice-ad service. Each method maps one POST path, resolved against the
 * base URL of the Retrofit instance that creates it, and returns a Call that the caller runs with
 * enqueue or execute. Every method but uploadVoice sends a RequestParams body. Typed results
 * arrive wrapped in HttpResponse, with the bean type as the payload the converter parses.
 */
package app.service;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.MatchContentResultBean;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.resp.AdLoadResult;
import com.meltara.speech.voicereadsdk.bean.resp.LoginResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

import app.net.RequestParams;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The voice-ad service (voiceapi host). Each request's body is a RequestParams as JSON. */
public interface VoiceApiService {
    @POST("sdk/login")
    Call<HttpResponse<LoginResult>> login(@Body RequestParams params);

    @POST("ad/load")
    Call<HttpResponse<AdLoadResult>> loadAd(@Body RequestParams params);

    /**
     * Returns the raw ResponseBody, unparsed, unlike the wrapped calls, so whoever runs it must
     * read and close the body.
     */
    @POST("ad/logInfo")
    Call<ResponseBody> getLogInfo(@Body RequestParams params);

    @POST("ad/pageConfig")
    Call<HttpResponse<PageConfig>> fetchPageConfig(@Body RequestParams params);

    @POST("ad/retryInstall")
    Call<HttpResponse<RetryInstallResult>> checkRetryInstall(@Body RequestParams params);

    /**
     * Answer checks go to two paths with different result beans: voice/match yields a
     * MatchContentResultBean, voice/qa a QaSpeechVoiceResult.
     */
    @POST("voice/match")
    Call<HttpResponse<MatchContentResultBean>> submitAnswer(@Body RequestParams params);

    @POST("voice/qa")
    Call<HttpResponse<QaSpeechVoiceResult>> submitAltAnswer(@Body RequestParams params);

    /**
     * The only method not taking RequestParams: the caller builds the multipart body, parts and
     * all.
     */
    @POST("voice/upload")
    Call<HttpResponse<Boolean>> uploadVoice(@Body MultipartBody body);

    /**
     * The report calls declare their payload as Object, so the converter leaves any data in the
     * reply untyped.
     */
    @POST("report/uploadError")
    Call<HttpResponse<Object>> reportUploadError(@Body RequestParams params);

    @POST("report/voiceClick")
    Call<HttpResponse<Object>> reportVoiceClick(@Body RequestParams params);

    @POST("report/voiceAuthClick")
    Call<HttpResponse<Object>> reportVoiceAuthClick(@Body RequestParams params);

    @POST("report/adClose")
    Call<HttpResponse<Object>> reportAdClose(@Body RequestParams params);

    @POST("report/adSuccess")
    Call<HttpResponse<Object>> adSuccess(@Body RequestParams params);

    @POST("report/appInfo")
    Call<HttpResponse<Object>> reportAppInfo(@Body RequestParams params);

    @POST("report/appInstalled")
    Call<HttpResponse<Object>> reportAppInstalled(@Body RequestParams params);

    @POST("report/downloadStart")
    Call<HttpResponse<Object>> downloadStart(@Body RequestParams params);

    @POST("report/downloadComplete")
    Call<HttpResponse<Object>> downloadComplete(@Body RequestParams params);

    @POST("report/installStart")
    Call<HttpResponse<Object>> installStart(@Body RequestParams params);

    @POST("report/installComplete")
    Call<HttpResponse<Object>> installComplete(@Body RequestParams params);
}
