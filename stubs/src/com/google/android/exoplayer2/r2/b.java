// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: device.DeviceInfo.
package com.google.android.exoplayer2.r2;

public class b {
}
