/*
 * Callbacks a voice-reading screen receives for recording, request and result events.
 */
package voice.reading;

public interface RecordListener {
    //录音开始
    void onRecordStart();

    //录音结束
    void onRecordStop();

    //请求开始
    void onRequestStart();

    void onFailure(int errorCode);

    void onSuccess(String audioUrl);

    void onError(int errorCode);
}
