/*
 * Forwards full-screen video ad events to ImageStickeActivityV2 so the image merge goes on once
 * the ad ends or cannot play. A show failure, the close, and a video error each go through
 * mergeOnce, so the host's mergeEnd runs at most once per listener. The other callbacks do
 * nothing. A new instance is created on each tap of the finish button, so the flag does not carry
 * over between attempts.
 */
package com.renrilix.happystep.ui.activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.renrilix.happystep.tools.ToastUtil;

class FullVideoAdListener implements GMFullVideoAdListener {
    final ImageStickeActivityV2 host;
    /** Set once merging went on, so a close after a show failure or an error does not merge again. */
    private boolean merged;

    FullVideoAdListener(ImageStickeActivityV2 activity) {
        host = activity;
    }

    @Override
    public void onFullVideoAdShow() {
        ToastUtil.showToast("智能合成中，看个视频放松下\n5s后可跳过视频");
    }

    @Override
    public void onFullVideoAdShowFail(@NonNull AdError adError) {
        mergeOnce();
    }

    @Override
    public void onFullVideoAdClick() {

    }

    @Override
    public void onFullVideoAdClosed() {
        mergeOnce();
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {
        mergeOnce();
    }

    /**
     * Whichever of show-failure, close or video-error arrives first triggers the merge. Later ones
     * are ignored.
     */
    private void mergeOnce() {
        if (!merged) {
            merged = true;
            host.mergeEnd();
        }
    }
}
