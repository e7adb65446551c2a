/*
 * Turns recognizer events into a submitted answer or a reported failure. attach stores the
 * activity and creates a SpeechRecognizer whose listener forwards every event to handleEvent.
 * Partial events keep the latest final best_result text. On the finish event, that text is either
 * submitted through the VoiceSubmitter held in listener, or the engine's sub-error is mapped and
 * reported as a failure to the session.
 */
package voice.reading;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.meltara.speech.voicereadsdk.bean.BaiDuSpeechFinish;
import com.meltara.speech.voicereadsdk.bean.BaiDuSpeechPartial;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;

import speech.recognizer.SpeechRecognizer;

public class RecognizerEventHandler {
    public SpeechRecognizer recognizer;
    /**
     * Starts empty, so a finish that follows no usable final partial submits an empty string;
     * nothing in this class clears it between recordings.
     */
    public String bestResult = "";
public VoiceTextReceiver listener;
    public Activity activity;
    private  void handleEvent(String name, String params, byte[] data, int offset, int length) {
        if (name.equals("asr.partial")) {
            try {
                BaiDuSpeechPartial partialResult = new Gson().fromJson(params, BaiDuSpeechPartial.class);
                // An intermediate partial, or a final_result with empty text, leaves the stored
                // text as it was.
                if (!TextUtils.isEmpty(partialResult.getResult_type()) && partialResult.getResult_type().equals("final_result") && !TextUtils.isEmpty(partialResult.getBest_result())) {
                    bestResult = partialResult.getBest_result();
                }
            } catch (Throwable e){
                e.printStackTrace();
            }
        }

        if (name.equals("asr.finish")){
            try {
                BaiDuSpeechFinish baiDuSpeechFinish = new Gson().fromJson(params, BaiDuSpeechFinish.class);
                // Error 0 is the only case that sends the collected text on for checking.
                if (baiDuSpeechFinish.getError() == 0){
                    if (listener != null) {
                        ((VoiceSubmitter) listener).submitVoiceAnswer(bestResult);
                    }
                } else {
                    int subError = baiDuSpeechFinish.getSub_error();
                    Log.e("MyLogger", "baiDuSpeechFinish subError = " + subError);
                    // Sub-errors 1000–1006, 2000–2006 and 2100 collapse to NET_ERROR_CODE, 6001
                    // becomes 7001, and any other value, for example 3001, is passed on unchanged.
                    switch (subError){
                        case 1000: case 1001: case 1002: case 1003: case 1004: case 1005: case 1006: case 2100:
                        case 2000:case 2001:case 2002:case 2003:case 2004:case 2005:case 2006:
                            subError = VoiceConstant.NET_ERROR_CODE;
                            break;
                        case 6001:
                            subError = 7001;
                            break;
                        default:
                            break;
                    }
                    if (listener != null) {
                        // 上报语音点击事件
                        VoiceSubmitter s = (VoiceSubmitter) listener;
                        if (s.session.listener != null){
                            s.session.listener.onFailure(subError);
                        }
                        ReadingController.reportError(s.session,subError);
                    }
                }
            } catch (Throwable e){
                if (listener != null) {
                    // 上报语音点击事件
                    VoiceSubmitter s = (VoiceSubmitter) listener;
                    if (s.session.listener != null){
                        s.session.listener.onFailure(7001);
                    }
                    ReadingController.reportError(s.session,7001);
                }
                e.printStackTrace();
            }
        }

    }

    // 创建识别器并绑定事件回调
    public void attach(Activity activity) {
        this.activity = activity;

        recognizer = new SpeechRecognizer(activity, (name, params, data, offset, length) -> handleEvent(name, params, data, offset, length));
    }
}
