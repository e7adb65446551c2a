/*
 * A mutable holder with one getter and one setter per field; every field stays null until set.
 */
package com.meltara.speech.voicereadsdk.bean;

/** One download of an ad's app. */
public class DownloadInfo {
    private String url;
    private String savePath;
    private String title;
    private String description;
    private String adId;
    private String logId;
    /**
     * Elsewhere in the SDK a download is keyed by package name: NotificationHelper uses
     * packageName.hashCode() as the notification id (0 for null) and finds the apk under adId plus
     * the MD5 of the package name.
     */
    private String packageName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
