/*
 * Creates one GridConfig and gives that same instance to both a PageLoader and a
 * SpeechConfigHolder, so all three share one grid configuration. It also holds a Placeholder, and
 * every collaborator is a public field.
 */
package app.core;

import androidx.annotation.NonNull;

import app.page.PageLoader;
import app.page.Placeholder;
import app.page.SpeechConfigHolder;
import com.meltara.speech.layout.GridConfig;

public class ServiceLocator {
    public Placeholder placeholder;
    public PageLoader pageLoader;

    public SpeechConfigHolder configHolder;

    public GridConfig gridConfig;

    public ServiceLocator() {
        // Built first because the loader and the config holder both take it in their constructors.
        gridConfig = new GridConfig();
        pageLoader = new PageLoader(gridConfig);
        placeholder = new Placeholder();
        configHolder = new SpeechConfigHolder(gridConfig);
    }

    @NonNull
    public GridConfig getGridConfig() {
        // A replacement made here is not handed to pageLoader or configHolder, which keep the
        // original.
        if (gridConfig == null) {
            gridConfig = new GridConfig();
        }
        return gridConfig;
    }
}
