// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: audio.AudioAttributes
// (with its Builder).
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.C;

public class AudioAttributes {
    public final int contentType;
    public final int usage;

    AudioAttributes(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    public static class Builder {
        private int contentType;
        private int usage = C.USAGE_MEDIA;

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(contentType, usage);
        }
    }
}
