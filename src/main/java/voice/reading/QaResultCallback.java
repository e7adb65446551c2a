/*
 * Handles the reply on the submitAltAnswer path, used when useAltRequest is true. It stores the
 * whole QaSpeechVoiceResult on the session before checking it, so the session keeps the latest
 * reply whether or not the answer was right. An incorrect answer or an HTTP failure goes to
 * reportError and to the listener's onError. A correct one passes the audio to onSuccess, notifies
 * the voice ad listener with the log id and reports the ad success.
 */
package voice.reading;

import app.net.HttpError;
import app.net.ResultCallback;

import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.util.AdSuccessReporter;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class QaResultCallback extends ResultCallback {
    public final ReadingController session;

    @Override
    public void onError(HttpError httpError) {
        super.onError(httpError);
        // Same mapping as the match callback: 8004 stays as it is, and any other code, for example
        // 404, turns into 9001.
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
        QaSpeechVoiceResult response = (QaSpeechVoiceResult) result;
        session.qaResult = response;
        if (!response.isCorrect()) {
            if (session.listener != null) {
                session.listener.onError(9001);
            }
            ReadingController.reportError(session, 9001);
        } else {
            if (session.listener != null) {
                session.listener.onSuccess(response.getAudio());
            }
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onVoiceComplete(response.getLogId());
            }
            AdSuccessReporter.reportAdSuccess(response.getLogId());
        }
    }

    public QaResultCallback(ReadingController session) {
        this.session = session;
    }
}
