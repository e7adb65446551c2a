/*
 * Handles the load outcome of the full-screen video ad started by the finish button. Once the ad
 * is cached, it dismisses the waiting dialog. If loading fails, it dismisses the dialog and lets
 * the merge proceed straight away through mergeEnd.
 */
package com.renrilix.happystep.ui.activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

class FullVideoLoadCallback implements GMFullVideoAdLoadCallback {
    final ImageStickeActivityV2 host;

    FullVideoLoadCallback(ImageStickeActivityV2 activity) {
        host = activity;
    }

    @Override
    public void onFullVideoAdLoad() {

    }

    @Override
    public void onFullVideoLoadFail(@NonNull AdError adError) {
        host.dismissWaitindDialog();
        host.mergeEnd();
    }

    @Override
    public void onFullVideoCached() {
        host.dismissWaitindDialog();
    }
}
