// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: the default bodies of Player.EventListener's deprecated methods (they do nothing).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class w1 {
    public static void d(v1.e_2 listener, boolean isLoading) {
    }

    public static void l(v1.e_2 listener, boolean playWhenReady, int playbackState) {
    }

    public static void m(v1.e_2 listener, int reason) {
    }

    public static void o(v1.e_2 listener) {
    }

    public static void p(v1.e_2 listener, List<Metadata> metadataList) {
    }
}
