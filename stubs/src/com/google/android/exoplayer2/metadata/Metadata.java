// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: metadata.Metadata.
package com.google.android.exoplayer2.metadata;

public class Metadata {
}
