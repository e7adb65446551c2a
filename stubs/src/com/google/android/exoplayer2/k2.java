// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: Timeline.
package com.google.android.exoplayer2;

public class k2 {
}
