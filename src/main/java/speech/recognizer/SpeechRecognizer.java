/*
 * Wraps one speech-recognition EventManager created for the "asr" engine, registering the given
 * listener when built and unregistering it in release. The static active flag is shared by all
 * instances and marks a live recognizer. release sends asr.cancel only while that flag is set, and
 * unloads the keyword model if kwsLoaded says one is loaded. It then clears both flags and the
 * manager reference.
 */
package speech.recognizer;

import android.content.Context;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

public class SpeechRecognizer {
    public EventManager manager;
    public static boolean kwsLoaded = false;
    public static volatile boolean active = false;
    public EventListener listener;

    public void release(){
        if (manager == null) {
            return;
        }

        Log.e("==MyRecognizer==", "取消识别");
        if (!active){
            Log.e("==MyRecognizer==", "elease() was called");
        } else if(manager!=null){
            manager.send("asr.cancel", "{}", null, 0, 0);
        }

        if (kwsLoaded) {
            manager.send("asr.kws.unload", null, null, 0, 0);
            kwsLoaded = false;
        }
        if(manager!=null){
            manager.unregisterListener(listener);
        }
        // With the manager gone, a later release on this object returns at the first check.
        manager = null;
        active = false;
    }

    public SpeechRecognizer(Context context, EventListener listener) {
        if (active) {
            release();
            return;
        }
        active = true;
        this.listener = listener;
        manager = EventManagerFactory.create(context, "asr");
        if(manager!=null){
            manager.registerListener(listener);
        }
    }


}
