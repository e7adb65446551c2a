/*
 * Stores a fetched page config in three places: on the page, on its chain context and on its page
 * state. It then shows the exit alert's default reward in brackets on the guide start text.
 */
package com.meltara.speech.detail;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

import app.net.ResultCallback;

public class PageConfigCallback extends ResultCallback<PageConfig> {
    public final VoiceAdDetailActivity page;

    public PageConfigCallback(VoiceAdDetailActivity page) {
        this.page = page;
    }

    @Override
    public void onSuccess(PageConfig config) {
        page.pageConfig = config;
        page.chainController.context.pageConfig = config;
        page.pageState.pageConfig = config;
        // This reads page.pageConfig, which was assigned just above, so a default reward of 50
        // shows as "[50]".
        page.startRewardText.setText("[" + page.pageConfig.readingPageExitAlter.defaultReward + "]");
    }
}
