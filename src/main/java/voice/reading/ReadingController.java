/*
 * Holds the state of one voice-reading session: the activity, the UI's RecordListener, the
 * recognizer helper, the ad detail and the last answer result. startListening and stopListening
 * send start and stop commands to the recognizer's event manager, then tell the listener. The
 * recognizer's finish event leads through VoiceSubmitter to a result callback that reads and
 * writes these fields. reportError is the shared failure path, and release drops the recognizer
 * and the activity, listener and ad detail references, so late callbacks find a null listener.
 */
package voice.reading;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import app.api.RewardCallback;
import app.net.RequestParams;
import voice.report.EventTracker;
import voice.report.TrackManager;
import speech.recognizer.SpeechRecognizer;

import com.baidu.speech.EventManager;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.req.UploadErrorData;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.util.HashMap;

import org.json.JSONObject;

public class ReadingController {
    public Activity activity;
    public RecordListener listener;

    // 语音识别
    public RecognizerEventHandler recognizerHelper;

    /**
     * Set by the first reportError after startListening, so one recording sends at most one
     * tracking event and one error upload.
     */
    public boolean reported;

    public SingleAdDetailResult adDetail;
    // 提交答案返回的结果
    public QaSpeechVoiceResult qaResult;
    /**
     * Read by VoiceSubmitter: true sends the answer through submitAltAnswer with a
     * QaResultCallback, false through submitAnswer with a MatchResultCallback.
     */
    public boolean useAltRequest = false;

    /**
     * The tracking event and error upload are guarded by reported, but the voice ad listener's
     * onAdError runs on every call.
     */
    public static void reportError(ReadingController session, int errorCode) {
        if (!session.reported) {
            session.reported = true;
            HashMap<String, Object> payload = new HashMap<>();
            payload.put("issuccess", 1);
            payload.put("errorCode", errorCode);
            EventTracker.reportEventWithData("reading_voice_click", payload);
            // Any failure while building or queuing the upload, such as a null adDetail, is
            // swallowed, so the ad listener below is still notified.
            try {
               UploadErrorData uploadErrorData = new UploadErrorData(session.adDetail.adId,
                        SpeechVoiceSdk.getAdManger().getVoiceConfig().getAppId(), "0",
                        "0", SpeechVoiceSdk.getAdManger().getAdSlot().getMediaUserId() != null ?
                        SpeechVoiceSdk.getAdManger().getAdSlot().getMediaUserId() : "0", errorCode + "");
                TrackManager.VoiceApiHolder.INSTANCE.api.reportUploadError(RequestParams.create(uploadErrorData)).enqueue(new RewardCallback());
            } catch (Throwable ignore) { }
        }
        if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
            SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdError(errorCode);
        }
    }

    /**
     * The recognizer is released first, so its event manager is cancelled and its listener
     * unregistered before the helper's references are cleared.
     */
    public void release() {
        if (recognizerHelper != null) {
            if (recognizerHelper.recognizer != null) {
                recognizerHelper.recognizer.release();
                recognizerHelper.recognizer = null;
            }
            if (recognizerHelper.activity != null) {
                recognizerHelper.activity = null;
            }
            if (recognizerHelper.listener != null) {
                recognizerHelper.listener = null;
            }
            recognizerHelper = null;
        }
        if (activity != null) {
            activity = null;
        }
        if (listener != null) {
            listener = null;
        }
        if (adDetail != null) {
            adDetail = null;
        }
    }

    /**
     * 开始录音
     */
    public void startListening() {
        // Reset so the first failure of this new recording is reported again.
        reported = false;
        if (recognizerHelper != null) {
            // 录音同时保存到本地文件，便于之后上传
            HashMap<String, Object> params = new HashMap<>();
            params.put("accept-audio-data", Boolean.TRUE);
            // The recognizer writes the captured PCM audio to this file in the app's external
            // documents directory; VoiceSubmitter later uploads the same path.
            params.put("outfile",
                    recognizerHelper.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/tempVoice.pcm");
            params.put("vad", "touch");
            SpeechRecognizer recognizer = recognizerHelper.recognizer;
            if (recognizer != null) {
                // Commands go out only while the static active flag is set; after a release, only
                // a log line is written.
                if (!SpeechRecognizer.active) {
                    Log.e("==MyRecognizer==", "release() was called");
                } else {
                    String json = new JSONObject(params).toString();
                    Log.e("==MyRecognizer==.Debug", "识别参数（反馈请带上此行日志）" + json);
                    EventManager manager = recognizer.manager;
                    if (manager != null) {
                        manager.send("asr.start", json, null, 0, 0);
                    }
                }
            }
        }
        // The listener hears that recording started even when no start command was sent.
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    /**
     * 停止录音
     */
    public void stopListening() {
        if (recognizerHelper != null) {
            SpeechRecognizer recognizer = recognizerHelper.recognizer;
            if (recognizer != null) {
                Log.e("==MyRecognizer==", "停止录音");
                if (!SpeechRecognizer.active) {
                    Log.e("==MyRecognizer==", "release() was called");
                } else {
                    EventManager manager = recognizer.manager;
                    if (manager != null) {
                        manager.send("asr.stop", "{}", null, 0, 0);
                    }
                }
            }
        }
        if (listener != null) {
            listener.onRecordStop();
        }
    }

}
