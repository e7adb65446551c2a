/*
 * Buy button handler for a mall landing page: it reports a "shopping_click" event and then opens
 * the goods' buy URL through the activity's static openBuyUrl helper.
 */
package com.meltara.speech.callback;

import android.view.View;

import com.meltara.speech.util.ClickListener;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;
import voice.report.EventTracker;

/**
 * 购买事件
 */
public class MallShoppingClickListener extends ClickListener {
    public final SpeechVoiceMallLandingActivity activity;
    /**
     * Must be non-null when a click arrives, because its buy URL is read then.
     */
    public final AdvertGoodsInfo goodsInfo;

    public MallShoppingClickListener(SpeechVoiceMallLandingActivity activity, AdvertGoodsInfo data) {
        this.activity = activity;
        this.goodsInfo = data;
    }


    @Override
    public void onViewClick(View view) {
        EventTracker.reportEvent("shopping_click");
        SpeechVoiceMallLandingActivity.openBuyUrl(activity, goodsInfo.getBuyUrl());
    }
}
