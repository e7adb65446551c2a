package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore ad SDK's error (ad service; not served).
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
