// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: source.TrackGroupArray.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
