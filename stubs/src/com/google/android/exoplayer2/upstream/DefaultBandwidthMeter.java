// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: upstream.DefaultBandwidthMeter
// (with its Builder). It measures nothing here.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultBandwidthMeter implements TransferListener {
    public static class Builder {
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
