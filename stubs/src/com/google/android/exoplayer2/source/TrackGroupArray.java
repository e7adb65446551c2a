// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: source.TrackGroupArray.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
