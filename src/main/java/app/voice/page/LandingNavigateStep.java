/*
 * Opens a landing screen chosen from the page config and the ad detail, then advances the chain at
 * once. The config's web-landing flag wins first. Next comes the app-info screen when its show
 * type is "sdk", then clock landing for mode 1 and fuzzy landing for mode 6, with web through the
 * launcher otherwise. Only the clock and fuzzy branches finish the activity.
 */
package app.voice.page;

import android.app.Activity;
import android.text.TextUtils;

import com.meltara.speech.launcher.WebPageLauncher;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceClockLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;

import app.flow.AbstractFlowStep;
import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;

public class LandingNavigateStep extends AbstractFlowStep {
    public final Activity activity;
    public final SingleAdDetailResult adDetail;
    public boolean hasAppInfo;
    // APP信息展示类型
    public String appInfoShowType;
    // 是否闹钟类型
    public boolean isClockMode;
    public final WebPageLauncher webPageLauncher;

    public LandingNavigateStep(Activity activity, SingleAdDetailResult adDetail, WebPageLauncher webPageLauncher) {
        this.activity = activity;
        this.adDetail = adDetail;
        // Read once here, so adDetail and its advertAppInfo must be non-null, or construction
        // throws.
        this.hasAppInfo = adDetail.advertAppInfo.hasAdvertAppInfo;
        this.isClockMode = adDetail.mode == 1;
        this.appInfoShowType = adDetail.advertAppInfo.adAppInfoShowType;
        this.webPageLauncher = webPageLauncher;
    }

    @Override
    public void start(FlowStep.StepCallback callback) {
        StepChain chain = (StepChain) callback;
        FlowContext context = chain.context;

        PageConfig pageConfig = context.pageConfig;

        // A null config skips straight to the ad-detail checks. With useWebLanding 1, even a
        // mode-6 ad goes to web.
        if (pageConfig != null && pageConfig.useWebLanding == 1) {
            webPageLauncher.slideOutAndShowWeb();
        } else if (hasAppInfo && TextUtils.equals(appInfoShowType, "sdk")) {
            SpeechVoiceAppInfoActivity.start(activity, adDetail, false);
        } else if (isClockMode) {
            SpeechVoiceClockLandingActivity.start(activity, adDetail, context.overPageResult);
            activity.finish();
        } else if (adDetail.mode == 6) {
            SpeechVoiceFuzzyLandingActivity.start(activity, adDetail, context.overPageResult);
            activity.finish();
        } else {
            webPageLauncher.slideOutAndShowWeb();
        }

        // Runs after every branch, including those that already finished the activity.
        chain.proceed();
    }
}
