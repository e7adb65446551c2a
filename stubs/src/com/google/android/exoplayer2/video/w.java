// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: the default body of VideoListener.onVideoSizeChanged (it does nothing).
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.v1;

public final class w {
    public static void a(v1.e_2 listener, int width, int height, int rotation, float ratio) {
    }
}
