// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: metadata.Metadata.
package com.google.android.exoplayer2.metadata;

public class Metadata {
}
