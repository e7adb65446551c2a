// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: device.DeviceInfo.
package com.google.android.exoplayer2.device;

public class DeviceInfo {
}
