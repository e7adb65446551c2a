// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: MediaMetadata.
package com.google.android.exoplayer2;

public class MediaMetadata {
}
