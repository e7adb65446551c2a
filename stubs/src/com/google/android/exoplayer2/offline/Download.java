// Stand-in for ExoPlayer 2 (not served): offline.Download, the state of one media download
// (3 completed, 4 failed).
package com.google.android.exoplayer2.offline;

public final class Download {
    public final int state;

    public Download(int state) {
        this.state = state;
    }
}
