/*
 * Carries the values of one login request as public fields, all set together by a single
 * constructor. Nothing here checks them, so null or empty strings pass through as given, and the
 * fields can still be changed afterwards.
 */
package com.meltara.speech.voicereadsdk.bean.req;

/** What the SDK tells the ad service when it logs in: the app, the slot, the device. */
public class LoginParams {
    public String imeis;
    public String oaid;
    public String appId;
    public String appSecret;
    public String mediaUserId;
    public int storage;
    public int phoneState;
    public int microphone;
    public String deviceId;
    public String androidId;
    public String resourceId;
    public String phoneModel;
    public String phoneName;
    public int deviceWidth;
    public int deviceHeight;
    public String phoneVersion;
    public String packageName;
    public String signature;

    /**
     * Copies each of the eighteen arguments into the field of the same name, unchanged. Many
     * neighbouring parameters are Strings (appId, appSecret, mediaUserId and others), so arguments
     * in the wrong order still compile, and callers must match this order exactly.
     */
    public LoginParams(String imeis, String oaid, String appId, String appSecret, String mediaUserId,
                       int storage, int phoneState, int microphone, String deviceId, String androidId,
                       String resourceId, String phoneModel, String phoneName, int deviceWidth,
                       int deviceHeight, String phoneVersion, String packageName, String signature) {
        this.imeis = imeis;
        this.oaid = oaid;
        this.appId = appId;
        this.appSecret = appSecret;
        this.mediaUserId = mediaUserId;
        this.storage = storage;
        this.phoneState = phoneState;
        this.microphone = microphone;
        this.deviceId = deviceId;
        this.androidId = androidId;
        this.resourceId = resourceId;
        this.phoneModel = phoneModel;
        this.phoneName = phoneName;
        this.deviceWidth = deviceWidth;
        this.deviceHeight = deviceHeight;
        this.phoneVersion = phoneVersion;
        this.packageName = packageName;
        this.signature = signature;
    }
}
