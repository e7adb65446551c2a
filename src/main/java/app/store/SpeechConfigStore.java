package app.store;

import androidx.annotation.NonNull;

import com.meltara.speech.layout.GridConfig;

/** Keeps the indicator configuration that the page loader draws with. */
public class SpeechConfigStore {
    /**
     * Public and not final, so the config can be replaced after construction.
     */
    public GridConfig config;

    public SpeechConfigStore(@NonNull GridConfig config) {
        this.config = config;
    }
}
