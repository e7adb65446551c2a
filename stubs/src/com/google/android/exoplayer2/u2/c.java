// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: text.Cue.
package com.google.android.exoplayer2.u2;

public class c {
}
