package voice.reading;

// 语音识别结果接收者
public interface VoiceTextReceiver {
}
