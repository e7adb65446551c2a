// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: PlaybackException.
package com.google.android.exoplayer2;

public class s1 extends Exception {
    public final int errorCode;

    public s1(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
