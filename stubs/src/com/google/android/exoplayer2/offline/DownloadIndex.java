// Stand-in for ExoPlayer 2.15 (not served): offline.DownloadIndex, the downloads a manager knows of.
package com.google.android.exoplayer2.offline;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface DownloadIndex {
    @Nullable
    Download getDownload(String id) throws IOException;
}
