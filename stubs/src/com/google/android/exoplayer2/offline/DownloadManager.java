// Stand-in for ExoPlayer 2.15 (not served): offline.DownloadManager with the members the code
// calls (its constructor takes only the context). The code only asks for a download's state and
// registers listeners; it requests no download, so the index holds none and no listener is ever
// told of a change.
package com.google.android.exoplayer2.offline;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadManager {
    public interface Listener {
        default void onDownloadChanged(DownloadManager manager, Download download, @Nullable Exception finalException) {
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public DownloadManager(Context context) {
    }

    public DownloadIndex getDownloadIndex() {
        return id -> null;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
