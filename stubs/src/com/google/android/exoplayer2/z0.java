// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: ExoPlaybackException.
package com.google.android.exoplayer2;

public class z0 extends s1 {
    public z0(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

    /** createForUnexpected(cause, errorCode). */
    public static z0 e(RuntimeException cause, int errorCode) {
        return new z0("Unexpected runtime error", cause, errorCode);
    }
}
