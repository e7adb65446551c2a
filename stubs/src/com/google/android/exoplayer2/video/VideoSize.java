// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: video.VideoSize.
package com.google.android.exoplayer2.video;

public class VideoSize {
}
