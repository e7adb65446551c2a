// Stand-in for the Baidu speech recognition SDK (not served). There is no microphone or speech
// service here: what the user says is the run setting "speech.heard" (a system property). Between
// asr.start and asr.stop the user is speaking; on asr.stop the recognizer writes the recording
// (16 kHz 16-bit mono PCM, a quarter second a character) to the "outfile" of asr.start, then sends
// asr.partial events (partial results, then the final result) and asr.finish. With nothing heard,
// asr.finish carries error 3 / sub_error 3101 (no speech). Events arrive on the main thread.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    public static final String HEARD = "speech.heard";

    public static EventManager create(Context context, String name) {
        return "asr".equals(name) ? new Recognizer() : null;
    }

    static class Recognizer implements EventManager {
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private String outfile;
        private boolean listening;

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            switch (name) {
                case "asr.start":
                    outfile = outfile(params);
                    listening = true;
                    emit("asr.ready", "{}");
                    break;
                case "asr.stop":
                    if (listening) {
                        listening = false;
                        finish(System.getProperty(HEARD, ""));
                    }
                    break;
                case "asr.cancel":
                    listening = false;
                    break;
                default:
                    break;
            }
        }

        private void finish(String heard) {
            try {
                writeRecording(heard.length());
            } catch (IOException e) {
                emit("asr.finish", "{\"error\":4,\"sub_error\":4001,\"desc\":\"cannot write the recording\"}");
                return;
            }
            if (heard.trim().isEmpty()) {
                emit("asr.finish", "{\"error\":3,\"sub_error\":3101,\"desc\":\"no speech\"}");
                return;
            }
            for (int end = 1; end < heard.length(); end++) {
                emit("asr.partial", result("partial_result", heard.substring(0, end)));
            }
            emit("asr.partial", result("final_result", heard));
            emit("asr.finish", "{\"error\":0,\"sub_error\":0,\"desc\":\"Speech Recognize success.\"}");
        }

        private void writeRecording(int characters) throws IOException {
            if (outfile == null) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(outfile)) {
                // 8000 bytes a character (16000 samples/s × 2 bytes ÷ 4), at least one: all zeros,
                // i.e. silence, where the SDK saves the captured audio.
                out.write(new byte[16000 * 2 / 4 * Math.max(characters, 1)]);
            }
        }

        private static String result(String type, String text) {
            try {
                return new JSONObject().put("result_type", type).put("best_result", text).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String outfile(String params) {
            try {
                return new JSONObject(params).optString("outfile", null);
            } catch (JSONException | NullPointerException e) {
                return null;
            }
        }

        private void emit(String event, String params) {
            main.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onEvent(event, params, null, 0, 0);
                }
            });
        }

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }
    }
}
