// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: trackselection.TrackSelectionArray.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
