/*
 * Holds a page's grid config and a SpeechConfigStore built from it at construction; handler and
 * listener are public fields that stay null until assigned.
 */
package app.page;

import androidx.annotation.NonNull;

import com.meltara.speech.layout.GridConfig;

import app.handler.ResultHandler;
import app.store.SpeechConfigStore;

public class PageLoader {
    public ResultHandler handler;

    // 页面加载监听
    public PageLoadListener listener;

    public GridConfig gridConfig;

    public SpeechConfigStore configStore;

    public PageLoader(@NonNull GridConfig gridConfig) {
        this.gridConfig = gridConfig;
        configStore = new SpeechConfigStore(gridConfig);
    }

    public interface PageLoadListener {
        void onPageLoaded(int page);
    }
}
