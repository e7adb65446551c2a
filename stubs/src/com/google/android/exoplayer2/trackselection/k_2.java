// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: trackselection.TrackSelectionArray.
package com.google.android.exoplayer2.trackselection;

public class k_2 {
}
