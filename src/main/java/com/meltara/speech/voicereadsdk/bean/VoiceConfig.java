package com.meltara.speech.voicereadsdk.bean;

/**
 * The media app's settings for the SDK: its id and secret at the ad service, and whether the SDK
 * may show toasts.
 */
public class VoiceConfig {
    private String appId;
    private String appSecret;
    private boolean showToast;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public static class Builder {
        /**
         * build returns this same config, so later setter calls still change it. Ids left unset
         * stay null, and showToast stays false.
         */
        private final VoiceConfig config = new VoiceConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder showToast(boolean showToast) {
            config.showToast = showToast;
            return this;
        }

        public VoiceConfig build() {
            return config;
        }
    }
}
