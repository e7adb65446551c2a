// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: audio.AudioAttributes (b = its Builder: b(contentType), c(usage), a() builds).
package com.google.android.exoplayer2.o2;

public class p {
    public final int contentType;
    public final int usage;

    p(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    public static class b {
        private int contentType;
        private int usage = 1;

        public b b(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public b c(int usage) {
            this.usage = usage;
            return this;
        }

        public p a() {
            return new p(contentType, usage);
        }
    }
}
