// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: upstream.TransferListener
// (told of data transfers; nothing is told here).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
