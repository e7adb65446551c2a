/*
 * Handles the server's reply to recognized text sent through submitAnswer, which is the path taken
 * when useAltRequest is false. An HTTP failure, or a reply whose isVoiceCorrect is 0, goes to
 * ReadingController.reportError and reaches the session listener's onError as a code. A correct
 * reply hands the returned audio URL to onSuccess. It also tells the SDK's voice ad listener the
 * log id and reports the ad success.
 */
package voice.reading;

import app.net.HttpError;
import app.net.ResultCallback;

import com.meltara.speech.voicereadsdk.bean.MatchContentResultBean;
import com.meltara.speech.util.AdSuccessReporter;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class MatchResultCallback extends ResultCallback {
    public final ReadingController session;

    @Override
    public void onError(HttpError httpError) {
        super.onError(httpError);
        // 8004 passes through unchanged; any other HTTP code, for example 500, becomes 9001.
        int errorCode = httpError.code == 8004
                ? 8004
                : 9001;
        ReadingController.reportError(session, errorCode);
        // release clears the listener when the screen closes before the answer comes back.
        if (session.listener != null) {
            session.listener.onError(errorCode);
        }
    }

    @Override
    public void onSuccess(Object result) {
        MatchContentResultBean bean = (MatchContentResultBean) result;
        if (bean.isVoiceCorrect == 0) {
            if (session.listener != null) {
                session.listener.onError(9001);
            }
            ReadingController.reportError(session, 9001);
        } else {
            if (session.listener != null) {
                session.listener.onSuccess(bean.audio);
            }
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onVoiceComplete("" + bean.logId);
            }
            AdSuccessReporter.reportAdSuccess("" + bean.logId);
        }
    }

    public MatchResultCallback(ReadingController session) {
        this.session = session;
    }
}
