/*
 * A plain value object made through its Builder; each builder setter writes straight into the one
 * slot it holds and returns the builder for chaining.
 */
package com.meltara.speech.voicereadsdk.bean;

/**
 * The ad slot a load asks for: the media's user and the resource (ad position) id.
 */
public class AdSlot {
    private String userId;
    private String mediaUserId;
    private String resourceId;

    public String getUserId() {
        return userId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setUserId(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder mediaUserId(String mediaUserId) {
            slot.mediaUserId = mediaUserId;
            return this;
        }

        public Builder resourceId(String resourceId) {
            slot.resourceId = resourceId;
            return this;
        }

        /**
         * Returns that same instance, not a copy, so a setter called after build still changes the
         * slot already handed out.
         */
        public AdSlot build() {
            return slot;
        }
    }
}
