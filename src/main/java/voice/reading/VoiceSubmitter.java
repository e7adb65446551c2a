/*
 * Sends the recognized text to the server for checking and uploads the recording from the same
 * attempt. It reads the ad detail, activity, listener and useAltRequest flag from the shared
 * ReadingController. It queues one answer request whose callback reports back to that session. If
 * the local PCM file exists, it then queues a multipart upload of it.
 */
package voice.reading;

import android.os.Environment;

import app.api.AdDetailRequester;
import app.api.FlagCallback;
import app.net.RequestParams;
import voice.report.TrackManager;

import com.meltara.speech.voicereadsdk.bean.req.FileInput;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 负责将识别得到的语音文本提交给后端进行校验，并根据结果回调给 session。
 * 实现 VoiceTextReceiver 以便在语音识别完成后将文本交给本类处理。
 */
public class VoiceSubmitter implements VoiceTextReceiver {
    // 持有会话，用于获取广告详情、监听者等
    public final ReadingController session;

    public VoiceSubmitter(ReadingController session) {
        this.session = session;
    }

    /**
     * 将识别得到的文本作为语音阅读答案提交给服务器，
     * 并上传本地录音文件。
     */
    public void submitVoiceAnswer(String voiceContent) {
        // 如果广告详情为空，直接报错
        SingleAdDetailResult detail = session.adDetail;
        // Without ad detail nothing is sent: the UI gets NET_ERROR_CODE, while the ad listener and
        // reportError get NO_AD_DETAIL.
        if (detail == null) {
            // 通知 session 和外部监听器
            if (session.listener != null) {
                session.listener.onFailure(VoiceConstant.NET_ERROR_CODE);
            }
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdError(VoiceConstant.NO_AD_DETAIL);
            }
            // 上报错误码
            ReadingController.reportError(session, VoiceConstant.NO_AD_DETAIL);
            return;
        }

        // Both branches send the same fields and call onRequestStart first; only the endpoint and
        // the callback that handles the reply differ.
        if (session.useAltRequest) {
            if (session.listener != null) {
                session.listener.onRequestStart();
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("logId", detail.logId);
            params.put("titleId", detail.titleId);
            params.put("sloganId", detail.sloganId);
            params.put("pageId", detail.pageId);
            params.put("adId", detail.adId);
            params.put("voiceContent", voiceContent);
            params.put("fromPage", 2);
            params.put("isHelpRead", 0);
            TrackManager.VoiceApiHolder.INSTANCE.api.submitAltAnswer(RequestParams.create(params)).enqueue(new QaResultCallback(session));
        } else {
            if (session.listener != null) {
                session.listener.onRequestStart();
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("logId", detail.logId);
            params.put("titleId", detail.titleId);
            params.put("sloganId", detail.sloganId);
            params.put("pageId", detail.pageId);
            params.put("adId", detail.adId);
            params.put("voiceContent", voiceContent);
            params.put("fromPage", 2);
            params.put("isHelpRead", 0);
            TrackManager.VoiceApiHolder.INSTANCE.api.submitAnswer(RequestParams.create(params)).enqueue(new MatchResultCallback(session));
        }

        // 上传本地录音文件
        String logId = session.adDetail.logId;
        AdDetailRequester requester = new AdDetailRequester();
        // 如果文件存在则上传
        File recordingFile = new File(session.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/tempVoice.pcm");
        if (recordingFile.exists()) {
            TrackManager trackManager = TrackManager.VoiceApiHolder.INSTANCE;
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            FileInput input = new FileInput("file", "fileName", recordingFile);
            String filename = input.filename;
            // 根据文件名推断 Content-Type，推断不出时使用二进制流
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            String contentType = null;
            try {
                // The lookup uses the URL-encoded FileInput filename; UTF-8 is a charset every
                // Java runtime supports, so the catch is not reached in practice.
                contentType = fileNameMap.getContentTypeFor(URLEncoder.encode(filename, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // When no type is found, for example for a name without a known extension, the part is
            // sent as application/octet-stream.
            RequestBody body = RequestBody.create(MediaType.parse(contentType == null ? "application/octet-stream" : contentType),
                    input.file);
            // The form carries two parts: the file under FileInput's key and filename, and a logId
            // text field.
            builder.addFormDataPart(input.key, input.filename, body);
            builder.addFormDataPart("logId", logId);
            // Nothing in this method waits for the upload's result; the reply goes to a
            // FlagCallback built around a new AdDetailRequester.
            trackManager.api.uploadVoice(builder.build()).enqueue(new FlagCallback(requester));
        }
    }
}
