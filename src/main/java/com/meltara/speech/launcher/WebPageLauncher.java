/*
 * Opens the web location activity for an ad and plays the slide-out that reveals it. openWebPage
 * either starts the activity or, on Android 10 and later with blockOnAndroidQ set, only sets
 * launchBlocked. slideOutAndShowWeb checks that flag, so calling it after a blocked openWebPage
 * skips both the animation and the show-web event.
 */
package com.meltara.speech.launcher;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.EventBusEntity;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.senduobus.Senduobus;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;
import app.config.UrlUtil;

public class WebPageLauncher {
    public boolean blockOnAndroidQ = false;
    public boolean launchBlocked = false;

    public Context context;
    public View showWebView;

    /**
     * Passed to the activity as given, so it should be set before openWebPage; if it is left
     * unset, null is passed.
     */
    public String overPageJson;


    public WebPageLauncher(Context context, View showWebView) {
        this.context = context;
        this.showWebView = showWebView;
    }

    public void slideOutAndShowWeb() {
        if (launchBlocked) {
            return;
        }
        // 显示网页位置
        Animation slideOutLeft = AnimationUtils.loadAnimation(context, R.anim.xlx_voice_slide_out_left);
        // The slide-out plays on showWebView, and a show-web event is posted for other listeners.
        showWebView.startAnimation(slideOutLeft);
        Senduobus
                .getDefault()
                .post(EventBusEntity.createShowWebUi());
    }

    public void openWebPage(SingleAdDetailResult data, boolean isAdvert) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && blockOnAndroidQ) {
            launchBlocked = true;
            return;
        }
        // Reset on each allowed launch so that an earlier block does not suppress this slide-out.
        launchBlocked = false;
        SpeechWebLocationActivity.start(context,
                UrlUtil.buildUrl(),
                data,
                overPageJson,
                isAdvert);
    }

}
