/*
 * Setters only and no getters, so nothing in this code reads the ids back; any field not set stays
 * null.
 */
package com.meltara.speech.voicereadsdk.bean.req;

/** Which ad, slogan and page a report is about. */
public class BaseAppInfo {
    /**
     * All six are strings, ids included, so a numeric id must be turned into text before it is
     * set.
     */
    private String adId;
    private String titleId;
    private String logId;
    private String sloganId;
    private String pageId;
    private String fromPage;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setSloganId(String sloganId) {
        this.sloganId = sloganId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}
