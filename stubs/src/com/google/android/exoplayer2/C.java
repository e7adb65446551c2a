// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: C, the constants the
// code and the stand-in use.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final int CONTENT_TYPE_MUSIC = 2;

    public static final int USAGE_MEDIA = 1;

    private C() {
    }
}
