// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: offline.Download, the
// state of one media download.
package com.google.android.exoplayer2.offline;

public final class Download {
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;

    public final int state;

    public Download(int state) {
        this.state = state;
    }
}
