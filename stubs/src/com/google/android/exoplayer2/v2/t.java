// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: upstream.DefaultBandwidthMeter (b = its Builder, a() builds). It measures nothing here.
package com.google.android.exoplayer2.v2;

import android.content.Context;

public class t {
    public static class b {
        public b(Context context) {
        }

        public t a() {
            return new t();
        }
    }
}
