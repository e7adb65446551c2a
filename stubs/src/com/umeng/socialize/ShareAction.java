/*
 * Stand-in for the Umeng share SDK's share board (share service, not served). There is no WeChat here to
 * share to, so open() reports what the SDK reports when the app is not installed: onStart, then onError.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA[] platforms = {};
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /**
     * Drops the image, so nothing is shared.
     */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        if (listener == null || platforms.length == 0) return;
        listener.onStart(platforms[0]);
        listener.onError(platforms[0], new IllegalStateException("WeChat is not installed"));
    }
}
