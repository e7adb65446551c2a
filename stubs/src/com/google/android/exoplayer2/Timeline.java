// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: Timeline.
package com.google.android.exoplayer2;

public class Timeline {
}
