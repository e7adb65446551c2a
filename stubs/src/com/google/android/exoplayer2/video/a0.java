// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: video.VideoSize.
package com.google.android.exoplayer2.video;

public class a0 {
}
