// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: the default bodies of Player.Listener's methods (they do nothing).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o2.p;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.k_2;
import com.google.android.exoplayer2.video.a0;

import java.util.List;

public final class x1 {
    public static void a(v1.e_2 l, p audioAttributes) {
    }

    public static void c(v1.e_2 l, v1.b commands) {
    }

    public static void d(v1.e_2 l, List<com.google.android.exoplayer2.u2.c> cues) {
    }

    public static void e(v1.e_2 l, com.google.android.exoplayer2.r2.b deviceInfo) {
    }

    public static void f(v1.e_2 l, int volume, boolean muted) {
    }

    public static void g(v1.e_2 l, v1 player, v1.d_2 events) {
    }

    public static void h(v1.e_2 l, boolean isLoading) {
    }

    public static void i(v1.e_2 l, boolean isPlaying) {
    }

    public static void j(v1.e_2 l, k1 mediaItem, int reason) {
    }

    public static void k(v1.e_2 l, l1 mediaMetadata) {
    }

    public static void l(v1.e_2 l, Metadata metadata) {
    }

    public static void m(v1.e_2 l, boolean playWhenReady, int reason) {
    }

    public static void n(v1.e_2 l, u1 parameters) {
    }

    public static void o(v1.e_2 l, int reason) {
    }

    public static void p(v1.e_2 l, s1 error) {
    }

    public static void r(v1.e_2 l, v1.f_2 oldPosition, v1.f_2 newPosition, int reason) {
    }

    public static void s(v1.e_2 l) {
    }

    public static void x(v1.e_2 l, boolean enabled) {
    }

    public static void y(v1.e_2 l, int width, int height) {
    }

    public static void z(v1.e_2 l, k2 timeline, int reason) {
    }

    public static void A(v1.e_2 l, TrackGroupArray groups, k_2 selections) {
    }

    public static void B(v1.e_2 l, a0 videoSize) {
    }

    public static void C(v1.e_2 l, float volume) {
    }
}
