/*
 * Opens a landing activity chosen from the page config and ad detail, then always advances the
 * chain. Web landing comes first when the config's flag is 1. Then come app info for "sdk", clock
 * for mode 1, fuzzy for mode 6, and a popup landing with the first packet image for mode 7. Web is
 * the final fallback. Web landing gets a URL from UrlUtil and the over-page result as JSON. Any
 * Throwable while choosing or launching opens the clock landing instead.
 */
package app.voice.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.meltara.speech.util.GsonUtil;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceClockLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWindowLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import app.flow.AbstractFlowStep;
import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;
import app.config.UrlUtil;

public class WebLandingStep extends AbstractFlowStep {
    public Activity activity;
    public final SingleAdDetailResult adDetail;

    public WebLandingStep(Activity activity, SingleAdDetailResult adDetail, View bottomAnimView, String tips) {
        this.activity = activity;
        this.adDetail = adDetail;
    }

    @Override
    public void start(FlowStep.StepCallback callback) {
        StepChain chain = (StepChain) callback;
        FlowContext context = chain.context;
        try {
            // Read inside the try, so a null advertAppInfo throws and lands on the clock screen.
            boolean hasAppInfo = adDetail.advertAppInfo.hasAdvertAppInfo;
            String appInfoShowType = adDetail.advertAppInfo.adAppInfoShowType;
            boolean isClockMode = adDetail.mode == 1;

            PageConfig pageConfig = context.pageConfig;
            if (pageConfig != null && pageConfig.useWebLanding == 1) {
                // 配置为web落地页时直接拉起web落地页
                SpeechWebLocationActivity.start(activity, UrlUtil.buildUrl(), adDetail, GsonUtil.GSON.toJson(context.overPageResult), true);
                activity.finish();
            } else if (hasAppInfo && TextUtils.equals(appInfoShowType, "sdk")) {
                SpeechVoiceAppInfoActivity.start(activity, adDetail, false);
            } else if (isClockMode) {
                SpeechVoiceClockLandingActivity.start(activity, adDetail, context.overPageResult);
                activity.finish();
            } else if (adDetail.mode == 6) {
                SpeechVoiceFuzzyLandingActivity.start(activity, adDetail, context.overPageResult);
                activity.finish();
            } else if (adDetail.mode == 7) {
                String posterImg = "";
                // An empty list leaves the poster as "". A null list throws and ends in the clock
                // fallback.
                if (adDetail.packetImgList.size() > 0) {
                    posterImg = adDetail.packetImgList.get(0);
                }
                activity.finish();
                Intent intent = new Intent(activity, SpeechVoicePopupWindowLandingActivity.class);
                // The cast picks the Parcelable overload of putExtra, so "data" is put explicitly
                // as null.
                intent.putExtra("data", (Parcelable) null);
                intent.putExtra("single_detail", adDetail);
                intent.putExtra("poster_bg", posterImg);
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                SpeechWebLocationActivity.start(activity, UrlUtil.buildUrl(), adDetail, GsonUtil.GSON.toJson(context.overPageResult), true);
                activity.finish();
            }
        } catch (Throwable throwable) {
            // Fallback for any failure above; it also finishes the activity.
            SpeechVoiceClockLandingActivity.start(activity, adDetail, context.overPageResult);
            activity.finish();
        }

        // Reached after both the normal and the fallback path.
        chain.proceed();
    }
}
