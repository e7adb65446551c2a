package app.page;

import androidx.annotation.NonNull;

import com.meltara.speech.layout.GridConfig;

/**
 * Holds the GridConfig passed in; the field stays public and can be reassigned later.
 */
public class SpeechConfigHolder {

    public GridConfig gestureRes;
    public SpeechConfigHolder(@NonNull GridConfig gestureRes) {

        this.gestureRes = gestureRes;
    }
}
