/*
 * Holds the login answer; it has no setters, so only deserialization fills it.
 * AdManager.loadVoiceAd waits for a successful login but reads none of these values before it
 * fetches the ad.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

/** The ad service's answer to a login. */
public class LoginResult {
    private String token;
    private boolean newUser;
    private String trackId;
    private String resourceName;
    private String resourceLogo;

    public String getToken() {
        return token;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceLogo() {
        return resourceLogo;
    }
}
