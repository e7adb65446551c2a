package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou SDK's scene (ad service; not served): the placement a page is loaded for.
 */
public class KsScene {
    public final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
