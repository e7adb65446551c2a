package app.core;

import androidx.annotation.NonNull;

import app.page.PageLoader;
import app.page.Placeholder;
import app.page.SpeechConfigHolder;
import com.meltara.speech.layout.GridConfig;

public class ServiceLocator {
    public Placeholder dataManager;
    public PageLoader eventBridge;

    public SpeechConfigHolder configHolder;

    public GridConfig repository;

    public ServiceLocator() {
        // One GridConfig instance is shared by the PageLoader and the SpeechConfigHolder.
        GridConfig gridConfig = repository = new GridConfig();
        eventBridge = new PageLoader(gridConfig);
        dataManager = new Placeholder();
        configHolder = new SpeechConfigHolder(repository);
    }

    @NonNull
    public GridConfig getGridConfig() {
        // A replacement made here is not handed to eventBridge or configHolder, which keep the
        // original.
        if (repository == null) {
            repository = new GridConfig();
        }
        return repository;
    }
}
