// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: text.Cue.
package com.google.android.exoplayer2.text;

public class Cue {
}
