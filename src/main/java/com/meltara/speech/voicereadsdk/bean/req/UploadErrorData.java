/*
 * Bundles a failed attempt's ids and its error code, all set by the one constructor. errorCode is
 * a String, so an int code such as 8002 must be converted first.
 */
package com.meltara.speech.voicereadsdk.bean.req;

/** A failed reading attempt, reported with its error code. */
public class UploadErrorData {
    public String adId;
    public String appId;
    public String titleId;
    public String sloganId;
    public String mediaUserId;
    public String errorCode;

    public UploadErrorData(String adId, String appId, String titleId, String sloganId,
                           String mediaUserId, String errorCode) {
        this.adId = adId;
        this.appId = appId;
        this.titleId = titleId;
        this.sloganId = sloganId;
        this.mediaUserId = mediaUserId;
        this.errorCode = errorCode;
    }
}
