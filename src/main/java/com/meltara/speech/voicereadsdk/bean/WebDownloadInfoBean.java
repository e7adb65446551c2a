/*
 * Public fields filled by the one constructor; progress is held as a String, so any formatting
 * happens before the bean is built.
 */
package com.meltara.speech.voicereadsdk.bean;

/** Download state handed to the landing web page's script. */
public class WebDownloadInfoBean {
    public String appName;
    public String packageName;
    public String progress;
    public boolean complete;

    public WebDownloadInfoBean(String appName, String packageName, String progress, boolean complete) {
        this.appName = appName;
        this.packageName = packageName;
        this.progress = progress;
        this.complete = complete;
    }
}
