package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou SDK's set-up values (ad service; not served).
 */
public final class SdkConfig {
    public final String appId;

    private SdkConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(appId);
        }
    }
}
